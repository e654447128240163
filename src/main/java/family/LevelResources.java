/*
 * Looks up name and icon drawables for family levels 1 to 10 from two parallel arrays. Any level
 * outside that range is clamped to the nearest end, so lookups stay within the arrays.
 */
package family;

import app.resources.DrawableRes;

import kotlin.ranges.RangesKt;

public final class LevelResources {
   public static final int VERSION = 8;
   public static final LevelResources INSTANCE = new LevelResources();
   /**
    * Index i holds level i + 1, and both arrays need ten entries to match the upper bound used in
    * clampLevel.
    */
   private static final int[] NAME_RES_IDS = new int[]{DrawableRes.family_level_name_1, DrawableRes.family_level_name_2, DrawableRes.family_level_name_3, DrawableRes.family_level_name_4, DrawableRes.family_level_name_5, DrawableRes.family_level_name_6, DrawableRes.family_level_name_7, DrawableRes.family_level_name_8, DrawableRes.family_level_name_9, DrawableRes.family_level_name_10};
   private static final int[] ICON_RES_IDS = new int[]{DrawableRes.family_level_icon_1, DrawableRes.family_level_icon_2, DrawableRes.family_level_icon_3, DrawableRes.family_level_icon_4, DrawableRes.family_level_icon_5, DrawableRes.family_level_icon_6, DrawableRes.family_level_icon_7, DrawableRes.family_level_icon_8, DrawableRes.family_level_icon_9, DrawableRes.family_level_icon_10};

   private LevelResources() {
   }

   public final int clampLevel(int level) {
      return RangesKt.coerceIn(level, 1, 10);
   }

   public final int getNameRes(int level) {
      // Level 0 or below maps to index 0, and level 12 maps to index 9.
      return NAME_RES_IDS[this.clampLevel(level) - 1];
   }

   public final int getIconRes(int level) {
      return ICON_RES_IDS[this.clampLevel(level) - 1];
   }
}
