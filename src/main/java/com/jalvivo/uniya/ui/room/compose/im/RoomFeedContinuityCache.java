/*
 * Keeps one feed snapshot per room, keyed by the trimmed room number and tagged with the transport
 * token it was written under. putSnapshot merges incoming entries with the retained ones when the
 * generation matches and replaces them when it is newer. It ignores writes from an older
 * generation or with a lower append sequence. Entries are sorted by timestamp, deduplicated by
 * trimmed id and cut to the newest capacity entries, and corrections are merged and capped the
 * same way. getSnapshot hands back a stored snapshot only to a caller whose normalized token
 * equals the stored one, and every public method synchronizes on the cache.
 */
package com.jalvivo.uniya.ui.room.compose.im;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import room.presence.RoomProviderTransportToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the latest feed snapshot per room, each bounded to {@code capacity} entries and corrections.
 */
public final class RoomFeedContinuityCache {
    /**
     * Upper bound on both the entry list and the corrections map of each room; rooms themselves
     * are never evicted, only removed by removeRoom.
     */
    private final int capacity;
    private final Map snapshots;

    /**
     * A zero or negative capacity throws IllegalArgumentException.
     */
    public RoomFeedContinuityCache(int capacity) {
        this.capacity = capacity;
        this.snapshots = new LinkedHashMap();
        if (!(capacity > 0))
            throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * The room number is trimmed first, so " 12 " clears the snapshot stored under "12".
     */
    public final synchronized void removeRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        this.snapshots.remove(StringsKt.trim(roomNumber).toString());
    }

    /**
     * Returns null when the room has nothing stored, or when the stored token differs from the
     * caller's token normalized the same way putSnapshot normalizes it; a snapshot written under
     * another generation, for instance, is not returned.
     */
    public final synchronized RoomFeedContinuitySnapshot getSnapshot(RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        String key = StringsKt.trim(token.getRoomNumber()).toString();
        RetainedContinuity retained = (RetainedContinuity) this.snapshots.get(key);
        RoomFeedContinuitySnapshot snapshot;
        if (retained == null) {
            snapshot = null;
        } else if (!Intrinsics.areEqual(retained.getToken(), RoomProviderTransportToken.copyWithDefaults(token, key, 0L, 2, null))) {
            snapshot = null;
        } else {
            snapshot = retained.getSnapshot();
        }

        return snapshot;
    }

    public final synchronized void putSnapshot(RoomProviderTransportToken token, List entries, long appendSequence, Map corrections) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(corrections, "corrections");
        String key = StringsKt.trim(token.getRoomNumber()).toString();
        // A blank room number stores nothing.
        if (StringsKt.isBlank(key)) {
            return;
        }

        RoomProviderTransportToken normalizedToken = RoomProviderTransportToken.copyWithDefaults(token, key, 0L, 2, null);
        RetainedContinuity existing = (RetainedContinuity) this.snapshots.get(key);
        // Snapshots from an older generation, or older appends within the same generation, are ignored.
        if (existing != null && normalizedToken.getGeneration() < existing.getToken().getGeneration()) {
            return;
        }
        if (existing != null && normalizedToken.getGeneration() == existing.getToken().getGeneration() && appendSequence < existing.getSnapshot().getAppendSequence()) {
            return;
        }

        Iterable entrySource;
        // In the same generation, retained entries are placed before incoming ones; a newer
        // generation discards them.
        if (existing != null && normalizedToken.getGeneration() == existing.getToken().getGeneration()) {
            entrySource = CollectionsKt.plus(existing.getSnapshot().getEntries(), entries);
        } else {
            entrySource = entries;
        }

        // Entries are ordered by timestamp; a later entry with the same id replaces and moves the earlier one.
        LinkedHashMap entriesById = new LinkedHashMap();
        // The sort is stable, so entries with equal timestamps keep retained-before-incoming order
        // and the incoming one ends up owning its id.
        for (RoomFeedContinuityEntry entry : (List<RoomFeedContinuityEntry>) CollectionsKt.sortedWith(entrySource, new FeedEntryTimestampComparator())) {
            String entryId = StringsKt.trim(entry.getId()).toString();
            // Ids that are blank after trimming are dropped.
            if (!StringsKt.isBlank(entryId)) {
                entriesById.remove(entryId);
                // Mask 6 keeps the timestamp and value and stores the trimmed id in place of the
                // original.
                entriesById.put(entryId, RoomFeedContinuityEntry.copy$default(entry, entryId, 0L, null, 6, null));
            }
        }

