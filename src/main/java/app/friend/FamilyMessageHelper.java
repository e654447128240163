/*
 * Maps family and relationship system messages to status codes, keys and resources. resolveStatus
 * and lookupStatus turn a message type, action or result key into a status, where 3 means expired
 * and 4 handled. toStatusCode gives 1 or 2 for agree or reject, and getIconRes maps codes 1 to 5
 * to resources. describeContent builds a relation key from a message's ids, and findHandledIds
 * uses such keys to pair checked types 111, 117 and 120 with tracked types 112, 118 and 121. The
 * helper holds no mutable state.
 */
package app.friend;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringIds;

import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FamilyMessageHelper {
    public static final int SIZE = 8;
    public static final FamilyMessageHelper INSTANCE = new FamilyMessageHelper();
    /**
     * Message types this helper recognizes; getKnownTypes returns this set as it is.
     */
    private static final Set knownTypes = SetsKt.setOf(new Integer[]{101, 103, 111, 114, 117, 120});
    /**
     * Types whose messages findHandledIds may mark as handled; each pairs with the tracked type
     * one above it.
     */
    private static final Set checkedTypes = SetsKt.setOf(new Integer[]{111, 117, 120});
    /**
     * Types whose latest time per key decides whether a checked message is handled.
     */
    private static final Set trackedTypes = SetsKt.setOf(new Integer[]{112, 118, 121});

    private FamilyMessageHelper() {
    }

    /**
     * Returns null for ids of zero or below, so a missing id gives no key; for example, ("cp", 7)
     * gives "cp:7".
     */
    private static final String formatKey(String prefix, int id) {
        return id > 0 ? prefix + ":" + id : null;
    }

    /**
     * Returns 4 only for the listed type and action pairs, such as type 114 with action 10000.
     * Every other pair gives null, including any action for types 103 and 111.
     */
    public final Integer resolveStatus(int type, int action) {
        switch (type) {
            case 101:
                if (action == 10008 || action == 10014) {
                    return 4;
                }
                return null;
            case 114:
                if (action == 10000) {
                    return 4;
                }
                return null;
            case 117:
                if (action == 10000) {
                    return 4;
                }
                return null;
            case 120:
                if (action == 10001) {
                    return 4;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * true gives 1 and false gives 2, the codes that getIconRes maps to agreed and rejected.
     */
    public final int toStatusCode(boolean isAgree) {
        return isAgree ? 1 : 2;
    }

    public final Integer lookupStatus(String key, int fallbackAction) {
        if (key != null) {
            // String switch: the hash picks a case, and equals then confirms the key, since
            // different strings can share a hash.
            switch (key.hashCode()) {
                case -1943478301:
                    if (key.equals("FAMILY_APPLY_LAPSED")) {
                        return 3;
                    }
                    break;
                case -1377658503:
                    if (key.equals("FAMILY_APPLY_EXPIRED")) {
                        return 3;
                    }
                    break;
                case 624380304:
                    if (key.equals("FAMILY_APPLY_HANDLED")) {
                        return 4;
                    }
                    break;
            }
        }
        // A null or unrecognized key falls back to the type 101 rule, so action 10008 or 10014
        // gives 4 and any other action gives null.
        return resolveStatus(101, fallbackAction);
    }

    public final boolean isFamilyApplyKey(String key) {
        // Null-safe: a null key gives false.
        return Intrinsics.areEqual(key, "FAMILY_APPLY_LAPSED")
                || Intrinsics.areEqual(key, "FAMILY_APPLY_EXPIRED")
                || Intrinsics.areEqual(key, "FAMILY_APPLY_HANDLED");
    }

    /**
     * Keeps only codes 1, 2 and 3; null, 4, 5 and any other value give null.
     */
    public final Integer normalizeCode(Integer value) {
        if (value != null && value == 1) {
            return 1;
        }
        if (value != null && value == 2) {
            return 2;
        }
        if (value != null && value == 3) {
            return 3;
        }
        return null;
    }

    public final Set getKnownTypes() {
        return knownTypes;
    }

    /**
     * Maps status codes 1 to 5 to string resource ids; any other code gives null.
     */
    public final Integer getIconRes(int type) {
        switch (type) {
            case 1:
                return StringIds.statusAgreed;
            case 2:
                return StringIds.statusRejected;
            case 3:
                return StringIds.statusExpired;
            case 4:
                return StringIds.statusHandled;
            case 5:
                return StringIds.statusDone;
            default:
                return null;
        }
    }

    public final String describeContent(SystemMessageContentBean content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // The key depends on the type: 111 and 112 use the sender's user id, 117 and 118 the cp
        // id, and 120 and 121 the guardian id. So a checked type and its tracked partner yield the
        // same key.
        switch (content.getTypeInt()) {
            case 111:
            case 112:
                return formatKey("cp-user", content.getFromUserId());
            case 117:
            case 118:
                return formatKey("cp", content.getCpId());
            case 120:
                return formatKey("guardian", content.getGuardianId());
            case 121:
                return formatKey("guardian", content.getGuardianId());
            default:
                return null;
        }
    }

    // A checked message counts as handled when a tracked message with the same key is at least as recent.
    public final Set findHandledIds(List messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // First pass: records the latest time of any tracked message for each key.
        Map latestByKey = new HashMap();
        List trackedMessages = new ArrayList();
        for (Object message : messages) {
            if (trackedTypes.contains(((KeyedMessage) message).getType())) {
                trackedMessages.add(message);
            }
        }
        for (KeyedMessage message : (Iterable<KeyedMessage>) trackedMessages) {
            String key = message.getKey();
            Long current = (Long) latestByKey.get(message.getKey());
            // Long.MIN_VALUE stands in for a key not seen yet, so the first message's time always
            // wins.
            latestByKey.put(key, Math.max(current != null ? current : Long.MIN_VALUE, message.getTimeMs()));
        }
        List handledMessages = new ArrayList();
        // Second pass: keeps checked messages whose key has a tracked message at the same time or
        // later.
        for (Object message : messages) {
            KeyedMessage keyedMessage = (KeyedMessage) message;
            if (checkedTypes.contains(keyedMessage.getType())) {
                Long latest = (Long) latestByKey.get(keyedMessage.getKey());
                // Worked case: a tracked 118 with key "cp:7" at 2000 makes a checked 117 with
                // "cp:7" at 1500 or 2000 handled, but not one at 2500. A key with no tracked
                // message compares against Long.MIN_VALUE, which matches only a time of
                // Long.MIN_VALUE.
                if ((latest != null ? latest.longValue() : Long.MIN_VALUE) >= keyedMessage.getTimeMs()) {
                    handledMessages.add(message);
                }
            }
        }
        // Message ids of handled messages; duplicates collapse and order is not kept.
        Set handledIds = new HashSet();
        Iterator it = handledMessages.iterator();
        while (it.hasNext()) {
            handledIds.add(((KeyedMessage) it.next()).getMessageId());
        }
        return handledIds;
    }

    /**
     * Value type for one message in findHandledIds: id, type, time in milliseconds and key, where
     * id and key are never null.
     */
    public static final class KeyedMessage {
        private final String messageId;
        private final int type;
        private final long timeMs;
        private final String key;

        public KeyedMessage(String messageId, int type, long timeMs, String key) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            Intrinsics.checkNotNullParameter(key, "key");
            this.messageId = messageId;
            this.type = type;
            this.timeMs = timeMs;
            this.key = key;
        }

        public final String getKey() {
            return key;
        }

        public final String getMessageId() {
            return messageId;
        }

        public final long getTimeMs() {
            return timeMs;
        }

        public final int getType() {
            return type;
        }

        /**
         * Equal only when all four fields match.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KeyedMessage)) {
                return false;
            }
            KeyedMessage that = (KeyedMessage) other;
            if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
            if (this.type != that.type) return false;
            if (this.timeMs != that.timeMs) return false;
            return Intrinsics.areEqual(this.key, that.key);
        }

        @Override
        public int hashCode() {
            return ((messageId.hashCode() * 31 + Integer.hashCode(type)) * 31 + Long.hashCode(timeMs)) * 31 + key.hashCode();
        }

        @Override
        public String toString() {
            return "KeyedMessage(messageId=" + messageId + ", type=" + type + ", timeMs=" + timeMs + ", key=" + key + ")";
        }
    }
}
