/*
 * Serialises join and leave commands for a provider transport and hands callers the commands they
 * must send. At most one of a join (activeToken) and a leave (inFlightToken) is outstanding at a
 * time, and one more join can wait in queuedToken. A join that is superseded or left while
 * outstanding is marked cancelled. When it completes, either a compensating leave runs first or
 * the queued join starts. completeJoin and completeLeave free the outstanding slot and call
 * drainQueue. Every public method is synchronized on the queue, so the five token fields change
 * together.
 */
package room.presence;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderTransportQueue {
    /**
     * Token whose transport was joined and not yet confirmed left; only completeLeave for the same
     * token clears it, and isIdle stays false while it is set.
     */
    private RoomProviderTransportToken pendingLeave;
    /**
     * Leave that has been issued and not completed; any new join queues behind it.
     */
    private RoomProviderTransportToken inFlightToken;
    /**
     * Single waiting join; a newer request overwrites it, so only the latest one survives.
     */
    private RoomProviderTransportToken queuedToken;
    /**
     * Join that has been issued and whose completeJoin has not arrived yet.
     */
    private RoomProviderTransportToken activeToken;
    /**
     * Marks the active join as no longer wanted, so completeJoin reports it as canceled instead of
     * Applied.
     */
    private RoomProviderTransportToken cancelledToken;

    // Starts the queued join once no join or leave is in flight.
    private final List drainQueue() {
        if (this.activeToken == null && this.inFlightToken == null) {
            RoomProviderTransportToken roomProviderTransportToken = this.queuedToken;
            if (roomProviderTransportToken == null) {
                return CollectionsKt.emptyList();
            }
            // Clearing the queue before activating means a repeat requestJoin for this token hits
            // the active branch and changes nothing.
            this.queuedToken = null;
            this.activeToken = roomProviderTransportToken;
            return CollectionsKt.listOf(new ProviderTransportCommand.Join(roomProviderTransportToken));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Only an outstanding join that is not cancelled counts. For example, after requestJoin(A) and
     * then requestJoin(B), A's join is still running but isActive(A) is false.
     */
    public final synchronized boolean isActive(RoomProviderTransportToken roomProviderTransportToken) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        return Intrinsics.areEqual(this.activeToken, roomProviderTransportToken) && !Intrinsics.areEqual(this.cancelledToken, roomProviderTransportToken);
    }

    /**
     * Completions for any token other than the active join are Ignored. A cancelled join with joinedTransport
     * true gets a compensating leave that holds the queue until completeLeave.
     */
    public final synchronized RoomProviderTransportJoinCompletion completeJoin(RoomProviderTransportToken roomProviderTransportToken, boolean joinedTransport) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        // A mismatched completion leaves every field untouched, so late or duplicate completions
        // change nothing.
        if (!Intrinsics.areEqual(this.activeToken, roomProviderTransportToken)) {
            return new RoomProviderTransportJoinCompletion(
                    CollectionsKt.emptyList(),
                    JoinDisposition.Ignored
            );
        }

        // The active slot is freed before branching so that the compensating leave or drainQueue
        // can take over.
        this.activeToken = null;
        if (!Intrinsics.areEqual(this.cancelledToken, roomProviderTransportToken)) {
            // With joinedTransport true, the token stays marked for leave until its leave completes.
            if (joinedTransport) {
                this.pendingLeave = roomProviderTransportToken;
            }

            // The Applied path issues no commands and does not drain the queue.
            return new RoomProviderTransportJoinCompletion(
                    CollectionsKt.emptyList(),
                    JoinDisposition.Applied
            );
        }

        this.cancelledToken = null;
        // Example: requestJoin(A), then requestJoin(B) cancels A and queues B; completeJoin(A,
        // true) returns Leave(A), and completeLeave(A) later returns Join(B).
        if (joinedTransport) {
            this.pendingLeave = roomProviderTransportToken;
            this.inFlightToken = roomProviderTransportToken;
            return new RoomProviderTransportJoinCompletion(
                    CollectionsKt.listOf(new ProviderTransportCommand.Leave(roomProviderTransportToken)),
                    JoinDisposition.CanceledWithCompensatingLeave
            );
        }

        // With no transport to undo, the queued join starts at once; in the same example,
        // completeJoin(A, false) returns Join(B) directly.
        return new RoomProviderTransportJoinCompletion(
                drainQueue(),
                JoinDisposition.CanceledWithoutTransport
        );
    }

    public final synchronized List completeLeave(RoomProviderTransportToken roomProviderTransportToken) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        // Only the completion of the in-flight leave counts; any other token gets no commands and
        // no state change.
        if (!Intrinsics.areEqual(this.inFlightToken, roomProviderTransportToken)) {
            return CollectionsKt.emptyList();
        }

        this.inFlightToken = null;
        // pendingLeave is cleared only when it names this token, so a pending leave for another
        // token survives.
        if (Intrinsics.areEqual(this.pendingLeave, roomProviderTransportToken)) {
            this.pendingLeave = null;
        }

        return drainQueue();
    }

    public final synchronized boolean isPendingLeave(RoomProviderTransportToken roomProviderTransportToken) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        return Intrinsics.areEqual(this.pendingLeave, roomProviderTransportToken);
    }

    public final synchronized boolean isIdle() {
        // The queue is idle only when no join is active, no leave is in flight, none is queued and
        // no joined transport awaits a leave; cancelledToken is not part of the check.
        return this.activeToken == null
                && this.inFlightToken == null
                && this.queuedToken == null
                && this.pendingLeave == null;
    }

    /**
     * Repeating the active or queued token is a no-op, except that repeating a cancelled active
     * token clears its cancel mark and the queued join. While anything is outstanding, the new
     * token replaces the queued one and the active join is marked cancelled, so its completion is
     * not applied.
     */
    public final synchronized List requestJoin(RoomProviderTransportToken roomProviderTransportToken) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        // Example: active A, then requestJoin(B) cancels A and queues B; requestJoin(A) then
        // restores A and drops B, and returns nothing because A's join is still running.
        if (Intrinsics.areEqual(this.activeToken, roomProviderTransportToken)) {
            if (Intrinsics.areEqual(this.cancelledToken, roomProviderTransportToken)) {
                this.cancelledToken = null;
                this.queuedToken = null;
            }

            return CollectionsKt.emptyList();
        }

        if (Intrinsics.areEqual(this.queuedToken, roomProviderTransportToken)) {
            return CollectionsKt.emptyList();
        }

        // If only a leave is in flight, nothing is cancelled and the new token just waits;
        // completeLeave later returns its Join.
        if (this.activeToken != null || this.inFlightToken != null) {
            if (this.activeToken != null) {
                this.cancelledToken = this.activeToken;
            }

            this.queuedToken = roomProviderTransportToken;
            return CollectionsKt.emptyList();
        }

        // Nothing is outstanding, so the join starts immediately and its completeJoin will be
        // matched against activeToken.
        this.activeToken = roomProviderTransportToken;
        return CollectionsKt.listOf(new ProviderTransportCommand.Join(roomProviderTransportToken));
    }

    /**
     * Checks run in order: queued, active, in flight, then busy, and the first match decides.
     * Leaving a queued join only drops it. Leaving the active join only marks it cancelled, so
     * completeJoin later decides whether a compensating Leave is needed.
     */
    public final synchronized RoomProviderTransportLeaveRequest requestLeave(RoomProviderTransportToken roomProviderTransportToken) {
        Intrinsics.checkNotNullParameter(roomProviderTransportToken, "token");
        if (Intrinsics.areEqual(this.queuedToken, roomProviderTransportToken)) {
            this.queuedToken = null;
            return new RoomProviderTransportLeaveRequest(
                    CollectionsKt.emptyList(),
                    LeaveDisposition.QueuedJoinCanceled
            );
        }

        if (Intrinsics.areEqual(this.activeToken, roomProviderTransportToken)) {
            this.cancelledToken = roomProviderTransportToken;
            return new RoomProviderTransportLeaveRequest(
                    CollectionsKt.emptyList(),
                    LeaveDisposition.JoinCancellationPending
            );
        }

        if (Intrinsics.areEqual(this.inFlightToken, roomProviderTransportToken)) {
            return new RoomProviderTransportLeaveRequest(
                    CollectionsKt.emptyList(),
                    LeaveDisposition.AlreadyInFlight
            );
        }

        // A join or leave for another token is outstanding, so no leave is started and no state
        // changes.
        if (this.activeToken != null || this.inFlightToken != null) {
            return new RoomProviderTransportLeaveRequest(
                    CollectionsKt.emptyList(),
                    LeaveDisposition.NoTransport
            );
        }

        // The leave is now in flight and blocks new joins until completeLeave(token) clears it and
        // drains the queue.
        this.inFlightToken = roomProviderTransportToken;
        return new RoomProviderTransportLeaveRequest(
                CollectionsKt.listOf(new ProviderTransportCommand.Leave(roomProviderTransportToken)),
                LeaveDisposition.Started
        );
    }
}
