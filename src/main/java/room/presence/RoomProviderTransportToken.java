/*
 * Identifies one provider transport join or leave by room and generation. Value equality lets
 * ProviderTransportQueue recognise the same token across calls even when a new object is passed.
 * For example, ("12", 3) equals another ("12", 3), while ("12", 4) is a different token. Copy
 * helpers build variants without changing the original.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class RoomProviderTransportToken {
    /**
     * The room is neither trimmed nor checked here, so " 12" and "12" are different tokens.
     */
    private final String roomNumber;
    private final long generation;

    public RoomProviderTransportToken(String roomNumber, long generation) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        this.roomNumber = roomNumber;
        this.generation = generation;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public String toString() {
        return "RoomProviderTransportToken(roomNumber=" + this.roomNumber + ", generation=" + this.generation + ")";
    }

    public int hashCode() {
        // Combines the room hash and the generation hash with multiplier 31, which stays
        // consistent with equals.
        return (this.roomNumber.hashCode() * 31) + Long.hashCode(this.generation);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomProviderTransportToken)) {
            return false;
        }
        RoomProviderTransportToken roomProviderTransportToken = (RoomProviderTransportToken) obj;
        if (!Intrinsics.areEqual(this.roomNumber, roomProviderTransportToken.roomNumber)) {
            return false;
        }
        return this.generation == roomProviderTransportToken.generation;
    }

    /**
     * Mask bit 1 keeps the room and bit 2 keeps the generation. For example, ("12", 3) with mask 1
     * and generation 4 gives ("12", 4).
     */
    public static /* synthetic */ RoomProviderTransportToken copyWithDefaults(RoomProviderTransportToken roomProviderTransportToken, String roomNumber, long generation, int mask, Object obj) {
        if ((mask & 1) != 0) {
            roomNumber = roomProviderTransportToken.roomNumber;
        }
        if ((mask & 2) != 0) {
            generation = roomProviderTransportToken.generation;
        }
        return roomProviderTransportToken.copy(roomNumber, generation);
    }

    public final RoomProviderTransportToken copy(String roomNumber, long generation) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        return new RoomProviderTransportToken(roomNumber, generation);
    }
}
