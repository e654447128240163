/*
 * Immutable snapshot of one PK skill's display data: identity, effect, level, activation, stage
 * and star progress, prop count, four currency amounts, and the PkSkillItem shown for it. Callers
 * build it through the full constructor, or through the mask constructor when Kotlin-style default
 * arguments are used. Equality and hashing cover all thirteen fields, so a UI that compares old
 * and new states sees any single field change.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.room.dialog.PkSkillItem;

/**
 * worldCoin is stored, printed and compared, but has no getter like the other amounts.
 */
public final class PkSkillUiState {
    private final long skillId;
    private final int skillEffect;
    private final String skillName;
    private final int skillLevel;
    private final boolean activated;
    private final int stageNo;
    private final int starLevel;
    private final int propCount;
    private final int localCoin;
    private final int worldCoin;
    private final int localDiamond;
    private final int worldDiamond;
    private final PkSkillItem displaySkill;

    /**
     * skillName and displaySkill throw NullPointerException when null. The numeric fields are
     * stored as given, with no range or sign check.
     */
    public PkSkillUiState(long skillId, int skillEffect, String skillName, int skillLevel, boolean activated, int stageNo, int starLevel, int propCount, int localCoin, int worldCoin, int localDiamond, int worldDiamond, PkSkillItem displaySkill) {
        Intrinsics.checkNotNullParameter(skillName, "skillName");
        Intrinsics.checkNotNullParameter(displaySkill, "displaySkill");
        this.skillId = skillId;
        this.skillEffect = skillEffect;
        this.skillName = skillName;
        this.skillLevel = skillLevel;
        this.activated = activated;
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        this.propCount = propCount;
        this.localCoin = localCoin;
        this.worldCoin = worldCoin;
        this.localDiamond = localDiamond;
        this.worldDiamond = worldDiamond;
        this.displaySkill = displaySkill;
    }

    public final boolean getActivated() {
        return this.activated;
    }

    public final int getLocalCoin() {
        return this.localCoin;
    }

    public final int getLocalDiamond() {
        return this.localDiamond;
    }

    public final int getPropCount() {
        return this.propCount;
    }

    public final int getSkillEffect() {
        return this.skillEffect;
    }

    public final long getSkillId() {
        return this.skillId;
    }

    public final int getSkillLevel() {
        return this.skillLevel;
    }

    public final String getSkillName() {
        return this.skillName;
    }

    public final int getStageNo() {
        return this.stageNo;
    }

    public final int getStarLevel() {
        return this.starLevel;
    }

    public final int getWorldDiamond() {
        return this.worldDiamond;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public PkSkillUiState(long skillId, int skillEffect, String skillName, int skillLevel, boolean activated, int stageNo, int starLevel, int propCount, int localCoin, int worldCoin, int localDiamond, int worldDiamond, PkSkillItem displaySkill, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument, in parameter order from bit 0 upward. Every default
        // is 0, false or "" except two: stageNo becomes 1, and displaySkill becomes a newly built
        // PkSkillItem, so each defaulted state holds its own instance. For example, mask 0x21
        // gives skillId 0 and stageNo 1 and keeps every other argument. The worldDiamond test is
        // written with == 0, but it picks the same values as the other fields.
        this((mask & 1) != 0 ? 0L : skillId, (mask & 2) != 0 ? 0 : skillEffect, (mask & 4) != 0 ? "" : skillName, (mask & 8) != 0 ? 0 : skillLevel,
                (mask & 0x10) != 0 ? false : activated, (mask & 0x20) != 0 ? 1 : stageNo, (mask & 0x40) != 0 ? 0 : starLevel,
                (mask & 0x80) != 0 ? 0 : propCount, (mask & 0x100) != 0 ? 0 : localCoin, (mask & 0x200) != 0 ? 0 : worldCoin,
                (mask & 0x400) != 0 ? 0 : localDiamond, (mask & 0x800) == 0 ? worldDiamond : 0,
                (mask & 0x1000) != 0 ? new PkSkillItem(0L, 0, null, null, false, 0, 0, 0, 0, 0, 1023, null) : displaySkill);
    }

    /**
     * The printed prefix is RoomPkSkillUiState, not the class name, so log searches must use that
     * text.
     */
    public String toString() {
        return "RoomPkSkillUiState(skillId=" + this.skillId + ", skillEffect=" + this.skillEffect + ", skillName=" + this.skillName + ", skillLevel=" + this.skillLevel + ", activated=" + this.activated + ", stageNo=" + this.stageNo + ", starLevel=" + this.starLevel + ", propCount=" + this.propCount + ", localCoin=" + this.localCoin + ", worldCoin=" + this.worldCoin + ", localDiamond=" + this.localDiamond + ", worldDiamond=" + this.worldDiamond + ", displaySkill=" + this.displaySkill + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + fieldHash, letting int
        // overflow wrap silently. skillId goes through Long.hashCode, and displaySkill goes
        // through its own hashCode.
        return (((((((((((((((((((((((Long.hashCode(this.skillId) * 31) + Integer.hashCode(this.skillEffect)) * 31) + this.skillName.hashCode()) * 31) + Integer.hashCode(this.skillLevel)) * 31) + Boolean.hashCode(this.activated)) * 31) + Integer.hashCode(this.stageNo)) * 31) + Integer.hashCode(this.starLevel)) * 31) + Integer.hashCode(this.propCount)) * 31) + Integer.hashCode(this.localCoin)) * 31) + Integer.hashCode(this.worldCoin)) * 31) + Integer.hashCode(this.localDiamond)) * 31) + Integer.hashCode(this.worldDiamond)) * 31) + this.displaySkill.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkSkillUiState)) {
            return false;
        }
        PkSkillUiState pkSkillUiState = (PkSkillUiState) obj;
        // Compares the same fields that hashCode folds, so equal states always hash alike.
        // skillName and displaySkill use null-tolerant equals, and the primitives use ==.
        return this.skillId == pkSkillUiState.skillId && this.skillEffect == pkSkillUiState.skillEffect && Intrinsics.areEqual(this.skillName, pkSkillUiState.skillName) && this.skillLevel == pkSkillUiState.skillLevel && this.activated == pkSkillUiState.activated && this.stageNo == pkSkillUiState.stageNo && this.starLevel == pkSkillUiState.starLevel && this.propCount == pkSkillUiState.propCount && this.localCoin == pkSkillUiState.localCoin && this.worldCoin == pkSkillUiState.worldCoin && this.localDiamond == pkSkillUiState.localDiamond && this.worldDiamond == pkSkillUiState.worldDiamond && Intrinsics.areEqual(this.displaySkill, pkSkillUiState.displaySkill);
    }
}
