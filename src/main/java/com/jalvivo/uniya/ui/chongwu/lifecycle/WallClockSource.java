/*
 * Supplies the current wall-clock time in milliseconds as a Kotlin Function0; PetCommandReducer's
 * defaulting constructor uses its singleton when no clock is given.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class WallClockSource extends FunctionReferenceImpl implements Function0 {
    public static final WallClockSource INSTANCE = new WallClockSource();

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    WallClockSource() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
