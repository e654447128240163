/*
 * Reads welcome-pack data from inbox items: findWelcomePack picks the unread invite welcome-pack
 * message, and parseItems turns a JSON payload into WelcomePackItem values. Parsing is lenient, so
 * malformed JSON, a missing items array, wrong field types and unusable entries give an empty list
 * or skipped entries rather than exceptions. readInt and readString accept only the matching JSON
 * primitive types.
 */
package app.invite2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jalvivo.uniya.network.basbean.InboxItemBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WelcomePackParser {
    public static final WelcomePackParser INSTANCE = new WelcomePackParser();
    private static final List<String> KNOWN_KEYS;
    public static final int DEFAULT_SIZE;

    private WelcomePackParser() {
    }

    static {
        DEFAULT_SIZE = 8;
        KNOWN_KEYS = CollectionsKt.listOf(new String[]{"GREEN_CRYSTAL", "STAR_UP_STONE", "AVATAR_FRAME", "RIDE", "CHAT_BUBBLE"});
    }

    /**
     * Returns the first item in list order whose subtype is INVITE_WELCOME_PACK and whose read
     * status is UNREAD; a null list or no match gives null.
     */
    public final InboxItemBean findWelcomePack(List<InboxItemBean> list) {
        Object obj;
        if (list == null) {
            return null;
        }
        Iterator<InboxItemBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            InboxItemBean inboxItemBean = (InboxItemBean) obj;
            if (Intrinsics.areEqual(inboxItemBean.getSubtype(), "INVITE_WELCOME_PACK") && Intrinsics.areEqual(inboxItemBean.getReadStatus(), "UNREAD")) {
                break;
            }
        }
        InboxItemBean inboxItemBean2 = (InboxItemBean) obj;
        return inboxItemBean2;
    }

    public final List<WelcomePackItem> parseItems(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return CollectionsKt.emptyList();
        }
        JsonElement root = null;
        try {
            // Gson signals malformed JSON with a RuntimeException subtype, which is swallowed here
            // and leaves root null, ending in an empty list.
            root = new JsonParser().parse(str);
        } catch (RuntimeException unused) {
        }
        JsonArray jsonArray = null;
        // The root must be an object holding an items array; any other shape, such as a bare
        // array, yields an empty list.
        if (root != null && root.isJsonObject()) {
            JsonObject rootObject = root.getAsJsonObject();
            if (rootObject != null) {
                JsonElement items = rootObject.get("items");
                if (items != null && items.isJsonArray()) {
                    jsonArray = items.getAsJsonArray();
                }
            }
        }
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement : jsonArray) {
            // Entries that are not objects, such as strings or nulls inside the array, are
            // skipped.
            JsonObject jsonObject = (jsonElement == null || !jsonElement.isJsonObject()) ? null : jsonElement.getAsJsonObject();
            WelcomePackItem welcomePackItem = null;
            if (jsonObject != null) {
                WelcomePackParser welcomePackParser = INSTANCE;
                String readString = welcomePackParser.readString(jsonObject, "key");
                String text = readString != null ? StringsKt.trim(readString).toString() : null;
                if (text == null) {
                    text = "";
                }
                int readInt = welcomePackParser.readInt(jsonObject, "quantity");
                int readInt2 = welcomePackParser.readInt(jsonObject, "days");
                // An entry is kept only with a non-blank key and a positive quantity or days. For
                // example, {"key":"RIDE","days":7} is kept with quantity 0, while
                // {"key":"RIDE","quantity":"0"} is dropped.
                if (text.length() != 0 && (readInt > 0 || readInt2 > 0)) {
                    String readString2 = welcomePackParser.readString(jsonObject, "name");
                    String text2 = readString2 != null ? StringsKt.trim(readString2).toString() : null;
                    if (text2 == null) {
                        text2 = "";
                    }
                    String readString3 = welcomePackParser.readString(jsonObject, "image");
                    String text3 = readString3 != null ? StringsKt.trim(readString3).toString() : null;
                    // A missing or non-string name or image becomes "", so the constructor's
                    // non-null checks pass.
                    welcomePackItem = new WelcomePackItem(text, text2, readInt, readInt2, text3 == null ? "" : text3);
                }
            }
            if (welcomePackItem != null) {
                arrayList.add(welcomePackItem);
            }
        }
        // Kept entries stay in their array order.
        return arrayList;
    }

    private final String readString(JsonObject jsonObject, String str) {
        JsonElement element = jsonObject.get(str);
        // Only JSON strings count, so a key given as the number 5 reads as null and that entry is
        // dropped.
        if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return null;
    }

    // Reads an exact integer from a number or numeric string; anything else gives 0
    private final int readInt(JsonObject jsonObject, String str) {
        JsonElement element = jsonObject.get(str);
        JsonPrimitive primitive = (element != null && element.isJsonPrimitive()) ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if (primitive.isNumber()) {
                try {
                    // intValueExact accepts 3.0 as 3, but 2.5 or a value beyond the int range
                    // throws, and that gives 0.
                    return primitive.getAsBigDecimal().intValueExact();
                } catch (ArithmeticException unused) {
                    return 0;
                }
            }
            if (primitive.isString()) {
                String asString = primitive.getAsString();
                Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                // Strings are trimmed and then parsed as plain integers, so " 12 " gives 12 while
                // "3.0" fails and gives 0.
                Integer intOrNull2 = StringsKt.toIntOrNull(StringsKt.trim(asString).toString());
                if (intOrNull2 != null) {
                    return intOrNull2.intValue();
                }
                return 0;
            }
        }
        return 0;
    }
}
