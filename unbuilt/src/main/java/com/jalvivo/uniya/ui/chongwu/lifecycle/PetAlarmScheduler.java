package com.jalvivo.uniya.ui.chongwu.lifecycle;

import Ba.a_2;

/**
 * schedule takes an absolute epoch-millisecond time, not a delay.
 */
public interface PetAlarmScheduler {
    void cancelAll();

    void schedule(long epochMs, a_2 action);
}
