/*
 * Immutable pairing of a sequence number with a food icon string, with value equality, hashing and
 * a string form over both fields.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPetEatBurst {
    private final String foodIcon;
    private final int sequence;

    /**
     * The argument order is sequence then foodIcon; only foodIcon is null-checked.
     */
    public RoomPetEatBurst(int sequence, String foodIcon) {
        Intrinsics.checkNotNullParameter(foodIcon, "foodIcon");
        this.sequence = sequence;
        this.foodIcon = foodIcon;
    }

    public final String getFoodIcon() {
        return this.foodIcon;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public int hashCode() {
        return (Integer.hashCode(this.sequence) * 31) + this.foodIcon.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPetEatBurst)) {
            return false;
        }
        RoomPetEatBurst roomPetEatBurst = (RoomPetEatBurst) other;
        // Both fields must match, so two bursts with the same icon but different sequence numbers
        // are unequal.
        if (this.sequence != roomPetEatBurst.sequence || !Intrinsics.areEqual(this.foodIcon, roomPetEatBurst.foodIcon)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "RoomPetEatBurst(sequence=" + this.sequence + ", foodIcon=" + this.foodIcon + ")";
    }
}
