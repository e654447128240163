/*
 * Models the two outcomes of building an email change: Ready holds the finished bind request and
 * Invalid holds the input error to show. The private base constructor means only the nested
 * classes can extend it, so callers branch on exactly these two variants. Each variant compares,
 * hashes and prints by its single field.
 */
package com.jalvivo.uniya.mine.account;

import kotlin.jvm.internal.Intrinsics;

import app.account.request.AccountEmailBindRequest;

import isSettled.InputError;

public abstract class EmailChangeResult {
    /**
     * Private, so no subclass can be declared outside this class.
     */
    private EmailChangeResult() {
    }

    public static final class Ready extends EmailChangeResult {
        private final AccountEmailBindRequest request;

        public Ready(AccountEmailBindRequest request) {
            super();
            this.request = request;
        }

        public final AccountEmailBindRequest getRequest() {
            return this.request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ready) || !Intrinsics.areEqual(this.request, ((Ready) other).request)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }

        @Override
        public String toString() {
            return "Ready(request=" + this.request + ")";
        }
    }

    public static final class Invalid extends EmailChangeResult {
        private final InputError error;

        public Invalid(InputError error) {
            super();
            this.error = error;
        }

        public final InputError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares errors by reference, so two Invalid values are equal only when they hold
            // the same InputError instance, such as one shared constant.
            return (other instanceof Invalid) && this.error == ((Invalid) other).error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Invalid(error=" + this.error + ")";
        }
    }
}
