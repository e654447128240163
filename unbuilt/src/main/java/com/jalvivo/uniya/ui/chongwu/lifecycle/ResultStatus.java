package com.jalvivo.uniya.ui.chongwu.lifecycle;

import enums.a_2;
import enums.b_2;

/**
 * values() returns these in declaration order, so reordering them changes their ordinals.
 */
public enum ResultStatus {
    SUCCESS,
    FAILURE,
    UNKNOWN;

    private static final a_2 entries = b_2.a(values());
}
