/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" text for a given time zone and locale. It is a
 * stateless singleton; the $default variant fills in the system zone and locale when they are
 * omitted.
 */
package app.backpack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Formats timestamps for date and time display.
 */
public final class DateFormatter {
   @NotNull
   public static final DateFormatter INSTANCE = new DateFormatter();
   
   private DateFormatter() {
   }

   @NotNull
   public final String formatTime(long timeMillis, @NotNull TimeZone zone, @NotNull Locale locale) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      Intrinsics.checkNotNullParameter(locale, "locale");
      // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
      // callers.
      DateFormat formatter = (DateFormat)(new SimpleDateFormat("yyyy-MM-dd HH:mm", locale));
      // The zone has to be set before format. For example, 0 ms formatted in UTC gives "1970-01-01
      // 00:00".
      formatter.setTimeZone(zone);
      String formatted = formatter.format(new Date(timeMillis));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   // Falls back to the default zone and locale for arguments flagged in mask
   public static String formatTime$default(DateFormatter formatter, long timeMillis, TimeZone zone, Locale locale, int mask, Object marker) {
      // Bit 2 stands for zone and bit 4 for locale. Bit 1 would stand for timeMillis, which has no
      // default and is not checked.
      if ((mask & 2) != 0) {
         zone = TimeZone.getDefault();
      }
      if ((mask & 4) != 0) {
         locale = Locale.getDefault();
      }
      return formatter.formatTime(timeMillis, zone, locale);
   }
}
