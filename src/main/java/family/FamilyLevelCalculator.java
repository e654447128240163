/*
 * Works out level progress between a start and a next experience threshold, and formats experience
 * for display through CountFormatter. calculateProgress returns a FamilyLevelProgress whose
 * fraction and percent describe the same clamped position. formatRange prints "current / next", or
 * only the current value when there is no next threshold.
 */
package family;

import com.jalvivo.uniya.network.util.NumberFormatter;

import kotlin.ranges.RangesKt;

public final class FamilyLevelCalculator {
   public static final FamilyLevelCalculator INSTANCE = new FamilyLevelCalculator();

   private FamilyLevelCalculator() {
   }

   public final FamilyLevelProgress calculateProgress(long currentExp, long startExp, Long nextExp) {
      int percent;
      boolean maxLevel;
      float fraction;
      // No next threshold means the top level has been reached.
      if (nextExp == null) {
         percent = 100;
         maxLevel = true;
         fraction = 1.0F;
         return new FamilyLevelProgress(fraction, percent, maxLevel);
      } else {
         long span = nextExp - startExp;
         // A span of zero or less, for example when next equals start, reports full progress
         // without marking the top level.
         if (span <= 0L) {
            percent = 100;
            maxLevel = false;
            fraction = 1.0F;
         } else {
            // Clamping keeps percent between 0 and 100. For example, current 150, start 100 and
            // next 300 give 50 of 200, so percent is 25 and fraction is 0.25.
            long progressExp = RangesKt.coerceIn(currentExp - startExp, 0L, span);
            // Integer division truncates, so 199 of 200 shows 99, not 100.
            percent = (int)(progressExp * (long)100 / span);
            fraction = (float)((double)progressExp / (double)span);
            maxLevel = false;
         }

         return new FamilyLevelProgress(fraction, percent, maxLevel);
      }
   }

   public final String formatRange(long currentExp, Long nextExp, NumberFormatter.ChineseUnits units) {
      if (nextExp == null) {
         return CountFormatter.INSTANCE.formatCount(currentExp, units);
      } else {
         CountFormatter formatter = CountFormatter.INSTANCE;
         return formatter.formatCount(currentExp, units) + " / " + formatter.formatCount(nextExp, units);
      }
   }

   public final Long remainingTime(long endTimestamp, Long currentTimestamp) {
      // The same floored now-minus-end difference as FamilyFormatter.timeLeft; a null current time
      // gives null.
      return currentTimestamp != null ? RangesKt.coerceAtLeast(currentTimestamp - endTimestamp, 0L) : null;
   }
}
