/*
 * Immutable record of one feeding: who fed, the owner, an up id, the pet's name, the food's id,
 * names and icon, and the experience added. Equality, hashing and the string form all cover the
 * nine fields; foodId and addedExp have no getter in this class and surface only through those
 * three methods.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPetFedEvent {
    /**
     * addedExp is an int stored unchecked, so zero or negative amounts are kept as passed.
     */
    private final int addedExp;
    private final long feederUserId;
    private final int foodId;
    private final String foodIcon;
    private final String foodName;
    /**
     * foodNameAttr is kept alongside foodName as a separate string and takes part in equality like
     * the other strings.
     */
    private final String foodNameAttr;
    private final long ownerUserId;
    private final String petName;
    private final long upId;

    /**
     * Only the four strings go through Intrinsics.checkNotNullParameter. The ids are plain longs and are stored as given,
     * including zero or negative values.
     */
    public RoomPetFedEvent(long feederUserId, long ownerUserId, long upId, String petName, int foodId, String foodName, String foodNameAttr, String foodIcon, int addedExp) {
        Intrinsics.checkNotNullParameter(petName, "petName");
        Intrinsics.checkNotNullParameter(foodName, "foodName");
        Intrinsics.checkNotNullParameter(foodNameAttr, "foodNameAttr");
        Intrinsics.checkNotNullParameter(foodIcon, "foodIcon");
        this.feederUserId = feederUserId;
        this.ownerUserId = ownerUserId;
        // upId sits between ownerUserId and petName; hashCode, equals and toString follow this
        // same field order.
        this.upId = upId;
        this.petName = petName;
        this.foodId = foodId;
        this.foodName = foodName;
        this.foodNameAttr = foodNameAttr;
        this.foodIcon = foodIcon;
        this.addedExp = addedExp;
    }

    public final long getFeederUserId() {
        return this.feederUserId;
    }

    public final String getFoodIcon() {
        return this.foodIcon;
    }

    public final String getFoodName() {
        return this.foodName;
    }

    public final String getFoodNameAttr() {
        return this.foodNameAttr;
    }

    public final long getOwnerUserId() {
        return this.ownerUserId;
    }

    public final String getPetName() {
        return this.petName;
    }

    public final long getUpId() {
        return this.upId;
    }

    public int hashCode() {
        // Folds the nine fields with a multiplier of 31 in constructor order; int arithmetic wraps
        // silently on overflow, which does not matter for a hash.
        return (((((((((((((((Long.hashCode(this.feederUserId) * 31) + Long.hashCode(this.ownerUserId)) * 31) + Long.hashCode(this.upId)) * 31) + this.petName.hashCode()) * 31) + Integer.hashCode(this.foodId)) * 31) + this.foodName.hashCode()) * 31) + this.foodNameAttr.hashCode()) * 31) + this.foodIcon.hashCode()) * 31) + Integer.hashCode(this.addedExp);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPetFedEvent)) {
            return false;
        }
        RoomPetFedEvent roomPetFedEvent = (RoomPetFedEvent) other;
        // Primitive fields compare with !=, strings through Intrinsics.areEqual, which compares by
        // equals; the first mismatch returns false.
        if (this.feederUserId != roomPetFedEvent.feederUserId || this.ownerUserId != roomPetFedEvent.ownerUserId || this.upId != roomPetFedEvent.upId || !Intrinsics.areEqual(this.petName, roomPetFedEvent.petName) || this.foodId != roomPetFedEvent.foodId || !Intrinsics.areEqual(this.foodName, roomPetFedEvent.foodName) || !Intrinsics.areEqual(this.foodNameAttr, roomPetFedEvent.foodNameAttr) || !Intrinsics.areEqual(this.foodIcon, roomPetFedEvent.foodIcon) || this.addedExp != roomPetFedEvent.addedExp) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Prints every field, including the three user-related ids, in constructor order.
        return "RoomPetFedEvent(feederUserId=" + this.feederUserId + ", ownerUserId=" + this.ownerUserId + ", upId=" + this.upId + ", petName=" + this.petName + ", foodId=" + this.foodId + ", foodName=" + this.foodName + ", foodNameAttr=" + this.foodNameAttr + ", foodIcon=" + this.foodIcon + ", addedExp=" + this.addedExp + ")";
    }
}
