/*
 * Plans skill-synthesis animations as a stateless singleton over fixed static tables. planFor
 * turns a settlement pulse into a SkillSynthesisPlan when it matches the given skill and a valid
 * stage. buildPlan turns that plan into TimelineEvents ordered by time, ending at 100, 780, 2900
 * or 4200 ms depending on the plan kind. Frame numbers become milliseconds through toMillis at 30
 * frames per second. Level lookups clamp or range-check their input before indexing the tables.
 */
package app.skill;

import com.jalvivo.uniya.network.basbean.SkillProgressState;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableRes;

public final class SkillPlanner {
    /**
     * Frame indices for the five slot-mask steps; through toMillis they become 100, 133, 200, 233
     * and 300 ms.
     */
    private static final int[] breakthroughLevels = {3, 4, 6, 7, 9};
    public static final int MAX_LEVEL_CAP = 8;
    public static final SkillPlanner INSTANCE = new SkillPlanner();
    /**
     * Default frame indices for result slots in a failed breakthrough, used when no animation
     * frames are supplied; they map to 2233, 2300, 2333 and 2366 ms.
     */
    private static final int[] ordinaryFastLevels = {67, 69, 70, 71};
    /**
     * Twelve entries, one per level 1 to 12, indexed by clampLevel(level) - 1; fastLevelCosts
     * below follows the same layout.
     */
    private static final int[] fullLevelCosts = {DrawableRes.fullLevel1, DrawableRes.fullLevel2, DrawableRes.fullLevel3, DrawableRes.fullLevel4, DrawableRes.fullLevel5, DrawableRes.fullLevel6, DrawableRes.fullLevel7, DrawableRes.fullLevel8, DrawableRes.fullLevel9, DrawableRes.fullLevel10, DrawableRes.fullLevel11, DrawableRes.fullLevel12};
    private static final int[] fastLevelCosts = {DrawableRes.fastLevel1, DrawableRes.fastLevel2, DrawableRes.fastLevel3, DrawableRes.fastLevel4, DrawableRes.fastLevel5, DrawableRes.fastLevel6, DrawableRes.fastLevel7, DrawableRes.fastLevel8, DrawableRes.fastLevel9, DrawableRes.fastLevel10, DrawableRes.fastLevel11, DrawableRes.fastLevel12};

    private SkillPlanner() {
    }

    /**
     * Yields null when count is absent or outside the range lookupValue accepts, so the full-plan
     * timeline simply omits the fly event; otherwise the event carries the grid value and a fixed
     * 1.4.
     */
    private static final TimelineEvent.FlyEvent buildFlyEvent(Integer count, boolean alternateGrid, int stage, long atMillis) {
        if (count != null) {
            Number value = INSTANCE.lookupValue(stage, count.intValue(), alternateGrid);
            if (value != null) {
                return new TimelineEvent.FlyEvent(atMillis, value.intValue(), 1.4d);
            }
        }
        return null;
    }

    // Each breakthrough frame clears one more bit of the five-slot mask.
    private final List<TimelineEvent> buildPlanSteps(int base) {
        // Worked through: 31 becomes 30, 28, 24, 16 and finally 0 at 100, 133, 200, 233 and 300
        // ms, so the five frames clear exactly the five mask bits.
        int mask = 31;
        int[] frames = breakthroughLevels;
        ArrayList steps = new ArrayList(frames.length);
        int slot = 0;
        for (int frame : frames) {
            mask &= ~(1 << slot);
            slot++;
            steps.add(new TimelineEvent.SlotMaskEvent(INSTANCE.toMillis(frame), base, mask));
        }
        return steps;
    }

    /**
     * Keeps any input inside 1 to 12, for example 0 becomes 1 and 15 becomes 12, so the table
     * lookups below stay within bounds for any level.
     */
    public final int clampLevel(int level) {
        return kotlin.ranges.RangesKt.coerceIn(level, 1, 12);
    }

