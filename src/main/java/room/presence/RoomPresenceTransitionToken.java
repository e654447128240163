/*
 * Immutable snapshot of presence state at one moment: room, snapshot generation, phase, and the
 * manager's change counter as sequence. Equality covers all four fields.
 * RoomPresenceManager.matchesSnapshot accepts a token only while every field still agrees with the
 * live state. Any real change in between therefore makes it stale.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPresenceTransitionToken {
    private final String roomNumber;
    private final long generation;
    private final PresencePhase phase;
    /**
     * Manager-level change counter, separate from generation, which comes from the snapshot.
     */
    private final long sequence;

    public RoomPresenceTransitionToken(String roomNumber, long generation, PresencePhase phase, long sequence) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.roomNumber = roomNumber;
        this.generation = generation;
        this.phase = phase;
        this.sequence = sequence;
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

    public final long getSequence() {
        return this.sequence;
    }

    public String toString() {
        return "RoomPresenceTransitionToken(roomNumber=" + this.roomNumber + ", generation=" + this.generation + ", phase=" + this.phase + ", sequence=" + this.sequence + ")";
    }

    public int hashCode() {
        // Combines all four fields in declared order with multiplier 31, which stays consistent
        // with equals.
        return (((((this.roomNumber.hashCode() * 31) + Long.hashCode(this.generation)) * 31) + this.phase.hashCode()) * 31) + Long.hashCode(this.sequence);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomPresenceTransitionToken)) {
            return false;
        }
        RoomPresenceTransitionToken roomPresenceTransitionToken = (RoomPresenceTransitionToken) obj;
        // Rooms are compared as exact strings, phase by identity, and both counters numerically.
        if (!Intrinsics.areEqual(this.roomNumber, roomPresenceTransitionToken.roomNumber)) {
            return false;
        }
        if (this.generation != roomPresenceTransitionToken.generation) {
            return false;
        }
        if (this.phase != roomPresenceTransitionToken.phase) {
            return false;
        }
        return this.sequence == roomPresenceTransitionToken.sequence;
    }
}
