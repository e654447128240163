/*
 * Reasons a password registration can fail, with fromCode mapping server error codes to them.
 * REQUEST has no code; the register classes use it for transport errors and malformed responses.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RegisterFailureReason {
    CLOSED,
    RATE_LIMITED,
    NOT_CHINA_NETWORK,
    UPDATE_REQUIRED,
    PASSWORD_INVALID,
    CHALLENGE_INVALID,
    REQUEST;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Exact, case-sensitive match on six codes; for example,
         * "PASSWORD_REGISTER_SIGNATURE_INVALID" gives UPDATE_REQUIRED. The null check comes first
         * because a String switch on null throws; null or any other code yields null.
         */
        public final RegisterFailureReason fromCode(String str) {
            if (str != null) {
                switch (str) {
                    case "PASSWORD_REGISTER_SIGNATURE_INVALID":
                        return RegisterFailureReason.UPDATE_REQUIRED;
                    case "PASSWORD_REGISTER_PASSWORD_INVALID":
                        return RegisterFailureReason.PASSWORD_INVALID;
                    case "PASSWORD_REGISTER_RATE_LIMITED":
                        return RegisterFailureReason.RATE_LIMITED;
                    case "PASSWORD_REGISTER_CHALLENGE_INVALID":
                        return RegisterFailureReason.CHALLENGE_INVALID;
                    case "PASSWORD_REGISTER_CLOSED":
                        return RegisterFailureReason.CLOSED;
                    case "PASSWORD_REGISTER_NOT_CHINA_NETWORK":
                        return RegisterFailureReason.NOT_CHINA_NETWORK;
                    default:
                        break;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
