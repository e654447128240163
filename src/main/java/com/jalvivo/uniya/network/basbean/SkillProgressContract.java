/*
 * Checks skill progress data from the network and returns a short reason string for the first rule
 * broken, or null when every rule holds. skillListRejectionReason runs snapshotRejectionReason on
 * each item, then adds list-wide rules on count, ids and effects. snapshotRejectionReason checks
 * ranges, the derived progress and level, and the fields each progress state needs, then checks
 * the action result through validateActionResult. The OrNull and validate methods turn those
 * reasons into a pass-or-null or boolean answer, and no check keeps any state besides the INSTANCE
 * singleton.
 */
package com.jalvivo.uniya.network.basbean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class SkillProgressContract {
    public static final SkillProgressContract INSTANCE = new SkillProgressContract();

    /**
     * Returns the same list instance when every list rule passes and null otherwise, so callers
     * never get a partly valid list.
     */
    public final List<SkillListItem> authoritativeSkillListOrNull(List<SkillListItem> skills) {
        return skillListRejectionReason(skills) == null ? skills : null;
    }

    /**
     * Null input and any snapshot with a rejection reason both give null; otherwise the argument
     * comes back with its own type T kept.
     */
    public final <T extends SkillProgressSnapshot> T authoritativeSnapshotOrNull(T snapshot) {
        return snapshot != null && validate(snapshot)
                ? snapshot
                : null;
    }

    public final String skillListRejectionReason(List<SkillListItem> skills) {
        if (skills == null) {
            return "skills=null";
        }
        // The list must hold exactly one entry per expected effect wire value, so a list one item
        // short or long fails here before any item is looked at.
        if (skills.size() != SkillEffect.Companion.getExpectedWireValues().size()) {
            return "skillCount=" + skills.size();
        }
        // Items are checked in list order and the first bad one ends the scan, with its id as
        // prefix, e.g. skill[7].stageNo=13.
        for (SkillListItem skill : skills) {
            String nestedReason = snapshotRejectionReason(skill);
            if (nestedReason != null) {
                return "skill[" + skill.getSkillId() + "]." + nestedReason;
            }
            // stateRevision and nextActionSeq are boxed and may be null; null or negative values
            // are rejected, and zero is allowed.
            if (skill.getStateRevision() == null
                    || skill.getStateRevision() < 0) {
                return "skill["
                        + skill.getSkillId()
                        + "].stateRevision="
                        + skill.getStateRevision();
            }
            if (skill.getNextActionSeq() == null
                    || skill.getNextActionSeq() < 0L) {
                return "skill["
                        + skill.getSkillId()
                        + "].nextActionSeq="
                        + skill.getNextActionSeq();
            }
        }
        List<Integer> skillIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skills, 10));
        for (SkillListItem skill : skills) {
            skillIds.add(skill.getSkillId());
        }
        // Duplicate ids show up as a distinct count smaller than the list size; the reason then
        // lists every id in order, e.g. skillIds=[1, 2, 2].
        if (CollectionsKt.distinct(skillIds).size() != skills.size()) {
            List<Integer> allSkillIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skills, 10));
            for (SkillListItem skill : skills) {
                allSkillIds.add(skill.getSkillId());
            }
            return "skillIds=" + allSkillIds;
        }
        List<Integer> effects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skills, 10));
        for (SkillListItem skill : skills) {
            effects.add(skill.getSkillEffect());
        }
        // The count already equals the size of the expected set, so distinct effects whose set
        // equals that set means each expected effect appears exactly once, in any order.
        if (CollectionsKt.distinct(effects).size() != effects.size()
                || !Intrinsics.areEqual(
                CollectionsKt.toSet(effects),
                SkillEffect.Companion.getExpectedWireValues()
        )) {
            return "skillEffects=" + effects;
        }
        return null;
    }

    /**
     * Called only after the state checks pass; a null action result means there is no action to
     * check and is accepted, otherwise each result must match the state it leaves behind.
     */
    private boolean validateActionResult(SkillProgressSnapshot snapshot) {
        SkillActionResult actionResult = snapshot.getActionResult();
        if (actionResult == null) {
            return true;
        }
        switch (actionResult) {
            case ACTIVATED:
                return snapshot.getActivated()
                        && snapshot.getProgressState() != SkillProgressState.INACTIVE;
            case UPGRADED:
                return snapshot.getProgressState() == SkillProgressState.UPGRADABLE;
            case BREAKTHROUGH_OFFERED:
                return snapshot.getProgressState() == SkillProgressState.BREAKTHROUGH_OFFERED;
            case BREAKTHROUGH_READY:
                return snapshot.getProgressState() == SkillProgressState.BREAKTHROUGH_READY;
            case BREAKTHROUGH_SUCCEEDED:
                // A success must land at the start of a new stage: stage 2 to 12, first star, no
                // display exp.
                return snapshot.getProgressState() == SkillProgressState.UPGRADABLE
                        && snapshot.getStageNo() >= 2
                        && snapshot.getStageNo() < 13
                        && snapshot.getStarLevel() == 1
                        && snapshot.getDisplayExp() == 0;
            case BREAKTHROUGH_FAILED:
                // A failed breakthrough must leave the star level between 1 and 4.
                return snapshot.getProgressState() == SkillProgressState.UPGRADABLE
                        && snapshot.getStarLevel() >= 1
                        && snapshot.getStarLevel() < 5;
            case MAX_LEVEL:
                return snapshot.getProgressState() == SkillProgressState.MAX_LEVEL;
            case UNKNOWN:
                return false;
        }
        // Reached only for a constant that has no case above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Checks run in a fixed order and the text of the first failure is returned, with null meaning
     * every check passed. The order matters: the progress check divides by displayMaxExp and the
     * state switch relies on bounds that earlier checks already set.
     */
    public final String snapshotRejectionReason(SkillProgressSnapshot snapshot) {
        if (snapshot == null) {
            return "snapshot=null";
        }
        if (snapshot.getSkillId() <= 0) {
            return "skillId<=0";
        }
        if (snapshot.getProgressState() == SkillProgressState.UNKNOWN) {
            return "progressState=UNKNOWN";
        }
        if (snapshot.getActionResult() == SkillActionResult.UNKNOWN) {
            return "actionResult=UNKNOWN";
        }
        // Stage must be 1 to 12 and star level 0 to 5, both inclusive.
        if (snapshot.getStageNo() < 1 || snapshot.getStageNo() >= 13) {
            return "stageNo=" + snapshot.getStageNo();
        }
        if (snapshot.getStarLevel() < 0 || snapshot.getStarLevel() >= 6) {
            return "starLevel=" + snapshot.getStarLevel();
        }
        if (snapshot.getDisplayExp() < 0) {
            return "displayExp<0";
        }
        if (snapshot.getDisplayMaxExp() <= 0) {
            return "displayMaxExp<=0";
        }
        // NaN must be tested on its own because every comparison with NaN is false, so the range
        // test alone would let it through.
        if (Double.isInfinite(snapshot.getDisplayExpProgress()) || Double.isNaN(snapshot.getDisplayExpProgress())
                || snapshot.getDisplayExpProgress() < 0.0
                || snapshot.getDisplayExpProgress() > 1.0) {
            return "displayExpProgress=" + snapshot.getDisplayExpProgress();
        }
        // The success rate must be 0 to 10000 inclusive, the algorithm version positive and the
        // boost non-negative; all three are reported together.
        if (snapshot.getDisplayedSuccessRateBps() < 0
                || snapshot.getDisplayedSuccessRateBps() >= 10001
                || snapshot.getSuccessRateAlgorithmVersion() <= 0
                || snapshot.getSuccessBoostBps() < 0) {
            return "successRate=" + snapshot.getDisplayedSuccessRateBps()
                    + "/"
                    + snapshot.getSuccessRateAlgorithmVersion()
                    + "/"
                    + snapshot.getSuccessBoostBps();
        }
        // Dividing is safe because displayMaxExp was checked positive; the ratio is capped at 1.0,
        // so exp 150 of max 100 expects 1.0, and exp 30 of max 120 expects 0.25.
        double expectedProgress = Math.min(
                (double) snapshot.getDisplayExp() / (double) snapshot.getDisplayMaxExp(),
                1.0
        );
        // A tolerance of one millionth absorbs floating-point rounding in the sent progress value.
        if (Math.abs(snapshot.getDisplayExpProgress() - expectedProgress) > 0.000001) {
            return "displayExpProgressMismatch="
                    + snapshot.getDisplayExpProgress()
                    + "/"
                    + expectedProgress;
        }
        // Five star levels per stage; an inactive skill has level 0.
        int expectedLevel = snapshot.getActivated()
                ? (snapshot.getStageNo() - 1) * 5 + snapshot.getStarLevel()
                : 0;
        // Example: activated, stage 3, star 2 gives (3 - 1) * 5 + 2 = 12; stage 12, star 5 gives
        // 60, the only level MAX_LEVEL accepts.
        if (snapshot.getSkillLevel() != expectedLevel) {
            return "skillLevel=" + snapshot.getSkillLevel() + "/" + expectedLevel;
        }
        boolean validState;
        // A null progress state gets past the UNKNOWN check above, so switching on it here throws
        // NullPointerException.
        switch (snapshot.getProgressState()) {
            case INACTIVE:
                validState = !snapshot.getActivated()
                        && snapshot.getStageNo() == 1
                        && snapshot.getStarLevel() == 0
                        && snapshot.getDisplayExp() == 0
                        && snapshot.getSkillLevel() == 0;
                break;
            // UPGRADABLE allows only stars 1 to 4 and no offer id, and a blank id counts as
            // absent.
            case UPGRADABLE:
                validState = snapshot.getActivated()
                        && snapshot.getStarLevel() >= 1
                        && snapshot.getStarLevel() < 5
                        && (snapshot.getBreakthroughOfferId() == null
                        || StringsKt.isBlank(snapshot.getBreakthroughOfferId()));
                break;
            // An offer needs five stars on a stage below 12 and a non-blank offer id.
            case BREAKTHROUGH_OFFERED:
                validState = snapshot.getActivated()
                        && snapshot.getStageNo() >= 1
                        && snapshot.getStageNo() < 12
                        && snapshot.getStarLevel() == 5
                        && snapshot.getBreakthroughOfferId() != null
                        && !StringsKt.isBlank(snapshot.getBreakthroughOfferId());
                break;
            case BREAKTHROUGH_READY:
                // A breakthrough-ready state is never accepted in a snapshot.
                validState = false;
                break;
            case MAX_LEVEL:
                validState = snapshot.getActivated()
                        && snapshot.getStageNo() == 12
                        && snapshot.getStarLevel() == 5
                        && snapshot.getSkillLevel() == 60
                        && (snapshot.getBreakthroughOfferId() == null
                        || StringsKt.isBlank(snapshot.getBreakthroughOfferId()));
                break;
            case UNKNOWN:
                validState = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (!validState) {
            // The last field tells whether a non-blank offer id is present, e.g.
            // progressStateFields=UPGRADABLE/true/3/5/false.
            return "progressStateFields="
                    + snapshot.getProgressState()
                    + "/"
                    + snapshot.getActivated()
                    + "/"
                    + snapshot.getStageNo()
                    + "/"
                    + snapshot.getStarLevel()
                    + "/"
                    + !(snapshot.getBreakthroughOfferId() == null
                    || StringsKt.isBlank(snapshot.getBreakthroughOfferId()));
        }
        // The action result is checked last, so its reason appears only when all state fields
        // agree.
        return validateActionResult(snapshot) ? null
                : "actionResultState=" + snapshot.getActionResult() + "/" + snapshot.getProgressState();
    }

    /**
     * Boolean form of snapshotRejectionReason for callers that don't need the reason.
     */
    public final boolean validate(SkillProgressSnapshot snapshot) {
        return snapshotRejectionReason(snapshot) == null;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SkillProgressContract() {
    }
}
