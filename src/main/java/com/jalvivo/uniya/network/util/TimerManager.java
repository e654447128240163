/*
 * Cancels each of the two timers that is set, skips a null one, and leaves both fields in place
 * afterwards.
 */
package com.jalvivo.uniya.network.util;

import java.util.Timer;

public final class TimerManager {
    private Timer timer1;
    private Timer timer2;

    public final void cancelTimers() {
        Timer first = timer1;
        if (first != null) {
            first.cancel();
        }
        Timer second = timer2;
        if (second != null) {
            second.cancel();
        }
    }

}
