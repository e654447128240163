package app.skill;

/**
 * One roll of SkillRollCalculator: the success rate to show (basis points) and the streak of
 * below-base rolls that follows it.
 */
public final class SuccessRateResult {
    private final int displayedSuccessRateBps;
    private final int successRateDownStreak;

    public SuccessRateResult(int displayedSuccessRateBps, int successRateDownStreak) {
        this.displayedSuccessRateBps = displayedSuccessRateBps;
        this.successRateDownStreak = successRateDownStreak;
    }

    public final int getDisplayedSuccessRateBps() {
        return this.displayedSuccessRateBps;
    }

    public final int getSuccessRateDownStreak() {
        return this.successRateDownStreak;
    }
}
