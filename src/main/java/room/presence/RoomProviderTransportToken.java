package room.presence;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies one provider join by room and generation. The queue matches tokens by equals, so
 * rejoining the same room needs a new generation to be told apart from the old join.
 */
public final class RoomProviderTransportToken {
    private final String roomNumber;
    private final long generation;

    public RoomProviderTransportToken(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "roomNumber");
        this.roomNumber = str;
        this.generation = j;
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
     * Bit 1 keeps the current room and bit 2 keeps the current generation.
     */
    public static /* synthetic */ RoomProviderTransportToken copyWithDefaults(RoomProviderTransportToken roomProviderTransportToken, String str, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            str = roomProviderTransportToken.roomNumber;
        }
        if ((i & 2) != 0) {
            j = roomProviderTransportToken.generation;
        }
        return roomProviderTransportToken.copy(str, j);
    }

    public final RoomProviderTransportToken copy(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "roomNumber");
        return new RoomProviderTransportToken(str, j);
    }
}
