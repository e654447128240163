package app.skill;

import Ba.a_2;
import Ca.n_2;

/**
 * Default wall clock, giving current epoch milliseconds from the system clock.
 */
final class SystemClockMillis extends n_2 implements a_2 {
    public static final SystemClockMillis INSTANCE = new SystemClockMillis();

    SystemClockMillis() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
