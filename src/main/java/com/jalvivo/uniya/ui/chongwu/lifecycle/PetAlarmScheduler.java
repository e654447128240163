/*
 * Schedules callbacks at epoch-millisecond times and cancels every scheduled one.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function0;

public interface PetAlarmScheduler {
    void cancelAll();

    void schedule(long epochMs, Function0 action);
}
