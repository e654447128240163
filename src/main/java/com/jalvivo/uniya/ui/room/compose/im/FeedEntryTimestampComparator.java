/*
 * Orders continuity entries by ascending timestamp; the continuity cache sorts merged entries with
 * it before collapsing duplicate ids.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FeedEntryTimestampComparator implements Comparator {
    public FeedEntryTimestampComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be continuity entries; anything else throws ClassCastException.
        return ComparisonsKt.compareValues(((RoomFeedContinuityEntry) a).getTimestampMs(), ((RoomFeedContinuityEntry) b).getTimestampMs());
    }
}
