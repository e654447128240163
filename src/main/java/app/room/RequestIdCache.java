/*
 * Keeps one request id per action key, so a repeated admin action reuses the same id until its
 * outcome is settled. buildKey joins the room id, action name, target user and mute end with '|'
 * to form the key. getOrCreate returns the cached id or asks the generator for a new one, and
 * onOutcome drops the entry once the result is known.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class RequestIdCache {
    public static final int $stable = 8;
    private final kotlin.jvm.functions.Function0 idGenerator;
    private final Map<String, String> cache = new LinkedHashMap();
    public static final Companion companion = new Companion(null);
    private static final Regex idPattern = new Regex("[A-Za-z0-9._:-]{8,57}");

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String buildKey(String publicRoomId, RoomAdminAction action, Integer targetUserId, String muteEndDt) {
            Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
            Intrinsics.checkNotNullParameter(action, "action");
            String actionName = action.name();
            String targetText = targetUserId != null ? targetUserId.toString() : null;
            if (targetText == null) {
                targetText = "";
            }
            // Null target and null mute end become empty fields. Kicking user 7 in room r1 gives
            // 'r1|KICK|7|', and a null target gives 'r1|KICK||'.
            return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{publicRoomId, actionName, targetText, muteEndDt != null ? muteEndDt : ""}), "|", "", "", -1, "...", null);
        }
    }

    public RequestIdCache(kotlin.jvm.functions.Function0 newId) {
        Intrinsics.checkNotNullParameter(newId, "newId");
        this.idGenerator = newId;
    }

    public /* synthetic */ RequestIdCache(kotlin.jvm.functions.Function0 newId, int defaultsMask, DefaultConstructorMarker marker) {
        // When no generator is supplied, ids are 'sa-' followed by a random UUID.
        this((defaultsMask & 1) != 0 ? RequestIdCache::newRequestId : newId);
    }

    private static final String newRequestId() {
        return "sa-" + UUID.randomUUID();
    }

    public final String getOrCreate(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Map ids = this.cache;
        Object value = ids.get(key);
        if (value == null) {
            Object answer = this.idGenerator.invoke();
            // The generated value is stored before it is returned, so later calls with the same
            // key get this id until onOutcome removes it.
            ids.put(key, answer);
            value = answer;
        }
        return (String) value;
    }

    // A result of unknown outcome keeps the id, so a retry reuses it.
    public final void onOutcome(String key, RoomActionResult outcome) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        if ((outcome instanceof RoomActionResult.Failure) && ((RoomActionResult.Failure) outcome).getResultUnknown()) {
            return;
        }
        // Success, Ignored and any Failure with a known result all remove the key, so the next
        // getOrCreate makes a new id.
        this.cache.remove(key);
    }
}
