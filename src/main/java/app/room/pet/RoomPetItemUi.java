/*
 * Immutable row model pairing a pet with its owner's nickname and avatar string, with value
 * equality, hashing and string form over all three fields.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPetItemUi {
    private final String ownerAvatar;
    private final String ownerNickname;
    private final RoomPet pet;

    /**
     * All three arguments are null-checked; empty nickname or avatar strings are accepted.
     */
    public RoomPetItemUi(RoomPet pet, String ownerNickname, String ownerAvatar) {
        Intrinsics.checkNotNullParameter(pet, "pet");
        Intrinsics.checkNotNullParameter(ownerNickname, "ownerNickname");
        Intrinsics.checkNotNullParameter(ownerAvatar, "ownerAvatar");
        this.pet = pet;
        this.ownerNickname = ownerNickname;
        this.ownerAvatar = ownerAvatar;
    }

    public final String getOwnerAvatar() {
        return this.ownerAvatar;
    }

    public final String getOwnerNickname() {
        return this.ownerNickname;
    }

    public final RoomPet getPet() {
        return this.pet;
    }

    public int hashCode() {
        // Hashes pet, nickname, then avatar with multiplier 31, matching the fields equals
        // compares.
        return (((this.pet.hashCode() * 31) + this.ownerNickname.hashCode()) * 31) + this.ownerAvatar.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPetItemUi)) {
            return false;
        }
        RoomPetItemUi roomPetItemUi = (RoomPetItemUi) other;
        // Pet equality relies on RoomPet's own equals through Intrinsics.areEqual; the two strings
        // compare by content.
        if (!Intrinsics.areEqual(this.pet, roomPetItemUi.pet) || !Intrinsics.areEqual(this.ownerNickname, roomPetItemUi.ownerNickname) || !Intrinsics.areEqual(this.ownerAvatar, roomPetItemUi.ownerAvatar)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "RoomPetItemUi(pet=" + this.pet + ", ownerNickname=" + this.ownerNickname + ", ownerAvatar=" + this.ownerAvatar + ")";
    }
}
