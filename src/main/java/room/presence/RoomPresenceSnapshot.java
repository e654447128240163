/*
 * Immutable value holding presence state as room, generation, phase and foreground owner, with
 * value equality and copy helpers. toLease derives the lease that the rest of the package compares
 * against. It is null whenever the room is blank or the owner is None. The phase never enters the
 * lease.
 */
package room.presence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomPresenceSnapshot {
    private final String roomNumber;
    private final long generation;
    private final PresencePhase phase;
    private final ForegroundState owner;

    /**
     * All three object fields must be non-null; the generation is not range-checked.
     */
    public RoomPresenceSnapshot(String roomNumber, long generation, PresencePhase phase, ForegroundState owner) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.roomNumber = roomNumber;
        this.generation = generation;
        this.phase = phase;
        this.owner = owner;
    }

    public RoomPresenceSnapshot(String roomNumber, long generation, PresencePhase phase, ForegroundState owner, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4 and 8 select the defaults "", 0, Inactive and None. Mask 15 gives a
        // snapshot with no lease.
        this((mask & 1) != 0 ? "" : roomNumber, (mask & 2) != 0 ? 0L : generation, (mask & 4) != 0 ? PresencePhase.Inactive : phase, (mask & 8) != 0 ? ForegroundState.None : owner);
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final PresencePhase getPhase() {
        return this.phase;
    }

    public final ForegroundState getOwner() {
        return this.owner;
    }

    /**
     * The room string is kept untrimmed. For example, ("12", 4, any phase, Foreground) gives lease
     * ("12", 4, Foreground). A room of "  " or an owner of None gives null. Two snapshots that
     * differ only in phase yield equal leases.
     */
    public final RoomPresenceLease toLease() {
        String leaseRoom = this.roomNumber;
        if (StringsKt.isBlank(leaseRoom)) {
            leaseRoom = null;
        }
        if (leaseRoom == null) {
            return null;
        }
        if (this.owner == ForegroundState.None) {
            leaseRoom = null;
        }
        if (leaseRoom != null) {
            return new RoomPresenceLease(leaseRoom, this.generation, this.owner);
        }
        return null;
    }

    public String toString() {
        return "RoomPresenceSessionSnapshot(roomNumber=" + this.roomNumber + ", generation=" + this.generation + ", phase=" + this.phase + ", owner=" + this.owner + ")";
    }

    public int hashCode() {
        // The four fields are combined with multiplier 31 in declared order, which stays
        // consistent with equals.
        return (((((this.roomNumber.hashCode() * 31) + Long.hashCode(this.generation)) * 31) + this.phase.hashCode()) * 31) + this.owner.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomPresenceSnapshot)) {
            return false;
        }
        RoomPresenceSnapshot roomPresenceSnapshot = (RoomPresenceSnapshot) obj;
        // All four fields must match; phase and owner are compared by enum identity.
        if (!Intrinsics.areEqual(this.roomNumber, roomPresenceSnapshot.roomNumber)) {
            return false;
        }
        if (this.generation != roomPresenceSnapshot.generation) {
            return false;
        }
        if (this.phase != roomPresenceSnapshot.phase) {
            return false;
        }
        return this.owner == roomPresenceSnapshot.owner;
    }

    /**
     * Mask bits choose which fields keep the source value: 1 room, 2 generation, 4 phase and 8
     * owner. Mask 13 changes only the generation, and mask 15 returns an equal copy.
     */
    public static /* synthetic */ RoomPresenceSnapshot copyWithDefaults(RoomPresenceSnapshot roomPresenceSnapshot, String roomNumber, long generation, PresencePhase phase, ForegroundState owner, int mask, Object obj) {
        if ((mask & 1) != 0) {
            roomNumber = roomPresenceSnapshot.roomNumber;
        }
        if ((mask & 2) != 0) {
            generation = roomPresenceSnapshot.generation;
        }
        if ((mask & 4) != 0) {
            phase = roomPresenceSnapshot.phase;
        }
        if ((mask & 8) != 0) {
            owner = roomPresenceSnapshot.owner;
        }
        return roomPresenceSnapshot.copy(roomNumber, generation, phase, owner);
    }

    public final RoomPresenceSnapshot copy(String roomNumber, long generation, PresencePhase phase, ForegroundState owner) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(owner, "owner");
        return new RoomPresenceSnapshot(roomNumber, generation, phase, owner);
    }
}
