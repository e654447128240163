/*
 * Immutable value describing one pet animation request by pet id, eye, level type and an optional
 * asset. Equality compares all four fields, and the hash follows the same order, so the type can
 * serve as a map key or for spotting duplicate requests.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class PetAnimationRequest {
    private final PetAsset asset;
    private final int eye;
    private final int levelType;
    private final int petId;

    public PetAnimationRequest(int petId, int eye, int levelType, PetAsset asset) {
        this.petId = petId;
        this.eye = eye;
        this.levelType = levelType;
        // The asset is stored without a null check, so null means that no asset is attached.
        this.asset = asset;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PetAnimationRequest)) {
            return false;
        }
        PetAnimationRequest other = (PetAnimationRequest) o;
        if (this.petId != other.petId) {
            return false;
        }
        if (this.eye != other.eye) {
            return false;
        }
        if (this.levelType != other.levelType) {
            return false;
        }
        // Asset comparison uses PetAsset's value equality, and two null assets count as equal.
        if (!Intrinsics.areEqual(this.asset, other.asset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three ints in field order with a multiplier of 31 and leaves room for the
        // asset term.
        int result = ((((Integer.hashCode(this.petId) * 31) + Integer.hashCode(this.eye)) * 31) + Integer.hashCode(this.levelType)) * 31;
        PetAsset asset = this.asset;
        // A null asset adds 0, so requests that differ only by a null versus a present asset
        // usually get different hashes.
        return result + (asset == null ? 0 : asset.hashCode());
    }

    public String toString() {
        return "ProfilePetAnimationRequest(petId=" + this.petId + ", eye=" + this.eye + ", levelType=" + this.levelType + ", asset=" + this.asset + ")";
    }
}
