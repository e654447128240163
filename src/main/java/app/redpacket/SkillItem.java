/*
 * Immutable skill entry holding an id, icon resource, name, activation flag, stage number, star
 * level and a SkillProgressState. The constructor rejects a null name or progressState. equals and
 * hashCode cover all seven fields in declared order, and toString prints them in that order too.
 */
package app.redpacket;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.SkillProgressState;

public final class SkillItem {
    private final int skillId;
    private final int iconRes;
    private final String name;
    /**
     * 是否已激活
     */
    private final boolean activated;
    /**
     * 当前阶段号
     */
    private final int stageNo;
    private final int starLevel;
    private final SkillProgressState progressState;

    public SkillItem(int skillId, int iconRes, String name, boolean activated, int stageNo, int starLevel,
            SkillProgressState progressState) {
        // name and progressState go through Intrinsics.checkNotNullParameter. hashCode calls
        // hashCode() on both without a null guard.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(progressState, "progressState");
        this.skillId = skillId;
        this.iconRes = iconRes;
        this.name = name;
        this.activated = activated;
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        this.progressState = progressState;
    }

    public final boolean isActivated() {
        return activated;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getName() {
        return name;
    }

    public final SkillProgressState getProgressState() {
        return progressState;
    }

    public final int getSkillId() {
        return skillId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkillItem)) {
            return false;
        }
        SkillItem other = (SkillItem) o;
        // Fields are checked in declared order, and the first mismatch returns false.
        if (skillId != other.skillId) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (activated != other.activated) {
            return false;
        }
        if (stageNo != other.stageNo) {
            return false;
        }
        if (starLevel != other.starLevel) {
            return false;
        }
        // progressState is compared with ==, by identity, whereas name goes through
        // Intrinsics.areEqual.
        return progressState == other.progressState;
    }

    public final int getStageNo() {
        return stageNo;
    }

    public final int getStarLevel() {
        return starLevel;
    }

    @Override
    public int hashCode() {
        // This is a seven-term 31-multiplier chain in field order. Boolean.hashCode adds 1231 when
        // activated and 1237 when not, and three more terms follow it. So toggling only activated
        // shifts the hash by 6*31*31*31 = 178746.
        return (((((Integer.hashCode(skillId) * 31 + Integer.hashCode(iconRes)) * 31 + name.hashCode()) * 31
                + Boolean.hashCode(activated)) * 31 + Integer.hashCode(stageNo)) * 31 + Integer.hashCode(starLevel))
                * 31 + progressState.hashCode();
    }

    @Override
    public String toString() {
        return "SkillItem(skillId=" + skillId + ", iconRes=" + iconRes + ", name=" + name + ", activated=" + activated
                + ", stageNo=" + stageNo + ", starLevel=" + starLevel + ", progressState=" + progressState + ")";
    }
}
