/*
 * Three outcomes of PetPendingCommandRepository.planClear: nothing stored, a list of kept
 * commands, or keys to clear alongside the commands that survived; such key sets are what
 * clearKeys accepts. Each variant is a value type with equality over its fields, except the empty
 * one, which is a singleton equal to any instance of its own class.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public interface PendingClearPlan {
    /**
     * Used when the scope has no stored entries at all. It has no fields, so a fixed hash code
     * stays consistent with equals.
     */
    public static final class EmptyClearPlan implements PendingClearPlan {
        public static final EmptyClearPlan INSTANCE = new EmptyClearPlan();

        private EmptyClearPlan() {

        }

        public int hashCode() {
            return -1910009058;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmptyClearPlan)) return false;
            return true;
        }

        public String toString() {
            return "Empty";
        }
    }

    /**
     * Returned when every stored entry decoded and none expired. The commands are sorted oldest
     * first and, when built by planClear, never empty.
     */
    public static final class ReadyClearPlan implements PendingClearPlan {
        private final java.util.List commands;

        /**
         * The list is stored as given, with no copy here, so later changes to it show through
         * getCommands and equals.
         */
        public ReadyClearPlan(java.util.List commands) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commands, "commands");
            this.commands = commands;
        }

        public final java.util.List getCommands() {
            return this.commands;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReadyClearPlan)) return false;
            ReadyClearPlan that = (ReadyClearPlan) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commands, that.commands)) return false;
            return true;
        }

        public int hashCode() {
            return this.commands.hashCode();
        }

        public String toString() {
            return "Ready(commands=" + this.commands + ")";
        }
    }

    /**
     * Returned when at least one key is undecodable or expired. The reason is
     * damaged_or_unknown_schema if any key failed to decode, otherwise expired.
     */
    public static final class RefreshRequiredClearPlan implements PendingClearPlan {
        private final String reason;
        /**
         * Union of the undecodable and expired storage keys; never empty when built by planClear.
         */
        private final java.util.Set keysToClear;
        /**
         * Decoded, unexpired commands sorted oldest first. This list may be empty when every
         * stored entry is being cleared.
         */
        private final java.util.List readyCommands;

        public RefreshRequiredClearPlan(String reason, java.util.Set keysToClear, java.util.List readyCommands) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keysToClear, "keysToClear");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readyCommands, "readyCommands");
            this.reason = reason;
            this.keysToClear = keysToClear;
            this.readyCommands = readyCommands;
        }

        public final java.util.Set getKeysToClear() {
            return this.keysToClear;
        }

        public final java.util.List getReadyCommands() {
            return this.readyCommands;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RefreshRequiredClearPlan)) return false;
            RefreshRequiredClearPlan that = (RefreshRequiredClearPlan) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, that.reason)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keysToClear, that.keysToClear)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.readyCommands, that.readyCommands)) return false;
            return true;
        }

        public int hashCode() {
            return (this.reason.hashCode() * 31 + this.keysToClear.hashCode()) * 31 + this.readyCommands.hashCode();
        }

        public String toString() {
            return "RequiresRefreshBeforeClear(reason=" + this.reason + ", keysToClear=" + this.keysToClear + ", readyCommands=" + this.readyCommands + ")";
        }
    }
}
