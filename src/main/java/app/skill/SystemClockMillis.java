/*
 * Wraps System.currentTimeMillis as a Kotlin no-argument function, which SkillUpgradeTracker uses
 * as its default wall clock.
 */
package app.skill;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SystemClockMillis extends FunctionReferenceImpl implements Function0 {
    public static final SystemClockMillis INSTANCE = new SystemClockMillis();

    SystemClockMillis() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
