/*
 * Immutable value holding three int ids, top, middle and bottom, with value equality, hashing and
 * a readable toString. ProfileRelationFrames fills them with drawable resource ids.
 */
package app.profile.tabs;

public final class ProfileRelationFrame {
   private final int bottom;
   private final int middle;
   private final int top;

   public ProfileRelationFrame(int top, int middle, int bottom) {
      this.top = top;
      this.middle = middle;
      this.bottom = bottom;
   }

   public final int getBottom() {
      return this.bottom;
   }

   public final int getMiddle() {
      return this.middle;
   }

   public final int getTop() {
      return this.top;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileRelationFrame)) {
         return false;
      } else {
         ProfileRelationFrame frame = (ProfileRelationFrame)other;
         if (this.top != frame.top) {
            return false;
         } else if (this.middle != frame.middle) {
            return false;
         } else {
            return this.bottom == frame.bottom;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in order with multiplier 31. For example, top 1, middle 2, bottom 3
      // gives (1*31+2)*31+3 = 1026, and frames that are equal always hash equal.
      return (Integer.hashCode(this.top) * 31 + Integer.hashCode(this.middle)) * 31 + Integer.hashCode(this.bottom);
   }

   @Override
   public String toString() {
      return "ProfileRelationFrame(top=" + this.top + ", middle=" + this.middle + ", bottom=" + this.bottom + ")";
   }
}
