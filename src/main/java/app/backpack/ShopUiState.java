/*
 * Immutable state of the shop screen: the category list and selection, the goods of the shown
 * category with the chosen item and quantity, three loading or busy flags, an optional error text,
 * and an info dialog flag with its text. copy and copy$default each build a new instance through
 * the constructor, so its null checks on categories, items and infoContent apply to every derived
 * state. The default-argument constructor supplies the starting values, and equals and hashCode
 * cover all eleven fields.
 */
package app.backpack;

import java.util.List;

public final class ShopUiState {
    /**
     * Raw list. getItems exposes items as List<ShopItemUiState> without checking element types, so
     * only ShopItemUiState elements belong in items.
     */
    private final List categories;
    private final ShopCategory selectedCategory;
    /**
     * Null means no item is chosen; selectedCategory may likewise be null.
     */
    private final Long selectedItemId;
    /**
     * Not range-checked here; the default-argument constructor starts it at 1.
     */
    private final int purchaseQuantity;
    private final List items;
    /**
     * The three flags are independent, and nothing here stops more than one from being true at
     * once.
     */
    private final boolean isLoadingCategory;
    private final boolean isLoadingGoods;
    private final boolean isBuying;
    /**
     * Nullable, unlike infoContent, which must be non-null and defaults to the empty string.
     */
    private final String errorMessage;
    private final boolean showInfoDialog;
    private final String infoContent;

