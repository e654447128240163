/*
 * Formats millisecond and string timestamps for display. The methods that take a Context build a
 * fresh RelativeTimeFormatter for the Context's first locale and hand the value to one of its
 * three format methods. The string methods first parse through RelativeTimeFormatter.TIME_UTILS
 * and fall back to the raw text when parsing returns null. Day comparison goes through the same
 * helper, fixed to the device's default time zone.
 */
package app.im;

import android.content.Context;
import android.os.LocaleList;

import com.jalvivo.uniya.network.util.FormatUtils;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String TAG = TimeUtils.class.getSimpleName();
    public static final int digits = 8;

    private TimeUtils() {
    }

    private final RelativeTimeFormatter buildFormatters(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // Uses the first locale in the configuration, or Locale.getDefault() when that list is
        // empty.
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        ContextTextProvider provider = new ContextTextProvider(context);
        return new RelativeTimeFormatter(provider, new DatePatternFormatter(locale), null, null, 12, null);
    }

    // Bits 2 and 4 of flags select the default pattern and the default time zone.
    public static String formatPatternWithDefaults(TimeUtils timeUtils, String timestamp, String pattern, TimeZone timeZone, int flags, Object context) {
        // For example, flags 6 sets both bits, so the given pattern and zone are both replaced;
        // flags 0 keeps both as passed.
        if ((flags & 2) != 0) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        if ((flags & 4) != 0) {
            timeZone = TimeZone.getDefault();
        }

        return timeUtils.formatPattern(timestamp, pattern, timeZone);
    }

    public final String formatDate(Context context, long millis) {
        // Each call builds new formatters from the Context, so a change of locale shows up on the
        // next call.
        return (buildFormatters(context)).formatRelativeTime(millis);
    }

    public final String formatTime(Context context, long millis) {
        return (buildFormatters(context)).formatRelativeDate(millis);
    }

    public final String formatDateTime(Context context, long millis) {
        return (buildFormatters(context)).formatElapsed(millis);
    }

    public final String formatPattern(String timestamp, String pattern, TimeZone timeZone) {
        String result;

        result = "";
        // Null or blank input gives an empty string.
        if (timestamp != null && !kotlin.text.StringsKt.isBlank(timestamp)) {
            // Stays the result when parsing returns null, so text that cannot be parsed is
            // returned unchanged.
            result = timestamp;
            Long millis = RelativeTimeFormatter.TIME_UTILS.parseTimestamp(timestamp);
            if (millis != null) {
                long millis1 = millis;
                DateFormat formatter = FormatUtils.createDateFormat(pattern);
                // The zone goes on the formatter because a Date holds only an instant; through
                // formatPatternWithDefaults with flag 4 this is the device zone.
                formatter.setTimeZone(timeZone);
                result = formatter.format(new Date(millis1));
            }
        }
        return result;
    }

    public final String formatIsoString(Context context, String timestamp) {
        String result = "";
        if (timestamp != null && !kotlin.text.StringsKt.isBlank(timestamp)) {
            Long millis = RelativeTimeFormatter.TIME_UTILS.parseTimestamp(timestamp);
            if (millis != null) {
                long millis1 = millis;
                // A parsed timestamp is rendered by formatDateTime, which uses the formatter's
                // elapsed-time output.
                result = formatDateTime(context, millis1);
            } else {
                result = timestamp;
            }
        }
        return result;
    }

    public final boolean isSameDay(long firstMillis, long secondMillis) {
        // Both instants are compared in the current default zone, so the same pair can give a
        // different answer after that zone changes.
        TimeZone zone = TimeZone.getDefault();
        return RelativeTimeFormatter.TIME_UTILS.isSameDay(firstMillis, secondMillis, zone);
    }
}
