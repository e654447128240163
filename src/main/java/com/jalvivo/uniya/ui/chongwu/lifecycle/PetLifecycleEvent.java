/*
 * Defines immutable input events as ten final classes implementing the marker interface
 * PetLifecycleEvent, each comparing by value with a matching hashCode and a readable toString.
 * Eight carry data: most carry an operation id, some add an attempt number, one wraps a requested
 * EggCommand, and one reports a PetPendingCommand with a success flag. ForegroundedEvent and
 * SessionInvalidEvent carry nothing and are each exposed as one shared instance. Equality always
 * requires the same concrete class, so events with identical fields but different types are
 * unequal. Every reference parameter is null-checked except the error code of BusinessFailedEvent.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public interface PetLifecycleEvent {

    /**
     * Reports a failure for one attempt of an operation, and its errorCode is the only field in
     * these events that may be null.
     */
    public static final class BusinessFailedEvent implements PetLifecycleEvent {
        private final int attempt;
        private final String errorCode;
        private final String operationId;

        public BusinessFailedEvent(String operationId, String errorCode, int attempt) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
            // Stored without a null check, so getErrorCode can return null and callers must handle
            // that.
            this.errorCode = errorCode;
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BusinessFailedEvent)) {
                return false;
            }
            BusinessFailedEvent businessFailedEvent = (BusinessFailedEvent) other;
            // areEqual compares the nullable errorCode without failing on null, so two events with
            // null codes and the same id and attempt are equal.
            return Intrinsics.areEqual(this.operationId, businessFailedEvent.operationId) && Intrinsics.areEqual(this.errorCode, businessFailedEvent.errorCode) && this.attempt == businessFailedEvent.attempt;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            int hash = this.operationId.hashCode() * 31;
            // A null errorCode contributes 0; e.g. if operationId hashes to 1, a null code with
            // attempt 3 gives (1*31+0)*31+3 = 964.
            String errorCode = this.errorCode;
            return ((hash + (errorCode == null ? 0 : errorCode.hashCode())) * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "BusinessFailed(operationId=" + this.operationId + ", errorCode=" + this.errorCode + ", attempt=" + this.attempt + ")";
        }
    }

    /**
     * Data-free event with a private constructor, so INSTANCE is the only object, and equals
     * accepts any ForegroundedEvent.
     */
    public static final class ForegroundedEvent implements PetLifecycleEvent {
        public static final ForegroundedEvent INSTANCE = new ForegroundedEvent();

        private ForegroundedEvent() {
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof ForegroundedEvent);
        }

        /**
         * Returns a constant hash, which stays consistent with equals because all instances
         * compare equal.
         */
        public int hashCode() {
            return 1458075355;
        }

        public String toString() {
            return "Foregrounded";
        }
    }

    /**
     * Wraps the EggCommand being requested, and equality and hash delegate to EggCommand's own
     * equals and hashCode.
     */
    public static final class IntentRequestedEvent implements PetLifecycleEvent {
        private final EggCommand intent;

        public IntentRequestedEvent(EggCommand intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof IntentRequestedEvent) && Intrinsics.areEqual(this.intent, ((IntentRequestedEvent) other).intent);
        }

        public final EggCommand getIntent() {
            return this.intent;
        }

        public int hashCode() {
            return this.intent.hashCode();
        }

        public String toString() {
            return "IntentRequested(intent=" + this.intent + ")";
        }
    }

    /**
     * Reports the outcome of persisting a command as a flag, so the same command with succeeded
     * true and with succeeded false gives two unequal events.
     */
    public static final class PersistenceCompletedEvent implements PetLifecycleEvent {
        private final PetPendingCommand command;
        private final boolean succeeded;

        public PersistenceCompletedEvent(PetPendingCommand command, boolean succeeded) {
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
            this.succeeded = succeeded;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PersistenceCompletedEvent)) {
                return false;
            }
            PersistenceCompletedEvent persistenceCompletedEvent = (PersistenceCompletedEvent) other;
            return Intrinsics.areEqual(this.command, persistenceCompletedEvent.command) && this.succeeded == persistenceCompletedEvent.succeeded;
        }

        public final PetPendingCommand getCommand() {
            return this.command;
        }

        public final boolean getSucceeded() {
            return this.succeeded;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so a command hashing to 1
            // gives 31+1231 = 1262 on success and 1268 on failure.
            return (this.command.hashCode() * 31) + Boolean.hashCode(this.succeeded);
        }

        public String toString() {
            return "PersistenceCompleted(command=" + this.command + ", succeeded=" + this.succeeded + ")";
        }
    }

    /**
     * Identified only by an operation id with no attempt number, so any two of these events for
     * the same id are equal.
     */
    public static final class ReconfirmationDeliveredEvent implements PetLifecycleEvent {
        private final String operationId;

        public ReconfirmationDeliveredEvent(String operationId) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ReconfirmationDeliveredEvent) && Intrinsics.areEqual(this.operationId, ((ReconfirmationDeliveredEvent) other).operationId);
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            return this.operationId.hashCode();
        }

        public String toString() {
            return "ReconfirmationDelivered(operationId=" + this.operationId + ")";
        }
    }

    /**
     * Names the operation and attempt whose retry is due, and the attempt is stored as given with
     * no range check.
     */
    public static final class RetryDueEvent implements PetLifecycleEvent {
        private final int attempt;
        private final String operationId;

        public RetryDueEvent(String operationId, int attempt) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RetryDueEvent)) {
                return false;
            }
            RetryDueEvent retryDueEvent = (RetryDueEvent) other;
            // Both the id and the attempt must match, so the same operation at another attempt is
            // a different event.
            return Intrinsics.areEqual(this.operationId, retryDueEvent.operationId) && this.attempt == retryDueEvent.attempt;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            return (this.operationId.hashCode() * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "RetryDue(operationId=" + this.operationId + ", attempt=" + this.attempt + ")";
        }
    }

    /**
     * Follows the same singleton pattern as ForegroundedEvent: a private constructor, one INSTANCE
     * and equality by type only.
     */
    public static final class SessionInvalidEvent implements PetLifecycleEvent {
        public static final SessionInvalidEvent INSTANCE = new SessionInvalidEvent();

        private SessionInvalidEvent() {
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof SessionInvalidEvent);
        }

        public int hashCode() {
            return 1061998074;
        }

        public String toString() {
            return "SessionInvalid";
        }
    }

    /**
     * Carries only an operation id; equal ids make equal events, but the class test means it never
     * equals a ReconfirmationDeliveredEvent with the same id.
     */
    public static final class SnapshotConfirmedEvent implements PetLifecycleEvent {
        private final String operationId;

        public SnapshotConfirmedEvent(String operationId) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SnapshotConfirmedEvent) && Intrinsics.areEqual(this.operationId, ((SnapshotConfirmedEvent) other).operationId);
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            return this.operationId.hashCode();
        }

        public String toString() {
            return "SnapshotConfirmed(operationId=" + this.operationId + ")";
        }
    }

    /**
     * Has the same fields, hash formula and string shape as TransportSucceededEvent, yet it is a
     * distinct type that never equals one.
     */
    public static final class TransportFailedEvent implements PetLifecycleEvent {
        private final int attempt;
        private final String operationId;

        public TransportFailedEvent(String operationId, int attempt) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransportFailedEvent)) {
                return false;
            }
            TransportFailedEvent transportFailedEvent = (TransportFailedEvent) other;
            return Intrinsics.areEqual(this.operationId, transportFailedEvent.operationId) && this.attempt == transportFailedEvent.attempt;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            // E.g. an operationId hashing to 1 with attempt 2 gives 1*31+2 = 33; a
            // TransportSucceededEvent with the same fields hashes alike, and hash-based
            // collections tell them apart through equals.
            return (this.operationId.hashCode() * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "TransportFailed(operationId=" + this.operationId + ", attempt=" + this.attempt + ")";
        }
    }

    /**
     * Marks success for one attempt of an operation, and equality needs both the id and the
     * attempt, so results for different attempts of the same operation stay distinct.
     */
    public static final class TransportSucceededEvent implements PetLifecycleEvent {
        private final int attempt;
        private final String operationId;

        public TransportSucceededEvent(String operationId, int attempt) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            this.operationId = operationId;
            this.attempt = attempt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransportSucceededEvent)) {
                return false;
            }
            TransportSucceededEvent transportSucceededEvent = (TransportSucceededEvent) other;
            return Intrinsics.areEqual(this.operationId, transportSucceededEvent.operationId) && this.attempt == transportSucceededEvent.attempt;
        }

        public final int getAttempt() {
            return this.attempt;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public int hashCode() {
            // Uses the same formula as the other id-and-attempt events, so equal fields give equal
            // hashes whatever the type.
            return (this.operationId.hashCode() * 31) + Integer.hashCode(this.attempt);
        }

        public String toString() {
            return "TransportSucceeded(operationId=" + this.operationId + ", attempt=" + this.attempt + ")";
        }
    }
}
