/*
 * Maps network beans to backpack UI models: category beans become BackpackCategory tabs and
 * backpack item beans become BackpackItemUiState rows, with helpers that classify and order rows.
 * The public entry points delegate to private builders. The builders replace null texts with empty
 * strings and return null for a category with a non-positive id or a blank name.
 */
package app.backpack;

import com.jalvivo.uniya.network.basbean.BackpackItem;
import com.jalvivo.uniya.network.basbean.BackpackOtherBean;
import com.jalvivo.uniya.network.basbean.IdShopBeanKt;
import com.jalvivo.uniya.network.basbean.MallCategoryBean;

public abstract class ShopMapperKt {
    public static final BackpackCategory toCategoryTab(MallCategoryBean mallCategoryBean) {
      return buildCategoryTab(mallCategoryBean);
   }

    public static final BackpackItemUiState toBackpackItem(BackpackItem backpackItem, int i) {
      return buildBackpackItem(backpackItem, i);
   }

    public static final boolean isSpecialType(BackpackItemUiState backpackItemUiState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backpackItemUiState, "<this>");
      // Half-open range: categories 3, 4 and 5 count as special, while 6 does not.
      return 3 <= backpackItemUiState.getCategoryId() && backpackItemUiState.getCategoryId() < 6;
   }

    // Special items that are in use sort first (0), everything else after them (1).
    public static final int getSortOrder(BackpackItemUiState item) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<this>");
      if (isSpecialType(item)) {
         if (item.isUsing()) {
            return 0;
         }
      }

      return 1;
   }

    private static final BackpackCategory buildCategoryTab(final MallCategoryBean bean) {
      // getId must not return null, because the comparison below unboxes it.
      Integer id = bean.getId();
      Integer positiveId;
      if (id > 0) {
         positiveId = id;
      } else {
         positiveId = null;
      }

      if (positiveId != null) {
         // Trimmed before the blank check, so surrounding spaces never reach the tab: "  Hats "
         // becomes "Hats", and an all-space name yields no tab.
         String name = kotlin.text.StringsKt.trim(bean.getName()).toString();
         return kotlin.text.StringsKt.isBlank(name) ? null : new BackpackCategory(positiveId, name, null, 4, null);
      } else {
         return null;
      }
   }

    private static final BackpackItemUiState buildBackpackItem(final BackpackItem item, int categoryId) {
      BackpackOtherUi mappedOther = null;
      // The numeric backpack id becomes a string key, e.g. 42 becomes "42".
      String backpackId = String.valueOf(item.getBackpackId());
      String goodsName = item.getGoodsName();
      if (goodsName == null) {
         goodsName = "";
      }

      String cover = item.getImage();
      if (cover == null) {
         cover = "";
      }

      int count = item.getAvailNum();
      // Only the value 1 counts as in use; 0 or any other value does not.
      boolean isUsing = item.isUse() == 1;
      String description = item.getGoodsDesc();
      if (description == null) {
         description = "";
      }

      BackpackOtherBean other = IdShopBeanKt.otherBean(item);
      if (other != null) {
         mappedOther = BackpackUiMapper.toUiState(other);
      }

      // Category 13 always carries an other-info object, an empty one when the item has none.
      if (mappedOther == null && categoryId == 13) {
         mappedOther = new BackpackOtherUi(null, null, false, null, null, 31, null);
      }

      final BackpackOtherUi otherUi = mappedOther;
      return new BackpackItemUiState(backpackId, categoryId, goodsName, cover, count, false, isUsing, description, otherUi);
   }
}
