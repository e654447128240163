/*
 * Immutable holder for eight item attributes, six ints and two strings. Equality, hashing and the
 * text form all cover every field, so two instances built from the same arguments compare equal
 * and hash alike and can serve as map keys or set members.
 */
package world;

import java.util.Objects;

public final class OtherPetFood {
   private final int backpackId;
   private final int counterCate;
   private final int dataId;
   private final String name;
   private final String icon;
   private final int count;
   private final int dataCate;
   private final int goodsEffect;

   public OtherPetFood(int backpackId, int counterCate, int dataId, String name, String icon, int count, int dataCate, int goodsEffect) {
      this.backpackId = backpackId;
      this.counterCate = counterCate;
      this.dataId = dataId;
      this.name = name;
      this.icon = icon;
      this.count = count;
      this.dataCate = dataCate;
      this.goodsEffect = goodsEffect;
   }

   public final int getBackpackId() {
      return this.backpackId;
   }

   public final int getCount() {
      return this.count;
   }

   public final int getCounterCate() {
      return this.counterCate;
   }

   public final int getDataCate() {
      return this.dataCate;
   }

   public final int getDataId() {
      return this.dataId;
   }

   public final int getGoodsEffect() {
      return this.goodsEffect;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Fields are compared in constructor order, and the two strings go through Objects.equals, so
    * two null names or two null icons count as equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtherPetFood)) {
         return false;
      } else {
         OtherPetFood that = (OtherPetFood) other;
         if (this.backpackId != that.backpackId) {
            return false;
         } else if (this.counterCate != that.counterCate) {
            return false;
         } else if (this.dataId != that.dataId) {
            return false;
         } else if (!Objects.equals(this.name, that.name)) {
            return false;
         } else if (!Objects.equals(this.icon, that.icon)) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (this.dataCate != that.dataCate) {
            return false;
         } else {
            return this.goodsEffect == that.goodsEffect;
         }
      }
   }

   /**
    * Folds the fields in constructor order, multiplying the running total by 31 before adding each
    * next field's hash; Integer.hashCode returns the int itself, so backpackId 1 and counterCate 2
    * give 1 * 31 + 2 = 33 after the first step, and reordering fields changes every hash.
    */
   @Override
   public int hashCode() {
      // Unlike equals, this dereferences name and icon directly, so a null in either throws
      // NullPointerException.
      return (
            (
                  (
                        (
                              ((Integer.hashCode(this.backpackId) * 31 + Integer.hashCode(this.counterCate)) * 31
                                    + Integer.hashCode(this.dataId))
                                    * 31
                                 + this.name.hashCode()
                           )
                           * 31
                        + this.icon.hashCode()
                     )
                     * 31
                  + Integer.hashCode(this.count)
               )
               * 31
            + Integer.hashCode(this.dataCate)
         )
         * 31
         + Integer.hashCode(this.goodsEffect);
   }

   @Override
   public String toString() {
      // Prints every field as a name=value pair in constructor order; null strings appear as null.
      return "OtherPetFood(backpackId=" + this.backpackId + ", counterCate=" + this.counterCate + ", dataId=" + this.dataId + ", name=" + this.name + ", icon=" + this.icon + ", count=" + this.count + ", dataCate=" + this.dataCate + ", goodsEffect=" + this.goodsEffect + ")";
   }
}
