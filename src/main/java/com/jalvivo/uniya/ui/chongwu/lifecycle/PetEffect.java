/*
 * Defines immutable effect values as six final nested classes that implement the marker interface
 * PetEffect, each holding only final fields set in its constructor and comparing by value. Three
 * carry a PetPendingCommand, ScheduleRetryEffect and SendEffect also carry an attempt number, and
 * RefreshSnapshotEffect has no data and is one shared instance. Equality always requires the same
 * concrete class, so two effects with equal fields but different types are unequal. Each
 * constructor rejects a null reference argument through Kotlin's parameter checks.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public interface PetEffect {

    /**
     * Wraps one PetPendingCommand, and its equality and hash come only from that command, so two
     * instances around equal commands are interchangeable as map keys or set members.
     */
    public static final class ClearPendingEffect implements PetEffect {
        private final PetPendingCommand command;

        public ClearPendingEffect(PetPendingCommand command) {
            // Throws at construction on a null command, so getCommand and hashCode can use it
            // without a check.
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ClearPendingEffect) && Intrinsics.areEqual(this.command, ((ClearPendingEffect) other).command);
        }

        public final PetPendingCommand getCommand() {
            return this.command;
        }

        public int hashCode() {
            return this.command.hashCode();
        }

        public String toString() {
            return "ClearPending(command=" + this.command + ")";
        }
    }

    /**
     * Carries a non-null code string, and equality is plain string equality, so codes that differ
     * only in case are distinct effects.
     */
    public static final class DiagnoseEffect implements PetEffect {
        private final String code;

        public DiagnoseEffect(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DiagnoseEffect) && Intrinsics.areEqual(this.code, ((DiagnoseEffect) other).code);
        }

        public final String getCode() {
            return this.code;
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public String toString() {
            return "Diagnose(code=" + this.code + ")";
        }
    }

    /**
     * Has the same shape as ClearPendingEffect, but a PersistEffect and a ClearPendingEffect
     * around the same command are unequal because each equals tests its own class.
     */
    public static final class PersistEffect implements PetEffect {
        private final PetPendingCommand command;

        public PersistEffect(PetPendingCommand command) {
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof PersistEffect) && Intrinsics.areEqual(this.command, ((PersistEffect) other).command);
        }

        public final PetPendingCommand getCommand() {
            return this.command;
        }

        public int hashCode() {
            return this.command.hashCode();
        }

        public String toString() {
            return "Persist(command=" + this.command + ")";
        }
    }

    public static final class RefreshSnapshotEffect implements PetEffect {
        /**
         * Holds the only instance, since the constructor is private.
         */
        public static final RefreshSnapshotEffect INSTANCE = new RefreshSnapshotEffect();

        private RefreshSnapshotEffect() {
        }

        public boolean equals(Object other) {
            // Any RefreshSnapshotEffect equals any other, and with a single instance this reduces
            // to identity.
            return this == other || (other instanceof RefreshSnapshotEffect);
        }

        /**
         * Returns a fixed hash, which stays consistent with equals because every instance compares
         * equal.
         */
        public int hashCode() {
            return -1737556080;
        }

        public String toString() {
            return "RefreshAuthoritativeSnapshot";
        }
    }

    /**
     * Holds an operation id, an attempt number and a delay in milliseconds, and the numbers are
     * not range-checked, so zero or negative values are stored as given.
     */
    public static final class ScheduleRetryEffect implements PetEffect {
        private final int attempt;
        private final long delayMs;
        private final String operationId;

        public ScheduleRetryEffect(String operationId, int attempt, long delayMs) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
            this.attempt = attempt;
            this.delayMs = delayMs;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScheduleRetryEffect)) {
                return false;
            }
            ScheduleRetryEffect scheduleRetryEffect = (ScheduleRetryEffect) other;
            // All three fields must match, so the same operation and attempt with a different
            // delay is a different effect.
            return Intrinsics.areEqual(this.operationId, scheduleRetryEffect.operationId) && this.attempt == scheduleRetryEffect.attempt && this.delayMs == scheduleRetryEffect.delayMs;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final long getDelayMs() {
            return this.delayMs;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            // Combines the fields with the 31-multiplier pattern, and int overflow wraps; e.g. if
            // operationId hashes to 1, attempt 2 with delayMs 500 gives (1*31+2)*31+500 = 1523,
            // since Long.hashCode(500) is 500.
            return (((this.operationId.hashCode() * 31) + Integer.hashCode(this.attempt)) * 31) + Long.hashCode(this.delayMs);
        }

        public String toString() {
            return "ScheduleRetry(operationId=" + this.operationId + ", attempt=" + this.attempt + ", delayMs=" + this.delayMs + ")";
        }
    }

    /**
     * Pairs a command with an attempt number, so the same command at attempt 1 and at attempt 2
     * gives two distinct effects.
     */
    public static final class SendEffect implements PetEffect {
        private final int attempt;
        private final PetPendingCommand command;

        public SendEffect(PetPendingCommand command, int attempt) {
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendEffect)) {
                return false;
            }
            SendEffect sendEffect = (SendEffect) other;
            return Intrinsics.areEqual(this.command, sendEffect.command) && this.attempt == sendEffect.attempt;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final PetPendingCommand getCommand() {
            return this.command;
        }

        public int hashCode() {
            // E.g. a command hashing to 1 at attempt 3 gives 1*31+3 = 34.
            return (this.command.hashCode() * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "Send(command=" + this.command + ", attempt=" + this.attempt + ")";
        }
    }
}
