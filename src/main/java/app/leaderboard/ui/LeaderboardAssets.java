/*
 * Holds the five drawable names one leaderboard category needs, with equality, hashing and text
 * form computed over all five fields. header, topFrames, row and self are checked non-null when
 * the bundle is built, and valueIcon may be null. The fields are final and exposed only through
 * getters.
 */
package app.leaderboard.ui;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardAssets {
   private final String header;
   /**
    * Stored as passed in, without a copy. The catalog passes three names ordered top_1 to top_3.
    */
   private final List topFrames;
   private final String row;
   private final String self;
   private final String valueIcon;

   /**
    * Intrinsics rejects a null header, topFrames, row or self with an exception before any field
    * is assigned; valueIcon is not checked.
    */
   public LeaderboardAssets(String header, List topFrames, String row, String self, String valueIcon) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(topFrames, "topFrames");
      Intrinsics.checkNotNullParameter(row, "row");
      Intrinsics.checkNotNullParameter(self, "self");
      this.header = header;
      this.topFrames = topFrames;
      this.row = row;
      this.self = self;
      this.valueIcon = valueIcon;
   }

   // Default-argument constructor: bit 16 of the mask leaves valueIcon null.
   public LeaderboardAssets(String header, List topFrames, String row, String self, String valueIcon, int mask, DefaultConstructorMarker marker) {
      // Only bit 16 is read from the mask. When it is set, the passed valueIcon is discarded and
      // null is stored, which is how the catalog builds its CHARM and SKILL bundles.
      this(header, topFrames, row, self, (mask & 16) != 0 ? null : valueIcon);
   }

   public final String getHeader() {
      return this.header;
   }

   public final List getTopFrames() {
      return this.topFrames;
   }

   public final String getRow() {
      return this.row;
   }

   public final String getSelf() {
      return this.self;
   }

   public final String getValueIcon() {
      return this.valueIcon;
   }

   /**
    * Checks identity first, then type, then each field in declaration order via
    * Intrinsics.areEqual. That call treats two nulls as equal, so two bundles with a null
    * valueIcon match.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LeaderboardAssets)) {
            return false;
         } else {
            LeaderboardAssets assets = (LeaderboardAssets)other;
            if (!Intrinsics.areEqual(this.header, assets.header)) {
               return false;
            } else if (!Intrinsics.areEqual(this.topFrames, assets.topFrames)) {
               return false;
            } else if (!Intrinsics.areEqual(this.row, assets.row)) {
               return false;
            } else if (!Intrinsics.areEqual(this.self, assets.self)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.valueIcon, assets.valueIcon);
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Folds the fields as ((((header*31+topFrames)*31+row)*31+self)*31+valueIcon), with a null
    * valueIcon counting as 0, so bundles that are equal hash alike.
    */
   @Override
   public int hashCode() {
      int result = this.header.hashCode();
      result = (result * 31 + this.topFrames.hashCode()) * 31;
      int part = this.row.hashCode();
      result = (result + part) * 31 + this.self.hashCode();
      int scaled = result * 31;
      String icon = this.valueIcon;
      if (icon == null) {
         part = 0;
      } else {
         part = icon.hashCode();
      }

      return scaled + part;
   }

   @Override
   public String toString() {
      String header = this.header;
      List topFrames = this.topFrames;
      String row = this.row;
      String self = this.self;
      String valueIcon = this.valueIcon;
      return "LeaderboardAssets(header=" + header + ", topFrames=" + topFrames + ", row=" + row + ", self=" + self + ", valueIcon=" + valueIcon + ")";
   }
}
