package app.style;

import functions.VoidCallback;

import kotlin.jvm.internal.FunctionReference;

// Function reference to System.currentTimeMillis, the default clock of ColorfulStyleCache.
final class SystemClock2 extends FunctionReference implements VoidCallback<Long> {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    SystemClock2() {
        // Arity 0, owning class, method name and JVM signature returning long describe the
        // referenced static method.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
