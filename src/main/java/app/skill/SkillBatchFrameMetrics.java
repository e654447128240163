/*
 * Measures client frame drops on the Choreographer frame clock while a skill batch runs, and logs
 * the result when stopped. start clears the frame counters, derives the expected frame interval
 * from the supplied refresh rate and posts this object as a frame callback. doFrame re-posts
 * itself every frame and turns each gap since the previous frame into whole intervals. stop
 * unregisters the callback and logs the drop rate with the overwrite count. start and stop do
 * nothing when the object is already in that state.
 */
package app.skill;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.util.Log;
import android.view.Choreographer;

public final class SkillBatchFrameMetrics implements Choreographer.FrameCallback {

    private final Function0 refreshRateProvider;

    private static final Companion Companion = new Companion(null);
    public static final int batchSize = 8;

    private boolean running;
    private long lastFrameTime;
    private long frameIntervalNanos;
    private long frameCount;

    private long droppedCount;
    /**
     * Raised through recordOrdinaryOverwrite. start does not clear it, so it totals over every run
     * of this instance.
     */
    private long overwriteCount;

    public SkillBatchFrameMetrics(Function0 refreshRateProvider) {
        Intrinsics.checkNotNullParameter(refreshRateProvider, "refreshRateProvider");
        this.refreshRateProvider = refreshRateProvider;
        // A default of about one 60 Hz frame, replaced on each start.
        this.frameIntervalNanos = 16666667L;
    }

    private final double getDroppedFrameRate() {
        // Dropped frames count toward the denominator, so 90 rendered and 10 dropped give 10 / 100
        // = 0.1. With nothing recorded it returns 0 instead of dividing by zero.
        long total = this.frameCount + this.droppedCount;
        return total == 0 ? 0.0d : (double) this.droppedCount / total;
    }

    private final void logMetrics() {
        Log.i("SkillBatchMetrics", "skill_batch_client_frame_metrics clientDroppedFrameRate=" + getDroppedFrameRate() + " clientOrdinaryAnimationOverwriteCount=" + this.overwriteCount);
    }

    public final void recordOrdinaryOverwrite(boolean overwritten) {
        if (overwritten) {
            this.overwriteCount++;
        }
    }

    public final void start() {
        if (this.running) return;
        this.running = true;
        this.lastFrameTime = 0L;
        this.frameCount = 0L;
        this.droppedCount = 0L;
        Object rate = refreshRateProvider.invoke();
        float rateValue = ((Number) rate).floatValue();
        float fps = 60.0f;
        // Fall back to 60 fps when the reported refresh rate is unusable.
        Float validRate = (Float) (Float.isInfinite(rateValue) || Float.isNaN(rateValue) || rateValue <= 0.0f ? null : rate);
        if (validRate != null) {
            fps = validRate.floatValue();
        }
        // At 120 fps this is 8333333 ns. The floor of 1 keeps the division in doFrame from being
        // by zero.
        this.frameIntervalNanos = RangesKt.coerceAtLeast((long) (1000000000.0d / fps), 1L);
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!this.running) return;
        long previousFrameTime = this.lastFrameTime;
        // lastFrameTime is 0 right after start, so the first frame only seeds the timestamp. With
        // a 16666666 ns interval, a 50 ms gap gives 3 intervals and 2 dropped frames. A gap
        // shorter than one interval still counts as 1.
        if (previousFrameTime > 0) {
            // Every expected interval beyond the first counts as a dropped frame.
            long intervals = RangesKt.coerceAtLeast((frameTimeNanos - previousFrameTime) / this.frameIntervalNanos, 1L);
            this.frameCount++;
            this.droppedCount += RangesKt.coerceAtLeast(intervals - 1, 0L);
        }
        this.lastFrameTime = frameTimeNanos;
        // A posted frame callback fires once, so it must be posted again every frame to keep
        // sampling.
        Choreographer.getInstance().postFrameCallback(this);
    }

    public final void stop() {
        if (!this.running) return;
        this.running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        logMetrics();
    }

    private static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
