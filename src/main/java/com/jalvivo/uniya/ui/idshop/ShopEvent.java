/*
 * Defines the one-shot events the id shop can raise: closing with an optional message, a
 * successful exchange, opening OpenObroRio, and a toast with a message and a success flag. The
 * events that carry a message compare by value, so two events built from equal fields are equal.
 * The two events without a payload are singletons.
 */
package com.jalvivo.uniya.ui.idshop;

import kotlin.jvm.internal.Intrinsics;

public interface ShopEvent {
    public static final class Close implements ShopEvent {

        private final String message;

        /**
         * message may be null; equals and hashCode both allow for it.
         */
        public Close(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Close)) {
                return false;
            }
            Close close = (Close) other;
            if (!Intrinsics.areEqual(this.message, close.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            return string == null ? 0 : string.hashCode();
        }

        public String toString() {
            return "Close(message=" + this.message + ")";
        }
    }

    public static final class ExchangeSucceeded implements ShopEvent {
        public static final ExchangeSucceeded INSTANCE = new ExchangeSucceeded();

        private ExchangeSucceeded() {
        }

        /**
         * The constructor is private, so INSTANCE is the only object and any instanceof match is
         * that same object.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExchangeSucceeded)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2085403707;
        }

        public String toString() {
            return "ExchangeSucceeded";
        }
    }

    public static final class OpenObroRio implements ShopEvent {
        public static final OpenObroRio INSTANCE = new OpenObroRio();

        private OpenObroRio() {
        }

        /**
         * Same singleton rule as ExchangeSucceeded: the private constructor leaves INSTANCE as the
         * only possible match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenObroRio)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2100078023;
        }

        public String toString() {
            return "OpenObroRio";
        }
    }

    public static final class Toast implements ShopEvent {

        private final String message;
        private final boolean success;

        public Toast(String message, boolean success) {
            this.message = message;
            this.success = success;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * Two toasts are equal only when both the message, compared null-aware, and the success
         * flag match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Toast)) {
                return false;
            }
            Toast toast = (Toast) other;
            if (!Intrinsics.areEqual(this.message, toast.message)) {
                return false;
            }
            if (this.success != toast.success) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            int result = string == null ? 0 : string.hashCode();
            // Combines the message hash with Boolean.hashCode, which is 1231 for true and 1237 for
            // false: Toast(null, true) hashes to 0 * 31 + 1231 = 1231.
            return result * 31 + Boolean.hashCode(this.success);
        }

        public String toString() {
            return "Toast(message=" + this.message + ", success=" + this.success + ")";
        }
    }
}
