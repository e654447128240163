/*
 * Looks up a three-part drawable frame by level in one of three fixed tables, labelled top, middle
 * and bottom, each listing nine ProfileRelationFrame entries in level order. The public getters
 * differ only in which table they pass to findFrame. findFrame clamps the level so that every
 * level from 1 up returns a frame, while 0 or below returns null. The tables are built once when
 * the class loads, and this code never changes them.
 */
package app.profile.tabs;

import kotlin.ranges.RangesKt;

import app.resources.DrawableRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileRelationFrames {
   public static final int $stable;
   public static final ProfileRelationFrames INSTANCE = new ProfileRelationFrames();
   /**
    * Entry n-1 of each list holds the top, middle and bottom drawables of the set numbered n, so
    * list position, not the id, defines the level.
    */
   private static final List bottomFrames;
   private static final List middleFrames;
   private static final List topFrames;

   static {
      // Each list has nine entries. Adding a tenth set needs only a new entry here, since
      // findFrame clamps to the list's size rather than to a fixed number.
      topFrames = CollectionsKt.listOf(new ProfileRelationFrame[]{new ProfileRelationFrame(DrawableRes.top_frame_1_top, DrawableRes.top_frame_1_middle, DrawableRes.top_frame_1_bottom), new ProfileRelationFrame(DrawableRes.top_frame_2_top, DrawableRes.top_frame_2_middle, DrawableRes.top_frame_2_bottom), new ProfileRelationFrame(DrawableRes.top_frame_3_top, DrawableRes.top_frame_3_middle, DrawableRes.top_frame_3_bottom), new ProfileRelationFrame(DrawableRes.top_frame_4_top, DrawableRes.top_frame_4_middle, DrawableRes.top_frame_4_bottom), new ProfileRelationFrame(DrawableRes.top_frame_5_top, DrawableRes.top_frame_5_middle, DrawableRes.top_frame_5_bottom), new ProfileRelationFrame(DrawableRes.top_frame_6_top, DrawableRes.top_frame_6_middle, DrawableRes.top_frame_6_bottom), new ProfileRelationFrame(DrawableRes.top_frame_7_top, DrawableRes.top_frame_7_middle, DrawableRes.top_frame_7_bottom), new ProfileRelationFrame(DrawableRes.top_frame_8_top, DrawableRes.top_frame_8_middle, DrawableRes.top_frame_8_bottom), new ProfileRelationFrame(DrawableRes.top_frame_9_top, DrawableRes.top_frame_9_middle, DrawableRes.top_frame_9_bottom)});
      middleFrames = CollectionsKt.listOf(new ProfileRelationFrame[]{new ProfileRelationFrame(DrawableRes.middle_frame_1_top, DrawableRes.middle_frame_1_middle, DrawableRes.middle_frame_1_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_2_top, DrawableRes.middle_frame_2_middle, DrawableRes.middle_frame_2_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_3_top, DrawableRes.middle_frame_3_middle, DrawableRes.middle_frame_3_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_4_top, DrawableRes.middle_frame_4_middle, DrawableRes.middle_frame_4_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_5_top, DrawableRes.middle_frame_5_middle, DrawableRes.middle_frame_5_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_6_top, DrawableRes.middle_frame_6_middle, DrawableRes.middle_frame_6_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_7_top, DrawableRes.middle_frame_7_middle, DrawableRes.middle_frame_7_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_8_top, DrawableRes.middle_frame_8_middle, DrawableRes.middle_frame_8_bottom), new ProfileRelationFrame(DrawableRes.middle_frame_9_top, DrawableRes.middle_frame_9_middle, DrawableRes.middle_frame_9_bottom)});
      bottomFrames = CollectionsKt.listOf(new ProfileRelationFrame[]{new ProfileRelationFrame(DrawableRes.bottom_frame_1_top, DrawableRes.bottom_frame_1_middle, DrawableRes.bottom_frame_1_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_2_top, DrawableRes.bottom_frame_2_middle, DrawableRes.bottom_frame_2_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_3_top, DrawableRes.bottom_frame_3_middle, DrawableRes.bottom_frame_3_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_4_top, DrawableRes.bottom_frame_4_middle, DrawableRes.bottom_frame_4_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_5_top, DrawableRes.bottom_frame_5_middle, DrawableRes.bottom_frame_5_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_6_top, DrawableRes.bottom_frame_6_middle, DrawableRes.bottom_frame_6_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_7_top, DrawableRes.bottom_frame_7_middle, DrawableRes.bottom_frame_7_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_8_top, DrawableRes.bottom_frame_8_middle, DrawableRes.bottom_frame_8_bottom), new ProfileRelationFrame(DrawableRes.bottom_frame_9_top, DrawableRes.bottom_frame_9_middle, DrawableRes.bottom_frame_9_bottom)});
      $stable = 8;
   }

   private ProfileRelationFrames() {
   }

   // Levels past the end of the list reuse its last frame; levels below 1 have none.
   private final ProfileRelationFrame findFrame(List frames, int level) {
      // Checked before indexing, since level 0 would give index -1 and get would throw.
      if (level <= 0) {
         return null;
      } else {
         // coerceAtMost caps the level at the list size, then subtracting 1 turns the 1-based
         // level into a list index. With nine entries, level 1 gives index 0, level 9 gives index
         // 8, and level 15 is capped to 9 and also gives index 8.
         return (ProfileRelationFrame)frames.get(RangesKt.coerceAtMost(level, frames.size()) - 1);
      }
   }

   /**
    * Returns the bottom-table frame for level, or null when level is 0 or less.
    */
   public final ProfileRelationFrame getBottomFrame(int level) {
      return this.findFrame(bottomFrames, level);
   }

   /**
    * Returns the middle-table frame for level, with the same clamping and null rule.
    */
   public final ProfileRelationFrame getMiddleFrame(int level) {
      return this.findFrame(middleFrames, level);
   }

   /**
    * Returns the top-table frame for level, with the same clamping and null rule.
    */
   public final ProfileRelationFrame getTopFrame(int level) {
      return this.findFrame(topFrames, level);
   }
}
