/*
 * Immutable value naming a skill id and two flags for whether coin or green crystal is spent on a
 * breakthrough. equals, hashCode and toString cover all three fields, so two requests match only
 * when the id and both flags agree.
 */
package com.jalvivo.uniya.ui.skill;

final class PendingBreakthrough {
    private final int skillId;
    private final boolean useCoin;
    private final boolean useGreenCrystal;

    public PendingBreakthrough(int skillId, boolean useCoin, boolean useGreenCrystal) {
        this.skillId = skillId;
        this.useCoin = useCoin;
        this.useGreenCrystal = useGreenCrystal;
    }

    public final int getSkillId() {
        return this.skillId;
    }

    public final boolean getUseCoin() {
        return this.useCoin;
    }

    public final boolean getUseGreenCrystal() {
        return this.useGreenCrystal;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingBreakthrough)) {
            return false;
        }
        PendingBreakthrough pendingBreakthrough = (PendingBreakthrough) other;
        if (this.skillId != pendingBreakthrough.skillId) {
            return false;
        }
        if (this.useCoin != pendingBreakthrough.useCoin) {
            return false;
        }
        return this.useGreenCrystal == pendingBreakthrough.useGreenCrystal;
    }

    public int hashCode() {
        // Combines the fields with the factor 31, where Boolean.hashCode gives 1231 for true and
        // 1237 for false: skill 5, coin true, crystal false gives (5*31+1231)*31+1237 = 44203.
        return (((Integer.hashCode(this.skillId) * 31) + Boolean.hashCode(this.useCoin)) * 31) + Boolean.hashCode(this.useGreenCrystal);
    }

    public String toString() {
        return "PendingBreakthrough(skillId=" + this.skillId + ", useCoin=" + this.useCoin + ", useGreenCrystal=" + this.useGreenCrystal + ")";
    }
}
