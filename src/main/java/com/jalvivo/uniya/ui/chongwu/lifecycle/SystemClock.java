/*
 * Default wall clock for PetPendingCommandRepository: a Function0 reference to
 * System.currentTimeMillis that returns the current epoch milliseconds boxed as Long.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

final class SystemClock extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final SystemClock INSTANCE = new SystemClock();

    SystemClock() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
