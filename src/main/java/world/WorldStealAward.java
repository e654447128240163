/*
 * Holds one steal reward: the steal's id, the asset kind and an int amount in that asset's unit,
 * which for RED_PACKET is cents. AwardItemMapper reads the asset and amount to build a display
 * row. stealId has no getter and here feeds only equality, hashing and toString.
 */
package world;

import kotlin.jvm.internal.Intrinsics;

public final class WorldStealAward {
    private final int amount;
    private final AssetType asset;
    private final long stealId;

    public WorldStealAward(long stealId, AssetType asset, int amount) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.stealId = stealId;
        this.asset = asset;
        this.amount = amount;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final AssetType getAsset() {
        return this.asset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldStealAward)) {
            return false;
        }
        WorldStealAward worldStealAward = (WorldStealAward) obj;
        // Two awards with the same asset and amount but different steal ids are not equal.
        if (this.stealId != worldStealAward.stealId || this.asset != worldStealAward.asset || this.amount != worldStealAward.amount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((Long.hashCode(this.stealId) * 31) + this.asset.hashCode()) * 31) + Integer.hashCode(this.amount);
    }

    public String toString() {
        long stealId = this.stealId;
        AssetType asset = this.asset;
        int amount = this.amount;
        return "WorldStealAward(stealId=" + stealId + ", asset=" + asset + ", amount=" + amount + ")";
    }
}
