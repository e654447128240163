/*
 * Represents the outcome of an operation as one of three nested cases: the shared Idle and Success
 * instances, and Failed, which carries a message that may be null. Idle and Success have private
 * constructors and one instance each and do not override equals, so they are compared by identity.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 操作结果
 */
public abstract class FamilyResult {
    private FamilyResult() {
    }

    public /* synthetic */ FamilyResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * 初始状态
     */
    public static final class Idle extends FamilyResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 操作成功
     */
    public static final class Success extends FamilyResult {
        public static final Success INSTANCE = new Success();

        private Success() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * 操作失败
     *
     * @param message 错误描述
     */
    public static final class Failed extends FamilyResult {
        private final String message;

        /**
         * message is not null-checked, so a null message is stored as is and toString prints it as
         * null.
         */
        public Failed(String message) {
            super((DefaultConstructorMarker) null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public String toString() {
            return "Failed(message=" + this.message + ")";
        }

        /**
         * A null message hashes to 0, which matches equals, since it treats two null messages as
         * equal.
         */
        public int hashCode() {
            String message = this.message;
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            return Intrinsics.areEqual(this.message, failed.message);
        }
    }
}
