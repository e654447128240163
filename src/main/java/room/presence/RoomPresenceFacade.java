/*
 * Turns caller requests about room presence into events for one PresenceReducer and reduces the
 * resulting RoomSessionTransition to what each caller needs. applyMutation and cancelJoin call
 * accepts and isTokenValid directly. Every other method builds one PresenceEvent, passes it to
 * reduce, and then reads the transition's applied flag, its effect set or its resulting state.
 * Because even the methods that return a boolean go through reduce, treat each call as an event
 * sent to the coordinator, whatever the method is named. The class keeps no state of its own
 * beyond the coordinator reference.
 */
package room.presence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomPresenceFacade {
    /**
     * This is the only collaborator, and every method uses it, so all calls through one facade act
     * on the same reducer.
     */
    private final PresenceReducer coordinator;

    public RoomPresenceFacade(PresenceReducer coordinator) {
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        this.coordinator = coordinator;
    }

    public final boolean applyMutation(RoomPresenceLease lease, kotlin.jvm.functions.Function0 mutation) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(mutation, "mutation");
        // No event is built here. The mutation is handed on without being run by the facade, and
        // accepts decides what becomes of it.
        return this.coordinator.accepts(lease, mutation);
    }

    public final boolean cancelJoin(RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // This is the only method besides applyMutation that skips reduce; it returns
        // isTokenValid's answer as is.
        return this.coordinator.isTokenValid(token);
    }

    public final boolean requestJoin(RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Sends a CreateRoomHttpCallback for the token and keeps only the applied flag, discarding
        // the effects and the state.
        return this.coordinator.reduce(new PresenceEvent.CreateRoomHttpCallback(token)).isApplied();
    }

    public final RoomPresenceLifecycleTransition findLease(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Sends LiveListSessionEnded and then keeps only the PublishEffect entries from the effect
        // set.
        Iterable effects = this.coordinator.reduce(new PresenceEvent.LiveListSessionEnded(lease)).getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.PublishEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.PublishEffect publishEffect = (PresenceEffect.PublishEffect) CollectionsKt.firstOrNull(matches);
        PresenceEffect.PublishEffect effect = publishEffect;
        // With no PublishEffect, for example when the set is empty, the result is null. Otherwise
        // the first one in the set's iteration order supplies the token, and the flag is always
        // true.
        if (effect == null) {
            return null;
        }
        return new RoomPresenceLifecycleTransition(effect.getToken(), true);
    }

    public final boolean isLeaseHeld(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Reports the applied flag of an ObserverHttpCallback event for this lease.
        return this.coordinator.reduce(new PresenceEvent.ObserverHttpCallback(lease)).isApplied();
    }

    public final boolean isJoinQueued(RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Reports the applied flag of an OwnerPrepareRoomHttpCallback event for the token.
        return this.coordinator.reduce(new PresenceEvent.OwnerPrepareRoomHttpCallback(token)).isApplied();
    }

    public final boolean confirmJoin(RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Reports the applied flag of a PreJoinHttpCallback event for the token.
        return this.coordinator.reduce(new PresenceEvent.PreJoinHttpCallback(token)).isApplied();
    }

    public final boolean rejectJoin(RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Reports the applied flag of a PresenceJoinCancelled event for the token.
        return this.coordinator.reduce(new PresenceEvent.PresenceJoinCancelled(token)).isApplied();
    }

    public final RoomSessionTransition advanceJoin(RoomPresenceJoinToken token, int businessCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the whole transition rather than a flag, so the caller can inspect state,
        // effects and applied together; businessCode travels inside the event.
        return this.coordinator.reduce(new PresenceEvent.PresenceJoinRejected(token, businessCode));
    }

    public final RoomSessionTransition openRoom(String roomNumber, RoomPresenceLease expectedLease) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // roomNumber goes into the event untrimmed, and expectedLease is not null-checked here.
        return this.coordinator.reduce(new PresenceEvent.PresenceJoinRequested(roomNumber, expectedLease));
    }

    public final RoomPresenceLifecycleTransition findLeaseRecord(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same pattern as findLease, with a ProviderJoinFailed event: null when there is no
        // PublishEffect, otherwise the first one's token with the flag true.
        Iterable effects = this.coordinator.reduce(new PresenceEvent.ProviderJoinFailed(lease)).getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.PublishEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.PublishEffect publishEffect = (PresenceEffect.PublishEffect) CollectionsKt.firstOrNull(matches);
        PresenceEffect.PublishEffect effect = publishEffect;
        if (effect == null) {
            return null;
        }
        return new RoomPresenceLifecycleTransition(effect.getToken(), true);
    }

    public final boolean isMember(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // True only when the effects contain a RenewLeaseEffect equal to one built from this same
        // lease. Lease equality covers room, generation and owner, so a renewal for generation 4
        // does not match a query for generation 3 of the same room.
        return this.coordinator.reduce(new PresenceEvent.ProviderJoinUnavailable(lease)).getEffects().contains(new PresenceEffect.RenewLeaseEffect(lease));
    }

    public final boolean isSwitchPending(RoomPresenceTransitionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Reports the applied flag of a ProviderLeaveCompleted event for the transition token.
        return this.coordinator.reduce(new PresenceEvent.ProviderLeaveCompleted(token)).isApplied();
    }

    public final boolean cancelSwitch(RoomPresenceTransitionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Reports the applied flag of a ProviderLeaveFailed event for the transition token.
        return this.coordinator.reduce(new PresenceEvent.ProviderLeaveFailed(token)).isApplied();
    }

    public final RoomSessionTransition requestSwitch(RoomPresenceTransitionToken token, boolean retryAfterFailure) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the full transition; retryAfterFailure is carried into the
        // ProviderLeaveRequested event unchanged.
        return this.coordinator.reduce(new PresenceEvent.ProviderLeaveRequested(token, retryAfterFailure));
    }

    public final boolean hasMember(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same RenewLeaseEffect membership test as isMember, but driven by a ProviderSessionEnded
        // event.
        return this.coordinator.reduce(new PresenceEvent.ProviderSessionEnded(lease)).getEffects().contains(new PresenceEffect.RenewLeaseEffect(lease));
    }

    public final boolean isRoomOpen(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Reports the applied flag of a RestoreCancelled event; roomNumber is not trimmed here.
        return this.coordinator.reduce(new PresenceEvent.RestoreCancelled(roomNumber)).isApplied();
    }

    public final boolean closeRoom(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Reports the applied flag of a RestoreStarted event; roomNumber is not trimmed here.
        return this.coordinator.reduce(new PresenceEvent.RestoreStarted(roomNumber)).isApplied();
    }

    public final boolean hasPresence(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same RenewLeaseEffect membership test as isMember, but driven by a RoomClosedObserved
        // event.
        return this.coordinator.reduce(new PresenceEvent.RoomClosedObserved(lease)).getEffects().contains(new PresenceEffect.RenewLeaseEffect(lease));
    }

    public final RoomPresenceLifecycleTransition findSwitchingLease(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        RoomSessionTransition transition = this.coordinator.reduce(new PresenceEvent.RoomSwitchStarted(roomNumber));
        // Returns null unless the resulting state names the trimmed input room and its phase is
        // Switching. For example, with input " 42 " the state must hold "42".
        if (!Intrinsics.areEqual(transition.getState().getRoomNumber(), StringsKt.trim(roomNumber).toString()) || transition.getState().getPhase() != PresencePhase.Switching) {
            return null;
        }
        Iterable effects = transition.getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.PublishEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.PublishEffect publishEffect = (PresenceEffect.PublishEffect) CollectionsKt.firstOrNull(matches);
        PresenceEffect.PublishEffect effect = publishEffect;
        RoomPresenceTransitionToken transitionToken = effect != null ? effect.getToken() : null;
        // Without a PublishEffect, the token falls back to currentSnapshot() and the flag is
        // false. The caller still gets a transition but can tell that nothing was published.
        return new RoomPresenceLifecycleTransition(transitionToken == null ? this.coordinator.currentSnapshot() : transitionToken, publishEffect != null);
    }

    public final RoomPresenceLifecycleTransition findLeaseTransfer(RoomPresenceLease lease, boolean retryAfterFailure) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // The Terminated event carries retryAfterFailure. As in findLease, the result is null
        // unless some PublishEffect exists.
        Iterable effects = this.coordinator.reduce(new PresenceEvent.Terminated(lease, retryAfterFailure)).getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.PublishEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.PublishEffect publishEffect = (PresenceEffect.PublishEffect) CollectionsKt.firstOrNull(matches);
        PresenceEffect.PublishEffect effect = publishEffect;
        if (effect == null) {
            return null;
        }
        return new RoomPresenceLifecycleTransition(effect.getToken(), true);
    }

    public final RoomPresenceLease findCollapsedLease(String roomNumber, kotlin.jvm.functions.Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        RoomSessionTransition transition = this.coordinator.reduce(new PresenceEvent.Collapsed(roomNumber, heartbeat));
        RoomPresenceLease lease = transition.getState().toLease();
        // All four checks must pass: the new state yields a lease, the event was applied, the
        // lease room equals the trimmed input, and the owner is Collapsed. A lease owned by
        // Foreground, for instance, gives null.
        if (lease == null || !transition.isApplied() || !Intrinsics.areEqual(lease.getRoomNumber(), StringsKt.trim(roomNumber).toString()) || lease.getOwner() != ForegroundState.Collapsed) {
            return null;
        }
        return lease;
    }

    public final RoomSessionTransition probeJoin(RoomPresenceJoinToken token, kotlin.jvm.functions.Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        RoomSessionTransition transition = this.coordinator.reduce(new PresenceEvent.PendingPresenceJoinAuthorized(token, heartbeat));
        boolean granted = false;
        Iterable effects = transition.getEffects();
        // The isEmpty test only skips iteration for an empty collection, which leaves granted
        // false. The loop stops at the first GrantEffect it meets.
        if (!(effects instanceof Collection) || !((Collection) effects).isEmpty()) {
            Iterator it = effects.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object effect = it.next();
                    boolean result = effect instanceof PresenceEffect.GrantEffect;
                    if (result) {
                        granted = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Without any GrantEffect the whole transition is discarded and null is returned.
        if (granted) {
            return transition;
        }
        return null;
    }

    public final RoomPresenceLease findRetryTarget(RoomPresenceTransitionToken token, kotlin.jvm.functions.Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        // Unlike the lookup methods above, this one searches for RevokeEffect, not PublishEffect.
        Iterable effects = this.coordinator.reduce(new PresenceEvent.RestoreSucceeded(token, heartbeat)).getEffects();
        ArrayList matches = new ArrayList();
        for (Object element : effects) {
            if (element instanceof PresenceEffect.RevokeEffect) {
                matches.add(element);
            }
        }
        PresenceEffect.RevokeEffect revokeEffect = (PresenceEffect.RevokeEffect) CollectionsKt.firstOrNull(matches);
        PresenceEffect.RevokeEffect effect = revokeEffect;
        // Returns the lease of the first RevokeEffect in iteration order, or null when there is
        // none.
        if (effect != null) {
            return effect.getLease();
        }
        return null;
    }
}
