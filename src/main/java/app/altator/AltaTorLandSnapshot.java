/*
 * Immutable per-land state from a snapshot: index, whether the land is unlocked and whether it
 * takes part in the current round. The controller reads these flags to pick tree stages, the
 * displayed land and claimable lands.
 */
package app.altator;

public final class AltaTorLandSnapshot {
    private final int landIndex;
    private final boolean participating;
    private final boolean unlocked;

    public AltaTorLandSnapshot(int landIndex, boolean unlocked, boolean participating) {
        this.landIndex = landIndex;
        this.unlocked = unlocked;
        this.participating = participating;
    }

    public final int getLandIndex() {
        return this.landIndex;
    }

    public final boolean isParticipating() {
        return this.participating;
    }

    public final boolean isUnlocked() {
        return this.unlocked;
    }

    /**
     * Equal only when index and both flags match.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AltaTorLandSnapshot)) {
            return false;
        }
        AltaTorLandSnapshot altaTorLandSnapshot =
                (AltaTorLandSnapshot) obj;
        if (this.landIndex != altaTorLandSnapshot.landIndex) return false;
        if (this.unlocked != altaTorLandSnapshot.unlocked) return false;
        if (this.participating != altaTorLandSnapshot.participating) return false;
        return true;
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false. Land 0, unlocked, not
     * participating hashes to 1231 * 31 + 1237 = 39398.
     */
    public int hashCode() {
        return (Integer.hashCode(this.landIndex) * 31 + Boolean.hashCode(this.unlocked)) * 31
                + Boolean.hashCode(this.participating);
    }

    public String toString() {
        return "AltaTorLandSnapshot(landIndex="
                + this.landIndex
                + ", unlocked="
                + this.unlocked
                + ", participating="
                + this.participating
                + ")";
    }
}
