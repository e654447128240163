/*
 * Immutable snapshot of one shop entry for display: id and category, price and currency type, icon
 * and tag visuals, a list of SKUs, a counter text and several integer counters and flags. The
 * constructor null-checks every reference argument (title, iconUrl, tagName, tagImage, tagStyle,
 * skuList, counterDesc), so the getters for those fields never return null. equals and hashCode
 * cover all sixteen fields in declaration order, so two instances are equal only when every value
 * matches, SKU list contents included.
 */
package app.backpack;

import java.util.List;

public final class ShopItemUiState {
    private final long id;
    private final int categoryId;
    private final String title;
    private final int price;
    private final int currencyType;
    private final String iconUrl;
    private final String tagName;
    private final String tagImage;
    private final TagStyle tagStyle;
    private final int goodsNum;
    /**
     * isBuy, isNew and isForever are plain ints. equals compares their raw values, so any two
     * different numbers make the instances unequal.
     */
    private final int isBuy;
    private final int isNew;
    /**
     * Held as a raw List, and getSkuList hands it out as List<SkuItem> without checking element
     * types. Callers must therefore put only SkuItem elements in it, or a later typed read fails
     * with ClassCastException.
     */
    private final List skuList;
    private final String counterDesc;
    private final int effectiveDays;
    private final int isForever;

    /**
     * The SKU argument is named list but is checked under the name skuList, so a null there raises
     * an error that names skuList.
     */
    public ShopItemUiState(final long id, final int categoryId, final String title, final int price, final int currencyType, final String iconUrl, final String tagName, final String tagImage, final TagStyle tagStyle, final int goodsNum, final int isBuy, final int isNew, final List list, final String counterDesc, final int effectiveDays, final int isForever) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagName, "tagName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagImage, "tagImage");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagStyle, "tagStyle");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "skuList");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterDesc, "counterDesc");
      this.id = id;
      this.categoryId = categoryId;
      this.title = title;
      this.price = price;
      this.currencyType = currencyType;
      this.iconUrl = iconUrl;
      this.tagName = tagName;
      this.tagImage = tagImage;
      this.tagStyle = tagStyle;
      this.goodsNum = goodsNum;
      this.isBuy = isBuy;
      this.isNew = isNew;
      this.skuList = list;
      this.counterDesc = counterDesc;
      this.effectiveDays = effectiveDays;
      this.isForever = isForever;
   }

    public final long getId() {
      return this.id;
   }

    public final int getCategoryId() {
      return this.categoryId;
   }

    public final String getTitle() {
      return this.title;
   }

    public final int getPrice() {
      return this.price;
   }

    public final int getCurrencyType() {
      return this.currencyType;
   }

    public final String getIconUrl() {
      return this.iconUrl;
   }

    public final String getTagName() {
      return this.tagName;
   }

    public final String getTagImage() {
      return this.tagImage;
   }

    public final int getGoodsNum() {
      return this.goodsNum;
   }

    public final List<SkuItem> getSkuList() {
      return this.skuList;
   }

    public final String getCounterDesc() {
      return this.counterDesc;
   }

    public final int getEffectiveDays() {
      return this.effectiveDays;
   }

    /**
     * Returns the raw int value, not a boolean, even though the name starts with is.
     */
    public final int isForever() {
      return this.isForever;
   }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShopItemUiState)) {
         return false;
      } else {
         final ShopItemUiState that = (ShopItemUiState)other;
         if (this.id != that.id) {
            return false;
         } else if (this.categoryId != that.categoryId) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.price != that.price) {
            return false;
         } else if (this.currencyType != that.currencyType) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tagName, that.tagName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tagImage, that.tagImage)) {
            return false;
         } else if (this.tagStyle != that.tagStyle) {
            return false;
         } else if (this.goodsNum != that.goodsNum) {
            return false;
         } else if (this.isBuy != that.isBuy) {
            return false;
         } else if (this.isNew != that.isNew) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skuList, that.skuList)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.counterDesc, that.counterDesc)) {
            return false;
         } else if (this.effectiveDays != that.effectiveDays) {
            return false;
         } else {
            return this.isForever == that.isForever;
         }
      }
   }

    @Override
    public int hashCode() {
      // Starts from Long.hashCode(id), which folds the high 32 bits into the low (id ^ id >>> 32).
      // Each later field is added after the running total is multiplied by 31, two fields per
      // line, in the order equals checks them. Example: id 1 and categoryId 2 give 1 * 31 + 2 =
      // 33, which is then multiplied by 31 before the title hash is added.
      int result = Long.hashCode(this.id);
      result = (result * 31 + Integer.hashCode(this.categoryId)) * 31 + this.title.hashCode();
      result = (result * 31 + Integer.hashCode(this.price)) * 31 + Integer.hashCode(this.currencyType);
      result = (result * 31 + this.iconUrl.hashCode()) * 31 + this.tagName.hashCode();
      result = (result * 31 + this.tagImage.hashCode()) * 31 + this.tagStyle.hashCode();
      result = (result * 31 + Integer.hashCode(this.goodsNum)) * 31 + Integer.hashCode(this.isBuy);
      result = (result * 31 + Integer.hashCode(this.isNew)) * 31 + this.skuList.hashCode();
      result = (result * 31 + this.counterDesc.hashCode()) * 31 + Integer.hashCode(this.effectiveDays);
      return result * 31 + Integer.hashCode(this.isForever);
   }

    @Override
    public String toString() {
      // Copies each field into a local and prints all sixteen in declaration order.
      long id = this.id;
      int categoryId = this.categoryId;
      String title = this.title;
      int price = this.price;
      int currencyType = this.currencyType;
      String iconUrl = this.iconUrl;
      String tagName = this.tagName;
      String tagImage = this.tagImage;
      TagStyle tagStyle = this.tagStyle;
      int goodsNum = this.goodsNum;
      int isBuy = this.isBuy;
      int isNew = this.isNew;
      List skuList = this.skuList;
      String counterDesc = this.counterDesc;
      int effectiveDays = this.effectiveDays;
      int isForever = this.isForever;
      return "ShopItemUiState(id=" + id + ", categoryId=" + categoryId + ", title=" + title + ", price=" + price + ", currencyType=" + currencyType + ", iconUrl=" + iconUrl + ", tagName=" + tagName + ", tagImage=" + tagImage + ", tagStyle=" + tagStyle + ", goodsNum=" + goodsNum + ", isBuy=" + isBuy + ", isNew=" + isNew + ", skuList=" + skuList + ", counterDesc=" + counterDesc + ", effectiveDays=" + effectiveDays + ", isForever=" + isForever + ")";
   }
}
