/*
 * Decisions that PresenceLeaseController returns and PresenceCoordinator acts on during one
 * presence-join recovery. The apply-snapshot action carries the snapshot to pass on, and
 * terminate-session carries the failure message. The two join actions carry the attempt number the
 * tracker assigned. IgnoreAction is the shared no-op for stale leases and for decisions that
 * change nothing. The coordinator checks only the type of each action, and every type compares by
 * value.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复协调器内部决策
 */
public interface PresenceRecoveryAction {

    public static final class ApplyAuthoritativeSnapshotAction implements PresenceRecoveryAction {

        /**
         * Snapshot from a successful join, passed on unchanged; may be null.
         */
        private final Object snapshot;

        public ApplyAuthoritativeSnapshotAction(Object snapshot) {
            this.snapshot = snapshot;
        }

        public final Object getSnapshot() {
            return this.snapshot;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApplyAuthoritativeSnapshotAction)) {
                return false;
            }
            ApplyAuthoritativeSnapshotAction that = (ApplyAuthoritativeSnapshotAction) other;
            if (Intrinsics.areEqual(this.snapshot, that.snapshot)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            Object value = this.snapshot;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        public String toString() {
            return "ApplyAuthoritativeSnapshot(snapshot=" + this.snapshot + ")";
        }
    }

    /**
     * Produced when JoinAttemptTracker gives up, on a non-305 code or after the attempt limit.
     */
    public static final class TerminateSessionAction implements PresenceRecoveryAction {

        /**
         * Failure message from the join result; may be null.
         */
        private final String message;

        public TerminateSessionAction(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TerminateSessionAction)) {
                return false;
            }
            TerminateSessionAction that = (TerminateSessionAction) other;
            if (Intrinsics.areEqual(this.message, that.message)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            String text = this.message;
            if (text == null) {
                return 0;
            }
            return text.hashCode();
        }

        public String toString() {
            return "TerminateSession(message=" + this.message + ")";
        }
    }

    /**
     * toString prints the same text as PresenceOwnershipEffect.IgnoreEffect, so the two look alike in
     * logs.
     */
    public static final class IgnoreAction implements PresenceRecoveryAction {
        /**
         * The constructor is private, so this is the only instance.
         */
        public static final IgnoreAction INSTANCE = new IgnoreAction();

        private IgnoreAction() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof IgnoreAction;
        }

        public int hashCode() {
            return -1521475278;
        }

        public String toString() {
            return "Ignore";
        }
    }

    /**
     * The attempt is always 2 or more, since retries count up from attempt 1; the first failure
     * gives 2.
     */
    public static final class RetryPresenceJoinAction implements PresenceRecoveryAction {

        private final int attempt;

        public RetryPresenceJoinAction(int attempt) {
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RetryPresenceJoinAction)) {
                return false;
            }
            RetryPresenceJoinAction that = (RetryPresenceJoinAction) other;
            return this.attempt == that.attempt;
        }

        public int hashCode() {
            return Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "RetryPresenceJoin(attempt=" + this.attempt + ")";
        }
    }

    /**
     * Returned only when a new recovery starts, so the attempt from the tracker is 1.
     */
    public static final class RequestPresenceJoinAction implements PresenceRecoveryAction {

        private final int attempt;

        public RequestPresenceJoinAction(int attempt) {
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestPresenceJoinAction)) {
                return false;
            }
            RequestPresenceJoinAction that = (RequestPresenceJoinAction) other;
            return this.attempt == that.attempt;
        }

        public int hashCode() {
            return Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "RequestPresenceJoin(attempt=" + this.attempt + ")";
        }
    }
}
