/*
 * Tracks taps to tell whether a combo is running. A tap that comes within windowMillis of the tap
 * before it starts or extends the combo, and a longer gap ends it. lastTapTime and previousTapTime
 * are the only state; both are null until taps arrive, and only recordTap changes them.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

public final class ComboWindowTracker {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private Long lastTapTime;
    private Long previousTapTime;
    private final long windowMillis;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ComboWindowTracker(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    /**
     * True only when both taps are set and now lies at or after the last tap and less than
     * windowMillis past it. A window of zero or less never counts as open.
     */
    public final boolean isWithinWindow(long now) {
        Long last = this.lastTapTime;
        if (last == null || this.previousTapTime == null) {
            return false;
        }
        long lastTime = last.longValue();
        long window = this.windowMillis;
        long elapsed = now - lastTime;
        if (0 <= elapsed && elapsed < window) {
            return true;
        }
        return false;
    }

    /**
     * Example with a 600 ms window: taps at 1000, 1400, 1900 and 2600 return false, true, true and
     * false, since 2600 comes 700 after 1900.
     */
    public final boolean recordTap(long now) {
        Long previous;
        Long last = this.lastTapTime;
        if (isWithinWindow(now)) {
            previous = this.previousTapTime;
        } else if (last != null) {
            long lastTime = last.longValue();
            long window = this.windowMillis;
            long elapsed = now - lastTime;
            if (0 <= elapsed && elapsed < window) {
                previous = Long.valueOf(now);
            } else {
                previous = null;
            }
        } else {
            previous = null;
        }
        this.previousTapTime = previous;
        this.lastTapTime = Long.valueOf(now);
        return isWithinWindow(now);
    }

    public final long remainingWindow(long now) {
        if (!isWithinWindow(now)) {
            return 0L;
        }
        long window = this.windowMillis;
        Long last = this.lastTapTime;
        return RangesKt.coerceAtLeast(window - (now - (last != null ? last.longValue() : now)), 0L);
    }

    public ComboWindowTracker(long windowMillis, int defaults, DefaultConstructorMarker marker) {
        // When bit 0 of defaults is set, the 600 ms default replaces the given windowMillis.
        this((defaults & 1) != 0 ? 600L : windowMillis);
    }
}
