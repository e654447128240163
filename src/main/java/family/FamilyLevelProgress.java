/*
 * Immutable result of FamilyLevelCalculator.calculateProgress: a fraction from 0 to 1 for a bar, a
 * whole percent for text, and a flag for the top level, with value equality.
 */
package family;

public final class FamilyLevelProgress {
   private final float fraction;
   private final int percent;
   private final boolean isMaxLevel;

   public FamilyLevelProgress(float fraction, int percent, boolean isMaxLevel) {
      this.fraction = fraction;
      this.percent = percent;
      this.isMaxLevel = isMaxLevel;
   }

   public final float getFraction() {
      return this.fraction;
   }

   public final int getPercent() {
      return this.percent;
   }

   public final boolean isMaxLevel() {
      return this.isMaxLevel;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FamilyLevelProgress)) {
         return false;
      }
      FamilyLevelProgress other = (FamilyLevelProgress)o;
      // Float.compare is used instead of == so that NaN equals itself and 0.0 differs from -0.0,
      // which keeps equals consistent with Float.hashCode.
      if (Float.compare(this.fraction, other.fraction) != 0) {
         return false;
      }
      if (this.percent != other.percent) {
         return false;
      }
      return this.isMaxLevel == other.isMaxLevel;
   }

   @Override
   public int hashCode() {
      // Combines the fields in declaration order with the usual multiplier of 31, covering the
      // same fields that equals compares.
      return (Float.hashCode(this.fraction) * 31 + Integer.hashCode(this.percent)) * 31 + Boolean.hashCode(this.isMaxLevel);
   }

   @Override
   public String toString() {
      return "FamilyLevelProgress(fraction=" + this.fraction + ", percent=" + this.percent + ", isMaxLevel=" + this.isMaxLevel + ")";
   }
}
