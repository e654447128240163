package app.fentatia;

import kotlin.ranges.RangesKt;

public final class SwipeGestureHelper {
    public static final SwipeGestureHelper INSTANCE = new SwipeGestureHelper();

    private SwipeGestureHelper() {}

    /**
     * Determines whether a drag gesture stays within a tap slop and completes
     * within a maximum timeout.
     *
     * @param disableSwipe flag indicating whether swipe handling is disabled
     * @param dX drag distance on the X axis
     * @param dY drag distance on the Y axis
     * @param touchSlop maximum allowed movement for a valid tap
     * @param duration elapsed time of the gesture
     * @param maxTouchTimeout maximum allowed duration for the tap
     * @return true when the gesture is within bounds and swipe handling is enabled
     */
    public final boolean isWithinSlop(
            boolean disableSwipe,
            float dX,
            float dY,
            float touchSlop,
            long duration,
            long maxTouchTimeout
    ) {
        // When swipe is disabled the result is always false, before any distance or time is
        // checked.
        if (disableSwipe) {
            return false;
        }
        // The limits are inclusive and ignore sign: a dX of -8 with touchSlop 8 passes, but a dX
        // of 8.1 does not.
        if (Math.abs(dX) > touchSlop) {
            return false;
        }
        if (Math.abs(dY) > touchSlop) {
            return false;
        }
        // A duration exactly equal to maxTouchTimeout still counts as within bounds.
        return duration <= maxTouchTimeout;
    }

    /**
     * Returns the time from startTime to endTime, never less than zero.
     *
     * @param startTime The starting timestamp.
     * @param endTime The ending timestamp.
     * @return endTime minus startTime, or 0 when endTime is earlier.
     */
    public final long diffTime(long startTime, long endTime) {
        return RangesKt.coerceAtLeast(endTime - startTime, 0L);
    }
}
