/*
 * Models the result of a family action as one of five nested subclasses of an abstract base. Idle,
 * InProgress and Dismissed are single shared instances. Succeeded carries the FamilyOperation
 * involved, and Failed carries it plus an optional message. Succeeded and Failed compare by value,
 * so two results for the same operation are equal. The three singletons have no equals override
 * and compare by identity, which works because their private constructors allow only the one
 * INSTANCE each.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FamilyActionResult {

    public static final class Failed extends FamilyActionResult {
        private final FamilyOperation operation;
        private final String message;

        /**
         * The operation must be non-null or the check throws. The message may be null, and equals,
         * hashCode and toString all accept that.
         */
        public Failed(FamilyOperation operation, String message) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(operation, "operation");
            this.operation = operation;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final FamilyOperation getOperation() {
            return this.operation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            // The operation is an enum, so == is enough. The message is compared null-safely, so
            // two Failed results for QUIT with null messages are equal.
            return this.operation == failed.operation && Intrinsics.areEqual(this.message, failed.message);
        }

        @Override
        public int hashCode() {
            // A null message adds 0, so the hash is then just the operation hash times 31.
            return (this.operation.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public String toString() {
            return "Failed(operation=" + this.operation + ", message=" + this.message + ")";
        }
    }

    public static final class Dismissed extends FamilyActionResult {
        /**
         * Only this instance exists, so checks against it can use == or instanceof.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Idle extends FamilyActionResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /** An action sent and not answered yet (FamilyViewModel sets it before a request). */
    public static final class InProgress extends FamilyActionResult {
        public static final InProgress INSTANCE = new InProgress();

        private InProgress() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Succeeded extends FamilyActionResult {
        private final FamilyOperation operation;

        public Succeeded(FamilyOperation operation) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(operation, "operation");
            this.operation = operation;
        }

        public final FamilyOperation getOperation() {
            return this.operation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Succeeded)) {
                return false;
            }
            return this.operation == ((Succeeded) obj).operation;
        }

        @Override
        public int hashCode() {
            return this.operation.hashCode();
        }

        @Override
        public String toString() {
            // The printed text starts with Success rather than the class name, so searches in log
            // output must use that label.
            return "Success(operation=" + this.operation + ")";
        }
    }

    private FamilyActionResult() {
    }

    public FamilyActionResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
