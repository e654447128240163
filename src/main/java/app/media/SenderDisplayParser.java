/*
 * Reads and writes the senderDisplay JSON object inside JSON strings, using both Gson trees and
 * org.json objects. Each getter comes in three forms: one taking the senderDisplay element, one
 * that parses a raw string starting with '{' and delegates to the element form, and one reading an
 * org.json root directly. All getters catch parse errors and return null for anything invalid.
 */
package app.media;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class SenderDisplayParser {
    public static final SenderDisplayParser INSTANCE = new SenderDisplayParser();

    public static final int $stable = 8;
    private static final Regex tierPattern = new Regex("[A-Z]{1,8}");

    private SenderDisplayParser() {
        // no instantiation
    }

    // 去除首尾空白后，仅接受 1-8 位大写字母
    private final String normalizeTier(String value) {
        String tier = StringsKt.trim((CharSequence) value).toString();
        // Regex.matches needs the whole string to match, so " GOLD " yields "GOLD" while "gold" or
        // "ABCDEFGHI" yields null.
        return tierPattern.matches(tier) ? tier : null;
    }

    /**
     * Returns null for a missing or non-object element, a missing or non-primitive honoraryId, or
     * a value of zero or less.
     */
    public final Integer getHonoraryId(JsonElement senderDisplay) {
        Integer parsed;
        try {
            JsonObject o = this.asJsonObject(senderDisplay);
            Integer honoraryId = null;
            if (o != null) {
                JsonElement element = o.get("honoraryId");
                if (element != null && element.isJsonPrimitive()) {
                    // A non-numeric string or a boolean throws here and is caught; a numeric
                    // string such as "12" gives 12.
                    honoraryId = element.getAsInt();
                }
            }
            parsed = honoraryId;
        } catch (Throwable e) {
            parsed = null;
        }

        if (parsed != null && parsed > 0) {
            return parsed;
        }
        return null;
    }

    public final Integer getHonoraryIdFromString(String raw) {
        String trimmed = raw != null ? StringsKt.trim((CharSequence) raw).toString() : "";

        // Null or blank input and text not starting with '{' are rejected without parsing;
        // malformed JSON throws inside the try and yields null.
        if (!StringsKt.startsWith(trimmed, "{", false)) {
            return null;
        }
        Integer result;
        try {
            Gson gson = new Gson();
            JsonObject root = gson.fromJson(trimmed, JsonObject.class);
            result = this.getHonoraryId(root.get("senderDisplay"));
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    public final Integer getHonoraryIdFromJsonObject(JSONObject root) {
        if (root != null) {
            JSONObject senderDisplay = root.optJSONObject("senderDisplay");
            if (senderDisplay != null) {
                // A missing or non-integer value falls back to 0, which the positive check turns
                // into null.
                Integer honoraryId = senderDisplay.optInt("honoraryId", 0);
                if (honoraryId > 0) {
                    return honoraryId;
                }
            }
        }

        return null;
    }

    /**
     * A null senderDisplay returns raw untouched. Raw text that parses as a JSON object gets
     * senderDisplay added and is re-serialized. Any other non-blank raw text, including
     * unparseable JSON, comes back unchanged. Null or blank raw becomes a new object holding only
     * senderDisplay.
     */
    public final String withSenderDisplay(String raw, JsonObject senderDisplay) {
        if (senderDisplay == null) {
            return raw;
        }
        if (raw != null) {
            String trimmed = StringsKt.trim((CharSequence) raw).toString();
            if (StringsKt.startsWith(trimmed, "{", false)) {
                JsonObject root;
                try {
                    Gson gson = new Gson();
                    root = gson.fromJson(trimmed, JsonObject.class);
                } catch (Throwable e) {
                    root = null;
                }

                if (root != null) {
                    // add replaces any existing senderDisplay, and toString re-serializes
                    // compactly, so the original whitespace is lost.
                    root.add("senderDisplay", senderDisplay.deepCopy());
                    return root.toString();
                }
            }
        }

        if (raw != null && !StringsKt.isBlank(raw)) {
            return raw;
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("senderDisplay", senderDisplay.deepCopy());
        return wrapper.toString();
    }

    public final String getPersonalIdTier(JsonElement senderDisplay) {
        String parsed;
        try {
            JsonObject senderDisplayJO = this.asJsonObject(senderDisplay);
            String tier = null;
            if (senderDisplayJO != null) {
                JsonElement element = senderDisplayJO.get("personalIdTier");
                // Only a JSON string is accepted; a numeric or boolean tier counts as absent.
                if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                    tier = element.getAsString();
                }
            }
            parsed = tier;
        } catch (Throwable e) {
            parsed = null;
        }

        return parsed != null ? this.normalizeTier(parsed) : null;
    }

    public final String getPersonalIdTierFromString(String raw) {
        String trimmed = raw != null ? StringsKt.trim((CharSequence) raw).toString() : "";

        if (!StringsKt.startsWith(trimmed, "{", false)) {
            return null;
        }
        String result;
        try {
            Gson gson = new Gson();
            JsonObject root = gson.fromJson(trimmed, JsonObject.class);
            result = this.getPersonalIdTier(root.get("senderDisplay"));
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    public final String getPersonalIdTierFromJsonObject(JSONObject root) {
        if (root != null) {
            JSONObject senderDisplay = root.optJSONObject("senderDisplay");
            if (senderDisplay != null) {
                Object tierObj = senderDisplay.opt("personalIdTier");
                String tier;
                // As in the Gson version, only string values are read; other types give null.
                if (tierObj instanceof String) {
                    tier = (String) tierObj;
                } else {
                    tier = null;
                }

                if (tier == null) {
                    return null;
                }

                return this.normalizeTier(tier);
            }
        }

        return null;
    }

    /**
     * target must be non-null. The Gson object reaches org.json through a string round trip; a
     * null senderDisplay or a failed conversion leaves target unchanged.
     */
    public final void putSenderDisplay(JSONObject target, JsonObject senderDisplay) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (senderDisplay != null) {
            try {
                target.put("senderDisplay", new JSONObject(senderDisplay.toString()));
            } catch (Throwable e) {
                // 转换失败时不写入
            }

        }
    }

    /**
     * Yields null for null, JsonNull, primitives and arrays, so callers treat every non-object the
     * same.
     */
    public final JsonObject asJsonObject(JsonElement element) {
        if (element != null && element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        return null;
    }
}
