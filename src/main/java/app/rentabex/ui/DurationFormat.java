/*
 * Turns millisecond durations into countdown display values and tick timing. format2 yields either
 * a whole-day count or an HH:MM:SS string, wrapped in one of the two FormattedTime subclasses.
 * remainingMillis projects a server end time against a monotonic device clock, and secondsPart and
 * isPositive support tick scheduling and response checks. No member keeps state, and all are
 * reached through INSTANCE.
 */
package app.rentabex.ui;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.Arrays;
import java.util.Locale;

public final class DurationFormat {
    public static final DurationFormat INSTANCE = new DurationFormat();

    private DurationFormat() {
    }

    public final FormattedTime format2(long millis) {
        // Negative durations count as zero; partial seconds round up.
        long seconds = (RangesKt.coerceAtLeast(millis, 0L) + 999) / 1000;
        long secondsPerMinute = 60;
        long secondsPerDay = 86400;
        // The count is capped at Integer.MAX_VALUE before the int cast so huge inputs cannot wrap;
        // for example, 90061 seconds gives 90061 / 86400 = 1, so the result is DaysLeft(1).
        if (seconds >= secondsPerDay) {
            return new FormattedTime.DaysLeft((int) RangesKt.coerceAtMost(seconds / secondsPerDay, 2147483647L));
        }
        // Below one day the hours stay under 24. For example, 3723 seconds gives hours 1, minutes
        // (3723 % 3600 = 123) / 60 = 2 and secs 3, which formats as 01:02:03.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / secondsPerMinute;
        long secs = seconds % secondsPerMinute;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        String text = String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        return new FormattedTime.ClockText(text);
    }

    public final boolean isPositive(Long value) {
        return value != null && value.longValue() > 0;
    }

    /**
     * Gives the milliseconds left until the rounded-up second shown by format2 changes. 2500 gives
     * 500, 3000 gives a full 1000, and zero or negative input also gives 1000.
     */
    public final long secondsPart(long millis) {
        if (millis <= 0) {
            return 1000L;
        }
        long remainder = millis % 1000;
        return remainder == 0 ? 1000L : remainder;
    }

    /**
     * Estimates the current server time as serverNowMillis plus the elapsed-realtime delta since
     * sync, with that delta clamped to zero if the clock reads earlier. The estimate is subtracted
     * from the end time, and the result is never below zero. For example, end 10000, server 4000,
     * sync 100 and now 2100 give 10000 - 6000 = 4000.
     */
    public final long remainingMillis(long endsAtMillis, long serverNowMillis, long syncElapsedRealtime, long elapsedRealtime) {
        return RangesKt.coerceAtLeast(endsAtMillis - (serverNowMillis + RangesKt.coerceAtLeast(elapsedRealtime - syncElapsedRealtime, 0L)), 0L);
    }

    /**
     * Callers tell the two result shapes apart by type, DaysLeft or ClockText; both compare by
     * value.
     */
    public static abstract class FormattedTime {
        private FormattedTime() {
        }

        public FormattedTime(DefaultConstructorMarker marker) {
            this();
        }

        public static final class DaysLeft extends FormattedTime {
            private final int days;

            public DaysLeft(int days) {
                super(null);
                this.days = days;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof DaysLeft) && this.days == ((DaysLeft) obj).days;
            }

            public final int getDays() {
                return this.days;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.days);
            }

            @Override
            public String toString() {
                return "Days(days=" + this.days + ")";
            }
        }

        public static final class ClockText extends FormattedTime {
            private final String text;

            public ClockText(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ClockText) && Intrinsics.areEqual(this.text, ((ClockText) obj).text);
                }
                return true;
            }

            public final String getText() {
                return this.text;
            }

            @Override
            public int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public String toString() {
                return "Clock(text=" + this.text + ")";
            }
        }
    }
}
