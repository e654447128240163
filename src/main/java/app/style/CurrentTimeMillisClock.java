/*
 * Stateless, so the single INSTANCE serves every cache; the superclass constructor names the
 * target as the no-argument static currentTimeMillis method on System, returning long.
 */
package app.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis, the default clock of ColorfulStyleCache.
final class CurrentTimeMillisClock extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisClock INSTANCE = new CurrentTimeMillisClock();

    CurrentTimeMillisClock() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
