/*
 * Two-case result of lifecycle calls. Success wraps any data, including null, and Failure carries
 * an optional message and error code plus a required FailureKind. Callers branch with instanceof.
 * isRetryable and the session check in PetLifecycleMappersKt read only the disposition. Both cases
 * compare and hash by value.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public interface PetLifecycleResult {
    final class Failure implements PetLifecycleResult {
        private final String message;
        private final String errorCode;
        private final FailureKind disposition;

        public Failure(String message, String errorCode, FailureKind disposition) {
            // Only the disposition is required; message and errorCode may be null.
            Intrinsics.checkNotNullParameter(disposition, "disposition");
            this.message = message;
            this.errorCode = errorCode;
            this.disposition = disposition;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final FailureKind getDisposition() {
            return this.disposition;
        }

        /**
         * True only for RETRYABLE; every other disposition, including SESSION_INVALID, is not
         * retryable.
         */
        public final boolean isRetryable() {
            return this.disposition == FailureKind.RETRYABLE;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure that = (Failure) other;
            // areEqual accepts nulls, so two failures with null messages compare equal on that
            // field.
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
                return false;
            }
            return this.disposition == that.disposition;
        }

        public int hashCode() {
            // Null message or code contributes 0 before the multiply by 31.
            int result = this.message == null ? 0 : this.message.hashCode();
            result *= 31;
            result += this.errorCode == null ? 0 : this.errorCode.hashCode();
            result *= 31;
            result += this.disposition.hashCode();
            return result;
        }

        public String toString() {
            return "Failure(message=" + this.message
                    + ", errorCode=" + this.errorCode
                    + ", disposition=" + this.disposition + ")";
        }
    }

    final class Success implements PetLifecycleResult {
        private final Object data;

        public Success(Object data) {
            this.data = data;
        }

        public final Object getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success that = (Success) other;
            // Two Success values with null data are equal and both hash to 0.
            return Intrinsics.areEqual(this.data, that.data);
        }

        public int hashCode() {
            if (this.data == null) {
                return 0;
            }
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }
}
