/*
 * Outcome passed to a registration callback: Success holds the login data with its personal ID,
 * and Failure holds a reason and an optional message. Both subclasses build equals, hashCode and
 * toString from their fields, so results compare by value.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;

public abstract class RegisterResult {
    /**
     * Subclasses reach the private constructor through this one by passing null; the marker itself
     * is ignored.
     */
    public RegisterResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private RegisterResult() {
    }

    public static final class Success extends RegisterResult {
        private final LoginInfoBean info;
        private final String personalId;

        /**
         * Both arguments are checked for null, and RegisterCallback also ensures personalId is
         * non-empty before building a Success.
         */
        public Success(LoginInfoBean info, String personalId) {
            super(null);
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(personalId, "personalId");
            this.info = info;
            this.personalId = personalId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // Equal only when both the info and the personal ID are equal; info is compared with
            // LoginInfoBean's own equals.
            if (Intrinsics.areEqual(this.info, success.info) && Intrinsics.areEqual(this.personalId, success.personalId)) {
                return true;
            }
            return false;
        }

        public final LoginInfoBean getInfo() {
            return this.info;
        }

        public final String getPersonalId() {
            return this.personalId;
        }

        public int hashCode() {
            // Combines the same two fields that equals compares, so equal results hash alike.
            return (this.info.hashCode() * 31) + this.personalId.hashCode();
        }

        public String toString() {
            return "Success(info=" + this.info + ", personalId=" + this.personalId + ")";
        }
    }

    public static final class Failure extends RegisterResult {
        private final String message;
        private final RegisterFailureReason reason;

        /**
         * Bit 2 of mask marks the message as omitted, so it becomes null whatever message holds.
         * Example: Failure(REQUEST, "x", 2, null) has a null message; mask = 0 keeps "x".
         */
        public Failure(RegisterFailureReason registerFailureReason, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(registerFailureReason, (mask & 2) != 0 ? null : message);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // The reason is compared by enum identity and the message with null allowed, so
            // Failure(CLOSED, null) differs from Failure(CLOSED, "x").
            if (this.reason != failure.reason || !Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        public final RegisterFailureReason getReason() {
            return this.reason;
        }

        public int hashCode() {
            int hashCode = this.reason.hashCode() * 31;
            String str = this.message;
            // A null message adds 0, so Failure(REQUEST, null) hashes to REQUEST.hashCode() * 31.
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "Failure(reason=" + this.reason + ", message=" + this.message + ")";
        }

        /**
         * The reason must be non-null; the message may be null.
         */
        public Failure(RegisterFailureReason reason, String str) {
            super(null);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.message = str;
        }
    }
}
