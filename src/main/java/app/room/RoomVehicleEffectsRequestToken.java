/*
 * Immutable value identifying one vehicle-effects request by room, generation, member and request
 * sequence. Equality and hashing cover all four fields, so two tokens match only when every part
 * matches.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomVehicleEffectsRequestToken {
    private final String roomId;
    private final long generation;
    private final String memberId;
    /**
     * This field has no getter; it is used only in equals, hashCode and toString.
     */
    private final long requestSequence;

    /**
     * A null roomId or memberId throws at construction.
     */
    public RoomVehicleEffectsRequestToken(String roomId, long generation, String memberId, long requestSequence) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        this.roomId = roomId;
        this.generation = generation;
        this.memberId = memberId;
        this.requestSequence = requestSequence;
    }

    public final long getGeneration() {
        return generation;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final String getRoomId() {
        return roomId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomVehicleEffectsRequestToken)) {
            return false;
        }
        RoomVehicleEffectsRequestToken that = (RoomVehicleEffectsRequestToken) other;
        return Intrinsics.areEqual(this.roomId, that.roomId) && this.generation == that.generation && Intrinsics.areEqual(this.memberId, that.memberId) && this.requestSequence == that.requestSequence;
    }

    public int hashCode() {
        int result = this.roomId.hashCode();
        // Combines the same four fields as equals with the multiplier 31, so equal tokens always
        // have equal hashes; tokens that differ only in requestSequence are unequal.
        return (((((result * 31) + Long.hashCode(this.generation)) * 31) + this.memberId.hashCode()) * 31) + Long.hashCode(this.requestSequence);
    }

    public String toString() {
        return "RoomVehicleEffectsRequestToken(roomId=" + this.roomId + ", generation=" + this.generation + ", memberId=" + this.memberId + ", requestSequence=" + this.requestSequence + ")";
    }
}
