package app.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis, the default clock of ColorfulStyleCache.
final class SystemClock2 extends FunctionReferenceImpl implements Function0 {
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
