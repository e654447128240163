/*
 * Reads a zone's UTC offset in minutes, wrapped into 0..1439, and shows it as a clock time in the
 * user's time format. For example, an offset of -300 wraps to 1140 and is shown as 19:00 in that
 * zone.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class ZoneTimeFormatter {
    public static final ZoneTimeFormatter INSTANCE = new ZoneTimeFormatter();

    private ZoneTimeFormatter() {
    }

    /**
     * Gives UTC midnight of the day holding the instant, so the offset is read at that moment and
     * ignores any DST change later that day.
     */
    private final long truncateToUtcDay(long instantMillis) {
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utcCalendar.setTimeInMillis(instantMillis);
        utcCalendar.set(Calendar.HOUR_OF_DAY, 0);
        utcCalendar.set(Calendar.MINUTE, 0);
        utcCalendar.set(Calendar.SECOND, 0);
        utcCalendar.set(Calendar.MILLISECOND, 0);
        return utcCalendar.getTimeInMillis();
    }

    /**
     * Bit 2 of the mask swaps the instant for the current time.
     */
    public static int getOffsetMinutes$default(ZoneTimeFormatter zoneTimeFormatter, TimeZone timeZone, long instantMillis, int mask, Object marker) {
        if ((mask & 2) != 0) {
            instantMillis = System.currentTimeMillis();
        }
        return zoneTimeFormatter.getOffsetMinutes(timeZone, instantMillis);
    }

    /**
     * Bit 2 of the mask swaps the zone for the device default.
     */
    public static String formatTimeOfDay$default(ZoneTimeFormatter zoneTimeFormatter, Context context, TimeZone timeZone, int mask, Object marker) {
        if ((mask & 2) != 0) {
            timeZone = TimeZone.getDefault();
        }
        return zoneTimeFormatter.formatTimeOfDay(context, timeZone);
    }

    public final int getOffsetMinutes(TimeZone tz, long instantMillis) {
        Intrinsics.checkNotNullParameter(tz, "zone");
        // Milliseconds divided by 60000 give minutes, truncated toward zero; floorMod then lifts
        // negatives, so -300 becomes 1140.
        return Math.floorMod(tz.getOffset(truncateToUtcDay(instantMillis)) / 60000, 1440);
    }

    public final String formatTimeOfDay(Context context, TimeZone tz) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tz, "zone");
        // Mask 2 means the offset is taken for today.
        int offsetMin = getOffsetMinutes$default(this, tz, 0L, 2, null);
        Calendar utcNoon = Calendar.getInstance(tz);
        // For example, 1140 gives hour 19 and minute 0 on today's date in tz.
        utcNoon.set(Calendar.HOUR_OF_DAY, offsetMin / 60);
        utcNoon.set(Calendar.MINUTE, offsetMin % 60);
        utcNoon.set(Calendar.SECOND, 0);
        utcNoon.set(Calendar.MILLISECOND, 0);
        // Follows the user's 12- or 24-hour setting.
        DateFormat format = android.text.format.DateFormat.getTimeFormat(context);
        // Formatting in the same zone shows the hour and minute exactly as they were set.
        format.setTimeZone(tz);
        String formatted = format.format(new Date(utcNoon.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
