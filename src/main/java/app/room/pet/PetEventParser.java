/*
 * Turns JSON text into fed or patted pet event objects, writes patted events back to JSON, and
 * maps pairs of numeric status codes to finished and busy flags. Both parse methods first run
 * parseObject, then check the event field against the expected kind, then read ids with
 * getLongField, and they return null at the first failure instead of throwing. Optional fed fields
 * fall back to empty strings or 0. Because ids are read from either string or number primitives,
 * the string ids that toJson writes parse back to the same values.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Parses and serializes pet events carried as JSON.
 */
public final class PetEventParser {

    public static final PetEventParser INSTANCE = new PetEventParser();
    private PetEventParser() {}

    // Values of the payload field "event"
    private static final String KIND_FED    = "PET_FED";
    private static final String KIND_PATTED = "PET_PATTED";

    // ── Public parse entry points ──────────────────────────────────────────

    /**
     * Parse a PET_FED payload.
     * Returns null if required fields are missing / not a valid fed event.
     */
    public final RoomPetFedEvent parseFedEvent(String payload) {
        // Null, blank, malformed or non-object payloads all come back from parseObject as null.
        JsonObject obj = parseObject(payload);
        if (obj == null) return null;

        String kind = getStringField(obj, "event");
        // A missing event field, or any kind other than PET_FED, rejects the payload.
        if (!Intrinsics.areEqual(KIND_FED, kind)) return null;

        Long feederId = getLongField(obj, "feederUserId");
        Long ownerId  = getLongField(obj, "ownerUserId");
        Long upId     = getLongField(obj, "upId");

        // All three ids must parse as positive whole numbers, so "0", "-5" or "1.5" in any of them
        // makes the event null.
        if (feederId == null || ownerId == null || upId == null) return null;

        String petName      = getStringField(obj, "petName");
        Integer foodId      = getIntField(obj, "foodId");
        String foodName     = getStringField(obj, "foodName");
        String foodNameAttr = getStringField(obj, "foodNameAttr");
        String foodIcon     = getStringField(obj, "foodIcon");
        // Int fields accept any value that fits in an int, including 0 and negatives; missing or
        // unparsable ones become 0 below.
        Integer addedExp    = getIntField(obj, "addedExp");

        return new RoomPetFedEvent(
                feederId.longValue(),
                ownerId.longValue(),
                upId.longValue(),
                petName != null ? petName : "",
                foodId != null ? foodId.intValue() : 0,
                foodName != null ? foodName : "",
                foodNameAttr != null ? foodNameAttr : "",
                foodIcon != null ? foodIcon : "",
                addedExp != null ? addedExp.intValue() : 0
        );
    }

    /**
     * Parse a PET_PATTED payload.
     * Returns null if required fields are missing.
     */
    public final PetEvent parsePattedEvent(String payload) {
        JsonObject obj = parseObject(payload);
        if (obj == null) return null;

        String kind = getStringField(obj, "event");
        if (!Intrinsics.areEqual(KIND_PATTED, kind)) return null;

        Long ownerId   = getLongField(obj, "ownerUserId");
        Long upId      = getLongField(obj, "upId");
        Long patterId  = getLongField(obj, "patterUserId");

        if (ownerId == null || upId == null || patterId == null) return null;

        return new PetEvent(
                ownerId.longValue(),
                upId.longValue(),
                patterId.longValue()
        );
    }

    // ── Serializer ─────────────────────────────────────────────────────────

    /**
     * Serialize a patted event to its PET_PATTED JSON form.
     */
    public final String toJson(PetEvent composables) {
        Intrinsics.checkNotNullParameter(composables, "event");
        JsonObject json = new JsonObject();
        json.addProperty("event", KIND_PATTED);
        // Ids are written as JSON strings, for example "ownerUserId":"42", and getLongField reads
        // them back.
        json.addProperty("ownerUserId", String.valueOf(composables.getOwnerUserId()));
        json.addProperty("upId", String.valueOf(composables.getUpId()));
        json.addProperty("patterUserId", String.valueOf(composables.getPatterUserId()));
        String result = json.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // ── Status mapping ────────────────────────────────────────────────────

    /** True if status is 313, or if status is not 312 and secondaryStatus is 313. */
    public final boolean isPetFinished(Integer status, Integer secondaryStatus) {
        // A status of 312 blocks the secondary check, so (312, 313) gives false while (null, 313)
        // or (7, 313) gives true.
        if (status != null && status == 313) return true;
        if (status == null || status != 312) {
            if (secondaryStatus != null && secondaryStatus == 313) return true;
        }
        return false;
    }

    /** True if status or secondaryStatus is 312 or 313. */
    public final boolean isPetBusy(Integer status, Integer secondaryStatus) {
        // Either argument alone decides the result, so (5, 312) and (313, null) both give true.
        if (status != null && status == 312) return true;
        if (status != null && status == 313) return true;
        if (secondaryStatus != null && secondaryStatus == 312) return true;
        if (secondaryStatus != null && secondaryStatus == 313) return true;
        return false;
    }

    // ── Private helpers ───────────────────────────────────────────────────

    private JsonObject parseObject(String payload) {
        if (payload == null || StringsKt.isBlank(payload)) return null;
        // Any exception or error thrown during parsing is turned into null, so callers only ever
        // see null for bad input.
        try {
            Object parsed = new JsonParser().parse(payload);
            if (!(parsed instanceof JsonObject)) return null;
            return (JsonObject) parsed;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private String getStringField(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        // Numbers and booleans are returned as their text, so 42 reads as "42"; objects, arrays
        // and JSON null give null.
        return el != null && el.isJsonPrimitive() ? el.getAsString() : null;
    }

    /** Reads a positive long, also accepting a trailing ".0". */
    private Long getLongField(JsonObject obj, String key) {
        String raw = getStringField(obj, key);
        if (raw == null) return null;
        // Trimming the text and then removing one trailing ".0" lets 42.0 read as 42, while
        // "42.00" or "1e3" still fail and give null.
        String normalized = StringsKt.removeSuffix(StringsKt.trim(raw).toString(), ".0");
        Long v = normalized != null ? StringsKt.toLongOrNull(normalized) : null;
        // Zero and negative values are treated the same as a missing field.
        return (v != null && v.longValue() > 0L) ? v : null;
    }

    private Integer getIntField(JsonObject obj, String key) {
        String raw = getStringField(obj, key);
        if (raw == null) return null;
        String normalized = StringsKt.removeSuffix(StringsKt.trim(raw).toString(), ".0");
        // Unlike getLongField there is no sign check here, and values outside the int range give
        // null.
        return normalized != null ? StringsKt.toIntOrNull(normalized) : null;
    }
}
