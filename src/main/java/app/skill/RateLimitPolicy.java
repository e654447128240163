/*
 * Computes retry waits for rejected skill requests: a rate-limit wait that must finish inside a
 * 30-second window, and a short back-off for the first two attempts.
 */
package app.skill;

public final class RateLimitPolicy {
    public static final RateLimitPolicy INSTANCE = new RateLimitPolicy();

    private RateLimitPolicy() {
    }

    public final Long computeRateLimitWait(String code, Long serverRetry, long prevDelay,
            int attempt, long elapsed) {
        // Null means no retry: the wrong code, an attempt outside 0 to 4, or a window that is
        // already spent.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, "user.skill.rate.limit") || attempt < 0 || attempt >= 5
                || elapsed >= getWindowMillis()) {
            return null;
        }
        Long next = null;
        if (serverRetry != null) {
            if (serverRetry.longValue() > 0) {
                next = serverRetry;
            }
        }
        if (next != null) {
            next = Long.valueOf(kotlin.ranges.RangesKt.coerceAtMost(next.longValue(), 5000));
        } else {
            next = Long.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(prevDelay, 50));
        }
        // A server hint of 8000 is capped to 5000; with elapsed at 26000 the total of 31000
        // overshoots the window, so the result is null.
        return next.longValue() + elapsed <= getWindowMillis() ? next : null;
    }

    public final long getWindowMillis() {
        return 30000;
    }

    public final Long getBackoffDelay(int attempt) {
        if (attempt < 0 || attempt >= 2) {
            return null;
        }
        // Attempt 0 gives 500 and attempt 1 gives 1000.
        return 1000L >> (1 - attempt);
    }
}
