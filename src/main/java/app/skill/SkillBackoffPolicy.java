package app.skill;

public final class SkillBackoffPolicy {
    @org.jetbrains.annotations.NotNull()
    public static final SkillBackoffPolicy INSTANCE = new SkillBackoffPolicy();
    
    private SkillBackoffPolicy() {
        super();
    }
    
    /**
     * Doubles from 350 ms per attempt, capped at 5 s; returns null once attempts run out
     * or the delay would exceed the 30 s window.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Long computeBackoffMs(int attempt, long elapsedMs) {
        // An attempt outside 0 to 4, or an elapsed time of 30000 ms or more, returns null without
        // computing a delay.
        if (attempt >= 0 && attempt < 5 && elapsedMs < 30000L) {
            java.lang.Long delayMs = kotlin.ranges.RangesKt.coerceAtMost(350L << kotlin.ranges.RangesKt.coerceAtMost(attempt, 4), 5000L);
            // The delay must also finish inside the window. At 29000 ms elapsed, any delay above
            // 1000 ms returns null.
            if (elapsedMs + delayMs.longValue() <= 30000L) {
                return delayMs;
            }
        }
        return null;
    }
    
    /**
     * This repeats the 30000 literal used in computeBackoffMs, so both must change together.
     */
    public final long getMaxWindowMs() {
        return 30000L;
    }
}
