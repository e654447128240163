/*
 * Converts an optional epoch-seconds timestamp into the whole years that have passed up to a given
 * date. It returns null instead of a number when the input is missing, non-positive, unconvertible
 * or later than that date. The default-argument variant fills in today's date from the system zone
 * and then delegates.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

public abstract class AgeCalculator {
    // Default-argument variant: bit 2 of the mask makes today default to the current date.
    public static Integer yearsBetweenWithDefault(Long epochSeconds, LocalDate today, int default_mask, Object marker) {
        if ((default_mask & 2) != 0) {
            today = LocalDate.now(ZoneId.systemDefault());
        }
        return yearsBetween(epochSeconds, today);
    }
 
    public static final Integer yearsBetween(Long epochSeconds, LocalDate today) {
        Intrinsics.checkNotNullParameter(today, "today");
        // Zero and negative timestamps count as absent, so the epoch instant itself never yields
        // an age.
        if (epochSeconds == null || epochSeconds.longValue() <= 0) {
            return null;
        }
        LocalDate localDate = null;
        try {
            Instant instantOfEpochSecond = Instant.ofEpochSecond(epochSeconds.longValue());
            // The date is taken in the system default zone, so the same timestamp can fall on
            // different dates on devices with different zones. Out-of-range seconds throw
            // DateTimeException, which leaves localDate null.
            localDate = instantOfEpochSecond.atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (DateTimeException unused) {
        }
        LocalDate localDate2 = localDate;
        if (localDate2 == null || localDate2.isAfter(today)) {
            return null;
        }
        // Period counts only completed years, so a date one day short of its anniversary still
        // gives the previous year's count.
        Period period = Period.between(localDate2, today);
        Integer years = Integer.valueOf(period.getYears());
        if (years.intValue() < 0) {
            return null;
        }
        return years;
    }
}
