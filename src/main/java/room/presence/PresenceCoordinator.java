/*
 * Runs the asynchronous presence-join recovery loop on top of PresenceLeaseController, reaching
 * out only through callbacks the owner supplies. tryJoin asks the controller to begin, then
 * requestJoin sends a RecoveryJoinRequest through requestPresenceJoin with a callback into
 * onJoinResult. On success, applySnapshot passes the snapshot to applyAuthoritativeSnapshot only
 * once the controller confirms completion. On failure, handleFailure schedules rejoin through
 * scheduleRetry, calls terminateSession, or does nothing. isCurrentGeneration is asked again at
 * each step, since the lease can go stale between a request and its result.
 */
package room.presence;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复协调器
 */
public final class PresenceCoordinator {

    /**
     * Called with a lease; must return a Boolean saying whether the lease still belongs to the
     * current generation.
     */
    private final Function1 isCurrentGeneration;
    private final PresenceLeaseController leases;

    /**
     * Called with the lease and the snapshot from a successful, completed join.
     */
    private final Function2 applyAuthoritativeSnapshot;
    /**
     * Called with the lease and the failure message once recovery gives up.
     */
    private final Function2 terminateSession;

    public PresenceCoordinator(int maxAttempts, Function1 isCurrentGeneration, Function2 applyAuthoritativeSnapshot, Function2 terminateSession) {
        Intrinsics.checkNotNullParameter(isCurrentGeneration, "isCurrentGeneration");
        Intrinsics.checkNotNullParameter(applyAuthoritativeSnapshot, "applyAuthoritativeSnapshot");
        Intrinsics.checkNotNullParameter(terminateSession, "terminateSession");
        this.isCurrentGeneration = isCurrentGeneration;
        this.applyAuthoritativeSnapshot = applyAuthoritativeSnapshot;
        this.terminateSession = terminateSession;
        // Each coordinator owns its own controller and so its own single recovery slot.
        this.leases = new PresenceLeaseController(maxAttempts);
    }

    public final void release(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        this.leases.releaseLease(lease);
    }

    private final void applySnapshot(RoomPresenceLease lease, Object snapshot) {
        // The generation flag is passed in so a stale lease is released instead of completed.
        PresenceRecoveryAction action = this.leases.onSnapshot(lease, ((Boolean) this.isCurrentGeneration.invoke(lease)).booleanValue(), snapshot);
        if (action instanceof PresenceRecoveryAction.ApplyAuthoritativeSnapshotAction) {
            this.applyAuthoritativeSnapshot.invoke(lease, ((PresenceRecoveryAction.ApplyAuthoritativeSnapshotAction) action).getSnapshot());
        }
    }

    private final void requestJoin(final RoomPresenceLease lease, final String roomPassword, final Function2 requestPresenceJoin, final Function1 scheduleRetry) {
        // Checked again here because this runs both for the first request and for each scheduled
        // retry, which may fire after the lease went stale.
        if (!((Boolean) this.isCurrentGeneration.invoke(lease)).booleanValue()) {
            this.leases.releaseLease(lease);
            return;
        }
        // Passing false with mask 4 makes sessionRecovery true; the callback carries the same
        // password and callbacks forward so every retry reuses them.
        requestPresenceJoin.invoke(new RecoveryJoinRequest(lease.getRoomNumber(), roomPassword, false, 4, null), new Function1() {
            @Override
            public final Object invoke(Object result) {
                return PresenceCoordinator.onJoinResult(PresenceCoordinator.this, lease, roomPassword, requestPresenceJoin, scheduleRetry, (PresenceJoinResult) result);
            }
        });
    }

    public final boolean tryJoin(RoomPresenceLease lease, String roomPassword, Function2 requestPresenceJoin, Function1 scheduleRetry) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(roomPassword, "roomPassword");
        Intrinsics.checkNotNullParameter(requestPresenceJoin, "requestPresenceJoin");
        Intrinsics.checkNotNullParameter(scheduleRetry, "scheduleRetry");
        // Only RequestPresenceJoinAction starts a request; Ignore, returned for a stale lease or a
        // join already in flight for the same lease, gives false.
        if (!(this.leases.beginJoin(lease, ((Boolean) this.isCurrentGeneration.invoke(lease)).booleanValue()) instanceof PresenceRecoveryAction.RequestPresenceJoinAction)) {
            return false;
        }
        requestJoin(lease, roomPassword, requestPresenceJoin, scheduleRetry);
        return true;
    }

    private static final Unit onJoinResult(PresenceCoordinator coordinator, RoomPresenceLease lease, String roomPassword, Function2 requestPresenceJoin, Function1 scheduleRetry, PresenceJoinResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof PresenceJoinResult.SuccessResult) {
            coordinator.applySnapshot(lease, ((PresenceJoinResult.SuccessResult) result).getSnapshot());
        } else {
            if (!(result instanceof PresenceJoinResult.FailureResult)) {
                // Only the two shown result types are handled; any other implementation throws.
                throw new NoWhenBranchMatchedException();
            }
            coordinator.handleFailure(lease, roomPassword, (PresenceJoinResult.FailureResult) result, requestPresenceJoin, scheduleRetry);
        }
        return Unit.INSTANCE;
    }

    private final void handleFailure(RoomPresenceLease lease, String roomPassword, PresenceJoinResult.FailureResult result, Function2 requestPresenceJoin, Function1 scheduleRetry) {
        PresenceRecoveryAction action;
        boolean isCurrent = ((Boolean) isCurrentGeneration.invoke(lease)).booleanValue();
        // The business code drives the retry decision in the tracker, while the message is kept
        // for termination.
        action = leases.onJoinFailure(lease, isCurrent, result.getBusinessCode(), result.getMessage());
        if (action instanceof PresenceRecoveryAction.RetryPresenceJoinAction) {
            // The retry does not run now: scheduleRetry receives a Function0 and decides when
            // rejoin runs.
            scheduleRetry.invoke((Function0) () -> rejoin(this, lease, roomPassword, requestPresenceJoin, scheduleRetry));
        } else {
            // IgnoreAction, for a stale or untracked lease, ends the loop with no side effects.
            if (!(action instanceof PresenceRecoveryAction.TerminateSessionAction)) {
                return;
            }
            terminateSession.invoke(lease, ((PresenceRecoveryAction.TerminateSessionAction) action).getMessage());
        }
    }

    private static final Unit rejoin(PresenceCoordinator coordinator, RoomPresenceLease lease, String roomPassword, Function2 requestPresenceJoin, Function1 scheduleRetry) {
        coordinator.requestJoin(lease, roomPassword, requestPresenceJoin, scheduleRetry);
        return Unit.INSTANCE;
    }
}
