/*
 * Value object identifying one join attempt by room number, sequence and an optional expected
 * lease. Equality and hashing use all three fields, so two attempts for the same room compare
 * unequal when only their sequence differs. Only roomNumber and expectedLease have getters;
 * sequence appears only in equals, hashCode and toString.
 */
package room.presence;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPresenceJoinToken {
    private final RoomPresenceLease expectedLease;
    private final String roomNumber;
    private final long sequence;

    public RoomPresenceJoinToken(String roomNumber, long sequence, RoomPresenceLease expectedLease) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        this.roomNumber = roomNumber;
        this.sequence = sequence;
        // expectedLease is not null-checked and may be absent; roomNumber is stored untrimmed.
        this.expectedLease = expectedLease;
    }

    public final RoomPresenceLease getExpectedLease() {
        return this.expectedLease;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPresenceJoinToken)) {
            return false;
        }
        RoomPresenceJoinToken roomPresenceJoinToken = (RoomPresenceJoinToken) other;
        return Intrinsics.areEqual(this.roomNumber, roomPresenceJoinToken.roomNumber) && this.sequence == roomPresenceJoinToken.sequence && Intrinsics.areEqual(this.expectedLease, roomPresenceJoinToken.expectedLease);
    }

    public int hashCode() {
        int hashCode = ((this.roomNumber.hashCode() * 31) + Long.hashCode(this.sequence)) * 31;
        RoomPresenceLease roomPresenceLease = this.expectedLease;
        // A null expectedLease adds 0, which matches equals treating two null leases as equal.
        return hashCode + (roomPresenceLease == null ? 0 : roomPresenceLease.hashCode());
    }

    public String toString() {
        String roomNumber = this.roomNumber;
        long sequence = this.sequence;
        RoomPresenceLease roomPresenceLease = this.expectedLease;
        return "RoomPresenceJoinToken(roomNumber=" + roomNumber + ", sequence=" + sequence + ", expectedLease=" + roomPresenceLease + ")";
    }
}
