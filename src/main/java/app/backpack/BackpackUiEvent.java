/*
 * Event interface with two implementations: a stateless OpenIdShop singleton and a Toast carrying
 * a message and a success flag.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;

public interface BackpackUiEvent {

    final class OpenIdShop implements BackpackUiEvent {

        /**
         * The private constructor makes INSTANCE the only OpenIdShop, so every event of this kind
         * is the same object.
         */
        public static final OpenIdShop INSTANCE = new OpenIdShop();

        private OpenIdShop() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenIdShop)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant; all OpenIdShop objects are equal, so one shared hash keeps equals
            // and hashCode consistent.
            return 84719526;
        }

        @Override
        public String toString() {
            return "OpenIdShop";
        }
    }

    public final class Toast implements BackpackUiEvent {
        private final String message;
        private final boolean success;

        /**
         * message is not null-checked; a null message hashes as 0 and is equal to another null
         * message.
         */
        public Toast(String message, boolean success) {
            this.message = message;
            this.success = success;
        }

        public final String getMessage() {
            return message;
        }

        public final boolean isSuccess() {
            return success;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Toast)) return false;
            Toast toast = (Toast) other;
            if (!Intrinsics.areEqual(this.message, toast.message)) return false;
            return this.success == toast.success;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            return ((message == null ? 0 : message.hashCode()) * 31) + Boolean.hashCode(this.success);
        }

        @Override
        public String toString() {
            return "Toast(message=" + this.message + ", success=" + this.success + ")";
        }
    }
}
