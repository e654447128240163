/*
 * Holds one relation-domain gift notice (type 301) and parses it from a JSON custom-data string.
 * Companion.parseNotice first rejects blank strings and strings without "301", then parses with
 * Gson into a JsonObject. It then requires the "type" field to equal "301" and reads each field as
 * text through getStringField. Numeric fields are parsed from that text, and giftId and num fall
 * back to 0 and 1 when the text is not a number. Any rejection yields null, so callers get either
 * a complete notice or nothing; equals, hashCode and toString cover all four fields.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * 关系域礼物通知（type=301）。
 *
 * @property giftId 礼物业务 ID
 * @property giftName 礼物名称
 * @property num 数量；解析缺失或非法时默认 1
 * @property senderGiftName 礼物昵称，空串表示无昵称
 */
public final class PrivateGiftNotice {
    /**
     * Shared, stateless parser, reached as PrivateGiftNotice.Companion.parseNotice.
     */
    public static final Companion Companion = new Companion(null);

    private final long giftId;

    private final String giftName;
    private final int num;

    private final String senderGiftName;

    /**
     * Null giftName or senderGiftName throws here; parseNotice never passes null, because
     * getStringField returns "" at worst.
     */
    public PrivateGiftNotice(long giftId, String giftName, int num, String senderGiftName) {
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(senderGiftName, "senderGiftName");
        this.giftId = giftId;
        this.giftName = giftName;
        this.num = num;
        this.senderGiftName = senderGiftName;
    }

    public final long getGiftId() {
        return this.giftId;
    }

    public final String getGiftName() {
        return this.giftName;
    }

    public final int getNum() {
        return this.num;
    }

    public final String getSenderGiftName() {
        return this.senderGiftName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivateGiftNotice)) {
            return false;
        }
        PrivateGiftNotice otherNotice = (PrivateGiftNotice)other;
        if (this.giftId != otherNotice.giftId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftName, otherNotice.giftName)) {
            return false;
        }
        if (this.num != otherNotice.num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderGiftName, otherNotice.senderGiftName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order equals compares them, so equal notices always hash
        // alike.
        int result = Long.hashCode(this.giftId);
        result = result * 31 + this.giftName.hashCode();
        result = result * 31 + Integer.hashCode(this.num);
        result = result * 31 + this.senderGiftName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrivateGiftNotice(giftId=" + this.giftId + ", giftName=" + this.giftName + ", num=" + this.num + ", senderGiftName=" + this.senderGiftName + ")";
    }

    /**
     * {@link PrivateGiftNotice} 的解析器（Gson 反序列化）。
     */
    public static final class Companion {
        private Companion() {
        }

        public final PrivateGiftNotice parseNotice(String customData) {
            // This is a cheap pre-filter: text without "301" anywhere cannot hold type 301, so
            // Gson is skipped. Text that merely contains "301" elsewhere still faces the exact
            // type check below.
            if (customData == null || StringsKt.isBlank(customData) || !StringsKt.contains(customData, "301", false)) {
                return null;
            }
            JsonObject root;
            // Malformed JSON, or a top-level value that is not an object, is caught here and ends
            // as a null result instead of an exception.
            try {
                root = new Gson().fromJson(customData, JsonObject.class);
            } catch (Throwable e) {
                root = null;
            }
            if (root == null) {
                return null;
            }
            // Stripping ".0" accepts a type sent as a float, e.g. 301.0 reads as "301.0", becomes
            // "301" and passes.
            if (!Intrinsics.areEqual(StringsKt.removeSuffix(getStringField(root, "type"), ".0"), "301")) return null;
            // "12.0" becomes 12; missing, non-primitive or non-numeric text gives null and then
            // giftId 0.
            Long giftId = StringsKt.toLongOrNull(StringsKt.removeSuffix(getStringField(root, "giftId"), ".0"));
            String giftName = getStringField(root, "giftName");
            // A missing num reads as "", which gives null and then 1. "3.5" keeps its text, fails
            // toIntOrNull and also becomes 1.
            Integer num = StringsKt.toIntOrNull(StringsKt.removeSuffix(getStringField(root, "num"), ".0"));
            return new PrivateGiftNotice(giftId != null ? giftId.longValue() : 0L, giftName, num != null ? num.intValue() : 1, getStringField(root, "senderGiftName"));
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns a primitive's text form; absent keys, JSON null, objects and arrays all give "",
         * never null.
         */
        private static String getStringField(JsonObject json, String key) {
            JsonElement el = json.get(key);
            String s = null;
            if (el != null) {
                boolean isPrimitive = el.isJsonPrimitive();
                JsonElement jsonElement = !isPrimitive ? null : el;
                if (jsonElement != null) {
                    s = jsonElement.getAsString();
                }
            }
            if (s == null) {
                s = "";
            }
            return s;
        }

    }
}
