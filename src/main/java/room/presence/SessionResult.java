/*
 * The two outcomes of a room session request. RetryResult names a room to retry, and GenericResult
 * passes on a business code and an optional message. TransitionResultMapper chooses between them.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public interface SessionResult {

    /**
     * Equality and hash depend on the room number alone.
     */
    public static final class RetryResult implements SessionResult {
        private final String roomNumber;

        public RetryResult(String roomNumber) {
            Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
            this.roomNumber = roomNumber;
        }

        public final String getRoomNumber() {
            return this.roomNumber;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RetryResult)) {
                return false;
            }
            RetryResult retryResult = (RetryResult) other;
            return Intrinsics.areEqual(this.roomNumber, retryResult.roomNumber);
        }

        public int hashCode() {
            return this.roomNumber.hashCode();
        }

        public String toString() {
            return "Retry(roomNumber=" + this.roomNumber + ")";
        }
    }

    /**
     * message may be null. Equality and hash use only businessCode and message.
     */
    public static final class GenericResult implements SessionResult {
        private final int businessCode;
        private final boolean success;
        private final String message;

        public GenericResult(int businessCode, String message) {
            this.businessCode = businessCode;
            this.message = message;
            this.success = true;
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
            if (!(other instanceof GenericResult)) {
                return false;
            }
            GenericResult genericResult = (GenericResult) other;
            return this.businessCode == genericResult.businessCode && Intrinsics.areEqual(this.message, genericResult.message);
        }

        public int hashCode() {
            // A null message hashes as 0, matching equals treating two null messages as equal.
            int result = Integer.hashCode(this.businessCode) * 31;
            String message = this.message;
            return result + (message == null ? 0 : message.hashCode());
        }

        public String toString() {
            return "Generic(businessCode=" + this.businessCode + ", message=" + this.message + ")";
        }
    }
}
