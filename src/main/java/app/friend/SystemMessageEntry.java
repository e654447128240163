/*
 * Immutable entry for a system message list. It holds a time in milliseconds, the notification
 * bean it came from, and three optional strings: a broadcast event id, a message id and a relation
 * key. Changes go through copy or copy$default, and equals and hashCode compare all five fields.
 */
package app.friend;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.NotifyListInfoBean;

public final class SystemMessageEntry {
    private final long timeMs;
    private final NotifyListInfoBean notifyBean;
    private final String broadcastEventId;
    private final String messageId;
    private final String relationKey;

    /**
     * bean must be non-null; the three strings may be null.
     */
    public SystemMessageEntry(long timeMs, NotifyListInfoBean bean, String broadcastEventId, String messageId, String relationKey) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.timeMs = timeMs;
        this.notifyBean = bean;
        this.broadcastEventId = broadcastEventId;
        this.messageId = messageId;
        this.relationKey = relationKey;
    }

    /**
     * Default-argument constructor: bits 4, 8 and 16 of mask set broadcastEventId, messageId and
     * relationKey to null. timeMs and bean are always taken as given.
     */
    public SystemMessageEntry(long timeMs, NotifyListInfoBean bean, String broadcastEventId, String messageId, String relationKey, int mask, DefaultConstructorMarker marker) {
        this(timeMs, bean, (mask & 4) != 0 ? null : broadcastEventId, (mask & 8) != 0 ? null : messageId, (mask & 16) != 0 ? null : relationKey);
    }

    public final long getTimeMs() {
        return this.timeMs;
    }

    public final NotifyListInfoBean getNotifyBean() {
        return this.notifyBean;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getRelationKey() {
        return this.relationKey;
    }

    public final SystemMessageEntry copy(long timeMs, NotifyListInfoBean bean, String broadcastEventId, String messageId, String relationKey) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        return new SystemMessageEntry(timeMs, bean, broadcastEventId, messageId, relationKey);
    }

    /**
     * Each set bit keeps this entry's value instead of the argument: 1 for timeMs, 2 for bean, 4
     * for broadcastEventId, 8 for messageId and 16 for relationKey. For example, mask 30 replaces
     * only timeMs, so a re-timed copy keeps the same bean and ids.
     */
    public static SystemMessageEntry copy$default(SystemMessageEntry entry, long timeMs, NotifyListInfoBean bean, String broadcastEventId, String messageId, String relationKey, int mask, Object marker) {
        return entry.copy((mask & 1) != 0 ? entry.timeMs : timeMs, (mask & 2) != 0 ? entry.notifyBean : bean, (mask & 4) != 0 ? entry.broadcastEventId : broadcastEventId, (mask & 8) != 0 ? entry.messageId : messageId, (mask & 16) != 0 ? entry.relationKey : relationKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMessageEntry)) {
            return false;
        }
        SystemMessageEntry that = (SystemMessageEntry) other;
        if (this.timeMs != that.timeMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notifyBean, that.notifyBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.broadcastEventId, that.broadcastEventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationKey, that.relationKey);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timeMs) * 31 + this.notifyBean.hashCode();
        result = result * 31 + (this.broadcastEventId == null ? 0 : this.broadcastEventId.hashCode());
        result = result * 31 + (this.messageId == null ? 0 : this.messageId.hashCode());
        return result * 31 + (this.relationKey != null ? this.relationKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SystemMessageEntry(timeMs=" + this.timeMs + ", bean=" + this.notifyBean + ", broadcastEventId=" + this.broadcastEventId
                + ", messageId=" + this.messageId + ", relationKey=" + this.relationKey + ")";
    }
}
