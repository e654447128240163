/*
 * Immutable value object for one PK skill entry: an id and effect, a name and icon string, an
 * activation flag, stage and star level, a cost and two diamond amounts. Equality, hashing and the
 * text form all cover the same ten fields, so items with equal fields can be used interchangeably
 * as map keys or when comparing lists. A second constructor fills chosen fields with defaults
 * according to a bit mask.
 */
package app.room.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PkSkillItem {
    private final long skillId;
    private final int skillEffect;
    private final String skillName;
    private final String skillIcon;
    private final boolean activated;
    private final int stageNo;
    private final int starLevel;
    private final int cost;
    private final int localDiamond;
    private final int worldDiamond;

    /**
     * Throws on a null skillName or skillIcon before any field is assigned. The numeric fields
     * accept any value, including negatives and zero.
     */
    public PkSkillItem(long skillId, int skillEffect, String skillName, String skillIcon, boolean activated,
            int stageNo, int starLevel, int cost, int localDiamond, int worldDiamond) {
        Intrinsics.checkNotNullParameter(skillName, "skillName");
        Intrinsics.checkNotNullParameter(skillIcon, "skillIcon");
        this.skillId = skillId;
        this.skillEffect = skillEffect;
        this.skillName = skillName;
        this.skillIcon = skillIcon;
        this.activated = activated;
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        this.cost = cost;
        this.localDiamond = localDiamond;
        this.worldDiamond = worldDiamond;
    }

    public final boolean getActivated() {
        return activated;
    }

    public final int getCost() {
        return cost;
    }

    public final int getLocalDiamond() {
        return localDiamond;
    }

    public final int getSkillEffect() {
        return skillEffect;
    }

    public final long getSkillId() {
        return skillId;
    }

    /**
     * Compares every field, the two strings with Intrinsics.areEqual and the rest with ==, and
     * returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PkSkillItem)) {
            return false;
        }
        PkSkillItem other = (PkSkillItem) o;
        if (skillId != other.skillId) {
            return false;
        }
        if (skillEffect != other.skillEffect) {
            return false;
        }
        if (!Intrinsics.areEqual(skillName, other.skillName)) {
            return false;
        }
        if (!Intrinsics.areEqual(skillIcon, other.skillIcon)) {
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
        if (cost != other.cost) {
            return false;
        }
        if (localDiamond != other.localDiamond) {
            return false;
        }
        return worldDiamond == other.worldDiamond;
    }

    public final String getSkillName() {
        return skillName;
    }

    public final int getWorldDiamond() {
        return worldDiamond;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. Int overflow wraps silently, which
     * does no harm to a hash. It uses exactly the fields equals compares, so equal items always
     * hash alike, and the strings cannot be null because the constructor rejects null.
     */
    @Override
    public int hashCode() {
        return ((((((((Long.hashCode(skillId) * 31 + Integer.hashCode(skillEffect)) * 31 + skillName.hashCode()) * 31
                + skillIcon.hashCode()) * 31 + Boolean.hashCode(activated)) * 31 + Integer.hashCode(stageNo)) * 31
                + Integer.hashCode(starLevel)) * 31 + Integer.hashCode(cost)) * 31 + Integer.hashCode(localDiamond))
                * 31 + Integer.hashCode(worldDiamond);
    }

    /**
     * Strings are printed without quotes, so an empty name shows as "skillName=," with nothing
     * between the separators.
     */
    @Override
    public String toString() {
        return "PkSkillItem(skillId=" + skillId + ", skillEffect=" + skillEffect + ", skillName=" + skillName
                + ", skillIcon=" + skillIcon + ", activated=" + activated + ", stageNo=" + stageNo + ", starLevel="
                + starLevel + ", cost=" + cost + ", localDiamond=" + localDiamond + ", worldDiamond=" + worldDiamond
                + ")";
    }

    /**
     * Each set bit of mask replaces the matching argument, in parameter order, with a default: 0x1
     * skillId 0, 0x2 skillEffect 0, 0x4 skillName "", 0x8 skillIcon "", 0x10 activated false, 0x20
     * stageNo 1, and 0x40 to 0x200 set starLevel, cost, localDiamond and worldDiamond to 0.
     * Example: mask 0x24 with name "Fire" and stageNo 3 yields skillName "" and stageNo 1, with
     * every other argument kept. marker is not read.
     */
    public PkSkillItem(long skillId, int skillEffect, String skillName, String skillIcon, boolean activated,
            int stageNo, int starLevel, int cost, int localDiamond, int worldDiamond, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : skillId, (mask & 2) != 0 ? 0 : skillEffect, (mask & 4) != 0 ? "" : skillName,
                (mask & 8) != 0 ? "" : skillIcon, (mask & 0x10) != 0 ? false : activated,
                (mask & 0x20) != 0 ? 1 : stageNo, (mask & 0x40) != 0 ? 0 : starLevel, (mask & 0x80) != 0 ? 0 : cost,
                (mask & 0x100) != 0 ? 0 : localDiamond, (mask & 0x200) != 0 ? 0 : worldDiamond);
    }
}
