/*
 * Immutable value holder for one global broadcast: an id, an event id, display text and two long
 * timestamps, all fixed at construction. Its equals, hashCode and toString all cover the same five
 * fields, so two instances built from the same values compare equal and can serve as set or map
 * keys.
 */
package app.im;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全局大喇叭展示数据。 GlobalBroadcast
 */
public final class GlobalBroadcast {
    private final long broadcastId;
    private final String eventId;
    private final String text;
    private final long createdAt;
    private final long expireAt;

    public GlobalBroadcast(long broadcastId, String eventId, String text, long createdAt, long expireAt) {
        this.broadcastId = broadcastId;
        this.eventId = eventId;
        this.text = text;
        this.createdAt = createdAt;
        this.expireAt = expireAt;
    }

    public final long getBroadcastId() {
        return this.broadcastId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final long getExpireAt() {
        return this.expireAt;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, fails this instanceof check and compares unequal.
        if (!(obj instanceof GlobalBroadcast)) {
            return false;
        }
        GlobalBroadcast globalBroadcast = (GlobalBroadcast) obj;
        // The strings are compared with Intrinsics.areEqual, which treats two nulls as equal,
        // while the three longs use plain ==.
        return this.broadcastId == globalBroadcast.broadcastId && Intrinsics.areEqual(this.eventId, globalBroadcast.eventId) && Intrinsics.areEqual(this.text, globalBroadcast.text) && this.createdAt == globalBroadcast.createdAt && this.expireAt == globalBroadcast.expireAt;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold over all five fields in declaration order, matching the
        // fields that equals compares.
        return (((((((Long.hashCode(this.broadcastId) * 31) + this.eventId.hashCode()) * 31) + this.text.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.expireAt);
    }

    @Override
    public String toString() {
        return "GlobalBroadcast(broadcastId=" + this.broadcastId + ", eventId=" + this.eventId + ", text=" + this.text + ", createdAt=" + this.createdAt + ", expireAt=" + this.expireAt + ")";
    }
}
