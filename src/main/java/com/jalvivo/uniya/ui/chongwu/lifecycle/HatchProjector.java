/*
 * Counts a hatch countdown down from a start instant and reports, on each call, the milliseconds
 * left and whether zero has been reached. start must come first; until then project reports zero
 * remaining and no waiting.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.ranges.RangesKt;

public final class HatchProjector {
    private boolean refreshRequested;
    private boolean usedLegacyFallback;
    private boolean started = false;
    private long startedAtMs = 0;
    private long durationMs = 0;

    public final void start(long remainingMs, long startedAtMs, boolean usedLegacyFallback) {
        this.usedLegacyFallback = usedLegacyFallback;
        this.durationMs = RangesKt.coerceAtLeast(remainingMs, 0L);
        this.startedAtMs = startedAtMs;
        this.started = true;
        // Clearing the flag lets a restarted countdown request a refresh again.
        this.refreshRequested = false;
    }

    public final PetHatchTimeProjection project(long nowMs) {
        if (!this.started) {
            return new PetHatchTimeProjection(0L, false, false, false);
        }
        // Elapsed time is clamped at zero, so a clock earlier than the start shows the full
        // duration; e.g. 60000 ms started at 1000 gives 30000 at 31000 and 0 at 70000.
        long remainingMs = RangesKt.coerceAtLeast(this.durationMs - RangesKt.coerceAtLeast(nowMs - this.startedAtMs, 0L), 0L);
        boolean waitingForServer = remainingMs == 0;
        // An authoritative refresh is requested only once after the countdown reaches zero.
        boolean requestRefresh = waitingForServer && !this.refreshRequested;
        if (requestRefresh) {
            this.refreshRequested = true;
        }
        return new PetHatchTimeProjection(remainingMs, waitingForServer, requestRefresh, this.usedLegacyFallback);
    }
}
