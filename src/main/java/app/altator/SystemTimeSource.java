/*
 * Single Clock backed by the Android system clocks.
 */
package app.altator;

import android.os.SystemClock;

public final class SystemTimeSource implements Clock {
    public static final SystemTimeSource INSTANCE;

    @Override // app.altator.Clock
    public long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep; this count restarts at every boot.
        return SystemClock.elapsedRealtime();
    }

    @Override // app.altator.Clock
    public long wallClockSeconds() {
        // Epoch milliseconds divided down to whole seconds, truncated.
        return System.currentTimeMillis() / 1000;
    }

    static {
        INSTANCE = new SystemTimeSource();
    }

    private SystemTimeSource() {
    }
}
