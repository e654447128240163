/*
 * Immutable value pairing an integer id with a non-null name. Two categories are equal only when
 * both id and name match, and hashCode mixes the same two fields, so equal categories hash alike.
 */
package app.backpack;

public final class ShopCategory {
    private final int id;
    private final String name;

    public ShopCategory(final int id, final String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
   }

    public final int getId() {
      return this.id;
   }

    public final String getName() {
      return this.name;
   }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShopCategory)) {
         return false;
      } else {
         final ShopCategory that = (ShopCategory)other;
         if (this.id != that.id) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name);
         }
      }
   }

    @Override
    public int hashCode() {
      // Example: id 2 with name "A" gives 2 * 31 + 65 = 127.
      return Integer.hashCode(this.id) * 31 + this.name.hashCode();
   }

    @Override
    public String toString() {
      return "ShopCategory(id=" + this.id + ", name=" + this.name + ")";
   }
}
