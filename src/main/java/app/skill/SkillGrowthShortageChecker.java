/*
 * Finds which resources are lacking for a skill upgrade and by how much, and maps server error
 * codes to those resources. findShortages picks the crystal and payment costs from the level
 * config the same way the debit calculator does, and passes each cost with its balance to
 * shortageOf. resourceFromErrorCode lets a server rejection name a single resource instead.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.LevelConfigRes;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SkillGrowthShortageChecker {

    public static final SkillGrowthShortageChecker INSTANCE = new SkillGrowthShortageChecker();

    private SkillGrowthShortageChecker() {
    }

    // Returns the missing amount when a known balance is below the cost
    private final SkillGrowthShortageItem shortageOf(Long balance, int cost, SkillGrowthResource resource) {
        // A cost below zero counts as 0. A null balance is treated as unknown and reports no
        // shortage, and an equal balance is enough. For example, a balance of 30 against a cost of
        // 50 reports 20 missing.
        long requiredAmount = kotlin.ranges.RangesKt.coerceAtLeast(cost, 0);
        if (balance == null || balance.longValue() >= requiredAmount) {
            return null;
        }
        return new SkillGrowthShortageItem(resource, Long.valueOf(requiredAmount - balance.longValue()));
    }

    public final SkillGrowthResource resourceFromErrorCode(String errorCode) {
        if (errorCode != null) {
            // Matches exactly four error codes, confirming each with equals after the hash-based
            // switch. A null code, any other code, or a different string that happens to share a
            // hash returns null.
            switch (errorCode.hashCode()) {
                case -664650695:
                    if (errorCode.equals("user.diamond.not_enough")) {
                        return SkillGrowthResource.DIAMOND;
                    }
                    break;
                case 2070415286:
                    if (errorCode.equals("user.coin.not_enough")) {
                        return SkillGrowthResource.COIN;
                    }
                    break;
                case -1292111122:
                    if (errorCode.equals("user.skill.green.crystal.not.enough")) {
                        return SkillGrowthResource.GREEN_CRYSTAL;
                    }
                    break;
                case 1743173269:
                    if (errorCode.equals("user.skill.purple.crystal.not.enough")) {
                        return SkillGrowthResource.PURPLE_CRYSTAL;
                    }
                    break;
            }
        }
        return null;
    }

    public final List findShortages(LevelConfigRes config, SkillUpgradeChoice choice, SkillGrowthBalances before) {
        if (config == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        SkillGrowthShortageItem crystalShortage = null;
        switch (choice.getCrystal()) {
            case GREEN:
                Integer greenCrystal = before.getGreenCrystal();
                // Crystal counts are Integer, so they are widened to Long to share shortageOf with
                // the coin and diamond balances.
                crystalShortage = shortageOf(greenCrystal != null ? Long.valueOf(greenCrystal.intValue()) : null, config.getUpgradeGreen(), SkillGrowthResource.GREEN_CRYSTAL);
                break;
            case PURPLE:
                Integer purpleCrystal = before.getPurpleCrystal();
                crystalShortage = shortageOf(purpleCrystal != null ? Long.valueOf(purpleCrystal.intValue()) : null, config.getUpgradePurple(), SkillGrowthResource.PURPLE_CRYSTAL);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        SkillGrowthShortageItem paymentShortage = null;
        switch (choice.getPayment()) {
            case COIN:
                // The payment is checked against the starting balances, not the post-crystal ones.
                // This gives the same answer as the calculator because crystals and currency are
                // separate fields.
                paymentShortage = shortageOf(before.getCoin(), config.getUpgradeCoin(), SkillGrowthResource.COIN);
                break;
            case DIAMOND:
                paymentShortage = shortageOf(before.getDiamond(), config.getUpgradeDiamond(), SkillGrowthResource.DIAMOND);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // listOfNotNull drops absent shortages, giving zero, one or two items with the crystal
        // shortage first. A missing config gives an empty list rather than null.
        return kotlin.collections.CollectionsKt.listOfNotNull(new SkillGrowthShortageItem[]{crystalShortage, paymentShortage});
    }
}
