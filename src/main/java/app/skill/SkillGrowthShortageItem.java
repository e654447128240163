/*
 * Records one resource that is lacking and the amount missing. The shortage checker builds it only
 * when the balance is below the cost, so its amounts are positive. equals compares the resource
 * constant by identity and the amount with null allowed. hashCode adds the resource hash × 31 to
 * the amount's hash, using 0 for a null amount, and needs a non-null resource.
 */
package app.skill;

public final class SkillGrowthShortageItem {
    private final SkillGrowthResource resource;
    private final Long missingAmount;

    public SkillGrowthShortageItem(SkillGrowthResource resource, Long missingAmount) {
        this.resource = resource;
        this.missingAmount = missingAmount;
    }

    public final Long getMissingAmount() {
        return this.missingAmount;
    }

    public final SkillGrowthResource getResource() {
        return this.resource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillGrowthShortageItem)) {
            return false;
        }
        SkillGrowthShortageItem skillGrowthShortageItem = (SkillGrowthShortageItem) obj;
        if (this.resource != skillGrowthShortageItem.resource) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.missingAmount, skillGrowthShortageItem.missingAmount);
    }

    @Override
    public int hashCode() {
        int resourceHash = this.resource.hashCode() * 31;
        Long missingAmount = this.missingAmount;
        return resourceHash + (missingAmount == null ? 0 : missingAmount.hashCode());
    }

    @Override
    public String toString() {
        return "SkillGrowthShortageItem(resource=" + this.resource + ", missingAmount=" + this.missingAmount + ")";
    }
}
