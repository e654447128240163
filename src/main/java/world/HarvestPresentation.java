/*
 * Holds the outcome of one land harvest as built by LandHarvestHelper.buildHarvestPresentation. It
 * carries a one-line summary text, the rows for resources gained, the rows for stolen resources,
 * the newbie-round flag and a steal count. All fields are final and set once in the constructor,
 * and equality, hash and toString cover all five.
 */
package world;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.redpacket.ResourceItemData;

public final class HarvestPresentation {
    private final String message;
    private final boolean newbieRound;
    /**
     * Each row carries an icon, a label and a "+"-prefixed amount; the lists are stored as passed,
     * with no copy made here.
     */
    private final List<ResourceItemData> resourceItems;
    /**
     * The server's steal count when it is positive; otherwise 1 if any stolen row exists and 0 if
     * none.
     */
    private final int stealCount;
    private final List<ResourceItemData> stolenResourceItems;

    public HarvestPresentation(String message, List<ResourceItemData> resourceItems, List<ResourceItemData> stolenResourceItems, boolean newbieRound, int stealCount) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(resourceItems, "resourceItems");
        Intrinsics.checkNotNullParameter(stolenResourceItems, "stolenResourceItems");
        this.message = message;
        this.resourceItems = resourceItems;
        this.stolenResourceItems = stolenResourceItems;
        this.newbieRound = newbieRound;
        this.stealCount = stealCount;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isNewbieRound() {
        return this.newbieRound;
    }

    public final List<ResourceItemData> getResourceItems() {
        return this.resourceItems;
    }

    public final int getStealCount() {
        return this.stealCount;
    }

    public final List<ResourceItemData> getStolenResourceItems() {
        return this.stolenResourceItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HarvestPresentation)) {
            return false;
        }
        HarvestPresentation harvestPresentation = (HarvestPresentation) obj;
        // Lists compare element by element through their own equals, so ResourceItemData equality
        // decides whether two presentations match.
        if (!Intrinsics.areEqual(this.message, harvestPresentation.message) || !Intrinsics.areEqual(this.resourceItems, harvestPresentation.resourceItems) || !Intrinsics.areEqual(this.stolenResourceItems, harvestPresentation.stolenResourceItems) || this.newbieRound != harvestPresentation.newbieRound || this.stealCount != harvestPresentation.stealCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((((this.message.hashCode() * 31) + this.resourceItems.hashCode()) * 31) + this.stolenResourceItems.hashCode()) * 31) + Boolean.hashCode(this.newbieRound)) * 31) + Integer.hashCode(this.stealCount);
    }

    public String toString() {
        String message = this.message;
        List<ResourceItemData> resourceItems = this.resourceItems;
        List<ResourceItemData> stolenResourceItems = this.stolenResourceItems;
        boolean newbieRound = this.newbieRound;
        int stealCount = this.stealCount;
        // The printed name is WorldLandHarvestPresentation rather than the class name, which
        // matters when searching logs.
        return "WorldLandHarvestPresentation(message=" + message + ", resourceItems=" + resourceItems + ", stolenResourceItems=" + stolenResourceItems + ", newbieRound=" + newbieRound + ", stealCount=" + stealCount + ")";
    }
}
