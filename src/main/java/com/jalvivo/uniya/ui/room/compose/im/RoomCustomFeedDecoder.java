/*
 * Turns raw JSON text into at most one custom feed message, and accepts only the type codes in
 * SUPPORTED_TYPES. Each candidate string is parsed as an object, then three alias lists are
 * scanned for a business id, a data object and a top-level type, and the first alias holding a
 * usable value wins. The type and payload are picked in a fixed order of preference. The event id
 * is read from the chosen payload, and Gson converts that payload into the message's data map.
 * decodeAll tries the candidates in order and stops at the first one that decodes.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decodes custom room feed messages from JSON payloads. The message type is taken from the
 * top-level object, from a BusinessId/Data envelope, or from the nested data object.
 */
public final class RoomCustomFeedDecoder {
    /**
     * Single shared instance; every field of the class is static and final.
     */
    public static final RoomCustomFeedDecoder INSTANCE = new RoomCustomFeedDecoder();
    /**
     * Only these type codes produce a message; any other or absent type makes decodeOne return
     * null.
     */
    private static final Set SUPPORTED_TYPES;
    /**
     * Alias lists are tried in list order and lookups are case-sensitive, so each spelling needs
     * its own entry.
     */
    private static final List TYPE_KEYS;
    private static final List BUSINESS_ID_KEYS;
    private static final List DATA_KEYS;
    /**
     * Gson target type, a map from string keys to arbitrary values; with Gson's default mapping,
     * JSON numbers arrive in it as Double.
     */
    private static final Type PAYLOAD_TYPE;
    private static final Gson GSON;
    public static final int $stable;

    private RoomCustomFeedDecoder() {
    }

