/*
 * Turns JoinAttemptTracker decisions into PresenceRecoveryAction values for PresenceCoordinator.
 * Each entry point first checks the caller's isCurrent flag. When the flag is false, it releases
 * the lease in the tracker and returns IgnoreAction, so a stale lease never starts, retries or
 * completes a recovery. Otherwise it asks the tracker and maps the decision, and any decision it
 * does not expect becomes IgnoreAction.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复请求租约控制器
 */
public final class PresenceLeaseController {

    private final JoinAttemptTracker tracker;

    public PresenceLeaseController(int maxAttempts) {
        this.tracker = new JoinAttemptTracker(maxAttempts);
    }

    public final void releaseLease(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        this.tracker.release(lease);
    }

    public final PresenceRecoveryAction onJoinFailure(RoomPresenceLease lease, boolean isCurrent, int businessCode, String message) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceRecoveryAction.IgnoreAction.INSTANCE;
        }
        JoinDecision joinDecisionOnFailure = this.tracker.onFailure(lease, businessCode);
        // Retry maps to a retry action with the next attempt number, GiveUp to termination with
        // the failure message, and Unchanged (no matching recovery) to Ignore.
        if (joinDecisionOnFailure instanceof JoinDecision.Retry) {
            return new PresenceRecoveryAction.RetryPresenceJoinAction(((JoinDecision.Retry) joinDecisionOnFailure).getAttempt());
        } else if (Intrinsics.areEqual(joinDecisionOnFailure, JoinDecision.GiveUp.INSTANCE)) {
            return new PresenceRecoveryAction.TerminateSessionAction(message);
        } else {
            return PresenceRecoveryAction.IgnoreAction.INSTANCE;
        }
    }

    public final PresenceRecoveryAction onSnapshot(RoomPresenceLease lease, boolean isCurrent, Object snapshot) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceRecoveryAction.IgnoreAction.INSTANCE;
        } else if (!Intrinsics.areEqual(this.tracker.complete(lease), JoinDecision.Completed.INSTANCE)) {
            return PresenceRecoveryAction.IgnoreAction.INSTANCE;
        } else {
            return new PresenceRecoveryAction.ApplyAuthoritativeSnapshotAction(snapshot);
        }
    }

    public final PresenceRecoveryAction beginJoin(RoomPresenceLease lease, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceRecoveryAction.IgnoreAction.INSTANCE;
        }
        JoinDecision joinDecisionTryStart = this.tracker.tryStart(lease);
        // Started carries attempt 1 from tryStart; Unchanged for a join already in flight becomes
        // Ignore.
        if (joinDecisionTryStart instanceof JoinDecision.Started) {
            return new PresenceRecoveryAction.RequestPresenceJoinAction(((JoinDecision.Started) joinDecisionTryStart).getAttempt());
        }
        return PresenceRecoveryAction.IgnoreAction.INSTANCE;
    }
}
