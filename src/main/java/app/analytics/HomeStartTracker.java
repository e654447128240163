/*
 * Wraps the start-to-home timing in a shared PerformanceTracker: reset opens it, start and
 * ensureStarted may drop it unreported, finish reports it with a status, and isPending says
 * whether it is still open. The started flag keeps ensureStarted from acting once any activity
 * creation has called start.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class HomeStartTracker {
    @NonNull
    private final PerformanceTracker recorder;
    private volatile boolean started;

    public HomeStartTracker(@NonNull PerformanceTracker recorder) {
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        this.recorder = recorder;
    }

    public final void start(boolean endNow) {
        started = true;
        if (endNow) {
            // Mask bit 2 sets the id to 0, which matches whatever timing is open under this name.
            PerformanceTracker.endTimingDefault(this.recorder, "uniya_start_to_home", 0L, 2, null);
        }
    }

    public final void ensureStarted() {
        if (!started) {
            PerformanceTracker.endTimingDefault(this.recorder, "uniya_start_to_home", 0L, 2, null);
        }
    }

    public final void finish(@NonNull ResultStatus result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PerformanceTracker.finishDefault(this.recorder, "uniya_start_to_home", result, 0L, 4, null);
    }

    public final void reset() {
        // Reopening replaces any open entry under this name with one that has a new id.
        this.recorder.startTiming("uniya_start_to_home");
    }

    public final boolean isPending() {
        return this.recorder.hasTiming("uniya_start_to_home");
    }
}
