package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复请求租约控制器
 */
public final class PresenceLeaseController {

    private final JoinAttemptTracker tracker;

    /**
     * maxAttempts must be positive, or the tracker throws IllegalArgumentException.
     */
    public PresenceLeaseController(int maxAttempts) {
        this.tracker = new JoinAttemptTracker(maxAttempts);
    }

    public final void releaseLease(RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        this.tracker.release(lease);
    }

    /**
     * A stale lease drops any recovery tracked for it and never retries or terminates. Unchanged
     * from the tracker, meaning this lease is not the one being recovered, also maps to Ignore.
     */
    public final PresenceAction2 onJoinFailure(RoomPresenceLease lease, boolean isCurrent, int businessCode, String message) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceAction2.IgnoreAction.INSTANCE;
        }
        JoinDecision joinDecisionOnFailure = this.tracker.onFailure(lease, businessCode);
        if (joinDecisionOnFailure instanceof JoinDecision.Retry) {
            return new PresenceAction2.RetryPresenceJoinAction(((JoinDecision.Retry) joinDecisionOnFailure).getAttempt());
        } else if (Intrinsics.areEqual(joinDecisionOnFailure, JoinDecision.GiveUp.INSTANCE)) {
            return new PresenceAction2.TerminateSessionAction(message);
        } else {
            return PresenceAction2.IgnoreAction.INSTANCE;
        }
    }

    public final PresenceAction2 onSnapshot(RoomPresenceLease lease, boolean isCurrent, Object snapshot) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceAction2.IgnoreAction.INSTANCE;
        } else if (!Intrinsics.areEqual(this.tracker.complete(lease), JoinDecision.Completed.INSTANCE)) {
            return PresenceAction2.IgnoreAction.INSTANCE;
        } else {
            return new PresenceAction2.ApplyAuthoritativeSnapshotAction(snapshot);
        }
    }

    public final PresenceAction2 beginJoin(RoomPresenceLease lease, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        if (!isCurrent) {
            this.tracker.release(lease);
            return PresenceAction2.IgnoreAction.INSTANCE;
        }
        // A second begin for a lease that is already being recovered yields Unchanged, so no
        // duplicate request is sent.
        JoinDecision joinDecisionTryStart = this.tracker.tryStart(lease);
        if (joinDecisionTryStart instanceof JoinDecision.Started) {
            return new PresenceAction2.RequestPresenceJoinAction(((JoinDecision.Started) joinDecisionTryStart).getAttempt());
        }
        return PresenceAction2.IgnoreAction.INSTANCE;
    }
}
