/*
 * Immutable data for one pet shown in a room, compared by value across all eight fields.
 * PetStageManager finds placements by upId, while PetSvgaLoader binds views by upId and level and
 * matches manifest items by petId.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPet {
    private final long ownerUserId;
    private final long upId;
    private final int petId;
    private final String petName;
    private final int level;
    /**
     * PetSvgaLoader derives its stage index from level, not from this field.
     */
    private final int shapeLevel;
    private final String assetUrl;
    private final String assetVersion;

    /**
     * petName, assetUrl and assetVersion must be non-null; Intrinsics throws on null before any
     * field is set.
     */
    public RoomPet(long ownerUserId, long upId, int petId, String petName, int level, int shapeLevel, String assetUrl, String assetVersion) {
        Intrinsics.checkNotNullParameter(petName, "petName");
        Intrinsics.checkNotNullParameter(assetUrl, "assetUrl");
        Intrinsics.checkNotNullParameter(assetVersion, "assetVersion");
        this.ownerUserId = ownerUserId;
        this.upId = upId;
        this.petId = petId;
        this.petName = petName;
        this.level = level;
        this.shapeLevel = shapeLevel;
        this.assetUrl = assetUrl;
        this.assetVersion = assetVersion;
    }

    public final long getOwnerUserId() {
        return this.ownerUserId;
    }

    public final long getUpId() {
        return this.upId;
    }

    public final int getPetId() {
        return this.petId;
    }

    public final String getPetName() {
        return this.petName;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getShapeLevel() {
        return this.shapeLevel;
    }

    public String toString() {
        long ownerUserId = this.ownerUserId;
        long upId = this.upId;
        int petId = this.petId;
        String petName = this.petName;
        int level = this.level;
        int shapeLevel = this.shapeLevel;
        String assetUrl = this.assetUrl;
        String assetVersion = this.assetVersion;
        // Lists every field in declaration order, the asset url and version included.
        return "RoomPet(ownerUserId=" + ownerUserId + ", upId=" + upId + ", petId=" + petId + ", petName=" + petName + ", level=" + level + ", shapeLevel=" + shapeLevel + ", assetUrl=" + assetUrl + ", assetVersion=" + assetVersion + ")";
    }

    /**
     * Folds each field into the result with the factor 31, covering the same fields that equals
     * compares, so equal pets give equal hashes.
     */
    public int hashCode() {
        int result = Long.hashCode(this.ownerUserId);
        result = result * 31 + Long.hashCode(this.upId);
        result = result * 31 + Integer.hashCode(this.petId);
        result = result * 31 + this.petName.hashCode();
        result = result * 31 + Integer.hashCode(this.level);
        result = result * 31 + Integer.hashCode(this.shapeLevel);
        result = result * 31 + this.assetUrl.hashCode();
        return result * 31 + this.assetVersion.hashCode();
    }

    public boolean equals(Object other) {
        // Fields are compared one by one and the first difference returns false; strings use
        // Intrinsics.areEqual. Two pets that differ only in level are unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomPet)) {
            return false;
        } else {
            RoomPet pet = (RoomPet) other;
            if (this.ownerUserId != pet.ownerUserId) {
                return false;
            } else if (this.upId != pet.upId) {
                return false;
            } else if (this.petId != pet.petId) {
                return false;
            } else if (!Intrinsics.areEqual(this.petName, pet.petName)) {
                return false;
            } else if (this.level != pet.level) {
                return false;
            } else if (this.shapeLevel != pet.shapeLevel) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetUrl, pet.assetUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.assetVersion, pet.assetVersion);
            }
        }
    }
}
