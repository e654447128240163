package com.jalvivo.uniya.network.basbean;

/**
 * Read-only view of one skill's progress. SkillProgressContract checks all fields together before
 * a value is accepted.
 */
public interface SkillProgressSnapshot {
    int getSkillId();

    int getSkillLevel();

    int getStageNo();

    int getStarLevel();

    int getDisplayExp();

    int getDisplayMaxExp();

    double getDisplayExpProgress();

    int getDisplayedSuccessRateBps();

    int getSuccessRateAlgorithmVersion();

    int getSuccessBoostBps();

    boolean getActivated();

    SkillProgressState getProgressState();

    String getBreakthroughOfferId();

    SkillActionResult getActionResult();
}
