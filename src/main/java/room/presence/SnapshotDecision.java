/*
 * The outcome of SnapshotFilter.acceptSnapshot. Accepted carries the snapshot that became the
 * filter's latest, and Ignored marks an exact repeat of it. Rejected refuses a snapshot and says
 * whether the caller should ask for fresh state.
 */
package room.presence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SnapshotDecision {

    public static final class Ignored implements SnapshotDecision {
        /**
         * A stateless singleton. Equality is by type, so every Ignored equals INSTANCE.
         */
        public static final Ignored INSTANCE = new Ignored();

        private Ignored() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Ignored;
        }

        public int hashCode() {
            // A fixed hash, consistent with every Ignored being equal.
            return -1919668658;
        }

        public String toString() {
            return "Ignored";
        }
    }

    public static final class Accepted implements SnapshotDecision {
        private final RoomStateSnapshot snapshot;

        public Accepted(RoomStateSnapshot snapshot) {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            this.snapshot = snapshot;
        }

        public final RoomStateSnapshot getSnapshot() {
            return this.snapshot;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Accepted)) {
                return false;
            }
            Accepted accepted = (Accepted) other;
            // Equality follows the wrapped snapshot, so two Accepted values match when all six
            // snapshot fields do.
            return Intrinsics.areEqual(this.snapshot, accepted.snapshot);
        }

        public int hashCode() {
            return this.snapshot.hashCode();
        }

        public String toString() {
            return "Accepted(snapshot=" + this.snapshot + ")";
        }
    }

    public static final class Rejected implements SnapshotDecision {
        /**
         * When true, the caller should fetch fresh state. SnapshotFilter sets it true at most once
         * between accepted snapshots, and once before the first.
         */
        private final boolean requestRefresh;

        public Rejected(boolean requestRefresh) {
            this.requestRefresh = requestRefresh;
        }

        // Kotlin default-argument constructor: "requestRefresh" defaults to false.
        public Rejected(boolean requestRefresh, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 marks the only parameter as omitted, as in SnapshotFilter's
            // Rejected(false, 1, null) calls.
            this((mask & 1) != 0 ? false : requestRefresh);
        }

        public final boolean isRequestRefresh() {
            return this.requestRefresh;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rejected)) {
                return false;
            }
            Rejected rejected = (Rejected) other;
            return this.requestRefresh == rejected.requestRefresh;
        }

        public int hashCode() {
            return Boolean.hashCode(this.requestRefresh);
        }

        public String toString() {
            return "Rejected(requestRefresh=" + this.requestRefresh + ")";
        }
    }
}
