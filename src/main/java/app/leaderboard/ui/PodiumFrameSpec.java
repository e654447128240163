/*
 * Immutable record of six floats giving a podium frame's width and height and where its avatar,
 * name and score sit, with value-based equals, hashCode and toString over all six. Getters cover
 * five fields; nameBottom is reached only through equals, hashCode and toString.
 */
package app.leaderboard.ui;

final class PodiumFrameSpec {
   private final float width;
   private final float height;
   private final float avatar;
   private final float avatarTop;
   private final float nameBottom;
   private final float scoreBottom;

   /**
    * There are no checks here: any float, including a negative or NaN value, is stored.
    */
   public PodiumFrameSpec(float width, float height, float avatar, float avatarTop, float nameBottom, float scoreBottom) {
      this.width = width;
      this.height = height;
      this.avatar = avatar;
      this.avatarTop = avatarTop;
      this.nameBottom = nameBottom;
      this.scoreBottom = scoreBottom;
   }

   public final float getWidth() {
      return this.width;
   }

   public final float getHeight() {
      return this.height;
   }

   public final float getAvatar() {
      return this.avatar;
   }

   public final float getAvatarTop() {
      return this.avatarTop;
   }

   public final float getScoreBottom() {
      return this.scoreBottom;
   }

   /**
    * Fields are compared with Float.compare rather than ==, so two NaN values count as equal and
    * 0.0f differs from -0.0f.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PodiumFrameSpec)) {
            return false;
         } else {
            PodiumFrameSpec spec = (PodiumFrameSpec)other;
            if (Float.compare(this.width, spec.width) != 0) {
               return false;
            } else if (Float.compare(this.height, spec.height) != 0) {
               return false;
            } else if (Float.compare(this.avatar, spec.avatar) != 0) {
               return false;
            } else if (Float.compare(this.avatarTop, spec.avatarTop) != 0) {
               return false;
            } else if (Float.compare(this.nameBottom, spec.nameBottom) != 0) {
               return false;
            } else {
               return Float.compare(this.scoreBottom, spec.scoreBottom) == 0;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Float.hashCode uses the same bit pattern that Float.compare equality rests on, which keeps
    * the hash consistent with equals. The fields are folded in declaration order with multiplier
    * 31.
    */
   @Override
   public int hashCode() {
      int result = Float.hashCode(this.width);
      result = (result * 31 + Float.hashCode(this.height)) * 31;
      int part = Float.hashCode(this.avatar);
      result = (result + part) * 31 + Float.hashCode(this.avatarTop);
      result = (result * 31 + Float.hashCode(this.nameBottom)) * 31;
      part = Float.hashCode(this.scoreBottom);
      return result + part;
   }

   @Override
   public String toString() {
      return "PodiumFrameSpec(width=" + this.width + ", height=" + this.height + ", avatar=" + this.avatar + ", avatarTop=" + this.avatarTop + ", nameBottom=" + this.nameBottom + ", scoreBottom=" + this.scoreBottom + ")";
   }
}
