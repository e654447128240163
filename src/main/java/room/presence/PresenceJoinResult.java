/*
 * Models the outcome of one presence-join request: either a success with an opaque snapshot, or a
 * failure with a business code and message. PresenceCoordinator.onJoinResult branches on exactly
 * these two types and throws for anything else. Both types compare by value.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复请求结果
 */
public interface PresenceJoinResult {

    public static final class SuccessResult implements PresenceJoinResult {

        /**
         * Opaque to this code and may be null, which equals and hashCode allow for.
         */
        private final Object snapshot;

        public SuccessResult(Object snapshot) {
            this.snapshot = snapshot;
        }

        public final Object getSnapshot() {
            return this.snapshot;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessResult)) {
                return false;
            }
            SuccessResult that = (SuccessResult) other;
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
            return "Success(snapshot=" + this.snapshot + ")";
        }
    }

    public static final class FailureResult implements PresenceJoinResult {

        /**
         * Compared in JoinAttemptTracker.onFailure to choose between retry and give-up.
         */
        private final int businessCode;
        /**
         * May be null; it goes unchanged to terminateSession when recovery gives up.
         */
        private final String message;

        public FailureResult(int businessCode, String message) {
            this.businessCode = businessCode;
            this.message = message;
        }

        public final int getBusinessCode() {
            return this.businessCode;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailureResult)) {
                return false;
            }
            FailureResult that = (FailureResult) other;
            if (this.businessCode != that.businessCode) {
                return false;
            }
            if (Intrinsics.areEqual(this.message, that.message)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Combines code, then message, with factor 31; a null message adds 0.
            int result = Integer.hashCode(this.businessCode);
            return (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        }

        public String toString() {
            return "Failure(businessCode=" + this.businessCode + ", message=" + this.message + ")";
        }
    }
}