    public ShopUiState(final List categories, final ShopCategory selectedCategory, final Long selectedItemId, final int purchaseQuantity, final List items, final boolean isLoadingCategory, final boolean isLoadingGoods, final boolean isBuying, final String errorMessage, final boolean showInfoDialog, final String infoContent) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
      // A null in any of these three throws from checkNotNullParameter before any field is set.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoContent, "infoContent");
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.selectedItemId = selectedItemId;
      this.purchaseQuantity = purchaseQuantity;
      this.items = items;
      this.isLoadingCategory = isLoadingCategory;
      this.isLoadingGoods = isLoadingGoods;
      this.isBuying = isBuying;
      this.errorMessage = errorMessage;
      this.showInfoDialog = showInfoDialog;
      this.infoContent = infoContent;
   }

    // Copy with defaults: each set bit of mask keeps the current value of the matching property.
    public static ShopUiState copy$default(final ShopUiState state, List categories, ShopCategory selectedCategory, Long selectedItemId, int purchaseQuantity, List items, boolean isLoadingCategory, boolean isLoadingGoods, boolean isBuying, String errorMessage, boolean showInfoDialog, String infoContent, final int mask, final Object marker) {
      // Example: mask 2039 (0x7FF without bit 8) keeps every current property except
      // purchaseQuantity, which takes the passed value. Mask 0 takes every passed value.
      if ((mask & 1) != 0) {
         categories = state.categories;
      }

      if ((mask & 2) != 0) {
         selectedCategory = state.selectedCategory;
      }

      if ((mask & 4) != 0) {
         selectedItemId = state.selectedItemId;
      }

      if ((mask & 8) != 0) {
         purchaseQuantity = state.purchaseQuantity;
      }

      if ((mask & 16) != 0) {
         items = state.items;
      }

      if ((mask & 32) != 0) {
         isLoadingCategory = state.isLoadingCategory;
      }

      if ((mask & 64) != 0) {
         isLoadingGoods = state.isLoadingGoods;
      }

      if ((mask & 128) != 0) {
         isBuying = state.isBuying;
      }

      if ((mask & 256) != 0) {
         errorMessage = state.errorMessage;
      }

      if ((mask & 512) != 0) {
         showInfoDialog = state.showInfoDialog;
      }

      if ((mask & 1024) != 0) {
         infoContent = state.infoContent;
      }

      // Goes through copy, so the merged values pass the same null checks as a direct
      // construction.
      return state.copy(categories, selectedCategory, selectedItemId, purchaseQuantity, items, isLoadingCategory, isLoadingGoods, isBuying, errorMessage, showInfoDialog, infoContent);
   }

    public final ShopUiState copy(final List categories, final ShopCategory selectedCategory, final Long selectedItemId, final int purchaseQuantity, final List items, final boolean isLoadingCategory, final boolean isLoadingGoods, final boolean isBuying, final String errorMessage, final boolean showInfoDialog, final String infoContent) {
      // Checks the three non-null parameters here; the constructor checks them again.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoContent, "infoContent");
      return new ShopUiState(categories, selectedCategory, selectedItemId, purchaseQuantity, items, isLoadingCategory, isLoadingGoods, isBuying, errorMessage, showInfoDialog, infoContent);
   }

    public final List getCategories() {
      return this.categories;
   }

    public final String getInfoContent() {
      return this.infoContent;
   }

    public final List<ShopItemUiState> getItems() {
      return this.items;
   }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShopUiState)) {
         return false;
      } else {
         final ShopUiState that = (ShopUiState)other;
         // Lists are compared with their own equals, which means the same elements in the same
         // order.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCategory, that.selectedCategory)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItemId, that.selectedItemId)) {
            return false;
         } else if (this.purchaseQuantity != that.purchaseQuantity) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (this.isLoadingCategory != that.isLoadingCategory) {
            return false;
         } else if (this.isLoadingGoods != that.isLoadingGoods) {
            return false;
         } else if (this.isBuying != that.isBuying) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else if (this.showInfoDialog != that.showInfoDialog) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.infoContent, that.infoContent);
         }
      }
   }

    public final int getPurchaseQuantity() {
      return this.purchaseQuantity;
   }

    public final ShopCategory getSelectedCategory() {
      return this.selectedCategory;
   }

    public final Long getSelectedItemId() {
      return this.selectedItemId;
   }

    @Override
    public int hashCode() {
      // The nullable fields selectedCategory, selectedItemId and errorMessage add 0 when null.
      // Every other field adds its own hash after the running total is multiplied by 31, in the
      // same order equals checks them.
      int categoriesHash = this.categories.hashCode();
      int itemIdHash = 0;
      int result = categoriesHash * 31;
      ShopCategory category = this.selectedCategory;
      int partial;
      if (category == null) {
         partial = 0;
      } else {
         partial = category.hashCode();
      }

      result = (result + partial) * 31;
      Long itemId = this.selectedItemId;
      if (itemId != null) {
         itemIdHash = itemId.hashCode();
      }

      // Each Boolean.hashCode term is 1231 for true and 1237 for false.
      partial = ((((((result + itemIdHash) * 31 + Integer.hashCode(this.purchaseQuantity)) * 31 + this.items.hashCode()) * 31 + Boolean.hashCode(this.isLoadingCategory)) * 31 + Boolean.hashCode(this.isLoadingGoods)) * 31 + Boolean.hashCode(this.isBuying)) * 31;
      String error = this.errorMessage;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      return ((partial + errorHash) * 31 + Boolean.hashCode(this.showInfoDialog)) * 31 + this.infoContent.hashCode();
   }

    /**
     * Getter for showInfoDialog under a different name.
     */
    public final boolean isShowInfo() {
      return this.showInfoDialog;
   }

    public final boolean isBuying() {
      return this.isBuying;
   }

    public final boolean isLoadingCategory() {
      return this.isLoadingCategory;
   }

    public final boolean isLoadingGoods() {
      return this.isLoadingGoods;
   }

    @Override
    public String toString() {
      List categories = this.categories;
      ShopCategory selectedCategory = this.selectedCategory;
      Long selectedItemId = this.selectedItemId;
      int purchaseQuantity = this.purchaseQuantity;
      List items = this.items;
      boolean isLoadingCategory = this.isLoadingCategory;
      boolean isLoadingGoods = this.isLoadingGoods;
      boolean isBuying = this.isBuying;
      String errorMessage = this.errorMessage;
      boolean showInfoDialog = this.showInfoDialog;
      String infoContent = this.infoContent;
      // Prints both lists through their own toString, so a long goods list makes a long string.
      return "ShopUiState(categories=" + categories + ", selectedCategory=" + selectedCategory + ", selectedItemId=" + selectedItemId + ", purchaseQuantity=" + purchaseQuantity + ", items=" + items + ", isLoadingCategory=" + isLoadingCategory + ", isLoadingGoods=" + isLoadingGoods + ", isBuying=" + isBuying + ", errorMessage=" + errorMessage + ", showInfoDialog=" + showInfoDialog + ", infoContent=" + infoContent + ")";
   }

    // Default-argument constructor: each set bit of mask replaces the matching argument with its default.
    public ShopUiState(final List categories, final ShopCategory selectedCategory, final Long selectedItemId, final int purchaseQuantity, final List items, final boolean isLoadingCategory, final boolean isLoadingGoods, final boolean isBuying, final String errorMessage, final boolean showInfoDialog, final String infoContent, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Defaults: categories and items from CollectionsKt.emptyList(), null selection and error, purchaseQuantity
      // 1, all flags false, infoContent "". The hex bits match the decimal ones in copy$default
      // (0x10 = 16, 0x400 = 1024). Mask 0x7FF applies every default.
      this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : categories, (mask & 2) != 0 ? null : selectedCategory, (mask & 4) != 0 ? null : selectedItemId,
            (mask & 8) != 0 ? 1 : purchaseQuantity, (mask & 0x10) != 0 ? kotlin.collections.CollectionsKt.emptyList() : items, (mask & 0x20) != 0 ? false : isLoadingCategory,
            (mask & 0x40) != 0 ? false : isLoadingGoods, (mask & 0x80) != 0 ? false : isBuying, (mask & 0x100) != 0 ? null : errorMessage,
            (mask & 0x200) != 0 ? false : showInfoDialog, (mask & 0x400) != 0 ? "" : infoContent);
   }
}
