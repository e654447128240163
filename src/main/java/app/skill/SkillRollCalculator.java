/*
 * Deterministic rolls for skill upgrades, held in a single shared INSTANCE. Each roll hashes a
 * versioned prefix, the seed and the trade number with SHA-256 and maps the result into a range,
 * so the same inputs always give the same number. rollOutcome builds on rollRate by clamping the
 * roll around a base rate and tracking a failure streak; pickTier maps a rate and a roll to a tier
 * number.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class SkillRollCalculator {
    public static final SkillRollCalculator INSTANCE = new SkillRollCalculator();

    private SkillRollCalculator() {
    }

    /**
     * Accepts only a non-blank seed, a non-negative tradeNo, minRate not above maxRate and
     * ruleVersion 1; otherwise it throws IllegalArgumentException.
     */
    public final int rollRate(String seed, long tradeNo, int minRate, int maxRate, int ruleVersion) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        if (StringsKt.isBlank(seed) || tradeNo < 0 || minRate > maxRate) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ruleVersion != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return hashToRange("skill-rate-v1|" + seed + "|" + tradeNo, minRate, maxRate);
    }

    /**
     * Checks that baseRate is in 0..10000 and failureStreak is in 0..2 before any rolling.
     */
    public final SuccessRateResult rollOutcome(int baseRate, int failureStreak, String seed, long tradeNo, int minRate, int maxRate, int ruleVersion) {
        int rate;
        Intrinsics.checkNotNullParameter(seed, "seed");
        if (baseRate < 0 || baseRate >= 10001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (failureStreak < 0 || failureStreak >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A fixed 10000..10000 range returns rate 10000 with streak 0 without hashing or
        // validating the seed, tradeNo or ruleVersion.
        if (minRate == 10000 && maxRate == 10000) {
            return new SuccessRateResult(10000, 0);
        }
        int rate2 = rollRate(seed, tradeNo, minRate, maxRate, ruleVersion);
        // Clamps into baseRate-300..baseRate+500; with base 5000, a roll of 4500 becomes 4700 and
        // a roll of 6000 becomes 5500.
        int safeRate = RangesKt.coerceIn(rate2, baseRate - 300, baseRate + 500);
        // After two earlier failures a below-base rate is lifted to the base, so the result's
        // streak never goes past 2: base 5000, roll 4500, streak 2 gives rate 5000 and streak 0.
        if (failureStreak >= 2 && safeRate < baseRate) {
            safeRate = baseRate;
        }
        // Below-base results raise the streak by one, for example streak 0 with rate 4700 becomes
        // 1; any rate at or above the base resets it to 0.
        if (safeRate < baseRate) {
            rate = failureStreak + 1;
        } else {
            rate = 0;
        }
        return new SuccessRateResult(safeRate, rate);
    }

    /**
     * successRate must be 1..4, roll 0..9999 and ruleVersion 2, or it throws
     * IllegalArgumentException.
     */
    public final int pickTier(int successRate, int roll, int ruleVersion) {
        if (1 > successRate || successRate >= 5 || roll < 0 || roll >= 10000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ruleVersion != 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Rates 1 to 3 return 2 to 4 and do not use the roll.
        if (successRate < 4) {
            return successRate + 1;
        }
        // At rate 4 the roll splits 0..9999 into 0..5999 giving 3, 6000..8999 giving 2 and
        // 9000..9999 giving 1, which is 60, 30 and 10 percent of the rolls.
        if (roll >= 0 && roll < 6000) {
            return 3;
        }
        return (6000 <= roll && roll < 9000) ? 2 : 1;
    }

    /**
     * Allows ruleVersion 1 or 2 only, and the version is part of the hashed text, so the two
     * versions give different values in 0..9999 for the same seed and trade.
     */
    public final int rollVisualSeed(String seed, long tradeNo, int ruleVersion) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        if (StringsKt.isBlank(seed) || tradeNo < 0 || 1 > ruleVersion || ruleVersion >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return hashToRange("skill-visual-v" + ruleVersion + "|" + seed + "|" + tradeNo, 0, 9999);
    }

    private final int hashToRange(String input, int minValue, int maxValue) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = input.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            // Reads the first four digest bytes big-endian and masks to 32 bits, giving an
            // unsigned value from 0 to 4294967295.
            long value = ((long) (((hash[0] & 255) << 24) | ((hash[1] & 255) << 16) | ((hash[2] & 255) << 8) | (hash[3] & 255))) & 4294967295L;
            // The span is computed in long so that max-min+1 cannot overflow. For example, with
            // range 0..9999 a value of 123456789 maps to 6789.
            return ((int) (((long) minValue) + (value % ((((long) maxValue) - ((long) minValue)) + 1)))) & -1;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
