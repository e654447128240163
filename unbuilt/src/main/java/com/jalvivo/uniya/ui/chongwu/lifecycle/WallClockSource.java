package com.jalvivo.uniya.ui.chongwu.lifecycle;

import Ba.a_2;
import Ca.n_2;

/**
 * Default wall-clock supplier for PetCommandReducer. Each call reads System.currentTimeMillis().
 */
final class WallClockSource extends n_2 implements a_2 {
    public static final WallClockSource INSTANCE = new WallClockSource();

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    WallClockSource() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
