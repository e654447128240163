/*
 * Tracks positive user ids through three insertion-ordered sets: queued waits, inFlight has been
 * handed out, known is done, and enqueue refuses ids already in any of them. Callers enqueue ids,
 * pull batches with takeBatch, then report each batch through markKnown, which moves the ids to
 * known, or acknowledge, which only drops them from inFlight so they can be queued again.
 */
package app.room.pet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RoomPetFeedQueue {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_BATCH = 8;
    private final int capacity;
    private final Set<Long> inFlight;
    private final Set<Long> known;
    private final LinkedHashSet<Long> queued;

    /** The default capacity (the constructor Kotlin callers use). */
    public RoomPetFeedQueue() {
        this(0, 1, null);
    }

    public RoomPetFeedQueue(int capacity, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default capacity of 20 in place of the passed value.
        this((mask & 1) != 0 ? 20 : capacity);
    }

    public RoomPetFeedQueue(int capacity) {
        this.capacity = capacity;
        this.known = new LinkedHashSet<>();
        this.inFlight = new LinkedHashSet<>();
        this.queued = new LinkedHashSet<>();
    }

    public final void clear() {
        this.known.clear();
        this.inFlight.clear();
        this.queued.clear();
    }

    public final void markKnown(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "batch");
        this.inFlight.removeAll((Collection<?>) CollectionsKt.toSet(list));
        this.known.addAll(list);
    }

    public final void acknowledge(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "batch");
        this.inFlight.removeAll((Collection<?>) CollectionsKt.toSet(list));
    }

    public final void forget(long j) {
        // Leaves inFlight untouched, so an id forgotten while in flight still cannot be enqueued
        // until its batch is reported back.
        this.known.remove(j);
        this.queued.remove(j);
    }

    public final boolean hasQueued() {
        return !this.queued.isEmpty();
    }

    public final List<Long> takeBatch() {
        if (this.queued.isEmpty()) {
            return null;
        }
        // Takes up to capacity ids in insertion order; with 25 queued and capacity 20, the first
        // 20 move to inFlight and 5 stay queued.
        List<Long> batch = CollectionsKt.take(this.queued, this.capacity);
        this.queued.removeAll((Collection<?>) CollectionsKt.toSet(batch));
        this.inFlight.addAll(batch);
        return batch;
    }

    // Queues positive ids that are neither known nor in flight; true if any was added.
    public final boolean enqueue(Collection<Long> userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        boolean added = false;
        for (long userId : userIds) {
            // Set.add returns false for an id already waiting, so duplicates within userIds or
            // across calls do not flip added.
            if (userId > 0 && !this.known.contains(Long.valueOf(userId)) && !this.inFlight.contains(Long.valueOf(userId)) && this.queued.add(Long.valueOf(userId))) {
                added = true;
            }
        }
        return added;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
