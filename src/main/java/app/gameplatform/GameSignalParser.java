package app.gameplatform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Parses room game signals (type 307) and decides what the room page does
 * with them.
 */
public final class GameSignalParser {

    public static final GameSignalParser instance = new GameSignalParser();
    private GameSignalParser() {}

    /** Pattern a valid game id must match. */
    private static final Regex ROOM_ID_PATTERN = new Regex("[a-z0-9_-]{1,32}");

    /** Keys probed for a nested signal object, after the payload root itself. */
    private static final String[] PAYLOAD_KEYS = {"message", "data", "Data", "content"};

    /** A parsed game signal; {@code gameId} is a normalized id, or "" for off. */
    public static final class GameSignal {
        private final String gameId;
        public GameSignal(String gameId) {
            Intrinsics.checkNotNullParameter(gameId, "gameId");
            this.gameId = gameId;
        }
        public final String getGameId() { return gameId; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GameSignal)) return false;
            GameSignal that = (GameSignal) o;
            return Intrinsics.areEqual(gameId, that.gameId);
        }
        @Override public int hashCode() { return gameId.hashCode(); }
        @Override public String toString() { return "Signal(gameId=" + gameId + ")"; }
    }

    /** How an accepted room-editor request restores the room. */
    public enum RoomRestoreMode { ASK_ROOM_NAME, RESTORE_ROOM, RESTORE_OWN_ROOM_AND_SET_GAME }

    /** How the game mode is left. */
    public enum ExitMode { EXIT_GAME_MODE, CLOSE_OWN_PAGE }

    /** Room page action chosen by {@link #decide(String, String, String)}. */
    public interface RoomAction {
        /** No page change. */
        final class None implements RoomAction {
            public static final None instance = new None();
            private None() { }

            @Override public boolean equals(Object o) {
                if (this == o) return true;
                return o instanceof None;
            }
            /**
             * Fixed hash; all None instances are equal, so this stays consistent with equals.
             */
            @Override public int hashCode() { return -480837427; }
            @Override public String toString() { return "None"; }
        }
        /** Close the open room page. */
        final class Close implements RoomAction {
            public static final Close instance = new Close();
            private Close() { }

            @Override public boolean equals(Object o) {
                if (this == o) return true;
                return o instanceof Close;
            }
            /**
             * Fixed hash; all Close instances are equal, so this stays consistent with equals.
             */
            @Override public int hashCode() { return -2031304957; }
            @Override public String toString() { return "Close"; }
        }
        /** Open (or switch to) the given game room. */
        final class Open implements RoomAction {
            private final String gameId;
            public Open(String gameId) {
                Intrinsics.checkNotNullParameter(gameId, "gameId");
                this.gameId = gameId;
            }
            public final String getGameId() { return gameId; }

            @Override public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Open)) return false;
                Open that = (Open) o;
                return Intrinsics.areEqual(gameId, that.gameId);
            }
            @Override public int hashCode() { return gameId.hashCode(); }
            @Override public String toString() { return "Open(gameId=" + gameId + ")"; }
        }
    }

    /** The room page action plus the dismissed game id the caller keeps. */
    public static final class Decision {
        private final RoomAction action;
        private final String dismissedGameId;
        public Decision(RoomAction action, String dismissedGameId) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(dismissedGameId, "dismissedGameId");
            this.action = action;
            this.dismissedGameId = dismissedGameId;
        }
        public final RoomAction getAction() { return action; }
        public final String getDismissedGameId() { return dismissedGameId; }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Decision)) return false;
            Decision that = (Decision) o;
            if (!Intrinsics.areEqual(action, that.action)) return false;
            return Intrinsics.areEqual(dismissedGameId, that.dismissedGameId);
        }
        @Override public int hashCode() {
            // Combines both fields, matching equals.
            return 31 * action.hashCode() + dismissedGameId.hashCode();
        }
        @Override public String toString() {
            return "Decision(action=" + action + ", dismissedGameId=" + dismissedGameId + ")";
        }
    }

    /**
     * Decides what the room page does for a room game id. All ids are
     * normalized first; the earliest matching branch wins:
     * <ol>
     *   <li>room id empty: close an active page, else nothing</li>
     *   <li>active == room: nothing</li>
     *   <li>dismissed == room: close an active page, else nothing; the
     *       dismissal is kept</li>
     *   <li>otherwise: open the room game</li>
     * </ol>
     */
    public final Decision decide(String roomGameId, String activeGameId, String dismissedGameId) {
        Intrinsics.checkNotNullParameter(roomGameId, "roomGameId");
        Intrinsics.checkNotNullParameter(activeGameId, "activeGameId");
        Intrinsics.checkNotNullParameter(dismissedGameId, "dismissedGameId");
        String room = normalizeId(roomGameId);
        String active = normalizeId(activeGameId);
        String dismissed = normalizeId(dismissedGameId);
        // A dismissal only counts for the same room game.
        dismissed = dismissed.length() > 0 && Intrinsics.areEqual(dismissed, room)
                ? dismissed : "";
        // An invalid room id normalizes to "" too and is handled as no game. The dismissal is
        // dropped.
        if (room.length() == 0) {
            return new Decision(active.length() == 0 ? RoomAction.None.instance
                    : RoomAction.Close.instance, "");
        }
        // Also drops a dismissal of this same game, because the game is already showing.
        if (Intrinsics.areEqual(active, room)) {
            return new Decision(RoomAction.None.instance, "");
        }
        // True only when the user dismissed this very room game. Example: room "chess", active "",
        // dismissed "chess" gives None and keeps "chess".
        if (Intrinsics.areEqual(dismissed, room)) {
            return new Decision(active.length() == 0 ? RoomAction.None.instance
                    : RoomAction.Close.instance, dismissed);
        }
        // Opening clears the dismissal, since a dismissal of a different game was already reset to
        // "".
        return new Decision(new RoomAction.Open(room), "");
    }

    public final ExitMode resolveExitMode(boolean hasGameOwnerMode) {
        return hasGameOwnerMode ? ExitMode.EXIT_GAME_MODE : ExitMode.CLOSE_OWN_PAGE;
    }

    public final RoomRestoreMode resolveRestoreMode(String newGameId, boolean hasDifferentCurrentGameId,
                                                    boolean isGameOwner, String currentRestoreGameId) {
        String next = normalizeId(newGameId);
        // An invalid new id counts as empty and always asks for the room name.
        if (next.length() == 0 || !hasDifferentCurrentGameId) {
            return RoomRestoreMode.ASK_ROOM_NAME;
        }
        if (Intrinsics.areEqual(next, normalizeId(currentRestoreGameId))) {
            return RoomRestoreMode.RESTORE_ROOM;
        }
        return isGameOwner ? RoomRestoreMode.RESTORE_OWN_ROOM_AND_SET_GAME
                : RoomRestoreMode.ASK_ROOM_NAME;
    }

    /** Returns the normalized next id, or "" when it equals the normalized room id. */
    public final String differentIdOrEmpty(String nextGameId, String roomGameId) {
        String next = normalizeId(nextGameId);
        return Intrinsics.areEqual(next, normalizeId(roomGameId)) ? "" : next;
    }

    /**
     * True when a previously set id differs from the new one after
     * normalization; false for the first assignment ({@code previous == null})
     * or an unchanged id.
     */
    public final boolean isRoomChanged(String previous, String next) {
        if (previous == null) return false;
        // Two invalid ids both normalize to "" and compare equal, so switching between them
        // reports no change.
        return !Intrinsics.areEqual(normalizeId(previous), normalizeId(next));
    }

    /** Trims the id and returns it when it matches the id pattern, else "". */
    public final String normalizeId(String id) {
        // Null becomes "" before the pattern check, so this never returns null.
        String s = id == null ? "" : StringsKt.trim(id).toString();
        return ROOM_ID_PATTERN.matches(s) ? s : "";
    }

    /**
     * Returns the payload object when it is a type-307 signal, else the first
     * such object found under one of {@link #PAYLOAD_KEYS}, given either as an
     * object or as a JSON string.
     */
    private final JsonObject findPayloadObject(String payload) {
        JsonObject rootObject = parseObject(payload);
        if (rootObject == null) return null;
        // A type-307 root takes precedence over any nested signal.
        if (isGameModeSignal(rootObject)) return rootObject;
        // Key order sets precedence. Only one level is probed; deeper objects are not searched.
        for (String key : PAYLOAD_KEYS) {
            JsonElement value = rootObject.get(key);
            JsonObject nested = null;
            if (value != null) {
                if (value.isJsonObject()) {
                    nested = value.getAsJsonObject();
                } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    // String values go through parseObject again, so the same length limit and
                    // failure handling apply.
                    nested = parseObject(value.getAsString());
                }
            }
            if (nested != null && isGameModeSignal(nested)) return nested;
        }
        return null;
    }

    private final boolean isGameModeSignal(JsonObject object) {
        JsonElement type = object.get("type");
        if (type == null) return false;
        if (!type.isJsonPrimitive()) return false;
        JsonPrimitive p = type.getAsJsonPrimitive();
        // The type may be a JSON number or a JSON string. A number that fails conversion counts as
        // no match instead of throwing.
        if (p.isNumber()) {
            Integer value;
            try {
                value = p.getAsInt();
            } catch (Throwable th) {
                value = null;
            }
            return value != null && value.intValue() == 307;
        }
        if (p.isString()) {
            return Intrinsics.areEqual(StringsKt.trim(p.getAsString()).toString(), "307");
        }
        return false;
    }

    private final JsonObject parseObject(String json) {
        if (json == null) return null;
        if (StringsKt.isBlank(json)) return null;
        // Input over 16384 characters is refused before parsing, which bounds the parse cost.
        if (json.length() > 16384) return null;
        Object boxed;
        try {
            Object parsed = new JsonParser().parse(StringsKt.trim(json).toString());
            // Valid JSON that is not an object, such as an array or a bare value, gives null.
            JsonObject asObject = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            boxed = asObject;
        } catch (Throwable th) {
            // Any Throwable from parsing is caught here rather than passed to the caller.
            boxed = ResultKt.createFailure(th);
        }
        if (bridge.ComposeJ.isFailure(boxed)) {
            return null;
        }
        return (JsonObject) boxed;
    }

    private final String getStringField(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null) return null;
        // Numbers, booleans, JSON null, objects and arrays all give null. Only JSON strings are
        // returned.
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            return value.getAsString();
        }
        return null;
    }

    /**
     * Parses the first candidate that holds a signal object.
     *
     * @return null when no candidate holds a signal, the signal's
     *   {@code publicRoomId} differs from {@code expectedPublicRoomId}, its
     *   {@code platformGame} object or string {@code gameId} is missing, or the
     *   game id is invalid; a {@link GameSignal} with "" for an empty game id;
     *   else a {@link GameSignal} with the normalized id.
     */
    public final GameSignal parseSignal(List payloadCandidates, String expectedPublicRoomId) {
        Intrinsics.checkNotNullParameter(payloadCandidates, "payloadCandidates");
        Intrinsics.checkNotNullParameter(expectedPublicRoomId, "expectedPublicRoomId");
        // Only the first candidate that yields a signal object is used. If that signal is
        // rejected, the method returns null without looking at later candidates.
        for (Object candidate : payloadCandidates) {
            // Each element must be a String, or the cast throws. A null element reaches
            // parseObject(null), yields no object and is skipped.
            String payload = (String) candidate;
            JsonObject payloadObject = findPayloadObject(payload);
            if (payloadObject == null) {
                continue;
            }
            String incomingPublicRoomId = getStringField(payloadObject, "publicRoomId");
            String incoming = incomingPublicRoomId == null
                    ? ""
                    : StringsKt.trim(incomingPublicRoomId).toString();
            String expected = StringsKt.trim(expectedPublicRoomId).toString();
            // The room check runs only when both ids are non-empty. A signal without publicRoomId,
            // or a call with an empty expected id, passes for any room.
            if (incoming.length() > 0 && expected.length() > 0 && !Intrinsics.areEqual(incoming, expected)) {
                return null;  // signal for another room — reject
            }
            JsonObject platformGame = null;
            JsonElement platformGameElement = payloadObject.get("platformGame");
            if (platformGameElement != null) {
                // Unlike the PAYLOAD_KEYS values, a platformGame given as a JSON string is not
                // parsed, so it yields null.
                JsonElement nestedElement = platformGameElement.isJsonObject() ? platformGameElement : null;
                if (nestedElement != null) {
                    platformGame = nestedElement.getAsJsonObject();
                }
            }
            if (platformGame == null) {
                return null;  // missing platformGame → not a usable signal
            }
            String gameIdField = getStringField(platformGame, "gameId");
            if (gameIdField == null) {
                return null;  // missing or non-string gameId
            }
            String rawGameId = StringsKt.trim(gameIdField).toString();
            if (rawGameId.length() == 0) {
                // explicit off
                return new GameSignal("");
            }
            // A non-empty id that normalizeId rejects gives null rather than an off signal, so a
            // malformed id never switches the game off.
            String normalized = normalizeId(rawGameId);
            // invalid game id → not a signal
            return normalized.length() == 0 ? null : new GameSignal(normalized);
        }
        return null;
    }

    /** What a signal changes on the room page. */
    public enum RoomGameChange { NONE, SET_ROOM_GAME, REOPEN_OWN_PAGE }

    /**
     * <ul>
     *   <li>next empty → NONE</li>
     *   <li>next != current → SET_ROOM_GAME</li>
     *   <li>next == current == restore → REOPEN_OWN_PAGE</li>
     *   <li>next == current, current != restore → NONE</li>
     * </ul>
     */
    public final RoomGameChange resolveGameChange(String nextGameId, String currentGameId, String restoreGameId) {
        String next = normalizeId(nextGameId);
        if (next.length() == 0) return RoomGameChange.NONE;
        String current = normalizeId(currentGameId);
        if (!Intrinsics.areEqual(next, current)) return RoomGameChange.SET_ROOM_GAME;
        // Here current equals the non-empty next, so REOPEN_OWN_PAGE needs all three equal.
        // Example: "a", "a", "a" gives REOPEN_OWN_PAGE; "a", "a", "b" gives NONE.
        if (Intrinsics.areEqual(current, normalizeId(restoreGameId))) return RoomGameChange.REOPEN_OWN_PAGE;
        return RoomGameChange.NONE;
    }

    /**
     * True only in game mode with no reopen pending, when there was no earlier
     * request ({@code lastRequestMs <= 0}) or the last one is at least 3 s old.
     */
    public final boolean shouldRequestRefresh(boolean hasGameMode, boolean pendingReopen, long nowMs, long lastRequestMs) {
        if (!(hasGameMode && !pendingReopen)) return false;
        // Example: now 10000, last 7500 is only 2500 ms apart, so false; last 7000 gives true. If
        // nowMs is below lastRequestMs, the difference is negative and the result is false.
        return lastRequestMs <= 0L || nowMs - lastRequestMs >= 3000L;
    }

    /** What a parsed signal does to the room mode. */
    public enum RefreshMode { APPLY_OFF, REFRESH_WITH_FALLBACK, REFRESH_ONLY }

    /**
     * @return REFRESH_ONLY when {@code refreshOnly} is set, APPLY_OFF for a
     *   blank signal id, else REFRESH_WITH_FALLBACK.
     */
    public final RefreshMode refreshModeFor(GameSignal signal, boolean refreshOnly) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        if (refreshOnly) {
            // refreshOnly takes precedence over the id, so even an off signal is only refreshed.
            return RefreshMode.REFRESH_ONLY;
        }
        return StringsKt.isBlank(signal.getGameId()) ? RefreshMode.APPLY_OFF : RefreshMode.REFRESH_WITH_FALLBACK;
    }
}
