/*
 * Builds a level label such as "Lv.3", and shows negative levels as "Lv.0".
 */
package family;

import kotlin.ranges.RangesKt;

public final class LevelLabelFormatter {
   public static final LevelLabelFormatter INSTANCE = new LevelLabelFormatter();

   private LevelLabelFormatter() {
   }

   public final String formatLevel(int level) {
      return "Lv." + RangesKt.coerceAtLeast(level, 0);
   }
}
