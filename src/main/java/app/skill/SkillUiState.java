/*
 * Immutable result of SkillStateMapper.buildUiState: the primary upgrade action, whether it is
 * enabled and whether upgrade materials are shown.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillUiState {
    private final boolean enabled;
    private final SkillUpgradeAction primaryAction;
    private final boolean showUpgradeMaterials;

    /**
     * A null primaryAction makes checkNotNullParameter throw, so the action is always set.
     */
    public SkillUiState(SkillUpgradeAction primaryAction, boolean enabled, boolean showUpgradeMaterials) {
        Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        this.primaryAction = primaryAction;
        this.enabled = enabled;
        this.showUpgradeMaterials = showUpgradeMaterials;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final SkillUpgradeAction getPrimaryAction() {
        return this.primaryAction;
    }

    /**
     * The enum is compared by identity, then both flags; all three fields must match for two
     * states to be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillUiState)) {
            return false;
        }
        SkillUiState skillUiState = (SkillUiState) obj;
        if (this.primaryAction != skillUiState.primaryAction || this.enabled != skillUiState.enabled) {
            return false;
        }
        return this.showUpgradeMaterials == skillUiState.showUpgradeMaterials;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal states always hash the same.
        return (((this.primaryAction.hashCode() * 31) + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.showUpgradeMaterials);
    }

    public String toString() {
        return "SkillUiState(primaryAction=" + this.primaryAction + ", enabled=" + this.enabled + ", showUpgradeMaterials=" + this.showUpgradeMaterials + ")";
    }
}
