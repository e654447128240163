/*
 * Supplies the current wall-clock time in milliseconds as a Kotlin Function0 reference to
 * System.currentTimeMillis, shared through the DEFAULT instance.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SystemTimeSource extends FunctionReferenceImpl implements Function0 {
    public static final SystemTimeSource DEFAULT = new SystemTimeSource();

    SystemTimeSource() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
