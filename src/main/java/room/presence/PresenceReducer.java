/*
 * Turns each PresenceEvent into a RoomSessionTransition that pairs the coordinator's snapshot with
 * a set of effects to perform and a boolean flag. Most join, HTTP-callback, restore and lease
 * events are settled by querying or updating the RoomPresenceManager, and the snapshot is read
 * after that call so the transition shows its result. The reducer's own state is a
 * ProviderLeaveState holding a transition token and a leave phase. Room switches and re-entries
 * reset it to Ready with a new token, and the three provider leave events then move it to InFlight
 * and on to Completed or Failed. All public methods are synchronized on the reducer, so calls
 * through it are serialized and each event sees the state the previous one left.
 */
package room.presence;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

/**
 * Presence/session reducer.
 * State machine for a provider session:<br>
 * Presence join/lease lifecycle, room lifecycle, switch/restore, and the provider leave phases.
 */
public final class PresenceReducer {
    /**
     * Receives every lease, pending-token and snapshot query this reducer delegates; each
     * transition carries its getSnapshot() taken after the branch's own call.
     */
    private final RoomPresenceManager coordinator;
    /**
     * Token and leave phase for the current room transition; replaced after a successful switch or
     * enter and on an authorized join, and advanced only by the ProviderLeave events.
     */
    private ProviderLeaveState state;

    
    public PresenceReducer( RoomPresenceManager presenceCoordinator) {
        Intrinsics.checkNotNullParameter(presenceCoordinator, "presenceCoordinator");
        this.coordinator = presenceCoordinator;
        // Starts from the same default leave state that an authorized join resets to.
        this.state = new ProviderLeaveState(null, null, 3, null);
    }

