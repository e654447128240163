/*
 * Plain JUnit checks, without Robolectric, of the pure skill rules held by the singletons: the
 * rollOutcome success-rate roll, the feature drawables per level, the upgrade cooldown and action
 * rewrite, and the waits used for backoff and rate limits.
 */
package app.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.resources.DrawableRes;

import org.junit.Test;

/** Job 39 (view and upgrade skills): success-rate rolls, upgrade cooldown and retry timing. */
public class SkillRulesTest {
    @Test
    public void job39_upgradeRollIsDeterministicAndClampedAroundTheBaseRate() {
        SkillRollCalculator calc = SkillRollCalculator.INSTANCE;
        // Rates are in basis points, so the base of 5000 is 50% and 10000 is 100%; the same seed
        // and trade id must give the same displayed rate.
        SuccessRateResult roll = calc.rollOutcome(5000, 0, "seed-a", 11L, 0, 10000, 1);
        SuccessRateResult again = calc.rollOutcome(5000, 0, "seed-a", 11L, 0, 10000, 1);
        assertEquals(roll.getDisplayedSuccessRateBps(), again.getDisplayedSuccessRateBps());
        // Forty trade ids, each with a down streak of 1, must all land between 4700 and 5500, that
        // is 300 below to 500 above the base.
        for (long trade = 0; trade < 40; trade++) {
            SuccessRateResult r = calc.rollOutcome(5000, 1, "seed-b", trade, 0, 10000, 1);
            int rate = r.getDisplayedSuccessRateBps();
            assertTrue(rate >= 4700 && rate <= 5500);
            // Below base grows the down streak; at or above base resets it.
            assertEquals(rate < 5000 ? 2 : 0, r.getSuccessRateDownStreak());
            // After two drops in a row the rate never falls below base.
            assertTrue(calc.rollOutcome(5000, 2, "seed-b", trade, 0, 10000, 1).getDisplayedSuccessRateBps() >= 5000);
        }
        // With the fifth and sixth arguments both 10000, the result is pinned at 10000 even though
        // the base is 9000.
        assertEquals(10000, calc.rollOutcome(9000, 0, "seed-c", 1L, 10000, 10000, 1).getDisplayedSuccessRateBps());
    }

    @Test
    public void job39_fullAndFastFeaturesComeFromTheirOwnTables() {
        assertEquals(DrawableRes.fullLevel3, SkillPlanner.INSTANCE.fullFeatureAt(3));
        assertEquals(DrawableRes.fastLevel3, SkillPlanner.INSTANCE.fastFeatureAt(3));
    }

    @Test
    public void upgradeTapsWaitForTheCooldownAndBreakthroughIsRewritten() {
        SkillBreakthroughRules rules = SkillBreakthroughRules.INSTANCE;
        // A gap of 400 between the two times counts as elapsed; a gap of 399 does not.
        assertTrue(rules.isCooldownElapsed(1000L, 1400L));
        assertFalse(rules.isCooldownElapsed(1000L, 1399L));
        // BREAKTHROUGH with flags (true, false) is rewritten to UPGRADE with a false second value;
        // UPGRADE with (true, true) also yields false.
        assertEquals(SkillUpgradeAction.UPGRADE, rules.resolveAction(SkillUpgradeAction.BREAKTHROUGH, true, false).getFirst());
        assertEquals(Boolean.FALSE, rules.resolveAction(SkillUpgradeAction.BREAKTHROUGH, true, false).getSecond());
        assertEquals(Boolean.FALSE, rules.resolveAction(SkillUpgradeAction.UPGRADE, true, true).getSecond());
    }

    @Test
    public void retriesBackOffInsideTheThirtySecondWindow() {
        SkillBackoffPolicy backoff = SkillBackoffPolicy.INSTANCE;
        // Attempt 0 waits 350 ms and attempt 4 waits 5000 ms. Attempt 5 gets null, meaning no
        // further retry, and so does attempt 2 once 29000 ms of the 30 s window have passed.
        assertEquals(Long.valueOf(350L), backoff.computeBackoffMs(0, 0L));
        assertEquals(Long.valueOf(5000L), backoff.computeBackoffMs(4, 0L));
        assertNull(backoff.computeBackoffMs(5, 0L));
        assertNull(backoff.computeBackoffMs(2, 29_000L));

        RateLimitPolicy limit = RateLimitPolicy.INSTANCE;
        // The error code must match exactly. A 9000 ms hint is cut to 5000, no hint with a third
        // argument of 10 gives 50, another code gives null, and a 2000 ms hint at 29000 ms elapsed
        // also gives null.
        assertEquals(Long.valueOf(5000L), limit.computeRateLimitWait("user.skill.rate.limit", 9000L, 0L, 0, 0L));
        assertEquals(Long.valueOf(50L), limit.computeRateLimitWait("user.skill.rate.limit", null, 10L, 0, 0L));
        assertNull(limit.computeRateLimitWait("other", 100L, 0L, 0, 0L));
        assertNull(limit.computeRateLimitWait("user.skill.rate.limit", 2000L, 0L, 0, 29_000L));
    }
}
