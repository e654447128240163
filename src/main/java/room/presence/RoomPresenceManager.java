/*
 * Owns the single room-presence snapshot and moves it forward by feeding PresenceActions through
 * RoomPresenceReducer, then acting on the heartbeat effects the reducer returns. Public entry
 * points build an action, call applyAction, and read the new snapshot back as a lease or a
 * transition token. Two counters catch stale callers: generation rises on every real snapshot
 * change and is stamped into transition tokens, while tokenSequence numbers pending join tokens.
 * Heartbeats are scheduled through the LeaseProvider. Ticks and sendHeartbeat run the callback
 * outside the monitor and check the lease again afterwards. All other state is guarded by the
 * instance monitor.
 */
package room.presence;

import java.util.Collection;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomPresenceManager {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Current state, assigned only in the constructor and applyAction; every lease check derives
     * from it through toLease.
     */
    private RoomPresenceSnapshot snapshot;
    /**
     * Read again each time a heartbeat is scheduled, so a changed value takes effect from the next
     * tick.
     */
    private final Function0 heartbeatIntervalMillis;
    private final LeaseProvider scheduler;
    /**
     * Handle of the scheduled tick; it is cancelled on a stop effect and cleared when the tick
     * fires for the current lease.
     */
    private HeartbeatHandle heartbeatJob;
    /**
     * The one outstanding join token. createPendingToken replaces it. It is cleared by release,
     * clearPendingToken or any real change other than Resume.
     */
    private RoomPresenceJoinToken pendingToken;
    /**
     * Increases by one per createPendingToken, so each token gets a distinct number.
     */
    private long tokenSequence;
    /**
     * Manager-level change counter, separate from the snapshot's own generation; transition tokens
     * carry it as their sequence.
     */
    private long generation;
    /**
     * Last callback supplied with a real change that left a lease; it is cleared whenever the
     * snapshot has no lease.
     */
    private Function1 heartbeatCallback;

    public RoomPresenceManager(LeaseProvider leaseProvider, Function0 heartbeatIntervalMillis) {
        Intrinsics.checkNotNullParameter(leaseProvider, "scheduler");
        Intrinsics.checkNotNullParameter(heartbeatIntervalMillis, "heartbeatIntervalMillis");

        this.scheduler = leaseProvider;
        this.heartbeatIntervalMillis = heartbeatIntervalMillis;
        // Mask 15 sets all four default bits, so the start state is ("", 0, Inactive, None), which
        // yields no lease.
        this.snapshot = new RoomPresenceSnapshot(null, 0, null, null, 15, null);
    }

    public RoomPresenceManager(LeaseProvider leaseProvider, Function0 heartbeatIntervalMillis, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask bit 2 set, the interval comes from PresenceTimeoutConfig's timeout, read on
        // each scheduling.
        this(leaseProvider, (mask & 2) != 0 ? (Function0) (() -> defaultHeartbeatIntervalMillis()) : heartbeatIntervalMillis);
    }

    private static final long defaultHeartbeatIntervalMillis() {
        return PresenceTimeoutConfig.INSTANCE.getTimeoutMillis();
    }

    /**
     * Reduces the action, stores the new snapshot, updates the counters and the callback, then
     * applies the stop and start heartbeat effects in that order.
     */
    private final RoomPresenceOwnershipTransition applyAction(PresenceAction presenceAction, Function1 heartbeat) {
        RoomPresenceSnapshot roomPresenceSnapshot = this.snapshot;
        RoomPresenceOwnershipTransition roomPresenceOwnershipTransitionReduce = RoomPresenceReducer.INSTANCE.reduce(roomPresenceSnapshot, presenceAction);
        RoomPresenceSnapshot state = roomPresenceOwnershipTransitionReduce.getState();
        // A reducer result equal to the current snapshot counts as no change, so generation,
        // pendingToken and the callback stay as they are.
        boolean noOp = Intrinsics.areEqual(state, roomPresenceSnapshot);
        RoomPresenceLease lease = state.toLease();
        this.snapshot = state;
        if (!noOp) {
            this.generation++;
        }
        // Any real change other than Resume makes the outstanding join token unusable for release.
        if (!noOp && !(presenceAction instanceof PresenceAction.Resume)) {
            this.pendingToken = null;
        }
        // The callback is replaced only on a real change that leaves a lease; a null heartbeat
        // keeps the previous callback.
        if (!noOp && heartbeat != null && lease != null) {
            this.heartbeatCallback = heartbeat;
        }
        // The stop effect is handled before the loop, so a transition that carries both stop and
        // start cancels the old job before a new one is scheduled.
        if (roomPresenceOwnershipTransitionReduce.getEffects().contains(PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE)) {
            HeartbeatHandle heartbeatHandle = this.heartbeatJob;
            if (heartbeatHandle != null) {
                heartbeatHandle.cancel();
            }
            this.heartbeatJob = null;
        }
        // With no lease there is nothing to beat for; sendHeartbeat returns false until a later
        // change supplies a callback again.
        if (lease == null) {
            this.heartbeatCallback = null;
        }
        Iterable iterableC = roomPresenceOwnershipTransitionReduce.getEffects();
        if ((iterableC instanceof Collection) && ((Collection) iterableC).isEmpty()) {
            return roomPresenceOwnershipTransitionReduce;
        }
        // Only the first StartHeartbeatEffect is acted on. A start with no lease throws
        // IllegalStateException after the snapshot has already been stored.
        for (PresenceOwnershipEffect presenceEffect : (Iterable<PresenceOwnershipEffect>) iterableC) {
            if (presenceEffect instanceof PresenceOwnershipEffect.StartHeartbeatEffect) {
                if (lease == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                scheduleHeartbeat(lease);
                return roomPresenceOwnershipTransitionReduce;
            }
        }

        return roomPresenceOwnershipTransitionReduce;
    }

    static RoomPresenceOwnershipTransition applyActionWithDefaults(
            RoomPresenceManager roomPresenceManager,
            PresenceAction presenceAction,
            Function1 heartbeat,
            int mask,
            Object obj
    ) {
        // Bit 2 drops the heartbeat, so callers that pass mask 2 never replace the stored
        // callback.
        if ((mask & 2) != 0) {
            heartbeat = null;
        }
        return roomPresenceManager.applyAction(presenceAction, heartbeat);
    }

    private final void scheduleHeartbeat(RoomPresenceLease roomPresenceLease) {
        // The lease is captured so that the tick can tell whether it has gone stale; the tick
        // schedules the next one itself.
        this.heartbeatJob = this.scheduler.acquire(
                ((Number) this.heartbeatIntervalMillis.invoke()).longValue(),
                () -> onHeartbeatTick(this, roomPresenceLease)
        );
    }

    // Runs the heartbeat outside the lock and reschedules only while the lease is still current.
    private static final Unit onHeartbeatTick(RoomPresenceManager roomPresenceManager, RoomPresenceLease roomPresenceLease) {
        Function1 heartbeat;
        synchronized (roomPresenceManager) {
            // A stale tick ends the chain without touching heartbeatJob, which may already belong
            // to a newer schedule.
            if (!roomPresenceManager.isCurrentLease(roomPresenceLease)) {
                return Unit.INSTANCE;
            }

            roomPresenceManager.heartbeatJob = null;
            // The callback is read under the lock so that a concurrent clear cannot change it
            // between the check and the call.
            heartbeat = roomPresenceManager.heartbeatCallback;
        }

        if (heartbeat != null) {
            heartbeat.invoke(roomPresenceLease);
        }

        synchronized (roomPresenceManager) {
            // The lease is checked again because the snapshot may have changed while the callback
            // ran unlocked.
            if (roomPresenceManager.isCurrentLease(roomPresenceLease)) {
                roomPresenceManager.scheduleHeartbeat(roomPresenceLease);
            }
        }

        return Unit.INSTANCE;
    }

    private final RoomPresenceLifecycleTransition toResult(RoomPresenceOwnershipTransition roomPresenceOwnershipTransition) {
        // The token records room, snapshot generation, phase and manager generation, which
        // matchesSnapshot later requires to be unchanged. The flag is true when the transition
        // carried SendPresenceLeaveEffect.
        return new RoomPresenceLifecycleTransition(
                new RoomPresenceTransitionToken(
                        roomPresenceOwnershipTransition.getState().getRoomNumber(),
                        roomPresenceOwnershipTransition.getState().getGeneration(),
                        roomPresenceOwnershipTransition.getState().getPhase(),
                        this.generation
                ),
                roomPresenceOwnershipTransition.getEffects().contains(PresenceOwnershipEffect.SendPresenceLeaveEffect.INSTANCE)
        );
    }

    /**
     * The token is consumed whenever it matches, even if the lease check then fails. Resume runs
     * only if the snapshot's lease still equals the one recorded at creation. For example, a token
     * made with lease L is refused once any change moved the snapshot off L. The result is the
     * lease only when Resume left a Foreground lease for the token's room.
     */
    public final synchronized RoomPresenceLease release(RoomPresenceJoinToken roomPresenceJoinToken, Function1 heartbeat) {
        RoomPresenceLease current;

        Intrinsics.checkNotNullParameter(roomPresenceJoinToken, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");

        if (!Intrinsics.areEqual(this.pendingToken, roomPresenceJoinToken)) {
            return null;
        }

        this.pendingToken = null;
        if (!Intrinsics.areEqual(this.snapshot.toLease(), roomPresenceJoinToken.getExpectedLease())) {
            return null;
        }

        applyAction(new PresenceAction.Resume(roomPresenceJoinToken.getRoomNumber()), heartbeat);
        current = this.snapshot.toLease();

        if (current != null
                && Intrinsics.areEqual(current.getRoomNumber(), roomPresenceJoinToken.getRoomNumber())
                && current.getOwner() == ForegroundState.Foreground) {
            return current;
        }

        return null;
    }

    public final synchronized RoomPresenceLease commitTransition(RoomPresenceTransitionToken roomPresenceTransitionToken, Function1 heartbeat) {
        RoomPresenceLease current;

        Intrinsics.checkNotNullParameter(roomPresenceTransitionToken, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");

        // Any real change since the token was taken bumps generation, so an old token is refused
        // here without reducing.
        if (!matchesSnapshot(roomPresenceTransitionToken)) {
            return null;
        }

        applyAction(new PresenceAction.FinishRestore(roomPresenceTransitionToken.getRoomNumber()), heartbeat);
        // Returns the lease only when FinishRestore left a Foreground owner for the token's room;
        // otherwise it returns null.
        current = this.snapshot.toLease();

        if (current != null
                && Intrinsics.areEqual(current.getRoomNumber(), roomPresenceTransitionToken.getRoomNumber())
                && current.getOwner() == ForegroundState.Foreground) {
            return current;
        }

        return null;
    }

    public final synchronized boolean mutateIfLeased(RoomPresenceLease roomPresenceLease, Function0 mutation) {
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        Intrinsics.checkNotNullParameter(mutation, "mutation");

        // The mutation runs while the monitor is held, so no transition can interleave with it.
        if (!isLeaseActive(roomPresenceLease)) {
            return false;
        }

        mutation.invoke();
        return true;
    }

    public final synchronized boolean isLeaseHeld(RoomPresenceLease roomPresenceLease) {
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        return isCurrentLease(roomPresenceLease);
    }

    public final synchronized boolean isPendingToken(RoomPresenceJoinToken roomPresenceJoinToken) {
        Intrinsics.checkNotNullParameter(roomPresenceJoinToken, "token");
        return Intrinsics.areEqual(this.pendingToken, roomPresenceJoinToken);
    }

    public final synchronized boolean isLeaseActive(RoomPresenceLease roomPresenceLease) {
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        // This check is looser than isCurrentLease because the owner is ignored. A Foreground
        // lease still passes after the snapshot moves to Collapsed or Restoring with the same room
        // and generation.
        return Intrinsics.areEqual(this.snapshot.getRoomNumber(), roomPresenceLease.getRoomNumber())
                && this.snapshot.getGeneration() == roomPresenceLease.getGeneration()
                && SetsKt.setOf(new PresencePhase[]{
                PresencePhase.Foreground,
                PresencePhase.Collapsed,
                PresencePhase.Restoring,
        }).contains(this.snapshot.getPhase());
    }

    public final synchronized boolean matchesSnapshot(RoomPresenceTransitionToken roomPresenceTransitionToken) {
        Intrinsics.checkNotNullParameter(roomPresenceTransitionToken, "token");
        // All four fields must agree, including the manager generation that the token carries as
        // its sequence.
        return Intrinsics.areEqual(this.snapshot.getRoomNumber(), roomPresenceTransitionToken.getRoomNumber())
                && this.snapshot.getGeneration() == roomPresenceTransitionToken.getGeneration()
                && this.snapshot.getPhase() == roomPresenceTransitionToken.getPhase()
                && this.generation == roomPresenceTransitionToken.getSequence();
    }

    public final synchronized boolean isCurrentLease(RoomPresenceLease roomPresenceLease) {
        Intrinsics.checkNotNullParameter(roomPresenceLease, "lease");
        // Exact match with the derived lease, owner included; it is false whenever the snapshot
        // has no lease.
        return Intrinsics.areEqual(this.snapshot.toLease(), roomPresenceLease);
    }

    public final synchronized RoomPresenceSnapshot getSnapshot() {
        return this.snapshot;
    }

    public final synchronized RoomPresenceTransitionToken getTransitionToken() {
        return new RoomPresenceTransitionToken(
                this.snapshot.getRoomNumber(),
                this.snapshot.getGeneration(),
                this.snapshot.getPhase(),
                this.generation
        );
    }

    public final synchronized boolean hasPendingToken() {
        return this.pendingToken != null;
    }

    public final synchronized boolean clearPendingToken(RoomPresenceJoinToken roomPresenceJoinToken) {
        Intrinsics.checkNotNullParameter(roomPresenceJoinToken, "token");

        // Only the matching token is cleared, so a holder of an outdated token cannot drop a newer
        // one.
        if (!Intrinsics.areEqual(this.pendingToken, roomPresenceJoinToken)) {
            return false;
        }

        this.pendingToken = null;
        return true;
    }

    public final synchronized RoomPresenceJoinToken createPendingToken(String roomNumber, RoomPresenceLease roomPresenceLease) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Replaces any previous pending token. The room is trimmed, so "  12 " becomes "12". The
        // lease may be null, and it is what release compares the snapshot against.
        this.tokenSequence++;

        RoomPresenceJoinToken token = new RoomPresenceJoinToken(
                StringsKt.trim((CharSequence) roomNumber).toString(),
                this.tokenSequence,
                roomPresenceLease
        );

        this.pendingToken = token;
        return token;
    }

    public final synchronized RoomPresenceLifecycleTransition enterRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Delegates to tryEnterRoom, which applies a Terminate action and returns null when
        // nothing was applied.
        return tryEnterRoom(roomNumber);
    }

    public final synchronized boolean startJoin(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // The result is the reducer's applied flag, and the stored heartbeat callback is left
        // alone.
        return applyActionWithDefaults(this, new PresenceAction.BeginRestore(roomNumber), null, 2, null).getApplied();
    }

    public final synchronized boolean cancelRestore(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Same pattern as startJoin with a CancelRestore action.
        return applyActionWithDefaults(this, new PresenceAction.CancelRestore(roomNumber), null, 2, null).getApplied();
    }

    public final synchronized RoomPresenceLifecycleTransition switchRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");

        RoomPresenceOwnershipTransition roomPresenceOwnershipTransition = applyActionWithDefaults(
                this,
                new PresenceAction.Switch(roomNumber),
                null,
                2,
                null
        );

        // Returns null unless the room afterwards equals the trimmed argument and the phase is
        // Switching. For example, " 7 " must leave the snapshot Switching in room "7".
        if (!Intrinsics.areEqual(this.snapshot.getRoomNumber(), StringsKt.trim((CharSequence) roomNumber).toString()) || this.snapshot.getPhase() != PresencePhase.Switching) {
            return null;
        }

        if (roomPresenceOwnershipTransition.getApplied()) {
            return toResult(roomPresenceOwnershipTransition);
        }

        // Already switching with nothing applied: the caller still gets a token for the current
        // state, with the leave flag false.
        return new RoomPresenceLifecycleTransition(getTransitionToken(), false);
    }

    public final synchronized RoomPresenceLifecycleTransition tryEnterRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        RoomPresenceOwnershipTransition roomPresenceOwnershipTransition = applyActionWithDefaults(this, new PresenceAction.Terminate(roomNumber), null, 2, null);
        // A transition token comes back only when Terminate was applied; otherwise the result is
        // null.
        if (roomPresenceOwnershipTransition.getApplied()) {
            return toResult(roomPresenceOwnershipTransition);
        }

        return null;
    }

    public final boolean sendHeartbeat(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Pair pair;
        synchronized (this) {
            RoomPresenceLease roomPresenceLeaseCurrent = this.snapshot.toLease();
            if (roomPresenceLeaseCurrent != null) {
                // The room argument is trimmed, so " 12" matches a lease for "12"; a lease for
                // another room counts as none.
                if (!Intrinsics.areEqual(roomPresenceLeaseCurrent.getRoomNumber(), StringsKt.trim((CharSequence) roomNumber).toString())) {
                    roomPresenceLeaseCurrent = null;
                }
            }

            if (roomPresenceLeaseCurrent == null) {
                return false;
            }

            Function1 heartbeat = this.heartbeatCallback;
            if (heartbeat == null) {
                return false;
            }

            pair = TuplesKt.to(heartbeat, roomPresenceLeaseCurrent);
        }

        // The callback runs outside the lock.
        ((Function1) pair.component1()).invoke(pair.component2());
        // True means the callback was invoked, not that the heartbeat succeeded.
        return true;
    }

    public final synchronized RoomPresenceLease collapseRoom(String roomNumber, Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");

        // The heartbeat replaces the stored callback only if Collapse changed the snapshot and
        // left a lease.
        applyAction(new PresenceAction.Collapse(roomNumber), heartbeat);
        RoomPresenceLease current = this.snapshot.toLease();

        // Returns the lease only when the owner is now Collapsed for the trimmed room.
        if (current == null
                || !Intrinsics.areEqual(current.getRoomNumber(), StringsKt.trim((CharSequence) roomNumber).toString())
                || current.getOwner() != ForegroundState.Collapsed) {
            return null;
        }

        return current;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