    /**
     * Lazily maps each candidate through decodeOne and returns the first non-null result, so once
     * one candidate succeeds the later ones are never parsed; an empty collection, or one with no
     * decodable payload, yields null.
     */
    public final RoomCustomFeedMessage decodeAll(Collection payloadCandidates) {
        Intrinsics.checkNotNullParameter(payloadCandidates, "payloadCandidates");
        return (RoomCustomFeedMessage) SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable) payloadCandidates), new DecodeOneFunction(this)));
    }

    private final RoomCustomFeedMessage decodeOne(String payloadText) {
        // Malformed text, or JSON that is not an object, yields null and ends decoding for this
        // candidate.
        JsonObject root = this.parseJsonObject(payloadText);
        String eventIdText = null;
        if (root == null) {
            return null;
        }

        Integer businessId = null;
        // A key whose value is present but not an integer, e.g. "BusinessId":"abc", gives null, so
        // the loop moves on to the next spelling.
        for (Object key : BUSINESS_ID_KEYS) {
            businessId = INSTANCE.getIntegerField(root, (String) key);
            if (businessId != null) {
                break;
            }
        }

        JsonObject data = null;
        // The data value may be a nested object or a string holding serialized object JSON; both
        // are accepted.
        for (Object key : DATA_KEYS) {
            data = INSTANCE.getJsonObjectField(root, (String) key);
            if (data != null) {
                break;
            }
        }

        Integer topLevelType = null;
        for (Object key : TYPE_KEYS) {
            topLevelType = INSTANCE.getIntegerField(root, (String) key);
            if (topLevelType != null) {
                break;
            }
        }

        // Prefer a supported top-level type, then a supported BusinessId envelope, then the type inside the data object.
        Pair selected;
        // A null top-level type never matches because the set holds only integers. Worked example:
        // {"BusinessId":302,"Data":{"eventId":" e1 "}} has no top-level type, so the second branch
        // picks type 302 with the Data object as payload, and the event id becomes "e1".
        if (CollectionsKt.contains((Iterable) SUPPORTED_TYPES, topLevelType)) {
            selected = TuplesKt.to(topLevelType, root);
        } else if (CollectionsKt.contains((Iterable) SUPPORTED_TYPES, businessId) && data != null) {
            selected = TuplesKt.to(businessId, data);
        } else if (data != null) {
            Integer nestedType = null;
            for (Object key : TYPE_KEYS) {
                nestedType = INSTANCE.getIntegerField(data, (String) key);
                if (nestedType != null) {
                    break;
                }
            }

            selected = TuplesKt.to(nestedType, data);
        } else {
            // Without a data object there is no other type to try, so this pair always leads to a
            // null result.
            selected = TuplesKt.to(null, root);
        }

        Integer type = (Integer) selected.component1();
        JsonObject payload = (JsonObject) selected.component2();
        // Unsupported or absent types return null here.
        if (type != null && SUPPORTED_TYPES.contains(type)) {
            int typeValue = type;
            // The event id is read only from the chosen payload, so in an envelope it must sit
            // inside Data rather than beside BusinessId; arrays, objects and JSON null are
            // dropped, which leaves an empty id.
            JsonElement element = payload.get("eventId");
            if (element != null) {
                if (!element.isJsonPrimitive()) {
                    element = null;
                }
                if (element != null) {
                    String asString = element.getAsString();
                    if (asString != null) {
                        eventIdText = StringsKt.trim(asString).toString();
                    }
                }
            }

            // A missing event id becomes an empty string, because the message requires a non-null
            // one.
            String eventId = eventIdText == null ? "" : eventIdText;
            // The entire payload object is converted, so the type and eventId keys also stay in
            // the data map.
            Object parsed = GSON.fromJson((JsonElement) payload, PAYLOAD_TYPE);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            Map dataMap = (Map) parsed;
            return new RoomCustomFeedMessage(typeValue, eventId, dataMap);
        }

        return null;
    }

    /**
     * Accepts numbers and numeric strings, trimmed before parsing, so " 42 " gives 42. Booleans,
     * objects, arrays and JSON null give null. So does text that is not a whole number, such as
     * "301.0" or "abc", and so do values outside the int range.
     */
    private final Integer getIntegerField(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null) {
            return null;
        } else if (element.isJsonPrimitive() && !element.getAsJsonPrimitive().isBoolean()) {
            String text = element.getAsString();
            Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
            return StringsKt.toIntOrNull(StringsKt.trim(text).toString());
        } else {
            return null;
        }
    }

    /**
     * Returns a nested object directly, or parses a string value; a string that is not object
     * JSON, or any other kind of value, gives null.
     */
    private final JsonObject getJsonObjectField(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null) {
            return null;
        } else if (element.isJsonObject()) {
            return element.getAsJsonObject();
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            // The object may also arrive as a JSON string.
            String text = element.getAsString();
            Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
            return this.parseJsonObject(text);
        } else {
            return null;
        }
    }

    /**
     * Used for both the root and string-encoded data objects; arrays, primitives and unparseable
     * text all become null instead of throwing.
     */
    private final JsonObject parseJsonObject(String text) {
        JsonObject result = null;

        try {
            JsonElement element = new JsonParser().parse(text);
            if (element.isJsonObject()) {
                result = element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // Malformed payloads are treated as non-objects.
        }

        return result;
    }

    /**
     * Static bridge that lets DecodeOneFunction call the private decodeOne from outside the class.
     */
    public static final RoomCustomFeedMessage access$decodeOne(RoomCustomFeedDecoder decoder, String text) {
        return decoder.decodeOne(text);
    }

    static {
        SUPPORTED_TYPES = SetsKt.setOf(new Integer[]{301, 302, 311});
        TYPE_KEYS = CollectionsKt.listOf(new String[]{"type", "msgType", "messageType"});
        BUSINESS_ID_KEYS = CollectionsKt.listOf(new String[]{"BusinessId", "businessId", "businessID"});
        DATA_KEYS = CollectionsKt.listOf(new String[]{"Data", "data", "message", "content"});
        PAYLOAD_TYPE = new TypeToken<Map<String, ? extends Object>>() {
        }.getType();
        GSON = new Gson();
        $stable = 8;
    }
}
