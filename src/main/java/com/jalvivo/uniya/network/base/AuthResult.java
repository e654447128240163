/*
 * Closed set of outcomes for an auth response, produced by ResponseParser. Success carries a
 * non-null access and refresh token pair. Unauthorized and Failed hold no data and exist as single
 * shared instances.
 */
package com.jalvivo.uniya.network.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {
    private AuthResult() {
    }
    public AuthResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    
    public static final class Success extends AuthResult {
        private final String accessToken;
        private final String refreshToken;

        /**
         * Both tokens must be non-null. ResponseParser also rejects blank tokens before it reaches
         * this constructor.
         */
        public Success(String accessToken, String refreshToken) {
            super(null);
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final String getRefreshToken() {
            return this.refreshToken;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Intrinsics.areEqual(this.accessToken, success.accessToken) &&
                    Intrinsics.areEqual(this.refreshToken, success.refreshToken);
        }

        /**
         * Combines the two tokens as accessToken*31 + refreshToken, matching equals, which
         * compares the same pair.
         */
        public int hashCode() {
            return (this.accessToken.hashCode() * 31) + this.refreshToken.hashCode();
        }

        public String toString() {
            return "Success(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
        }
    }

    
    public static final class Unauthorized extends AuthResult {
        /**
         * Single shared instance that defines no equals, so compare it with == or instanceof.
         */
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {
            super(null);
        }
    }

    
    public static final class Failed extends AuthResult {
        /**
         * Single shared instance, like Unauthorized; test for it by identity or type.
         */
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }
}
