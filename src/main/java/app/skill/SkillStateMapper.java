/*
 * Turns skill data from network beans into UI decisions: a label resource for an action result,
 * the cost to show for a skill, a SkillUiState for a progress snapshot, and which skill id to
 * select in a list. The methods share no state; costFor feeds pickCost, and pickSkillIdLong
 * repeats pickSkillId's selection order using caller-supplied accessors for the id and the
 * activated flag.
 */
package app.skill;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import com.jalvivo.uniya.network.basbean.SkillActionResult;
import com.jalvivo.uniya.network.basbean.SkillListItem;
import com.jalvivo.uniya.network.basbean.SkillProgressContract;
import com.jalvivo.uniya.network.basbean.SkillProgressSnapshot;
import com.jalvivo.uniya.network.basbean.SkillProgressState;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SkillStateMapper {
    public static final SkillStateMapper INSTANCE = new SkillStateMapper();

    private SkillStateMapper() {
    }

    /**
     * Null input returns null, as do UPGRADED, BREAKTHROUGH_OFFERED, BREAKTHROUGH_READY and
     * UNKNOWN, which have no label; the other results map to ResourceIds2 ids.
     */
    public final Integer actionResultLabel(SkillActionResult skillActionResult) {
        if (skillActionResult == null) {
            return null;
        }
        switch (skillActionResult) {
            case ACTIVATED:
                return Integer.valueOf(ResourceIds2.skillActivated);
            case UPGRADED:
            case BREAKTHROUGH_OFFERED:
            case BREAKTHROUGH_READY:
                return null;
            case BREAKTHROUGH_SUCCEEDED:
                return Integer.valueOf(ResourceIds2.skillBreakthroughSucceeded);
            case BREAKTHROUGH_FAILED:
                return Integer.valueOf(ResourceIds2.skillBreakthroughFailed);
            case MAX_LEVEL:
                return Integer.valueOf(ResourceIds2.skillMaxLevel);
            case UNKNOWN:
                return null;
            // Any constant not listed above lands here and throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * With isMineProfile false the world diamond cost is used whatever category is. With
     * isMineProfile true, category 0 picks useNum, 1 picks localCoin, and any other value picks
     * localDiamond: pickCost(5, 10, 20, 30, 2, true) returns 20.
     */
    public final int pickCost(int useNum, int localCoin, int localDiamond, int worldDiamond, int category, boolean isMineProfile) {
        if (!isMineProfile) {
            return worldDiamond;
        }
        return category == 0 ? useNum : category == 1 ? localCoin : localDiamond;
    }

    /**
     * Reads the skill's four cost fields and lets pickCost choose among them.
     */
    public final int costFor(SkillListItem skill, int category, boolean isMineProfile) {
        Intrinsics.checkNotNullParameter(skill, "skill");
        return pickCost(skill.getUseNum(), skill.getLocalCoin(), skill.getLocalDiamond(), skill.getWorldDiamond(), category, isMineProfile);
    }

    /**
     * Maps a snapshot to the primary action, whether it is enabled and whether upgrade materials
     * are shown. For example, UPGRADABLE with isPlayerStar false gives (UPGRADE, true, true), and
     * MAX_LEVEL gives (MAX_LEVEL, false, true).
     */
    public final SkillUiState buildUiState(SkillProgressSnapshot skillProgressSnapshot, boolean isPlayerStar) {
        SkillUpgradeAction skillUpgradeAction;
        boolean showMaterials = false;
        // A snapshot that fails the contract check yields an unavailable, disabled state with no
        // materials, before its progress state is read.
        if (!SkillProgressContract.INSTANCE.validate(skillProgressSnapshot)) {
            return new SkillUiState(SkillUpgradeAction.UNAVAILABLE, false, false);
        }
        SkillProgressState progressState = skillProgressSnapshot != null ? skillProgressSnapshot.getProgressState() : null;
        if (progressState == null) {
            skillUpgradeAction = SkillUpgradeAction.UNAVAILABLE;
        } else {
            switch (progressState) {
                case INACTIVE:
                    skillUpgradeAction = SkillUpgradeAction.ACTIVATE;
                    break;
                case UPGRADABLE:
                    skillUpgradeAction = SkillUpgradeAction.UPGRADE;
                    break;
                case MAX_LEVEL:
                    skillUpgradeAction = SkillUpgradeAction.MAX_LEVEL;
                    break;
                case BREAKTHROUGH_OFFERED:
                    skillUpgradeAction = SkillUpgradeAction.BREAKTHROUGH;
                    break;
                case UNKNOWN:
                case BREAKTHROUGH_READY:
                    skillUpgradeAction = SkillUpgradeAction.UNAVAILABLE;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        // Enabled is false for a player star, MAX_LEVEL or UNAVAILABLE; materials are shown for
        // every action except UNAVAILABLE, since showMaterials stays false only on that path.
        return new SkillUiState(skillUpgradeAction, (isPlayerStar || skillUpgradeAction == SkillUpgradeAction.MAX_LEVEL || skillUpgradeAction == SkillUpgradeAction.UNAVAILABLE) ? false : true, skillUpgradeAction != SkillUpgradeAction.UNAVAILABLE ? true : showMaterials);
    }

    /**
     * The order is: the requested id if it is in the list, else the first activated skill, else
     * CollectionsKt.first(skills). An empty list returns null.
     */
    public final Integer pickSkillId(List skills, Integer selectedId) {
        Object activatedSkill;
        Intrinsics.checkNotNullParameter(skills, "skills");
        if (skills.isEmpty()) {
            return null;
        }
        // The selected id is returned only if some item carries it, so an id missing from the list
        // falls through to the activated or first skill.
        if (selectedId != null && !skills.isEmpty()) {
            Iterator it = skills.iterator();
            while (it.hasNext()) {
                // Each element is cast to SkillListItem, so a list of any other type throws
                // ClassCastException.
                if (((SkillListItem) it.next()).getSkillId() == selectedId.intValue()) {
                    return selectedId;
                }
            }
        }
        // The first activated skill is taken in list order; the loop leaves activatedSkill null
        // when none is activated.
        Iterator activatedIterator = skills.iterator();
        while (true) {
            if (!activatedIterator.hasNext()) {
                activatedSkill = null;
                break;
            }
            activatedSkill = activatedIterator.next();
            if (((SkillListItem) activatedSkill).getActivated()) {
                break;
            }
        }
        SkillListItem skillListItem = (SkillListItem) activatedSkill;
        // The list is known to be non-empty here, so taking its first element cannot fail.
        return skillListItem != null ? Integer.valueOf(skillListItem.getSkillId()) : Integer.valueOf(((SkillListItem) CollectionsKt.first(skills)).getSkillId());
    }

    /**
     * The same selection order as pickSkillId for any element type: skillId must return a Number
     * and activated a Boolean, or the casts throw.
     */
    public final Long pickSkillIdLong(List skills, Long selectedId, Function1 skillId, Function1 activated) {
        Object activatedSkill;
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(skillId, "skillId");
        Intrinsics.checkNotNullParameter(activated, "activated");
        if (skills.isEmpty()) {
            return null;
        }
        if (selectedId != null && !skills.isEmpty()) {
            Iterator it = skills.iterator();
            while (it.hasNext()) {
                if (((Number) skillId.invoke(it.next())).longValue() == selectedId.longValue()) {
                    return selectedId;
                }
            }
        }
        Iterator activatedIterator = skills.iterator();
        while (true) {
            if (!activatedIterator.hasNext()) {
                activatedSkill = null;
                break;
            }
            activatedSkill = activatedIterator.next();
            if (((Boolean) activated.invoke(activatedSkill)).booleanValue()) {
                break;
            }
        }
        if (activatedSkill != null) {
            return ((Number) skillId.invoke(activatedSkill)).longValue();
        }
        // This fallback is reached only when no selected id matched and no element was reported as
        // activated.
        return ((Number) skillId.invoke(CollectionsKt.first(skills))).longValue();
    }
}
