/*
 * Maps a zero-based retry attempt to a delay in milliseconds: 1000 for attempt 0, 3000 for attempt
 * 1, and null for every other attempt.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public final class RetryDelays {
    public static final RetryDelays INSTANCE = new RetryDelays();

    private RetryDelays() {
    }

    public final Long delayForAttempt(int attempt) {
        if (attempt != 0) {
            if (attempt != 1) {
                return null;
            }
            return 3000L;
        }
        return 1000L;
    }
}
