/*
 * Immutable pair of a presence retry decision and the room presence snapshot expected for that
 * retry, with equality, hashing and text built from both values. Both are required non-null, so
 * hashCode dereferences them without null checks.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import room.presence.RoomPresenceSnapshot;
import room.presence.SessionResult;

final class PendingPresenceJoinRetry {
    private final SessionResult.RetryResult decision;
    private final RoomPresenceSnapshot expectedSnapshot;

    public PendingPresenceJoinRetry(SessionResult.RetryResult retryResult, RoomPresenceSnapshot roomPresenceSnapshot) {
        Intrinsics.checkNotNullParameter(retryResult, "decision");
        Intrinsics.checkNotNullParameter(roomPresenceSnapshot, "expectedSnapshot");
        this.decision = retryResult;
        this.expectedSnapshot = roomPresenceSnapshot;
    }

    public final SessionResult.RetryResult getDecision() {
        return this.decision;
    }

    public final RoomPresenceSnapshot getExpectedSnapshot() {
        return this.expectedSnapshot;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingPresenceJoinRetry)) {
            return false;
        }
        PendingPresenceJoinRetry pendingPresenceJoinRetry = (PendingPresenceJoinRetry) other;
        // Two pending retries are equal only when both the decision and the expected snapshot are
        // equal by their own equals methods, so equality depends on how those types define it.
        return Intrinsics.areEqual(this.decision, pendingPresenceJoinRetry.decision) && Intrinsics.areEqual(this.expectedSnapshot, pendingPresenceJoinRetry.expectedSnapshot);
    }

    public final int hashCode() {
        return (this.decision.hashCode() * 31) + this.expectedSnapshot.hashCode();
    }

    public final String toString() {
        return "PendingPresenceJoinRetry(decision=" + this.decision + ", expectedSnapshot=" + this.expectedSnapshot + ")";
    }
}
