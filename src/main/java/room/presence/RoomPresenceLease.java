/*
 * Immutable claim on a room's presence, made of the room number, a generation and the
 * ForegroundState that owns it. Equality covers all three fields. The facade relies on this when
 * it looks for a RenewLeaseEffect built from the same lease and when findCollapsedLease checks the
 * owner.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPresenceLease {
    private final long generation;
    private final ForegroundState owner;
    private final String roomNumber;

    public RoomPresenceLease(String roomNumber, long generation, ForegroundState owner) {
        // Both roomNumber and owner are required; the room number is stored as given, without
        // trimming.
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.roomNumber = roomNumber;
        this.generation = generation;
        this.owner = owner;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final ForegroundState getOwner() {
        return this.owner;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPresenceLease)) {
            return false;
        }
        RoomPresenceLease roomPresenceLease = (RoomPresenceLease) other;
        // Generations 3 and 4 of the same room with the same owner are different leases, as are
        // the same generation under Foreground and Collapsed.
        return Intrinsics.areEqual(this.roomNumber, roomPresenceLease.roomNumber) && this.generation == roomPresenceLease.generation && this.owner == roomPresenceLease.owner;
    }

    public int hashCode() {
        return (((this.roomNumber.hashCode() * 31) + Long.hashCode(this.generation)) * 31) + this.owner.hashCode();
    }

    public String toString() {
        String roomNumber = this.roomNumber;
        long generation = this.generation;
        ForegroundState foregroundState = this.owner;
        return "RoomPresenceLease(roomNumber=" + roomNumber + ", generation=" + generation + ", owner=" + foregroundState + ")";
    }
}