    /**
     * Lets the coordinator decide whether the lease allows the mutation and returns its answer;
     * holding the reducer's lock keeps the mutation from interleaving with reduce.
     */
    public final synchronized boolean accepts( RoomPresenceLease lease, Function0<Unit> mutation) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(mutation, "mutation");
        return this.coordinator.mutateIfLeased(lease, mutation);
    }

    public final synchronized boolean isTokenValid( RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return this.coordinator.isPendingToken(token);
    }

    /**
     * Token stored in the reducer's leave state, as opposed to currentSnapshot(), which asks the
     * coordinator.
     */
    public final synchronized RoomPresenceTransitionToken currentToken() {
        return this.state.getToken();
    }

    public final synchronized RoomPresenceTransitionToken currentSnapshot() {
        return this.coordinator.getTransitionToken();
    }

    /**
     * Renew and release effects for the same lease, shared by the three lease-ending events when
     * they apply.
     */
    private Set<PresenceEffect> leaseEffects( RoomPresenceLease lease) {
        return SetsKt.setOf(new PresenceEffect[]{new PresenceEffect.RenewLeaseEffect(lease), new PresenceEffect.ReleaseLeaseEffect(lease)});
    }

    public final synchronized RoomSessionTransition reduce(PresenceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Set effects;
        RoomSessionTransition transition;
        RoomPresenceSnapshot snapshot;
        boolean changed;
        if (event instanceof PresenceEvent.PresenceJoinRequested) {
            // A fresh pending token for the room and expected lease goes out in the JoinEffect, so
            // later callbacks can be checked against it.
            RoomPresenceJoinToken joinToken = this.coordinator.createPendingToken(((PresenceEvent.PresenceJoinRequested) event).getRoomNumber(), ((PresenceEvent.PresenceJoinRequested) event).getExpectedLease());
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.setOf(new PresenceEffect.JoinEffect(joinToken)), false, 4, null);
        } else if (event instanceof PresenceEvent.PresenceJoinCancelled) {
            // The flag reports whether the coordinator actually cleared this token.
            changed = this.coordinator.clearPendingToken(((PresenceEvent.PresenceJoinCancelled) event).getToken());
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), changed);
        } else if (event instanceof PresenceEvent.PreJoinHttpCallback) {
            // HTTP callbacks produce no effects; the flag only tells the caller whether the
            // callback's token is still pending, so a callback for a join that is no longer
            // pending can be ignored.
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), this.coordinator.isPendingToken(((PresenceEvent.PreJoinHttpCallback) event).getToken()));
        } else if (event instanceof PresenceEvent.OwnerPrepareRoomHttpCallback) {
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), this.coordinator.isPendingToken(((PresenceEvent.OwnerPrepareRoomHttpCallback) event).getToken()));
        } else if (event instanceof PresenceEvent.ObserverHttpCallback) {
            // Observer callbacks are checked against an active lease rather than a pending token.
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), this.coordinator.isLeaseActive(((PresenceEvent.ObserverHttpCallback) event).getLease()));
        } else if (event instanceof PresenceEvent.CreateRoomHttpCallback) {
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), this.coordinator.isPendingToken(((PresenceEvent.CreateRoomHttpCallback) event).getToken()));
        } else if (event instanceof PresenceEvent.PendingPresenceJoinAuthorized) {
            // The pending token plus heartbeat yields a lease, or null when the coordinator grants
            // none.
            RoomPresenceLease lease = this.coordinator.release(((PresenceEvent.PendingPresenceJoinAuthorized) event).getToken(), ((PresenceEvent.PendingPresenceJoinAuthorized) event).getHeartbeat());
            if (lease != null) {
                // A granted lease resets the leave state, so no leave phase from an earlier room
                // carries over.
                this.state = new ProviderLeaveState(null, null, 3, null);
            }

            snapshot = this.coordinator.getSnapshot();
            effects = lease != null ? SetsKt.setOf(new PresenceEffect.GrantEffect(lease)) : null;
            if (effects == null) {
                effects = SetsKt.emptySet();
            }

            transition = new RoomSessionTransition(snapshot, effects, false, 4, null);
        } else if (event instanceof PresenceEvent.PresenceJoinRejected) {
            changed = this.coordinator.clearPendingToken(((PresenceEvent.PresenceJoinRejected) event).getToken());
            // A NotifyEffect for the token's room is emitted only when this rejection actually
            // cleared the pending token and its business code is 305; a stale rejection clears
            // nothing and yields no effect.
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), changed && ((PresenceEvent.PresenceJoinRejected) event).getBusinessCode() == 305 ? (Set) SetsKt.setOf(new PresenceEffect.NotifyEffect(((PresenceEvent.PresenceJoinRejected) event).getToken().getRoomNumber())) : SetsKt.emptySet(), changed);
        } else if (event instanceof PresenceEvent.Collapsed) {
            RoomPresenceLease lease = this.coordinator.collapseRoom(((PresenceEvent.Collapsed) event).getRoomNumber(), ((PresenceEvent.Collapsed) event).getHeartbeat());
            // The flag is true only when collapseRoom returned a lease.
            transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), lease != null);
        } else {
            if (event instanceof PresenceEvent.RestoreStarted) {
                // Restore start and cancel report only the coordinator's boolean result, with no
                // effects.
                changed = this.coordinator.startJoin(((PresenceEvent.RestoreStarted) event).getRoomNumber());
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), changed);
            } else if (event instanceof PresenceEvent.RestoreCancelled) {
                changed = this.coordinator.cancelRestore(((PresenceEvent.RestoreCancelled) event).getRoomNumber());
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), changed);
            } else if (event instanceof PresenceEvent.RestoreSucceeded) {
                // Committing the restore may return a lease; only then are a RevokeEffect emitted
                // and the flag set.
                RoomPresenceLease lease = this.coordinator.commitTransition(((PresenceEvent.RestoreSucceeded) event).getToken(), ((PresenceEvent.RestoreSucceeded) event).getHeartbeat());
                snapshot = this.coordinator.getSnapshot();
                Set revokeEffects = lease != null ? SetsKt.setOf(new PresenceEffect.RevokeEffect(lease)) : null;
                if (revokeEffects == null) {
                    revokeEffects = SetsKt.emptySet();
                }

                transition = new RoomSessionTransition(snapshot, revokeEffects, lease != null);
            } else if (event instanceof PresenceEvent.RoomSwitchStarted) {
                // A null lifecycle means no switch took place; otherwise its token becomes the
                // leave token in phase Ready, which ProviderLeaveRequested later checks against.
                RoomPresenceLifecycleTransition lifecycle = this.coordinator.switchRoom(((PresenceEvent.RoomSwitchStarted) event).getRoomNumber());
                if (lifecycle != null) {
                    this.state = new ProviderLeaveState(lifecycle.getToken(), RoomLoadState.Ready);
                }

                snapshot = this.coordinator.getSnapshot();
                // A PublishEffect is added only when the lifecycle asks for a presence leave to be
                // sent.
                effects = lifecycle != null && lifecycle.getSendPresenceLeave() ? SetsKt.setOf(new PresenceEffect.PublishEffect(lifecycle.getToken())) : null;
                if (effects == null) {
                    effects = SetsKt.emptySet();
                }

                transition = new RoomSessionTransition(snapshot, effects, false, 4, null);
            } else if (event instanceof PresenceEvent.Terminated) {
                RoomPresenceLease lease = ((PresenceEvent.Terminated) event).getLease();
                // The lease is dropped if the coordinator no longer holds it, or if a join is
                // still pending and the event does not ask to cancel it; e.g. a held lease, a
                // pending token and cancelPendingJoin false give null, so no re-entry and no
                // effects.
                lease = !this.coordinator.isLeaseHeld(lease) || !((PresenceEvent.Terminated) event).getCancelPendingJoin() && this.coordinator.hasPendingToken() ? null : lease;
                RoomPresenceLifecycleTransition lifecycle = lease != null ? this.coordinator.tryEnterRoom(lease.getRoomNumber()) : null;
                if (lifecycle != null) {
                    this.state = new ProviderLeaveState(lifecycle.getToken(), RoomLoadState.Ready);
                }

                snapshot = this.coordinator.getSnapshot();
                effects = lifecycle != null && lifecycle.getSendPresenceLeave() ? SetsKt.setOf(new PresenceEffect.PublishEffect(lifecycle.getToken())) : null;
                if (effects == null) {
                    effects = SetsKt.emptySet();
                }

                transition = new RoomSessionTransition(snapshot, effects, false, 4, null);
            } else if (event instanceof PresenceEvent.ProviderJoinFailed) {
                RoomPresenceLease lease = ((PresenceEvent.ProviderJoinFailed) event).getLease();
                // Unlike Terminated, any pending join blocks this path, and enterRoom is called
                // instead of tryEnterRoom.
                lease = !this.coordinator.isLeaseHeld(lease) || this.coordinator.hasPendingToken() ? null : lease;
                RoomPresenceLifecycleTransition lifecycle = lease != null ? this.coordinator.enterRoom(lease.getRoomNumber()) : null;
                if (lifecycle != null) {
                    this.state = new ProviderLeaveState(lifecycle.getToken(), RoomLoadState.Ready);
                }

                snapshot = this.coordinator.getSnapshot();
                effects = lifecycle != null && lifecycle.getSendPresenceLeave() ? SetsKt.setOf(new PresenceEffect.PublishEffect(lifecycle.getToken())) : null;
                if (effects == null) {
                    effects = SetsKt.emptySet();
                }

                transition = new RoomSessionTransition(snapshot, effects, false, 4, null);
            } else if (event instanceof PresenceEvent.ProviderJoinUnavailable) {
                // Ending events apply only to an active lease with no pending join; then both
                // renew and release effects are emitted and the flag is true, otherwise nothing is
                // emitted.
                changed = this.coordinator.isLeaseActive(((PresenceEvent.ProviderJoinUnavailable) event).getLease()) && !this.coordinator.hasPendingToken();
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), changed ? leaseEffects(((PresenceEvent.ProviderJoinUnavailable) event).getLease()) : SetsKt.emptySet(), changed);
            } else if (event instanceof PresenceEvent.RoomClosedObserved) {
                changed = this.coordinator.isLeaseActive(((PresenceEvent.RoomClosedObserved) event).getLease()) && !this.coordinator.hasPendingToken();
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), changed ? leaseEffects(((PresenceEvent.RoomClosedObserved) event).getLease()) : SetsKt.emptySet(), changed);
            } else if (event instanceof PresenceEvent.ProviderSessionEnded) {
                changed = this.coordinator.isLeaseActive(((PresenceEvent.ProviderSessionEnded) event).getLease()) && !this.coordinator.hasPendingToken();
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), changed ? leaseEffects(((PresenceEvent.ProviderSessionEnded) event).getLease()) : SetsKt.emptySet(), changed);
            } else if (event instanceof PresenceEvent.LiveListSessionEnded) {
                RoomPresenceLease lease = ((PresenceEvent.LiveListSessionEnded) event).getLease();
                // Same gate as ProviderJoinFailed but using isLeaseActive instead of isLeaseHeld;
                // any pending join blocks re-entry.
                lease = !this.coordinator.isLeaseActive(lease) || this.coordinator.hasPendingToken() ? null : lease;
                RoomPresenceLifecycleTransition lifecycle = lease != null ? this.coordinator.tryEnterRoom(lease.getRoomNumber()) : null;
                if (lifecycle != null) {
                    this.state = new ProviderLeaveState(lifecycle.getToken(), RoomLoadState.Ready);
                }

                snapshot = this.coordinator.getSnapshot();
                effects = lifecycle != null && lifecycle.getSendPresenceLeave() ? SetsKt.setOf(new PresenceEffect.PublishEffect(lifecycle.getToken())) : null;
                if (effects == null) {
                    effects = SetsKt.emptySet();
                }

                transition = new RoomSessionTransition(snapshot, effects, false, 4, null);
            } else if (event instanceof PresenceEvent.ProviderLeaveRequested) {
                // A leave request counts only if its token matches both the coordinator's snapshot
                // and the reducer's leave token, so a request for an earlier switch is ignored.
                boolean matched = this.coordinator.matchesSnapshot(((PresenceEvent.ProviderLeaveRequested) event).getToken()) && Intrinsics.areEqual(this.state.getToken(), ((PresenceEvent.ProviderLeaveRequested) event).getToken());
                boolean shouldTransition;
                if (matched) {
                    // A leave is sent when ready, or after a failure only if a retry is requested
                    switch (this.state.getPhase()) {
                        case Ready:
                            shouldTransition = true;
                            break;
                        case Failed:
                            shouldTransition = ((PresenceEvent.ProviderLeaveRequested) event).getRetryAfterFailure();
                            break;
                        case None:
                        case InFlight:
                        case Completed:
                            shouldTransition = false;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    shouldTransition = false;
                }
                // A repeated request after completion sends nothing but is still reported through
                // the flag.
                boolean dropDuplicate = matched && this.state.getPhase() == RoomLoadState.Completed;
                if (shouldTransition) {
                    // Moving to InFlight before the SendEffect is returned makes a second request
                    // during the same attempt fall into the InFlight case, so one leave is sent
                    // per attempt.
                    this.state = ProviderLeaveState.copyWithDefaults(this.state, null, RoomLoadState.InFlight, 1, null);
                }

                // The flag is true when a leave is sent or a completed duplicate is dropped; e.g.
                // phase InFlight with a matching token gives no effect and false.
                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), shouldTransition ? (Set) SetsKt.setOf(new PresenceEffect.SendEffect(((PresenceEvent.ProviderLeaveRequested) event).getToken())) : SetsKt.emptySet(), shouldTransition || dropDuplicate);
            } else if (event instanceof PresenceEvent.ProviderLeaveCompleted) {
                // Completion applies only to the current token while InFlight and still matching
                // the snapshot; a late reply for an older token leaves the state unchanged and
                // returns false.
                boolean matched = Intrinsics.areEqual(this.state.getToken(), ((PresenceEvent.ProviderLeaveCompleted) event).getToken()) && this.state.getPhase() == RoomLoadState.InFlight && this.coordinator.matchesSnapshot(((PresenceEvent.ProviderLeaveCompleted) event).getToken());
                if (matched) {
                    this.state = ProviderLeaveState.copyWithDefaults(this.state, null, RoomLoadState.Completed, 1, null);
                }

                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), matched);
            } else {
                if (!(event instanceof PresenceEvent.ProviderLeaveFailed)) {
                    // Any event type not handled above throws.
                    throw new NoWhenBranchMatchedException();
                }

                // Failure moves InFlight to Failed, after which only a request with
                // retryAfterFailure set sends the leave again.
                boolean matched = Intrinsics.areEqual(this.state.getToken(), ((PresenceEvent.ProviderLeaveFailed) event).getToken()) && this.state.getPhase() == RoomLoadState.InFlight && this.coordinator.matchesSnapshot(((PresenceEvent.ProviderLeaveFailed) event).getToken());
                if (matched) {
                    this.state = ProviderLeaveState.copyWithDefaults(this.state, null, RoomLoadState.Failed, 1, null);
                }

                transition = new RoomSessionTransition(this.coordinator.getSnapshot(), SetsKt.emptySet(), matched);
            }
        }

        return transition;
    }
}
