/*
 * One entry of a room feed snapshot: a non-null id, a timestamp in milliseconds and an optional
 * value of any type. Instances are immutable and compared by all three fields, and the continuity
 * cache copies them to store trimmed ids.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;

public final class RoomFeedContinuityEntry {
    private final String id;
    private final long timestampMs;
    private final Object value;

    /**
     * The id must be non-null, while the value may be null.
     */
    public RoomFeedContinuityEntry(String id, long timestampMs, Object value) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.timestampMs = timestampMs;
        this.value = value;
    }

    /**
     * Default-argument helper: mask bit 1 keeps the source id, bit 2 its timestamp and bit 4 its
     * value, each replacing the passed argument. The cache passes 6, so the trimmed id it supplies
     * is used while the timestamp and value are kept. The last argument is not read.
     */
    public static RoomFeedContinuityEntry copy$default(RoomFeedContinuityEntry entry, String id, long timestampMs, Object value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = entry.id;
        }

        if ((mask & 2) != 0) {
            timestampMs = entry.timestampMs;
        }

        if ((mask & 4) != 0) {
            value = entry.value;
        }

        return entry.copy(id, timestampMs, value);
    }

    /**
     * Builds a fresh entry; the id must still be non-null.
     */
    public final RoomFeedContinuityEntry copy(String id, long timestampMs, Object value) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new RoomFeedContinuityEntry(id, timestampMs, value);
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomFeedContinuityEntry)) {
            return false;
        } else {
            RoomFeedContinuityEntry that = (RoomFeedContinuityEntry) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.timestampMs != that.timestampMs) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    /**
     * A null value adds 0 to the hash, which matches equals treating two null values as equal.
     */
    public int hashCode() {
        int valueHash = 0;
        int result = (this.id.hashCode() * 31 + Long.hashCode(this.timestampMs)) * 31;
        Object value = this.value;
        if (value != null)
            valueHash = value.hashCode();

        return result + valueHash;
    }

    public String toString() {
        return "RoomFeedContinuityEntry(id=" + this.id + ", timestampMs=" + this.timestampMs + ", value=" + this.value + ")";
    }
}
