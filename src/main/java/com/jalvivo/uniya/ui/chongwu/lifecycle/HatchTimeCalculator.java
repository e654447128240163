/*
 * Computes the milliseconds left until hatching from a PetHatchClockSnapshot, trying three sources
 * in turn: server end time against server time, then a parsed UTC start time plus a duration
 * against the device clock, then the remaining-minutes count. Each result is clamped at zero and
 * wrapped in a PetHatchResolvedDeadline.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class HatchTimeCalculator {
    public static final HatchTimeCalculator INSTANCE = new HatchTimeCalculator();

    private HatchTimeCalculator() {
    }

    public final PetHatchResolvedDeadline computeHatchDelay(PetHatchClockSnapshot snapshot, long deviceNowEpochMs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // Uses only server values, so the device clock plays no part: end 90,000 minus server time
        // 30,000 gives 60,000 ms. Only this path passes false as the second argument.
        if (snapshot.getServerTimeEpochMs() != null && snapshot.getHatchEndsAtEpochMs() != null) {
            return new PetHatchResolvedDeadline(kotlin.ranges.RangesKt.coerceAtLeast(snapshot.getHatchEndsAtEpochMs().longValue() - snapshot.getServerTimeEpochMs().longValue(), (long) 0), false);
        }
        Number value = this.parseUtcMillis(snapshot.getHatchTimeUtc());
        if (value != null) {
            long legacyStartedAt = value.longValue();
            Integer standardMinute = snapshot.getStandardMinute();
            if (standardMinute.intValue() <= 0) {
                standardMinute = null;
            }
            // Without a positive standard duration, 360 minutes is assumed.
            int minutes = standardMinute != null ? standardMinute.intValue() : 360;
            // Example: start 0 plus 360 minutes is 21,600,000; with device now 21,000,000 the
            // delay is 600,000 ms.
            long hatchAt = legacyStartedAt + minutes * 60000L - deviceNowEpochMs;
            return new PetHatchResolvedDeadline(kotlin.ranges.RangesKt.coerceAtLeast(hatchAt, (long) 0), true);
        }
        // remainMinute 5 gives 300,000 ms; a negative count gives 0.
        return new PetHatchResolvedDeadline(kotlin.ranges.RangesKt.coerceAtLeast(snapshot.getRemainMinute(), 0) * 60000L, true);
    }

    /**
     * Null, blank or unparsable text yields null. Parsing is strict and in UTC, so fields like
     * month 13 are rejected, not rolled over.
     */
    private final Long parseUtcMillis(String value) {
        Long parsedMillis = null;
        if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
            Object resultOf;
            try {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setLenient(false);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parsed = format.parse(value);
                resultOf = parsed != null ? Long.valueOf(parsed.getTime()) : null;
            } catch (Throwable it) {
                resultOf = kotlin.ResultKt.createFailure(it);
            }
            if (!bridge.ComposeJ.isFailure(resultOf)) {
                parsedMillis = (Long) resultOf;
            }
        }
        return parsedMillis;
    }
}