        Collection values = entriesById.values();
        // Keeps the newest capacity entries: with capacity 30 and 35 distinct ids, the 5 earliest
        // by timestamp are dropped.
        List incomingEntries = CollectionsKt.takeLast(CollectionsKt.toList((Iterable) values), this.capacity);
        LinkedHashMap incomingCorrections = new LinkedHashMap();
        // Corrections from an older generation are discarded along with its entries.
        if (existing != null && normalizedToken.getGeneration() == existing.getToken().getGeneration()) {
            incomingCorrections.putAll(existing.getSnapshot().getCorrections());
        }

        // Corrections already retained for this generation take precedence over incoming ones.
        for (Map.Entry correction : (Set<Map.Entry>) corrections.entrySet()) {
            incomingCorrections.putIfAbsent((String) correction.getKey(), (String) correction.getValue());
        }

        long previousAppendSequence = 0L;
        // Negative sequences are clamped to 0.
        long requestedAppendSequence = RangesKt.coerceAtLeast(appendSequence, 0L);
        if (existing != null) {
            RoomFeedContinuitySnapshot existingSnapshot = existing.getSnapshot();
            if (existingSnapshot != null) {
                Long retainedAppendSequence = existingSnapshot.getAppendSequence();
                // A new generation starts from the requested sequence, not the retained one.
                if (normalizedToken.getGeneration() != existing.getToken().getGeneration()) {
                    retainedAppendSequence = null;
                }

                if (retainedAppendSequence != null) {
                    previousAppendSequence = retainedAppendSequence;
                }
            }
        }

        // Within one generation the stored sequence never decreases: retained 5 and requested 7
        // give 7, and a request of 4 was already rejected above. In a new generation, a request of
        // -3 gives 0.
        long nextAppendSequence = java.lang.Math.max(requestedAppendSequence, previousAppendSequence);
        Set correctionEntries = incomingCorrections.entrySet();
        Intrinsics.checkNotNullExpressionValue(correctionEntries, "<get-entries>(...)");
        ArrayList nonBlankCorrections = new ArrayList();

        for (Object element : (Iterable) correctionEntries) {
            Map.Entry correction = (Map.Entry) element;
            // Blank correction keys are dropped before the cap, so they do not use up capacity.
            if (!StringsKt.isBlank((String) correction.getKey())) {
                nonBlankCorrections.add(element);
            }
        }

        Map retainedCorrections = new LinkedHashMap();
        // Insertion order puts retained keys first, so when there are too many, the oldest
        // retained corrections fall off before new ones.
        for (Map.Entry correction : (Iterable<Map.Entry>) CollectionsKt.takeLast(nonBlankCorrections, this.capacity)) {
            Pair pair = TuplesKt.to((String) correction.getKey(), (String) correction.getValue());
            retainedCorrections.put(pair.getFirst(), pair.getSecond());
        }

        // Replaces the room's previous record entirely; the stored token carries the generation
        // that later writes are compared against.
        this.snapshots.put(key, new RetainedContinuity(normalizedToken, new RoomFeedContinuitySnapshot(incomingEntries, nextAppendSequence, retainedCorrections)));
    }

    /**
     * Pairs a snapshot with the normalized token it was written under; the token decides which
     * later writes are accepted and which readers may see the snapshot.
     */
    private static final class RetainedContinuity {
        private final RoomProviderTransportToken token;
        private final RoomFeedContinuitySnapshot snapshot;

        public RetainedContinuity(RoomProviderTransportToken token, RoomFeedContinuitySnapshot snapshot) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            this.token = token;
            this.snapshot = snapshot;
        }

        public final RoomFeedContinuitySnapshot getSnapshot() {
            return this.snapshot;
        }

        public final RoomProviderTransportToken getToken() {
            return this.token;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RetainedContinuity)) {
                return false;
            } else {
                RetainedContinuity that = (RetainedContinuity) other;
                if (!Intrinsics.areEqual(this.token, that.token)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.snapshot, that.snapshot);
                }
            }
        }

        public int hashCode() {
            return this.token.hashCode() * 31 + this.snapshot.hashCode();
        }

        public String toString() {
            RoomProviderTransportToken token = this.token;
            RoomFeedContinuitySnapshot snapshot = this.snapshot;
            return "Retained(token=" + token + ", snapshot=" + snapshot + ")";
        }
    }
}
