/*
 * Works out what paying for one skill upgrade would leave in the balances, so that before and
 * after amounts can be shown. The chosen crystal colour and payment currency each pick a cost from
 * the level config. The crystal is taken from the starting balances, then the payment from that
 * result. A missing config, an unknown balance or a shortfall at either step ends the calculation
 * with null.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.LevelConfigRes;

import kotlin.NoWhenBranchMatchedException;

public final class SkillGrowthDebitCalculator {

    public static final SkillGrowthDebitCalculator INSTANCE = new SkillGrowthDebitCalculator();

    private SkillGrowthDebitCalculator() {
    }

    // Returns the balances before and after paying for the upgrade, or null when a balance is unknown or too low
    public final SkillGrowthDisplayDebit calculateDebit(LevelConfigRes config, SkillUpgradeChoice choice, SkillGrowthBalances before) {
        int crystalUpgradeCost;
        int paymentUpgradeCost;
        if (config == null) {
            return null;
        }
        switch (choice.getCrystal()) {
            case GREEN:
                crystalUpgradeCost = config.getUpgradeGreen();
                break;
            case PURPLE:
                crystalUpgradeCost = config.getUpgradePurple();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Negative configured costs are clamped to 0, so a bad config value can never raise a
        // balance.
        int crystalCost = kotlin.ranges.RangesKt.coerceAtLeast(crystalUpgradeCost, 0);
        switch (choice.getPayment()) {
            case COIN:
                paymentUpgradeCost = config.getUpgradeCoin();
                break;
            case DIAMOND:
                paymentUpgradeCost = config.getUpgradeDiamond();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The payment cost is read as an int and clamped the same way. It is then widened to long
        // so it can be compared with the Long coin and diamond balances.
        long paymentCost = kotlin.ranges.RangesKt.coerceAtLeast(paymentUpgradeCost, 0);
        SkillGrowthBalances afterCrystal = null;
        switch (choice.getCrystal()) {
            case GREEN:
                Integer greenCrystal = before.getGreenCrystal();
                if (greenCrystal != null) {
                    // A balance exactly equal to the cost is enough and leaves 0. For example, 30
                    // green against a cost of 30 passes, while 29 fails and leaves afterCrystal
                    // null.
                    Integer enoughGreen = greenCrystal.intValue() >= crystalCost ? greenCrystal : null;
                    if (enoughGreen != null) {
                        // Mask 14 keeps purple, coin and diamond from before and replaces only the
                        // green count, for example 50 − 30 = 20.
                        afterCrystal = SkillGrowthBalances.copy$default(before, Integer.valueOf(enoughGreen.intValue() - crystalCost), null, null, null, 14, null);
                    }
                }
                break;
            case PURPLE:
                Integer purpleCrystal = before.getPurpleCrystal();
                if (purpleCrystal != null) {
                    Integer enoughPurple = purpleCrystal.intValue() >= crystalCost ? purpleCrystal : null;
                    if (enoughPurple != null) {
                        // Mask 13 (1+4+8) keeps the other three fields and replaces only the
                        // purple count.
                        afterCrystal = SkillGrowthBalances.copy$default(before, null, Integer.valueOf(enoughPurple.intValue() - crystalCost), null, null, 13, null);
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (afterCrystal == null) {
            return null;
        }
        SkillGrowthBalances afterPayment = null;
        switch (choice.getPayment()) {
            case COIN:
                // The payment is read from afterCrystal rather than before, so the final object
                // carries both deductions.
                Long coin = afterCrystal.getCoin();
                if (coin != null) {
                    Long enoughCoin = coin.longValue() >= paymentCost ? coin : null;
                    if (enoughCoin != null) {
                        // Mask 11 (1+2+8) replaces only coin; for example, 1000 coins and a cost
                        // of 200 leave 800.
                        afterPayment = SkillGrowthBalances.copy$default(afterCrystal, null, null, Long.valueOf(enoughCoin.longValue() - paymentCost), null, 11, null);
                    }
                }
                break;
            case DIAMOND:
                Long diamond = afterCrystal.getDiamond();
                if (diamond != null) {
                    Long enoughDiamond = diamond.longValue() >= paymentCost ? diamond : null;
                    if (enoughDiamond != null) {
                        // Mask 7 (1+2+4) replaces only diamond.
                        afterPayment = SkillGrowthBalances.copy$default(afterCrystal, null, null, null, Long.valueOf(enoughDiamond.longValue() - paymentCost), 7, null);
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (afterPayment == null) {
            return null;
        }
        // before is returned unchanged alongside the fully debited copy.
        return new SkillGrowthDisplayDebit(before, afterPayment);
    }
}
