/*
 * Holds one process-wide int, starting at 1, that any caller can read or replace; it is not
 * persisted.
 */
package com.jalvivo.uniya.network.util;

public final class IntSetting {
    public static final IntSetting instance = new IntSetting();

    private static int value = 1;

    private IntSetting() {
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int newValue) {
        value = newValue;
    }
}
