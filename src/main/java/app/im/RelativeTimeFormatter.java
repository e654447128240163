/*
 * Turns timestamps, in seconds or milliseconds, into short relative labels (a clock time, a
 * yesterday phrase or a date) in a configured time zone. Each public format method normalizes the
 * input through TimeUtils, reads the current time from nowMillis, and compares calendar-day
 * numbers to choose a branch. Wording comes from TimeLabels, while date patterns come from
 * DatePatternProvider with fixed fallbacks in PATTERN_SKELETONS. The nested TimeUtils also parses
 * numeric or ISO-like UTC strings into epoch milliseconds.
 */
package app.im;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.IllformedLocaleException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.jalvivo.uniya.network.util.FormatUtils;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class RelativeTimeFormatter {

    private final TimeLabels labels;
    private final DatePatternProvider datePatterns;
    private final TimeZone timeZone;
    /**
     * Clock returning epoch milliseconds; it is invoked once per format call, so a fixed value can
     * be injected to pin the current time.
     */
    private final Function0 nowMillis;

    public RelativeTimeFormatter(TimeLabels labels, DatePatternProvider datePatterns, TimeZone timeZone, Function0 nowMillis) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(datePatterns, "dates");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
        this.labels = labels;
        this.datePatterns = datePatterns;
        this.timeZone = timeZone;
        this.nowMillis = nowMillis;
    }

    /**
     * Defaulting constructor: mask bit 4 uses the JVM default time zone and bit 8 the system clock
     * via CurrentTimeSupplier; labels and patterns always come from the arguments.
     */
    public RelativeTimeFormatter(TimeLabels timeLabels, DatePatternProvider datePatternProvider, TimeZone timeZone, Function0 nowMillis, int mask, DefaultConstructorMarker marker) {
        this(timeLabels, datePatternProvider, (mask & 4) != 0 ? TimeZone.getDefault() : timeZone, (mask & 8) != 0 ? CurrentTimeSupplier.INSTANCE : nowMillis);
    }

    public static final Regex getTimestampPattern() {
        return TIMESTAMP_PATTERN;
    }

    public static final TimeZone getUtcZone() {
        return UTC;
    }

    private final String formatClock(long timestampMillis) {
        return formatPattern(timestampMillis, "HH:mm");
    }

    /**
     * Asks the provider for a locale-specific pattern for the skeleton; if it throws or returns
     * null or blank text, the fixed pattern for that skeleton from PATTERN_SKELETONS is used.
     * MapsKt.getValue throws for unknown keys, so skeleton must be one of the four map keys, as
     * every caller passes.
     */
    private final String formatWithSkeleton(long timestampMillis, String skeleton) {
        Object result;
        String bestPattern;
        try {
            Result.Companion companion = Result.Companion;
            result = this.datePatterns.getBestPattern(skeleton);
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        if (!(result instanceof Result.Failure)) {
            bestPattern = (String) result;
        } else {
            bestPattern = null;
        }
        CharSequence charSequence = bestPattern;
        if (charSequence != null) {
            if (StringsKt.isBlank(charSequence)) {
                charSequence = null;
            }
            if (charSequence != null) {
                return formatPattern(timestampMillis, charSequence.toString());
            }
        }
        return formatPattern(timestampMillis, (String) MapsKt.getValue(PATTERN_SKELETONS, skeleton));
    }

    /**
     * Builds a new SimpleDateFormat on each call in the provider's locale; a pattern rejected with
     * IllegalArgumentException is replaced by the year, month, day and time fallback. Both a
     * Gregorian calendar and the zone are set so output follows this.timeZone rather than the JVM
     * default.
     */
    private final String formatPattern(long timestampMillis, String pattern) {
        DecimalFormat decimalFormat;
        Locale locale = this.datePatterns.getLocale();
        SimpleDateFormat simpleDateFormat;
        try {
            simpleDateFormat = new SimpleDateFormat(pattern, locale);
        } catch (IllegalArgumentException e) {
            simpleDateFormat = new SimpleDateFormat((String) MapsKt.getValue(PATTERN_SKELETONS, "yMMMdHHmm"), locale);
        }
        simpleDateFormat.setCalendar(new GregorianCalendar(this.timeZone, locale));
        simpleDateFormat.setTimeZone(this.timeZone);
        NumberFormat numberFormat = simpleDateFormat.getNumberFormat();
        if (numberFormat instanceof DecimalFormat) {
            decimalFormat = (DecimalFormat) numberFormat;
        } else {
            decimalFormat = null;
        }
        if (decimalFormat != null) {
            // Always render ASCII digits regardless of the locale
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            decimalFormatSymbols.setZeroDigit('0');
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        String format = simpleDateFormat.format(new Date(timestampMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Calendar-day difference in this zone, not elapsed time divided by a day: 23:50 one day and
     * 00:10 the next give 1 though only 20 minutes apart. Negative when firstMillis falls on a
     * later day.
     */
    private final long daysBetween(long firstMillis, long secondMillis) {
        TimeUtils timeUtils = TIME_UTILS;
        return TimeUtils.toDayNumber(timeUtils, secondMillis, this.timeZone) - TimeUtils.toDayNumber(timeUtils, firstMillis, this.timeZone);
    }

    /**
     * Compares calendar years in this zone; Locale.US yields a Gregorian calendar whatever the
     * default locale is.
     */
    private final boolean isSameYear(long firstMillis, long secondMillis) {
        Calendar calendar = Calendar.getInstance(this.timeZone, Locale.US);
        calendar.setTimeInMillis(firstMillis);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(secondMillis);
        return year == calendar.get(Calendar.YEAR);
    }

    /**
     * Returns an empty string for non-positive input. The same day or a future day shows only the
     * clock, e.g. 09:05; the previous day goes through yesterdayAt; older stamps show month, day
     * and time, with the year added only when it differs from the current year.
     */
    public final String formatRelativeTime(long timestampMillis) {
        Long normalizeMillis = TIME_UTILS.normalizeMillis(timestampMillis);
        if (normalizeMillis == null) {
            return "";
        }
        long millis = normalizeMillis.longValue();
        long now = ((Number) this.nowMillis.invoke()).longValue();
        long daysBetween = daysBetween(millis, now);
        if (daysBetween <= 0) {
            return formatClock(millis);
        }
        if (daysBetween == 1) {
            return this.labels.yesterdayAt(formatClock(millis));
        }
        if (isSameYear(millis, now)) {
            return formatWithSkeleton(millis, "MMMdHHmm");
        }
        return formatWithSkeleton(millis, "yMMMdHHmm");
    }

    /**
     * Same branching as formatRelativeTime, but older dates carry no time and the previous day
     * uses the bare yesterday label.
     */
    public final String formatRelativeDate(long timestampMillis) {
        Long normalizeMillis = TIME_UTILS.normalizeMillis(timestampMillis);
        if (normalizeMillis == null) {
            return "";
        }
        long millis = normalizeMillis.longValue();
        long now = ((Number) this.nowMillis.invoke()).longValue();
        long daysBetween = daysBetween(millis, now);
        if (daysBetween <= 0) {
            return formatClock(millis);
        }
        if (daysBetween == 1) {
            return this.labels.yesterday();
        }
        if (isSameYear(millis, now)) {
            return formatWithSkeleton(millis, "MMMd");
        }
        return formatWithSkeleton(millis, "yMMMd");
    }

    /**
     * Future or equal stamps read as just now. On the same calendar day the elapsed time is
     * floored: 150000 ms gives minutesAgo(2), 7500000 ms gives hoursAgo(2). The previous day shows
     * yesterdayAt with the clock; older same-year stamps keep the time, other years show only the
     * date.
     */
    public final String formatElapsed(long timestampMillis) {
        Long normalizeMillis = TIME_UTILS.normalizeMillis(timestampMillis);
        if (normalizeMillis == null) {
            return "";
        }
        long millis = normalizeMillis.longValue();
        long now = ((Number) this.nowMillis.invoke()).longValue();
        if (millis >= now) {
            return this.labels.justNow();
        }
        long daysBetween = daysBetween(millis, now);
        if (daysBetween == 0) {
            long elapsed = now - millis;
            if (elapsed < 60000) {
                return this.labels.justNow();
            }
            if (elapsed < 3600000L) {
                return this.labels.minutesAgo(elapsed / 60000);
            }
            return this.labels.hoursAgo(elapsed / 3600000L);
        }
        if (daysBetween == 1) {
            return this.labels.yesterdayAt(formatClock(millis));
        }
        return formatWithSkeleton(millis, isSameYear(millis, now) ? "MMMdHHmm" : "yMMMd");
    }

    public static final int STABILITY = 8;
    public static final TimeUtils TIME_UTILS = new TimeUtils(null);
    /**
     * Fallback patterns keyed by skeleton; formatWithSkeleton and formatPattern rely on all four
     * keys being present.
     */
    private static final Map PATTERN_SKELETONS = MapsKt.mapOf(TuplesKt.to("MMMd", "MMM d"), TuplesKt.to("MMMdHHmm", "MMM d HH:mm"), TuplesKt.to("yMMMd", "MMM d, y"), TuplesKt.to("yMMMdHHmm", "MMM d, y HH:mm"));
    private static final TimeZone UTC;
    /**
     * Accepts yyyy-MM-dd, a space or T, HH:mm, optional seconds, an optional 1 to 9 digit fraction
     * after a dot or comma, and an optional trailing Z; groups 1 to 4 capture date, time, seconds
     * and fraction.
     */
    private static final Regex TIMESTAMP_PATTERN;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        UTC = timeZone;
        TIMESTAMP_PATTERN = new Regex("(\\d{4}-\\d{2}-\\d{2})[ T](\\d{2}:\\d{2})(?::(\\d{2})(?:[.,](\\d{1,9}))?)?Z?");
    }

    /**
     * Stateless helpers shared through the static TIME_UTILS instance.
     */
    public static final class TimeUtils {
        private TimeUtils() {
        }

        public TimeUtils(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final long toDayNumber(TimeUtils timeUtils, long timestampMillis, TimeZone timeZone) {
            return timeUtils.computeDayNumber(timestampMillis, timeZone);
        }

        // Values below 10^10 are taken as seconds, larger ones as milliseconds
        public final Long normalizeMillis(long timestampMillis) {
            // Zero and negative values yield null, which callers turn into an empty label, false
            // or a null parse. Example: 1700000000 is below the threshold and becomes
            // 1700000000000 ms.
            if (timestampMillis <= 0) {
                return null;
            }
            if (timestampMillis < 10000000000L) {
                return Long.valueOf(timestampMillis * 1000);
            }
            return Long.valueOf(timestampMillis);
        }

        /**
         * Both inputs are normalized first; if either is non-positive the result is false rather
         * than an exception.
         */
        public final boolean isSameDay(long firstMillis, long secondMillis, TimeZone timeZone) {
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            Long normalizeMillis = normalizeMillis(firstMillis);
            if (normalizeMillis != null) {
                long millis = normalizeMillis.longValue();
                Long normalizeMillis2 = normalizeMillis(secondMillis);
                if (normalizeMillis2 != null) {
                    return computeDayNumber(millis, timeZone) == computeDayNumber(normalizeMillis2.longValue(), timeZone);
                }
                return false;
            }
            return false;
        }

        // All-digit input is a numeric timestamp, anything else must be a UTC date-time string
        public final Long parseTimestamp(String raw) {
            Regex timestampPattern;
            // Null and whitespace-only input end up empty and return null.
            String trimmed = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null;
            if (trimmed == null) {
                trimmed = "";
            }
            if (trimmed.length() == 0) {
                return null;
            }
            // Scans for a non-digit; '0' through '9' are the chars below ':', so a sign or any
            // other char switches to the pattern path, where "-5" returns null.
            int i = 0;
            while (true) {
                if (i >= trimmed.length()) {
                    // All digits: toLongOrNull returns null on overflow, otherwise the value is
                    // normalized like any numeric timestamp.
                    Number numberOrNull = StringsKt.toLongOrNull(trimmed);
                    if (numberOrNull != null) {
                        return normalizeMillis(numberOrNull.longValue());
                    }
                    return null;
                }
                char charAt = trimmed.charAt(i);
                if ('0' <= charAt && charAt < ':') {
                    i++;
                } else {
                    timestampPattern = RelativeTimeFormatter.getTimestampPattern();
                    MatchResult match = timestampPattern.matchEntire(trimmed);
                    if (match == null) {
                        return null;
                    }
                    MatchResult.Destructured destructured = match.getDestructured();
                    // Optional groups that did not match read as empty strings, so missing seconds
                    // become 00 below.
                    String datePart = (String) destructured.getMatch().getGroupValues().get(1);
                    String timePart = (String) destructured.getMatch().getGroupValues().get(2);
                    String secondsPart = (String) destructured.getMatch().getGroupValues().get(3);
                    String fractionPart = (String) destructured.getMatch().getGroupValues().get(4);
                    String dateTime = datePart + " " + timePart + ":" + ((secondsPart.length() == 0 ? "00" : secondsPart));
                    // Strict parsing in UTC whether or not the input ends in Z; with lenient mode
                    // off, values such as month 13 are rejected.
                    SimpleDateFormat format = FormatUtils.createDateFormat("yyyy-MM-dd HH:mm:ss");
                    format.setTimeZone(RelativeTimeFormatter.getUtcZone());
                    format.setLenient(false);
                    ParsePosition parsePosition = new ParsePosition(0);
                    Date date = format.parse(dateTime, parsePosition);
                    if (date == null) {
                        return null;
                    }
                    // Rejects parses that stopped before the end of the rebuilt string. The
                    // fraction is then padded or cut to three digits: "5" adds 500 ms, "123456"
                    // adds 123, an empty fraction adds 0.
                    if (parsePosition.getIndex() != dateTime.length()) {
                        return null;
                    }
                    // Fraction of a second, reduced to milliseconds
                    return Long.valueOf(date.getTime() + Long.parseLong(StringsKt.take(StringsKt.padEnd(fractionPart, 3, '0'), 3)));
                }
            }
        }

        /**
         * Adds the latn numbering and gregory calendar Unicode keywords to the locale; a locale
         * the builder cannot accept is returned unchanged.
         */
        public final Locale toGregorianLatin(Locale appLocale) {
            Intrinsics.checkNotNullParameter(appLocale, "appLocale");
            try {
                return new Locale.Builder().setLocale(appLocale).setUnicodeLocaleKeyword("nu", "latn").setUnicodeLocaleKeyword("ca", "gregory").build();
            } catch (IllformedLocaleException e) {
                return appLocale;
            }
        }

        private final long computeDayNumber(long timestampMillis, TimeZone timeZone) {
            // Adds the zone offset at that instant, so daylight saving is honoured, then floors by
            // 86400000 ms; floorDiv keeps pre-epoch instants on the right day, e.g. -1 ms in UTC
            // is day -1, not 0.
            return Math.floorDiv(timestampMillis + timeZone.getOffset(timestampMillis), 86400000L);
        }
    }
}
