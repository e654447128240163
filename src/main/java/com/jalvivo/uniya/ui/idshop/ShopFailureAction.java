/*
 * Defines the outcomes ExchangeFailureMapper.mapFailure can produce for a failed exchange.
 * CloseAndRefresh and CloseShop carry only an optional message. Retry and Update also carry the
 * ExchangeOrder to show next, and that order may not be null. Each variant is a value type:
 * equals, hashCode and toString cover every field, so two actions built from an equal message and
 * order are interchangeable.
 */
package com.jalvivo.uniya.ui.idshop;

import kotlin.jvm.internal.Intrinsics;

import app.ui.idshop.ExchangeOrder;

public interface ShopFailureAction {

    /**
     * Produced for ID_SHOP_NUMBER_UNAVAILABLE and ID_SHOP_NUMBER_TAKEN.
     */
    public static final class CloseAndRefresh implements ShopFailureAction {

        private final String message;

        public CloseAndRefresh(String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseAndRefresh)) {
                return false;
            }
            CloseAndRefresh closeAndRefresh = (CloseAndRefresh) other;
            // Compares messages with Intrinsics.areEqual, so two null messages count as equal.
            if (!Intrinsics.areEqual(this.message, closeAndRefresh.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            return string == null ? 0 : string.hashCode();
        }

        public String toString() {
            return "CloseAndRefresh(message=" + this.message + ")";
        }
    }

    /**
     * Produced for ID_SHOP_CLOSED.
     */
    public static final class CloseShop implements ShopFailureAction {

        private final String message;

        public CloseShop(String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloseShop)) {
                return false;
            }
            CloseShop closeShop = (CloseShop) other;
            if (!Intrinsics.areEqual(this.message, closeShop.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            return string == null ? 0 : string.hashCode();
        }

        public String toString() {
            return "CloseShop(message=" + this.message + ")";
        }
    }

    /**
     * Produced for ID_SHOP_REQUEST_CONFLICT with a newly keyed order, and as the fallback for any
     * other or null code, with the order's key unchanged.
     */
    public static final class Retry implements ShopFailureAction {

        private final String message;
        private final ExchangeOrder dialog;

        public Retry(String message, ExchangeOrder dialog) {
            // A null order is rejected here with an exception, which lets hashCode call
            // dialog.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            this.message = message;
            this.dialog = dialog;
        }

        public final ExchangeOrder getDialog() {
            return this.dialog;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Retry)) {
                return false;
            }
            Retry retry = (Retry) other;
            if (!Intrinsics.areEqual(this.message, retry.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialog, retry.dialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            int result = string == null ? 0 : string.hashCode();
            // Uses the same 31-multiplier scheme as the other value types: a null message
            // contributes 0, so the result is then just the order's hash.
            return result * 31 + this.dialog.hashCode();
        }

        public String toString() {
            return "Retry(message=" + this.message + ", dialog=" + this.dialog + ")";
        }
    }

    /**
     * Produced for ID_SHOP_PRICE_CHANGED and ID_SHOP_FRAGMENTS_NOT_ENOUGH; its order holds the
     * latest fragment price and count and a fresh key.
     */
    public static final class Update implements ShopFailureAction {

        private final String message;
        private final ExchangeOrder dialog;

        public Update(String message, ExchangeOrder dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            this.message = message;
            this.dialog = dialog;
        }

        public final ExchangeOrder getDialog() {
            return this.dialog;
        }

        public String getMessage() {
            return this.message;
        }

        /**
         * An Update and a Retry with identical fields are still unequal, because the instanceof
         * check is per class.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Update)) {
                return false;
            }
            Update update = (Update) other;
            if (!Intrinsics.areEqual(this.message, update.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dialog, update.dialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String string = this.message;
            int result = string == null ? 0 : string.hashCode();
            return result * 31 + this.dialog.hashCode();
        }

        public String toString() {
            return "Update(message=" + this.message + ", dialog=" + this.dialog + ")";
        }
    }
}
