/*
 * Models the outcome of a room action as one of three cases. Success and Ignored are shared
 * singletons, and Failure carries an error reason plus a flag saying whether the server's result
 * is unknown. RequestIdCache.onOutcome keeps a request id only for a Failure with that flag set.
 * RoomRulesKt sets the flag for 5xx responses with no code and for null or non-404 status codes.
 */
package app.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface RoomActionResult {

    public static final class Failure implements RoomActionResult {
        private final RoomErrorCode reason;
        private final boolean resultUnknown;

        public Failure(RoomErrorCode reason, boolean resultUnknown) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.resultUnknown = resultUnknown;
        }

        public final RoomErrorCode getReason() {
            return this.reason;
        }

        public final boolean getResultUnknown() {
            return this.resultUnknown;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            return this.reason == failure.reason && this.resultUnknown == failure.resultUnknown;
        }

        public int hashCode() {
            return (this.reason.hashCode() * 31) + Boolean.hashCode(this.resultUnknown);
        }

        public String toString() {
            return "Failure(reason=" + this.reason + ", resultUnknown=" + this.resultUnknown + ")";
        }

        public /* synthetic */ Failure(RoomErrorCode reason, boolean resultUnknown, int defaultsMask, DefaultConstructorMarker marker) {
            // Mask bit 2 defaults resultUnknown to false; reason has no default.
            this(reason, (defaultsMask & 2) != 0 ? false : resultUnknown);
        }
    }

    public static final class Ignored implements RoomActionResult {
        /**
         * Success and Ignored carry no state and do not override equals, so callers compare them
         * by reference or instanceof.
         */
        public static final Ignored INSTANCE = new Ignored();

        private Ignored() {
        }
    }

    public static final class Success implements RoomActionResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }
}
