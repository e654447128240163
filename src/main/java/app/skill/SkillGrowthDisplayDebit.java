/*
 * Pairs the balances before an upgrade with those left after paying for it, as the debit
 * calculator produces them. equals accepts null halves, but hashCode calls hashCode on both, so it
 * needs both to be non-null. The calculator's result always has both set, since it dereferences
 * before and checks afterPayment.
 */
package app.skill;

public final class SkillGrowthDisplayDebit {
    private final SkillGrowthBalances before;
    private final SkillGrowthBalances after;

    public SkillGrowthDisplayDebit(SkillGrowthBalances before, SkillGrowthBalances after) {
        this.before = before;
        this.after = after;
    }

    public final SkillGrowthBalances getAfter() {
        return this.after;
    }

    public final SkillGrowthBalances getBefore() {
        return this.before;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillGrowthDisplayDebit)) {
            return false;
        }
        SkillGrowthDisplayDebit skillGrowthDisplayDebit = (SkillGrowthDisplayDebit) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.before, skillGrowthDisplayDebit.before)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.after, skillGrowthDisplayDebit.after);
    }

    @Override
    public int hashCode() {
        return (this.before.hashCode() * 31) + this.after.hashCode();
    }

    @Override
    public String toString() {
        return "SkillGrowthDisplayDebit(before=" + this.before + ", after=" + this.after + ")";
    }
}
