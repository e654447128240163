/*
 * Immutable view of one room's retained feed state: entries in timestamp order, the append
 * sequence used to reject stale writes, and a map of corrections. The continuity cache builds it
 * after trimming entries and corrections to its capacity. The list and map are stored as passed,
 * not copied.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class RoomFeedContinuitySnapshot {
    /**
     * Continuity entries, ordered by timestamp with unique trimmed ids when built by the cache.
     */
    private final List entries;
    /**
     * Highest append sequence accepted for the current generation; the cache never stores a
     * negative one.
     */
    private final long appendSequence;
    /**
     * String-to-string corrections with non-blank keys, with retained keys ahead of newer ones
     * when the cache builds the map.
     */
    private final Map corrections;

    public RoomFeedContinuitySnapshot(List entries, long appendSequence, Map corrections) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(corrections, "corrections");
        this.entries = entries;
        this.appendSequence = appendSequence;
        this.corrections = corrections;
    }

    public final long getAppendSequence() {
        return this.appendSequence;
    }

    public final Map getCorrections() {
        return this.corrections;
    }

    public final List getEntries() {
        return this.entries;
    }

    /**
     * Equality compares entries, sequence and corrections, using list and map equality for the
     * first and last.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomFeedContinuitySnapshot)) {
            return false;
        } else {
            RoomFeedContinuitySnapshot that = (RoomFeedContinuitySnapshot) other;
            if (!Intrinsics.areEqual(this.entries, that.entries)) {
                return false;
            } else if (this.appendSequence != that.appendSequence) {
                return false;
            } else {
                return Intrinsics.areEqual(this.corrections, that.corrections);
            }
        }
    }

    public int hashCode() {
        return (this.entries.hashCode() * 31 + Long.hashCode(this.appendSequence)) * 31 + this.corrections.hashCode();
    }

    public String toString() {
        List entries = this.entries;
        long appendSequence = this.appendSequence;
        Map corrections = this.corrections;
        return "RoomFeedContinuitySnapshot(entries=" + entries + ", appendSequence=" + appendSequence + ", corrections=" + corrections + ")";
    }
}
