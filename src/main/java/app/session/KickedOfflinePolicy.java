package app.session;

import kotlin.collections.ArraysKt;

/**
 * Pure decision logic for Tencent IM kicked-offline / user-sig-expired events.
 *
 * All inputs are explicit parameters; nothing touches Android state, the clock, or static fields,
 * so every branch is deterministic.
 */
public final class KickedOfflinePolicy {
    /**
     * Static-only holder.
     */
    private KickedOfflinePolicy() {
    }

    /** Minimum spacing between two silent refreshes triggered by separate userSigExpired callbacks. */
    public static final long REFRESH_COOLDOWN_MS = 60_000L;

    /**
     * Indexed by nextAttempt - 1; two entries mean at most two retries.
     */
    private static final long[] RETRY_DELAYS_MS = new long[]{3_000L, 10_000L}; // 3s, 10s

    /**
     * Decide how to react to a server-side Tencent IM event.
     *
     * @param hasKickReason    whether a logout prompt is already pending
     * @param refreshInFlight  whether a silent refresh is already running
     * @param lastRefreshAtMs  elapsed-realtime millis of the last successful refresh, or null
     * @param nowMs            current elapsed-realtime millis
     */
    public static KickAction decideAction(KickEvent event,
                                          boolean hasKickReason,
                                          boolean refreshInFlight,
                                          Long lastRefreshAtMs,
                                          long nowMs) {
        // KICKED_OFFLINE always prompts, even when a prompt is pending; postKickPrompt drops the
        // duplicate.
        switch (event) {
            case KICKED_OFFLINE:
                return KickAction.PROMPT_LOGOUT;
            case USER_SIG_EXPIRED:
                if (hasKickReason || refreshInFlight) {
                    return KickAction.IGNORE;
                }
                if (lastRefreshAtMs != null) {
                    long elapsed = nowMs - lastRefreshAtMs;
                    // Example: last refresh at 100000 ms; now 130000 means elapsed 30000, so
                    // prompt; now 170000 means refresh. A negative elapsed falls through to
                    // refresh.
                    if (elapsed >= 0 && elapsed < REFRESH_COOLDOWN_MS) {
                        // Repeated expiry within the cooldown — show logout instead of refreshing again.
                        return KickAction.PROMPT_LOGOUT;
                    }
                }
                return KickAction.REFRESH_USER_SIG;
            // Not reached with the two current constants; IGNORE is returned.
            default:
                return KickAction.IGNORE;
        }
    }

    /**
     * Whether another silent-refresh attempt should be scheduled.
     *
     * @param nextAttempt 1-based attempt number that just failed
     * @return delay before the next attempt, or null when retries are exhausted or the error code
     *         is not retried.
     */
    public static Long retryDelayMs(int nextAttempt, int errorCode) {
        // These two codes stop retrying at once, whatever the attempt number.
        switch (errorCode) {
            case -10002:
            case -10001:
                return null; // These error codes are not retried.
            default:
                // getOrNull yields 3000 for attempt 1, 10000 for 2, and null for 3 or more and for
                // 0 or below.
                return ArraysKt.getOrNull(RETRY_DELAYS_MS, nextAttempt - 1);
        }
    }
}