    /**
     * A successful breakthrough maps to the icon for a one-stage advance, a failed one to the
     * badge for its result count, and every other plan kind to null.
     */
    public final Integer resolveLevelFromPlan(SkillSynthesisPlan plan) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plan, "plan");
        switch (plan.getKind()) {
            case BREAKTHROUGH_SUCCEEDED:
                return nextLevelAfter(plan.getFromStage(), plan.getToStage());
            case BREAKTHROUGH_FAILED:
                return validLevel(plan.getResultCount());
            default:
                return null;
        }
    }

    /**
     * Only 1 to 4 pass; for example 3 returns the third badge id, while 5 or 0 returns null.
     */
    public final Integer validLevel(Integer level) {
        if (level == null) {
            return null;
        }
        int intValue = level.intValue();
        if (1 > intValue || intValue >= 5) {
            return null;
        }
        return SkillSynthesisResources.INSTANCE.getBadgeIds()[intValue - 1];
    }

    public final Integer lookupValue(int level, int count, boolean alternateGrid) {
        int[][] grid;
        // Level must be 1 to 12 and count 1 to 5. The level picks the row, the count picks the
        // column, and alternateGrid selects grid B over grid A.
        if (1 > level || level >= 13 || 1 > count || count >= 6) {
            return null;
        }
        if (alternateGrid) {
            grid = SkillSynthesisResources.INSTANCE.getGridB();
        } else {
            grid = SkillSynthesisResources.INSTANCE.getGridA();
        }
        // For example level 3 and count 2 read row 2, column 1 of the chosen grid.
        return Integer.valueOf(grid[level - 1][count - 1]);
    }

    // Converts a frame index at 30 frames per second to milliseconds.
    public final long toMillis(int iFrame) {
        // Multiplies in long before dividing so large frame numbers do not overflow int, and the
        // division truncates: frame 25 gives 833 and frame 92 gives 3066.
        return (((long) iFrame) * 1000) / 30;
    }

    public final int capLevel(SkillProgressState state, int level) {
        // An offered breakthrough always reports 5; any other state clamps to 0 to 5, so 7 gives 5
        // and -1 gives 0.
        return state == SkillProgressState.BREAKTHROUGH_OFFERED ? 5 : kotlin.ranges.RangesKt.coerceIn(level, 0, 5);
    }

    /**
     * Picks one of three resource values: one for an offered breakthrough, one for max level and a
     * third for every other state, including null.
     */
    public final int maxLevelFor(SkillProgressState state) {
        if (state == SkillProgressState.BREAKTHROUGH_OFFERED) {
            return SkillSynthesisResources.INSTANCE.getMargin();
        }
        if (state == SkillProgressState.MAX_LEVEL) {
            return SkillSynthesisResources.INSTANCE.getStrokeWidth();
        }
        return SkillSynthesisResources.INSTANCE.getHighlightColor();
    }

    public final SkillSynthesisPlan planFor(SkillStarSettlementPulse pulse, Integer monsterId, int before, boolean alreadyViewed) {
        // Returns null unless the pulse and monsterId are both present, the pulse's skill id
        // equals monsterId, and before lies in 1 to 12.
        if (pulse != null && monsterId != null && pulse.getSkillId() == monsterId.intValue()) {
            Integer beforeStage = Integer.valueOf(before);
            int iIntValue = beforeStage.intValue();
            if (!(1 <= iIntValue && iIntValue < 13)) {
                beforeStage = null;
            }
            if (beforeStage != null) {
                int stage = beforeStage.intValue();
                // Star levels outside 1 to 5 and from-star levels outside 0 to 5 become null
                // rather than rejecting the pulse, so a plan is still produced.
                Integer starLevel = Integer.valueOf(pulse.getStarLevel());
                int iIntValue3 = starLevel.intValue();
                if (1 > iIntValue3 || iIntValue3 >= 6) {
                    starLevel = null;
                }
                Integer fromStarLevel = pulse.getFromStarLevel();
                if (fromStarLevel != null) {
                    int iIntValue4 = fromStarLevel.intValue();
                    if (iIntValue4 < 0 || iIntValue4 >= 6) {
                        fromStarLevel = null;
                    }
                }
                // The number passed to each plan matches the time of the FinishEvent that
                // buildPlan emits for that kind: 100, 780, 2900 and 4200 ms.
                switch (pulse.getEffect()) {
                    case HEARTBEAT:
                    case STAR_CHANGED:
                        // A pulse already viewed gets the 100 ms fast plan; otherwise the 780 ms
                        // full plan is used, the only case here that sets the final flag to true.
                        if (alreadyViewed) {
                            return new SkillSynthesisPlan(SkillAttackStage.ORDINARY_FAST, 100, stage, stage, starLevel, fromStarLevel, false);
                        }
                        return new SkillSynthesisPlan(SkillAttackStage.ORDINARY_FULL, 780, stage, stage, starLevel, fromStarLevel, true);
                    case BREAKTHROUGH_READY:
                        return new SkillSynthesisPlan(SkillAttackStage.BREAKTHROUGH_CHARGE, 100, stage, stage, null, null, false);
                    case BREAKTHROUGH_FAILED: {
                        // Uses the pulse's fromStageNo when it is in 1 to 12, else keeps before as
                        // the stage.
                        Integer fromStageNo = pulse.getFromStageNo();
                        if (fromStageNo != null) {
                            int iIntValue5 = fromStageNo.intValue();
                            if (1 <= iIntValue5 && iIntValue5 < 13) {
                                stage = iIntValue5;
                            }
                        }
                        return new SkillSynthesisPlan(SkillAttackStage.BREAKTHROUGH_FAILED, 2900, stage, stage, starLevel, 5, false);
                    }
                    case BREAKTHROUGH_SUCCEEDED:
                    case MAX_LEVEL: {
                        // The target stage is always before, and the source comes from fromStageNo
                        // when valid: before 4 with fromStageNo 3 plans 3 to 4, while a missing
                        // fromStageNo plans 4 to 4, for which nextLevelAfter gives null and
                        // buildPlan adds no BreakthroughEvent.
                        int fromStage = stage;
                        Integer fromStageNo2 = pulse.getFromStageNo();
                        if (fromStageNo2 != null) {
                            int iIntValue6 = fromStageNo2.intValue();
                            if (1 <= iIntValue6 && iIntValue6 < 13) {
                                fromStage = iIntValue6;
                            }
                        }
                        return new SkillSynthesisPlan(SkillAttackStage.BREAKTHROUGH_SUCCEEDED, 4200, fromStage, stage, starLevel, 5, false);
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        return null;
    }

    /**
     * Any level is clamped first, so out-of-range input reads the first or twelfth entry;
     * fastFeatureAt below works the same way on the other table.
     */
    public final int fullFeatureAt(int level) {
        return fullLevelCosts[clampLevel(level) - 1];
    }

    public final int fastFeatureAt(int level) {
        return fastLevelCosts[clampLevel(level) - 1];
    }

    public final List<TimelineEvent> buildPlan(SkillSynthesisPlan plan, boolean alternateGrid, SkillAnimationFrames animationFramesForAttack) {
        List sortedEvents;
        List events;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plan, "plan");
        final Integer resultCount = plan.getResultCount();
        // Captures resultCount and alternateGrid so the full plan only supplies the stage and
        // time; the result may be null.
        kotlin.jvm.functions.Function2 flyEventFactory = (stage, atMillis) -> buildFlyEvent(resultCount, alternateGrid, (Integer) stage, (Long) atMillis);
        switch (plan.getKind()) {
            case ORDINARY_FULL:
                // Slots 0 and 7 stay null when the previous or result count is missing, and
                // listOfNotNull drops them along with a null fly event; the entries are already in
                // time order, so no sort follows.
                TimelineEvent[] timelineEventArr = new TimelineEvent[10];
                Number previousCount = plan.getPreviousCount();
                timelineEventArr[0] = previousCount != null ? new TimelineEvent.SlotsEvent(0L, plan.getFromStage(), previousCount.intValue()) : null;
                SkillSynthesisResources synthesisResources = SkillSynthesisResources.INSTANCE;
                timelineEventArr[1] = new TimelineEvent.ShellEvent(0L, synthesisResources.getTextColor(), 2.2d);
                timelineEventArr[2] = new TimelineEvent.SmashEvent(0L, 0L, 2, null);
                timelineEventArr[3] = new TimelineEvent.ShellEvent(220L, synthesisResources.getTextSize(), 1.4d);
                timelineEventArr[4] = new TimelineEvent.SlotsEvent(290L, plan.getFromStage(), 0);
                timelineEventArr[5] = (TimelineEvent) flyEventFactory.invoke(plan.getFromStage(), 290L);
                timelineEventArr[6] = new TimelineEvent.FlyStopEvent(780L);
                timelineEventArr[7] = resultCount != null ? new TimelineEvent.SlotsEvent(780L, plan.getFromStage(), resultCount.intValue()) : null;
                timelineEventArr[8] = new TimelineEvent.ShellIdleEvent(780L);
                timelineEventArr[9] = new TimelineEvent.FinishEvent(780L);
                events = kotlin.collections.CollectionsKt.listOfNotNull(timelineEventArr);
                return events;
            case ORDINARY_FAST:
                // Shows feedback and the result count at time 0 and finishes at 100 ms; a missing
                // result count just omits its SlotsEvent.
                events = kotlin.collections.CollectionsKt.listOfNotNull(new TimelineEvent[]{new TimelineEvent.FeedbackEvent(0L, SkillSynthesisResources.INSTANCE.getCornerRadius()), resultCount != null ? new TimelineEvent.SlotsEvent(0L, plan.getFromStage(), resultCount.intValue()) : null, new TimelineEvent.ShellIdleEvent(100L), new TimelineEvent.FinishEvent(100L)});
                return events;
            case BREAKTHROUGH_CHARGE:
                return kotlin.collections.CollectionsKt.listOf(new TimelineEvent[]{new TimelineEvent.ShellEvent(0L, SkillSynthesisResources.INSTANCE.getTextColor(), 0.0d, 4, null), new TimelineEvent.ShellIdleEvent(100L), new TimelineEvent.FinishEvent(100L)});
            case BREAKTHROUGH_FAILED:
                Integer failedCount = resultCount;
                int fromStage = plan.getFromStage();
                // Only counts 1 to 4 drive the step animation; anything else, including null,
                // leaves the frame list empty.
                if (failedCount == null || 1 > failedCount.intValue() || failedCount.intValue() >= 5) {
                    failedCount = null;
                }
                List frames;
                if (failedCount != null) {
                    // Frames from the supplied animation data take precedence; when it is absent
                    // or has none for this count, the first count entries of ordinaryFastLevels
                    // are used, so count 2 gives frames 67 and 69.
                    if (animationFramesForAttack != null) {
                        frames = animationFramesForAttack.getResultSlots(failedCount.intValue());
                        if (frames == null) {
                            frames = kotlin.collections.ArraysKt.take(ordinaryFastLevels, failedCount.intValue());
                        }
                    } else {
                        frames = kotlin.collections.ArraysKt.take(ordinaryFastLevels, failedCount.intValue());
                    }
                } else {
                    frames = null;
                }
                if (frames == null) {
                    frames = kotlin.collections.CollectionsKt.emptyList();
                }
                List failedEvents = kotlin.collections.CollectionsKt.createListBuilder();
                SkillPlanner planner = INSTANCE;
                failedEvents.add(new TimelineEvent.DisplayStageEvent(0L, Integer.valueOf(fromStage)));
                failedEvents.add(new TimelineEvent.SlotMaskEvent(0L, fromStage, 31));
                Integer breakthroughIcon = planner.validLevel(failedCount);
                if (breakthroughIcon != null) {
                    failedEvents.add(new TimelineEvent.HideCenterEvent(0L, true));
                    failedEvents.add(new TimelineEvent.SuppressShellEvent(0L, true));
                    failedEvents.add(new TimelineEvent.BreakthroughEvent(0L, breakthroughIcon.intValue()));
                    failedEvents.add(new TimelineEvent.FailureIconsEvent(0L, failedCount));
                }
                failedEvents.add(new TimelineEvent.BannerEvent(planner.toMillis(25), UpgradeState.FAILED));
                failedEvents.add(new TimelineEvent.BannerEvent(2600L, null));
                failedEvents.addAll(planner.buildPlanSteps(fromStage));
                int index = 0;
                // Each frame adds one more filled slot, and the first also shows the delta: frames
                // 67 and 69 give ShowDelta and 1 slot at 2233 ms, then 2 slots at 2300 ms.
                for (Object frame : frames) {
                    int filledSlots = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.emptyList();
                    }
                    int frameNumber = ((Number) frame).intValue();
                    if (index == 0) {
                        failedEvents.add(new TimelineEvent.ShowDeltaEvent(planner.toMillis(frameNumber)));
                    }
                    failedEvents.add(new TimelineEvent.SlotsEvent(planner.toMillis(frameNumber), fromStage, filledSlots));
                    index = filledSlots;
                }
                // Without frames the delta is shown at the end instead, at 2900 ms.
                if (frames.isEmpty()) {
                    failedEvents.add(new TimelineEvent.ShowDeltaEvent(2900L));
                }
                failedEvents.add(new TimelineEvent.FlyStopEvent(2900L));
                failedEvents.add(new TimelineEvent.FailureIconsEvent(2900L, null));
                // This final count uses the unfiltered resultCount, so a count of 5 still sets the
                // slots at 2900 ms even though it produced no step frames.
                if (resultCount != null) {
                    failedEvents.add(new TimelineEvent.SlotsEvent(2900L, fromStage, resultCount.intValue()));
                }
                failedEvents.add(new TimelineEvent.HideCenterEvent(2900L, false));
                failedEvents.add(new TimelineEvent.SuppressShellEvent(2900L, false));
                failedEvents.add(new TimelineEvent.DisplayStageEvent(2900L, null));
                failedEvents.add(new TimelineEvent.ShellIdleEvent(2900L));
                failedEvents.add(new TimelineEvent.FinishEvent(2900L));
                // Events were added out of time order, so they are sorted by time; sortedWith is
                // stable, so events sharing a time, such as the group at 2900 ms, keep their
                // insertion order with FinishEvent last.
                sortedEvents = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.build(failedEvents), new PlanStepComparator());
                return sortedEvents;
            case BREAKTHROUGH_SUCCEEDED:
                // Null unless the plan advances exactly one stage; only then are the icon,
                // hidden-center and suppressed-shell events added.
                Integer successIcon = nextLevelAfter(plan.getFromStage(), plan.getToStage());
                List succeededEvents = kotlin.collections.CollectionsKt.createListBuilder();
                succeededEvents.add(new TimelineEvent.DisplayStageEvent(0L, Integer.valueOf(plan.getFromStage())));
                succeededEvents.add(new TimelineEvent.SlotMaskEvent(0L, plan.getFromStage(), 31));
                if (successIcon != null) {
                    succeededEvents.add(new TimelineEvent.HideCenterEvent(0L, true));
                    succeededEvents.add(new TimelineEvent.SuppressShellEvent(0L, true));
                    succeededEvents.add(new TimelineEvent.BreakthroughEvent(0L, successIcon.intValue()));
                }
                SkillPlanner planner2 = INSTANCE;
                succeededEvents.add(new TimelineEvent.BannerEvent(planner2.toMillis(25), UpgradeState.SUCCEEDED));
                succeededEvents.add(new TimelineEvent.BannerEvent(3900L, null));
                succeededEvents.addAll(planner2.buildPlanSteps(plan.getFromStage()));
                // The stage switches to toStage with zero slots at frame 92 (3066 ms) and gains
                // its first slot at frame 111 (3700 ms); the banner shown at 833 ms is cleared at
                // 3900 ms.
                succeededEvents.add(new TimelineEvent.SlotsEvent(planner2.toMillis(92), plan.getToStage(), 0));
                succeededEvents.add(new TimelineEvent.DisplayStageEvent(planner2.toMillis(92), Integer.valueOf(plan.getToStage())));
                succeededEvents.add(new TimelineEvent.SlotsEvent(planner2.toMillis(111), plan.getToStage(), 1));
                succeededEvents.add(new TimelineEvent.FlyStopEvent(4200L));
                if (resultCount != null) {
                    succeededEvents.add(new TimelineEvent.SlotsEvent(4200L, plan.getToStage(), resultCount.intValue()));
                }
                succeededEvents.add(new TimelineEvent.HideCenterEvent(4200L, false));
                succeededEvents.add(new TimelineEvent.SuppressShellEvent(4200L, false));
                succeededEvents.add(new TimelineEvent.DisplayStageEvent(4200L, null));
                succeededEvents.add(new TimelineEvent.ShellIdleEvent(4200L));
                succeededEvents.add(new TimelineEvent.FinishEvent(4200L));
                sortedEvents = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.build(succeededEvents), new PlanStepComparatorAlt());
                return sortedEvents;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final Integer nextLevelAfter(int from, int to) {
        // Only a one-stage step starting from 1 to 11 has an icon: (3, 4) reads iconIds[2], while
        // (3, 5) and (12, 13) return null.
        if (1 <= from && from < 12 && to == from + 1) {
            return SkillSynthesisResources.INSTANCE.getIconIds()[from - 1];
        }
        return null;
    }
}
