/*
 * A process-wide singleton: on each tick it feeds the current uptime into one shared tracker and
 * increments a Compose-observable counter, so readers of getTicks recompose once per tick.
 */
package app.skill;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class FrameClock {

    private FrameClock() {
    }

    public static final FrameClock INSTANCE = new FrameClock();

    public static final int CAPACITY = 8;

    private static final ComboWindowTracker timeline = new ComboWindowTracker(0L, 1, null);

    /** Counter bumped on every tick. */
    private static final MutableLongState ticks = SnapshotLongStateKt.mutableLongStateOf(0L);

    public final ComboWindowTracker getTimeline() {
        return timeline;
    }

    public final MutableLongState getTicks() {
        return ticks;
    }

    /** Records the current uptime and bumps the tick counter. */
    public final void tick() {
        // uptimeMillis stops during deep sleep, so sleep time never shows up between recorded
        // values.
        timeline.recordTap(SystemClock.uptimeMillis());
        ticks.setLongValue(ticks.getLongValue() + 1L);
    }
}
