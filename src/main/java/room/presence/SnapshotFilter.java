/*
 * Screens snapshots for one room, whose number is trimmed at construction. The filter remembers
 * the latest accepted snapshot and whether a refresh has already been requested. acceptSnapshot
 * accepts the first valid snapshot and any later one with a higher revision, ignores exact repeats
 * and rejects the rest. Only the first rejection of a null, non-positive or same-revision
 * conflicting snapshot since the last acceptance asks for a refresh.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SnapshotFilter {
    /**
     * Set by any rejection that may request a refresh, and cleared by every acceptance.
     */
    private boolean refreshPending;
    private RoomStateSnapshot lastSnapshot;
    private final String roomNumber;

    public SnapshotFilter(String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        this.roomNumber = StringsKt.trim(roomNumber).toString();
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    // Requests a refresh only on the first rejection after an accepted snapshot.
    private final SnapshotDecision alternateRejection() {
        SnapshotDecision internalRejection = new SnapshotDecision.Rejected(!this.refreshPending);
        this.refreshPending = true;
        return internalRejection;
    }

    public final SnapshotDecision acceptSnapshot(RoomStateSnapshot snapshot) {
        if (snapshot == null || snapshot.getStateRevision() <= 0) {
            return alternateRejection();
        }
        // The snapshot's room number is compared as given against the trimmed filter room. A
        // foreign room never asks for a refresh and leaves refreshPending alone.
        if (!Intrinsics.areEqual(snapshot.getRoomNumber(), this.roomNumber)) {
            return new SnapshotDecision.Rejected(false, 1, null);
        }
        RoomStateSnapshot currentSnapshot = this.lastSnapshot;
        if (currentSnapshot == null) {
            this.lastSnapshot = snapshot;
            this.refreshPending = false;
            return new SnapshotDecision.Accepted(snapshot);
        }
        // Older revisions are dropped without a refresh, and lastSnapshot stays as it is.
        if (snapshot.getStateRevision() < currentSnapshot.getStateRevision()) {
            return new SnapshotDecision.Rejected(false, 1, null);
        }
        if (snapshot.getStateRevision() != currentSnapshot.getStateRevision()) {
            this.lastSnapshot = snapshot;
            this.refreshPending = false;
            return new SnapshotDecision.Accepted(snapshot);
        }
        if (Intrinsics.areEqual(snapshot, currentSnapshot)) {
            return SnapshotDecision.Ignored.INSTANCE;
        }
        // Same revision, different content. With last revision 5 at onlineCount 10, a new revision
        // 5 at 11 first gives Rejected(true), and a repeat of it gives Rejected(false) until a
        // newer revision is accepted.
        SnapshotDecision internalRejection = new SnapshotDecision.Rejected(!this.refreshPending);
        this.refreshPending = true;
        return internalRejection;
    }
}
