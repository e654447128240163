/*
 * Tracks at most one presence-join recovery at a time and decides whether a failed join is
 * retried. The recovery is keyed by a lease's trimmed room number and generation. tryStart opens
 * the slot at attempt 1, and onFailure either moves the attempt up or clears the slot. complete or
 * release clear the slot when the caller's lease matches it. When the lease key differs, onFailure
 * and complete return Unchanged and release does nothing, so late callbacks for an older lease
 * leave a newer recovery alone. Every public method is synchronized on the tracker, so each
 * read-compare-write of the slot is atomic.
 */
package room.presence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 恢复请求重试追踪器
 */
public final class JoinAttemptTracker {
    /**
     * Public default limit for callers building a tracker; the constructor itself uses whatever
     * value it is given.
     */
    public static final int DEFAULT_MAX_ATTEMPTS = 8;
    /**
     * Upper bound on attempt numbers, where the first request counts as attempt 1.
     */
    private final int maxAttempts;

    /**
     * The one tracked recovery, or null when none is running; starting a recovery for another key
     * overwrites it.
     */
    private RecoveryState recovery;

    private static final Sentinel EMPTY = new Sentinel(null);

    public JoinAttemptTracker(int maxAttempts) {
        this.maxAttempts = maxAttempts;
        // Zero or negative limits are rejected with IllegalArgumentException.
        if (maxAttempts <= 0) {
            throw new IllegalArgumentException("maxAttempts must be positive");
        }
    }

    private final LeaseKey keyFor(RoomPresenceLease $this$keyFor) {
        // Leases for " 101 " and "101" with the same generation give equal keys, while a different
        // generation for the same room gives a different key.
        return new LeaseKey(StringsKt.trim($this$keyFor.getRoomNumber()).toString(), $this$keyFor.getGeneration());
    }

    public final synchronized void release(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        RecoveryState it = recovery;
        LeaseKey key = it != null ? it.getKey() : null;
        // Only the matching lease can clear the slot, so releasing a stale lease leaves a newer
        // recovery in place.
        if (Intrinsics.areEqual(key, keyFor(lease))) {
            recovery = null;
        }
    }

    public final synchronized JoinDecision onFailure(RoomPresenceLease lease, int statusCode) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        RecoveryState it = recovery;
        if (it != null) {
            // A tracked recovery for a different lease counts as no recovery here, which leads to
            // Unchanged below.
            if (!Intrinsics.areEqual(it.getKey(), keyFor(lease))) {
                it = null;
            }
            if (it != null) {
                // 仅业务码 305 在尝试次数未用尽时重试，其余失败放弃恢复
                if (statusCode == 305 && it.getAttempt() < this.maxAttempts) {
                    int nextAttempt = it.getAttempt() + 1;
                    // Mask 1 keeps the existing key and takes nextAttempt, so only the counter
                    // changes.
                    recovery = RecoveryState.copyWithDefaults(it, null, nextAttempt, 1, null);
                    return new JoinDecision.Retry(nextAttempt);
                }
                // Any other code, or a used-up count, ends the recovery so a later tryStart can
                // begin again at attempt 1.
                recovery = null;
                return JoinDecision.GiveUp.INSTANCE;
            }
        }
        return JoinDecision.Unchanged.INSTANCE;
    }

    public final synchronized JoinDecision complete(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        RecoveryState it = recovery;
        // Completion counts only for the lease being tracked; a late snapshot for another lease
        // leaves the slot alone.
        if (!Intrinsics.areEqual(it != null ? it.getKey() : null, keyFor(lease))) {
            return JoinDecision.Unchanged.INSTANCE;
        }
        recovery = null;
        return JoinDecision.Completed.INSTANCE;
    }

    public final synchronized JoinDecision tryStart(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        LeaseKey leaseKey = keyFor(lease);
        RecoveryState it = recovery;
        // A second start for the same lease while one is in flight is deduplicated.
        if (Intrinsics.areEqual(it != null ? it.getKey() : null, leaseKey)) {
            return JoinDecision.Unchanged.INSTANCE;
        }
        // Any other tracked key is replaced, so the newest lease wins and its counter restarts at
        // 1.
        recovery = new RecoveryState(leaseKey, 1);
        return new JoinDecision.Started(1);
    }

    private static final class Sentinel {
        public Sentinel(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Sentinel() {
        }
    }

    /**
     * Identity of a lease for tracking; equals and hashCode use both fields, which the areEqual
     * comparisons above rely on.
     */
    private static final class LeaseKey {
        private final long generation;
        private final String roomNumber;

        public LeaseKey(String roomNumber, long generation) {
            Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
            this.roomNumber = roomNumber;
            this.generation = generation;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaseKey)) {
                return false;
            }
            LeaseKey that = (LeaseKey) other;
            return Intrinsics.areEqual(this.roomNumber, that.roomNumber) && this.generation == that.generation;
        }

        public int hashCode() {
            return (this.roomNumber.hashCode() * 31) + Long.hashCode(this.generation);
        }

        public String toString() {
            String room = this.roomNumber;
            long gen = this.generation;
            StringBuilder sb = new StringBuilder();
            StringBuilder result = sb.append("Key(roomNumber=").append(room).append(", generation=").append(gen).append(")");
            return result.toString();
        }
    }

    /**
     * Immutable pair of key and attempt number; changes go through copy instead of mutation.
     */
    private static final class RecoveryState {
        private final int attempt;
        private final LeaseKey key;

        public RecoveryState(LeaseKey key, int attempt) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.attempt = attempt;
        }

        /**
         * Bit 1 of mask keeps the old key and bit 2 keeps the old attempt; otherwise the passed
         * values are used.
         */
        public static RecoveryState copyWithDefaults(RecoveryState recovery, LeaseKey leaseKey, int attempt, int mask, Object unused) {
            return recovery.copy((mask & 1) != 0 ? recovery.key : leaseKey, (mask & 2) != 0 ? recovery.attempt : attempt);
        }

        public final RecoveryState copy(LeaseKey key, int attempt) {
            Intrinsics.checkNotNullParameter(key, "key");
            return new RecoveryState(key, attempt);
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final LeaseKey getKey() {
            return this.key;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecoveryState)) {
                return false;
            }
            RecoveryState that = (RecoveryState) other;
            return Intrinsics.areEqual(this.key, that.key) && this.attempt == that.attempt;
        }

        public int hashCode() {
            return (this.key.hashCode() * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            LeaseKey leaseKey = this.key;
            int currentAttempt = this.attempt;
            StringBuilder sb = new StringBuilder();
            StringBuilder result = sb.append("Recovery(key=").append(leaseKey).append(", attempt=").append(currentAttempt).append(")");
            return result.toString();
        }
    }
}
