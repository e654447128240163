/*
 * Computes how many seconds of steal delay remain for a tier, and formats numbers through
 * AmountFormatter. remainingDelay either uses a seconds count it is given or derives one from a
 * fixed per-tier delay, and it never returns a negative value.
 */
package world;

import kotlin.ranges.RangesKt;

import wallet.AmountFormatter;

public final class StealDelayCalculator {
    public static final StealDelayCalculator instance = new StealDelayCalculator();

    private StealDelayCalculator() {
    }

    private final long tierDelaySeconds(int tier) {
        if (tier == 1)
            return 28800L;
        if (tier == 2)
            return 57600L;
        if (tier != 3)
            return 0L;
        return 86400L;
    }

    public final String formatNumber(Number number) {
        return AmountFormatter.INSTANCE.format3(number);
    }

    /**
     * Example: tier 1 with 30 elapsed minutes gives 28800 - 1800 = 27000. A tier outside 1 to 3
     * has a base of 0, so its result clamps to 0.
     */
    public final long remainingDelay(int tier, boolean useRemainingSeconds, int remainingSeconds, int elapsedMinutes) {
        if (tier <= 0)
            return 0L;
        if (useRemainingSeconds)
            return RangesKt.coerceAtLeast(remainingSeconds, 0L);
        // the tier's delay minus the minutes already elapsed
        return RangesKt.coerceAtLeast(tierDelaySeconds(tier) - RangesKt.coerceAtLeast(elapsedMinutes, 0L) * 60L, 0L);
    }
}
