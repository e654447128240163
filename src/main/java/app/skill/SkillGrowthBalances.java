/*
 * Holds the four balances a skill upgrade can spend: green and purple crystals as Integer, and
 * coins and diamonds as Long. Each balance is nullable. The debit calculator derives the
 * after-payment balances by copying it through copy$default, and the shortage checker reads the
 * same fields. In both, a null balance counts as unknown: the calculator gives up with null and
 * the checker reports no shortage for it. Equality and hashing cover all four fields and accept
 * nulls.
 */
package app.skill;

public final class SkillGrowthBalances {
    private final Integer greenCrystal;
    private final Integer purpleCrystal;
    private final Long coin;
    private final Long diamond;

    public SkillGrowthBalances(Integer greenCrystal, Integer purpleCrystal, Long coin, Long diamond) {
        this.greenCrystal = greenCrystal;
        this.purpleCrystal = purpleCrystal;
        this.coin = coin;
        this.diamond = diamond;
    }

    /**
     * Each set bit in mask keeps the current object's field instead of the passed argument: 1
     * keeps greenCrystal, 2 purpleCrystal, 4 coin and 8 diamond. For example, mask 14 (2+4+8)
     * replaces only greenCrystal, and mask 7 (1+2+4) replaces only diamond. The marker argument is
     * not read.
     */
    public static SkillGrowthBalances copy$default(SkillGrowthBalances skillGrowthBalances, Integer greenCrystal, Integer purpleCrystal, Long coin, Long diamond, int mask, Object marker) {
        if ((mask & 1) != 0) {
            greenCrystal = skillGrowthBalances.greenCrystal;
        }
        if ((mask & 2) != 0) {
            purpleCrystal = skillGrowthBalances.purpleCrystal;
        }
        if ((mask & 4) != 0) {
            coin = skillGrowthBalances.coin;
        }
        if ((mask & 8) != 0) {
            diamond = skillGrowthBalances.diamond;
        }
        return skillGrowthBalances.copy(greenCrystal, purpleCrystal, coin, diamond);
    }

    public final SkillGrowthBalances copy(Integer greenCrystal, Integer purpleCrystal, Long coin, Long diamond) {
        return new SkillGrowthBalances(greenCrystal, purpleCrystal, coin, diamond);
    }

    public final Long getCoin() {
        return this.coin;
    }

    public final Long getDiamond() {
        return this.diamond;
    }

    public final Integer getGreenCrystal() {
        return this.greenCrystal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillGrowthBalances)) {
            return false;
        }
        SkillGrowthBalances skillGrowthBalances = (SkillGrowthBalances) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.greenCrystal, skillGrowthBalances.greenCrystal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purpleCrystal, skillGrowthBalances.purpleCrystal)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coin, skillGrowthBalances.coin)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.diamond, skillGrowthBalances.diamond);
    }

    public final Integer getPurpleCrystal() {
        return this.purpleCrystal;
    }

    @Override
    public int hashCode() {
        Integer greenCrystal = this.greenCrystal;
        // Null fields hash as 0. The running value is multiplied by 31 before each next field is
        // added, so the order of the fields affects the result.
        int greenHash = (greenCrystal == null ? 0 : greenCrystal.hashCode()) * 31;
        Integer purpleCrystal = this.purpleCrystal;
        int purpleHash = (greenHash + (purpleCrystal == null ? 0 : purpleCrystal.hashCode())) * 31;
        Long coin = this.coin;
        int coinHash = (purpleHash + (coin == null ? 0 : coin.hashCode())) * 31;
        Long diamond = this.diamond;
        return coinHash + (diamond != null ? diamond.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SkillGrowthBalances(greenCrystal=" + this.greenCrystal + ", purpleCrystal=" + this.purpleCrystal + ", coin=" + this.coin + ", diamond=" + this.diamond + ")";
    }
}
