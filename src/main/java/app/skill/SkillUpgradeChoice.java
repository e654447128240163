/*
 * Immutable choice of crystal color and payment type for an upgrade; both are non-null, and copy
 * returns a new instance with the given values.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillUpgradeChoice {
    private final SkillCrystalColor crystal;
    private final SkillPaymentType payment;

    public SkillUpgradeChoice(SkillCrystalColor crystal, SkillPaymentType payment) {
        Intrinsics.checkNotNullParameter(crystal, "crystal");
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.crystal = crystal;
        this.payment = payment;
    }

    /**
     * Bit 1 of mask keeps the current crystal, bit 2 keeps the current payment; for unset bits the
     * passed values are used and must be non-null. With mask = 3 the result equals the original.
     */
    public static SkillUpgradeChoice copyWithDefaults(SkillUpgradeChoice skillUpgradeChoice, SkillCrystalColor skillCrystalColor, SkillPaymentType skillPaymentType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            skillCrystalColor = skillUpgradeChoice.crystal;
        }
        if ((mask & 2) != 0) {
            skillPaymentType = skillUpgradeChoice.payment;
        }
        return skillUpgradeChoice.copy(skillCrystalColor, skillPaymentType);
    }

    /**
     * Builds a new choice and leaves the receiver unchanged; both arguments are checked for null.
     */
    public final SkillUpgradeChoice copy(SkillCrystalColor crystal, SkillPaymentType payment) {
        Intrinsics.checkNotNullParameter(crystal, "crystal");
        Intrinsics.checkNotNullParameter(payment, "payment");
        return new SkillUpgradeChoice(crystal, payment);
    }

    public final SkillCrystalColor getCrystal() {
        return this.crystal;
    }

    public final SkillPaymentType getPayment() {
        return this.payment;
    }

    /**
     * Compares the enum fields by identity, so choices with the same color and payment are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillUpgradeChoice)) {
            return false;
        }
        SkillUpgradeChoice that = (SkillUpgradeChoice) other;
        if (this.crystal != that.crystal) {
            return false;
        }
        return this.payment == that.payment;
    }

    public int hashCode() {
        return (this.crystal.hashCode() * 31) + this.payment.hashCode();
    }

    public String toString() {
        return "SkillUpgradeChoice(crystal=" + this.crystal + ", payment=" + this.payment + ")";
    }
}
