/*
 * Turns a skill list item's breakthrough fields into a SkillUpgradeChoice of crystal color and
 * payment type, and turns a choice back into strings. Parsing answers null rather than throwing,
 * so any unknown or absent value means no offer. The reverse mappers return exactly the strings
 * that parseOffer checks for.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.SkillListItem;
import com.jalvivo.uniya.network.basbean.SkillProgressState;

import kotlin.NoWhenBranchMatchedException;

public final class BreakthroughOfferMapper {
    public static final BreakthroughOfferMapper INSTANCE = new BreakthroughOfferMapper();

    private BreakthroughOfferMapper() {
    }

    /**
     * A null item gives null; otherwise the four breakthrough fields go to parseOffer unchanged.
     */
    public final SkillUpgradeChoice toOffer(SkillListItem item) {
        if (item != null) {
            BreakthroughOfferMapper mapper = INSTANCE;
            return mapper.parseOffer(item.getProgressState(), item.getBreakthroughOfferId(), item.getBreakthroughCrystalType(), item.getBreakthroughCurrencyType());
        }
        return null;
    }

    /**
     * Example: BREAKTHROUGH_OFFERED with offerId "a1", crystal "PURPLE" and currency "COIN" gives
     * (PURPLE, COIN); the same input with currency "GEM" gives null. The offerId is only checked
     * and is not kept in the result.
     */
    public final SkillUpgradeChoice parseOffer(SkillProgressState state, String offerId, String crystalType, String currencyType) {
        SkillPaymentType skillPaymentType;
        String trimmedCrystal;
        String trimmedCurrency;
        // Parsing ends before the types are read for any other progress state, for a null offerId,
        // or for a blank offerId.
        if (state != SkillProgressState.BREAKTHROUGH_OFFERED || offerId == null || kotlin.text.StringsKt.isBlank(offerId)) {
            return null;
        }
        if (crystalType != null) {
            trimmedCrystal = kotlin.text.StringsKt.trim(crystalType).toString();
        } else {
            trimmedCrystal = null;
        }
        // After StringsKt.trim, the crystal string is checked against GREEN and then PURPLE;
        // anything else, including null, gives no color.
        SkillCrystalColor skillCrystalColor = kotlin.jvm.internal.Intrinsics.areEqual(trimmedCrystal, "GREEN") ? SkillCrystalColor.GREEN : kotlin.jvm.internal.Intrinsics.areEqual(trimmedCrystal, "PURPLE") ? SkillCrystalColor.PURPLE : null;
        if (skillCrystalColor == null) {
            return null;
        }
        if (currencyType != null) {
            trimmedCurrency = kotlin.text.StringsKt.trim(currencyType).toString();
        } else {
            trimmedCurrency = null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(trimmedCurrency, "COIN")) {
            skillPaymentType = SkillPaymentType.COIN;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(trimmedCurrency, "DIAMOND")) {
            skillPaymentType = SkillPaymentType.DIAMOND;
        } else {
            skillPaymentType = null;
        }
        if (skillPaymentType == null) {
            return null;
        }
        return new SkillUpgradeChoice(skillCrystalColor, skillPaymentType);
    }

    public final String colorName(SkillUpgradeChoice choice) {
        String name;
        SkillCrystalColor crystal;
        if (choice != null) {
            crystal = choice.getCrystal();
        } else {
            crystal = null;
        }
        if (crystal == null) {
            return null;
        }
        // A crystal other than GREEN or PURPLE reaches the default branch and throws
        // NoWhenBranchMatchedException.
        switch (crystal) {
            case GREEN:
                name = "GREEN";
                break;
            case PURPLE:
                name = "PURPLE";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }

    public final String currencyName(SkillUpgradeChoice choice) {
        String name;
        SkillPaymentType payment;
        if (choice != null) {
            payment = choice.getPayment();
        } else {
            payment = null;
        }
        if (payment == null) {
            return null;
        }
        // Same shape as colorName: a null choice or payment gives null, and any payment other than
        // COIN or DIAMOND throws.
        switch (payment) {
            case COIN:
                name = "COIN";
                break;
            case DIAMOND:
                name = "DIAMOND";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return name;
    }
}
