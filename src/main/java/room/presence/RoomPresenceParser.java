/*
 * Builds RoomStateSnapshot values for one room, either from a RoomPresenceBean or from a JSON
 * payload read with Gson. Both paths take the room number from the caller's trimmed
 * currentRoomNumber, never from the data. Both return null rather than throw when anything is
 * missing or out of range. The JSON path uses three strict field readers: getString for trimmed,
 * non-blank strings, getLong for plain integer numbers, and getInt built on getLong.
 */
package room.presence;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivo.uniya.network.basbean.RoomPresenceBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RoomPresenceParser {
    public static final RoomPresenceParser INSTANCE = new RoomPresenceParser();
    /**
     * Allows an optional minus sign and digits with no leading zero, and nothing else: "12" and
     * "-7" match, while "1.0", "1e3" and "012" do not.
     */
    private static final Regex INTEGER_PATTERN = new Regex("-?(0|[1-9]\\d*)");

    private RoomPresenceParser() {
    }

    // Returns the value only when it fits into an int without loss.
    private final Integer getInt(JsonObject json, String name) {
        Long it = getLong(json, name);
        if (it != null) {
            long value = it.longValue();
            // Narrowing keeps only the low 32 bits, so 3000000000 becomes a different int, fails
            // the comparison and gives null.
            Integer num = (int) value;
            if (num.intValue() == value) {
                return num;
            }
        }
        return null;
    }

    private final Long getLong(JsonObject json, String name) {
        JsonElement it = json.get(name);
        if (it == null) {
            return null;
        }
        // Only JSON number primitives pass; a quoted "5" is a string primitive and yields null.
        if (it.isJsonPrimitive() && it.getAsJsonPrimitive().isNumber()) {
            String value = it.getAsString();
            if (INTEGER_PATTERN.matches(value)) {
                // The pattern has already ruled out fractions and exponents. toLongOrNull then
                // gives null for digit strings beyond the long range.
                return StringsKt.toLongOrNull(value);
            }
            return null;
        }
        return null;
    }

    private final String getString(JsonObject json, String name) {
        String obj;
        JsonElement it = json.get(name);
        if (it == null) {
            return null;
        }
        // Numbers, booleans, objects, arrays and JSON null all yield null; only string primitives
        // are read.
        if (!it.isJsonPrimitive() || !it.getAsJsonPrimitive().isString()) {
            return null;
        }
        String value = it.getAsString();
        Intrinsics.checkNotNullExpressionValue(value, "getAsString(...)");
        String trimmed = StringsKt.trim(value).toString();
        // A value that is blank after trimming becomes null, so "" and "  " both count as absent.
        return (trimmed.length() <= 0 || (obj = trimmed.toString()) == null) ? null : obj;
    }

    public final RoomStateSnapshot toSnapshot(RoomPresenceBean state, String currentRoomNumber) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(currentRoomNumber, "currentRoomNumber");
        String currentRoom = StringsKt.trim(currentRoomNumber).toString();
        String trimmedRoom = currentRoom.length() > 0 ? currentRoom : null;
        String roomNumber = trimmedRoom;
        // A blank currentRoomNumber yields null before any bean value is read.
        if (roomNumber == null) {
            return null;
        }
        Long stateRevision = state.getStateRevision();
        // A missing, zero or negative stateRevision yields null. The other bean values are passed
        // on without checks.
        if (stateRevision != null && stateRevision.longValue() > 0) {
            long revision = stateRevision.longValue();
            return new RoomStateSnapshot(roomNumber, state.getOnlineCount(), state.getVoiceStatus(), state.getOwnerOnline(), state.getVoiceSessionEpoch(), revision);
        }
        return null;
    }

    public final RoomStateSnapshot parseSnapshot(String payload, String currentRoomNumber, String expectedPublicRoomId) {
        String publicRoomId;
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(currentRoomNumber, "currentRoomNumber");
        Intrinsics.checkNotNullParameter(expectedPublicRoomId, "expectedPublicRoomId");
        try {
            // Malformed text makes the parser throw a RuntimeException, which the catch below
            // turns into null.
            JsonElement parse = new JsonParser().parse(payload);
            if (parse.isJsonObject()) {
                JsonObject data = parse.getAsJsonObject();
                String currentRoom = StringsKt.trim(currentRoomNumber).toString();
                String roomNumber = currentRoom.length() > 0 ? currentRoom : null;
                // After trimming, the expected id must be six digits without a leading zero:
                // "123456" passes, while "012345" and "12345" fail. The payload's publicRoomId
                // must then equal it exactly.
                if (roomNumber != null && (publicRoomId = StringsKt.trim(expectedPublicRoomId).toString()) != null && new Regex("[1-9][0-9]{5}").matches(publicRoomId)) {
                    String expectedRoomId = publicRoomId;
                    Intrinsics.checkNotNull(data);
                    if (Intrinsics.areEqual(getString(data, "publicRoomId"), expectedRoomId)) {
                        // Every field is required. The first missing or ill-typed one ends the
                        // chain and falls through to null.
                        Integer onlineCountValue = getInt(data, "onlineCount");
                        if (onlineCountValue != null) {
                            int onlineCount = onlineCountValue;
                            Integer voiceStatusValue = getInt(data, "voiceStatus");
                            if (voiceStatusValue != null) {
                                int voiceStatus = voiceStatusValue;
                                Integer ownerOnlineValue = getInt(data, "ownerOnline");
                                if (ownerOnlineValue != null) {
                                    int ownerOnline = ownerOnlineValue;
                                    Long voiceSessionEpoch = getLong(data, "voiceSessionEpoch");
                                    if (voiceSessionEpoch != null) {
                                        long voiceEpoch = voiceSessionEpoch.longValue();
                                        Long stateRevision = getLong(data, "stateRevision");
                                        // Same rule as toSnapshot: only a stateRevision above zero
                                        // produces a snapshot.
                                        if (stateRevision != null && stateRevision.longValue() > 0) {
                                            long revision = stateRevision.longValue();
                                            return new RoomStateSnapshot(roomNumber, onlineCount, voiceStatus, ownerOnline, voiceEpoch, revision);
                                        }
                                    }
                                }
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
