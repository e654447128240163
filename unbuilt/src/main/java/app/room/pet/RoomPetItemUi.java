package app.room.pet;

import Ca.q_2;

public final class RoomPetItemUi {
    private final String ownerAvatar;
    private final String ownerNickname;
    private final RoomPet pet;

    public RoomPetItemUi(RoomPet pet, String ownerNickname, String ownerAvatar) {
        q_2.h(pet, "pet");
        q_2.h(ownerNickname, "ownerNickname");
        q_2.h(ownerAvatar, "ownerAvatar");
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

    /**
     * Uses the same three fields as equals, in the same order.
     */
    public int hashCode() {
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
        // Value equality over all three fields, so an avatar change alone makes the item unequal
        // to its earlier copy.
        if (!q_2.c(this.pet, roomPetItemUi.pet) || !q_2.c(this.ownerNickname, roomPetItemUi.ownerNickname) || !q_2.c(this.ownerAvatar, roomPetItemUi.ownerAvatar)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "RoomPetItemUi(pet=" + this.pet + ", ownerNickname=" + this.ownerNickname + ", ownerAvatar=" + this.ownerAvatar + ")";
    }
}
