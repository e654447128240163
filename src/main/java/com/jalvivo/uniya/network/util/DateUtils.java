package com.jalvivo.uniya.network.util;

import core.AppContextHolder;
import appbase.StringRes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    /**
     * Locale.CHINA is fixed, so the output does not change with the device locale.
     */
    public static final SimpleDateFormat createDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.CHINA);
    }

    /**
     * Null or empty gives 0. Input with any non-digit is parsed as "yyyy-MM-dd HH:mm:ss".
     * All-digit input goes to StringsKt.toLongOrNull, and a null result there gives 0. Any exception gives 0.
     */
    public static final long parseToMillis(String dateString) {
        if (dateString == null || dateString.length() == 0) {
            return 0L;
        }
        try {
            // The first non-digit character decides the format, so "1700000000000" takes the digit
            // path and "2024-01-02 03:04:05" takes the pattern path.
            for (int i = 0; i < dateString.length(); i++) {
                if (!Character.isDigit(dateString.charAt(i))) {
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateString);
                    return date != null ? date.getTime() : System.currentTimeMillis();
                }
            }
            Long parsed = kotlin.text.StringsKt.toLongOrNull(dateString);
            return parsed != null ? parsed.longValue() : 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static final String formatTime(long millis, SimpleDateFormat sdf) {
        String format = sdf.format(new Date(millis));
        return format;
    }


    /**
     * Takes the absolute distance from now, so future times land in the same bands. A millis of 0
     * falls in the oldest band. Under 24 h (86400000) gives HH:mm:ss if it is the same
     * calendar day, otherwise the yesterday label. From 24 to 48 h (172800000) gives the yesterday
     * label only when the date is yesterday's. Older values give MM-dd HH:mm in the current year,
     * otherwise yyyy-MM-dd.
     */
    public static final String formatRelativeTime(long millis) {
        long timeDiff = Math.abs(System.currentTimeMillis() - millis);
        if (0L <= timeDiff && timeDiff < 86400000) {
            if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis)).equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))) {
                String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(millis));
                return time;
            } else {
                return AppContextHolder.Companion.getContext().getString(StringRes.yesterday) + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
            }
        } else if (86400000 <= timeDiff && timeDiff < 172800000) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis)).equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()))) {
                return AppContextHolder.Companion.getContext().getString(StringRes.yesterday) + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
            } else {
                String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
                return time;
            }

        } else {
            String time;
            if (new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date(millis)).equals(new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()))) {
                time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
            } else {
                time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
            }
            return time;
        }
    }

}
