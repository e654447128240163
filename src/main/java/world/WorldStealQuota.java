/*
 * Immutable quota record with a business date, a tier, limit, used and remaining counts, and a
 * limit action string. Only tier, remaining and limitAction have getters: WorldStealRules reads
 * remaining, and WorldStealLimitPresenter reads tier and limitAction. Equality covers all six
 * fields.
 */
package world;

public final class WorldStealQuota {
    private final String businessDate;
    /**
     * tier and limitAction are free strings, and WorldStealLimitPresenter recognizes only exact
     * uppercase values such as "GOLD" and "UPGRADE_VIP".
     */
    private final String tier;
    /**
     * limit, used and remaining are stored as given. Nothing here requires remaining to equal
     * limit minus used, so callers read remaining directly.
     */
    private final int limit;
    private final int used;
    private final int remaining;
    private final String limitAction;

    public WorldStealQuota(final String businessDate,
                     final String tier,
                     final int limit,
                     final int used,
                     final int remaining,
                     final String limitAction) {
        // The three strings throw on null before any field is set, and the ints are not
        // range-checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessDate, "businessDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier, "tier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(limitAction, "limitAction");
        this.businessDate = businessDate;
        this.tier = tier;
        this.limit = limit;
        this.used = used;
        this.remaining = remaining;
        this.limitAction = limitAction;
    }

    public final String getLimitAction() {
        return this.limitAction;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final String getTier() {
        return this.tier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorldStealQuota)) return false;
        final WorldStealQuota other = (WorldStealQuota) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.businessDate, other.businessDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tier, other.tier)) return false;
        if (this.limit != other.limit) return false;
        if (this.used != other.used) return false;
        if (this.remaining != other.remaining) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limitAction, other.limitAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Strings hash directly, since they cannot be null after construction.
        int result = this.businessDate.hashCode();
        result = 31 * result + this.tier.hashCode();
        result = 31 * result + Integer.hashCode(this.limit);
        result = 31 * result + Integer.hashCode(this.used);
        result = 31 * result + Integer.hashCode(this.remaining);
        result = 31 * result + this.limitAction.hashCode();
        return result;
    }



    @Override
    public String toString() {
        // Lists all six fields, including businessDate, which has no getter.
        return "WorldStealQuota(businessDate=" + this.businessDate + ", tier=" + this.tier + ", limit=" + this.limit + ", used=" + this.used + ", remaining=" + this.remaining + ", limitAction=" + this.limitAction + ")";
    }
}
