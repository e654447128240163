/*
 * Fires a load-more trigger at most once until resetTriggered is called. It fires on forward
 * scroll movement or when a threshold is passed, but only while enabled, not loading and more data
 * exists.
 */
package ui.text2;

public final class ThresholdGate {

    private boolean enabled;
    private int lastPosition = Integer.MIN_VALUE;
    private boolean triggered;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isTriggered() {
        return triggered;
    }

    public final void resetTriggered() {
        triggered = false;
    }

    public final boolean onScrollPosition(int position, boolean hasMore, boolean loading) {
        // The first call only records the position, because MIN_VALUE marks no previous value; 5
        // then 6 counts as forward movement, while 6 then 6 does not.
        boolean movedForward = (lastPosition != Integer.MIN_VALUE && position > lastPosition);
        lastPosition = position;

        if (!movedForward) return false;
        return tryTrigger(hasMore, loading);
    }

    public final boolean onThresholdCrossed(int position, int threshold, boolean hasMore, boolean loading) {
        // The comparison is strict, so a position equal to the threshold does not trigger.
        if (position <= threshold) return false;
        return tryTrigger(hasMore, loading);
    }

    private boolean tryTrigger(boolean hasMore, boolean loading) {
        // enabled starts false, so nothing fires until setEnabled(true) is called.
        if (!enabled) return false;
        if (triggered) return false;
        if (loading) return false;
        if (!hasMore) return false;

        triggered = true;
        return true;
    }
}
