/*
 * Immutable value pairing a skill id with the SkillUpgradeChoice picked for it. Equality and hash
 * cover both fields.
 */
package com.jalvivo.uniya.ui.skill;

import kotlin.jvm.internal.Intrinsics;

import app.skill.SkillUpgradeChoice;

final class PendingUpgrade {
    private final SkillUpgradeChoice choice;
    private final int skillId;

    public PendingUpgrade(int skillId, SkillUpgradeChoice choice) {
        // A null choice is rejected here, so hashCode can call choice.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(choice, "choice");
        this.skillId = skillId;
        this.choice = choice;
    }

    public final SkillUpgradeChoice getChoice() {
        return this.choice;
    }

    public final int getSkillId() {
        return this.skillId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingUpgrade)) {
            return false;
        }
        PendingUpgrade pendingUpgrade = (PendingUpgrade) other;
        if (this.skillId != pendingUpgrade.skillId) {
            return false;
        }
        // The choice is compared with its own equals, so this matches only as far as
        // SkillUpgradeChoice defines equality.
        return Intrinsics.areEqual(this.choice, pendingUpgrade.choice);
    }

    public int hashCode() {
        return (Integer.hashCode(this.skillId) * 31) + this.choice.hashCode();
    }

    public String toString() {
        return "PendingUpgrade(skillId=" + this.skillId + ", choice=" + this.choice + ")";
    }
}
