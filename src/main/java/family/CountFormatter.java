/*
 * Turns a count into short display text, with negative values shown as zero. When Chinese units
 * are given, it delegates to NumberFormatter with two decimals. Otherwise it prints numbers below
 * 1000 as they are and scales larger ones to K, M or B.
 */
package family;

import com.jalvivo.uniya.network.util.NumberFormatter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CountFormatter {
   public static final CountFormatter INSTANCE = new CountFormatter();

   private CountFormatter() {
   }

   public final String formatCount(long value, NumberFormatter.ChineseUnits units) {
      long normalized = RangesKt.coerceAtLeast(value, 0L);
      if (units != null) {
         // Units take precedence over the K/M/B scheme, and the value passed on is already clamped
         // at zero.
         return NumberFormatter.instance.formatWith(normalized, units, 2);
      } else if (normalized < 1000L) {
         return String.valueOf(normalized);
      } else {
         Pair<Long, String> unitPair;
         // Thresholds are checked from largest to smallest and nothing sits above B, so
         // 5,000,000,000,000 prints as "5000B".
         if (normalized >= 1000000000L) {
            unitPair = TuplesKt.to(1000000000L, "B");
         } else if (normalized >= 1000000L) {
            unitPair = TuplesKt.to(1000000L, "M");
         } else {
            unitPair = TuplesKt.to(1000L, "K");
         }

         Pair selected = unitPair;
         long divisor = ((Number)selected.component1()).longValue();
         String suffix = (String)selected.component2();
         // Negative values were clamped to 0 above. Values below 1000 were returned as plain
         // numbers above.
         long whole = normalized / divisor;
         // Two decimal places, truncated; a trailing zero is dropped.
         long fraction = normalized % divisor * (long)100 / divisor;
         String fractionText;
         // A zero fraction adds no decimal point, so 2,000 prints as "2K".
         if (fraction == 0L) {
            fractionText = "";
         } else {
            // Examples: 1,500 gives fraction 50 and prints "1.5K"; 1,050 gives fraction 5, padded
            // to "05", for "1.05K"; 1,234,567 gives fraction 23 for "1.23M".
            fractionText = "." + (fraction % (long)10 == 0L ? String.valueOf(fraction / (long)10) : StringsKt.padStart(String.valueOf(fraction), 2, '0'));
         }

         return whole + fractionText + suffix;
      }
   }
}
