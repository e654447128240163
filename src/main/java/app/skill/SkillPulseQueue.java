/*
 * Schedules settlement pulses for display: one pulse is current while later ones wait in a bounded
 * deque. enqueue fills the current slot first, advanceTo moves the next waiting pulse into it once
 * the caller reports that the current generation has finished, and offer decides whether a pulse
 * enters at all based on whether its effect is transient or persistent. clear empties both the
 * current slot and the deque.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;

public final class SkillPulseQueue {
    @org.jetbrains.annotations.Nullable()
    private SkillStarSettlementPulse current;
    private final int capacity;
    @org.jetbrains.annotations.NotNull()
    private final ArrayDeque<SkillStarSettlementPulse> pending;
    
    public SkillPulseQueue(int capacity) {
        super();
        this.capacity = capacity;
        this.pending = new ArrayDeque<>();
        // The check runs after the fields are set, so a capacity of zero or less throws
        // IllegalArgumentException; a capacity of 1 leaves no room for waiting pulses.
        if (capacity <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
    
    /**
     * Kotlin default-argument constructor: capacity defaults to 2 when bit 0 of {@code mask} is set.
     */
    public SkillPulseQueue(int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 2 : capacity);
    }
    
    private static boolean isTransientPulse(SkillPulseQueue queue, SkillStarSettlementPulse pulse) {
        return !queue.isPersistentEffect(pulse.getEffect());
    }
    
    // Heartbeats and star-change ticks are transient; every other effect is persistent.
    private final boolean isPersistentEffect(SkillEventType effect) {
        return effect != SkillEventType.HEARTBEAT && effect != SkillEventType.STAR_CHANGED;
    }
    
    public final void clear() {
        current = null;
        pending.clear();
    }
    
    /**
     * Moves on to the next pending pulse once the current one with the given generation has finished.
     */
    @org.jetbrains.annotations.Nullable()
    public final SkillStarSettlementPulse advanceTo(long generation) {
        SkillStarSettlementPulse current = this.current;
        // A generation that does not match the current pulse, or no current pulse at all, leaves
        // the queue untouched and returns the current pulse, so a late report for an older pulse
        // is ignored.
        if (current != null && current.getGeneration() == generation) {
            SkillStarSettlementPulse next;
            if (pending.isEmpty()) {
                next = null;
            } else {
                next = pending.removeFirst();
            }
            this.current = next;
            return next;
        }
        return this.current;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillStarSettlementPulse enqueue(@org.jetbrains.annotations.NotNull()
    SkillStarSettlementPulse pulse) {
        // With capacity 1 and a current pulse present, the new pulse is dropped and the existing
        // current one is returned. With capacity 2 one pulse may wait, so enqueueing again while
        // one waits removes it and keeps the newest.
        if (this.current == null) {
            this.current = pulse;
        } else if (capacity > 1) {
            // Keep at most capacity - 1 pending pulses, dropping the oldest ones.
            while (pending.size() >= capacity - 1) {
                pending.removeFirst();
            }
            pending.addLast(pulse);
        }
        SkillStarSettlementPulse current = this.current;
        Intrinsics.checkNotNull(current);
        return current;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SkillStarSettlementPulse offer(@org.jetbrains.annotations.NotNull()
    SkillStarSettlementPulse pulse, boolean suppressTransient) {
        boolean persistent = isPersistentEffect(pulse.getEffect());
        // A transient pulse is refused, and the current pulse returned, when the caller asks to
        // suppress transients or when any persistent pulse is current or waiting.
        if (!persistent && (suppressTransient || hasPersistentPending())) {
            return current;
        }
        if (persistent) {
            kotlin.collections.CollectionsKt.removeAll(pending, item -> isTransientPulse(this, (SkillStarSettlementPulse) item));
            // When a pulse is current and others still wait after the purge, the persistent pulse
            // is appended without the trimming enqueue applies, so the waiting deque can grow past
            // capacity - 1 along this path.
            if (current != null && !pending.isEmpty()) {
                pending.addLast(pulse);
                return current;
            }
        }
        return enqueue(pulse);
    }
    
    public final boolean hasPersistentPending() {
        SkillStarSettlementPulse current = this.current;
        if (current != null && isPersistentEffect(current.getEffect())) {
            return true;
        }
        for (SkillStarSettlementPulse queued : pending) {
            if (isPersistentEffect(queued.getEffect())) {
                return true;
            }
        }
        return false;
    }
    
    public final boolean hasPending() {
        return !pending.isEmpty();
    }
}
