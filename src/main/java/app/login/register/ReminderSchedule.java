package app.login.register;

import java.util.concurrent.TimeUnit;

/** Decides whether the bind-email reminder is due. */
public final class ReminderSchedule {

    public static final ReminderSchedule INSTANCE = new ReminderSchedule();

    /**
     * 7 days is 604,800,000 ms.
     */
    private static final long REMIND_INTERVAL_MS = TimeUnit.DAYS.toMillis(7);

    private ReminderSchedule() {}

    /**
     * @param recordedAtMs millis stored at the last reminder show; {@code <= 0} counts as never shown.
     * @param nowMs current time in millis.
     * @return {@code true} when at least 7 days have elapsed (or none recorded).
     */
    public boolean isDue(final long recordedAtMs, final long nowMs) {
        // A recorded 1,000 becomes due at now 604,801,000. A clock behind the record gives a
        // negative gap, so it is not due.
        return (recordedAtMs <= 0 || (nowMs - recordedAtMs >= REMIND_INTERVAL_MS));
    }
}
