/*
 * Turns goods beans from the mall API into item rows and derives display details from those rows.
 * Mapping picks one default SKU per item, and that SKU alone supplies the shown price, currency
 * code, validity days and forever flag. The full SKU list is still kept on the row, where the
 * purchase step searches it again. The three helpers branch on ranges of a row's category id to
 * decide badges, quantity labels and visibility.
 */
package app.backpack;

import com.jalvivo.uniya.network.basbean.MallGoodsItemBean;
import com.jalvivo.uniya.network.basbean.MallGoodsSkuBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MallGoodsMappingKt {
   /**
    * Public entry used by the goods callback; mallType is the selected category id and index is
    * the item's position in the page.
    */
   public static final ShopItemUiState toCounter(MallGoodsItemBean bean, int mallType, int index) {
      return buildCounter(bean, mallType, index);
   }

   public static final GoodsBadge getBadge(ShopItemUiState item) {
      int categoryId = item.getCategoryId();
      // Ids 3 to 5 get a badge: none when the SKU is forever, otherwise a day count floored at 1,
      // so 0 or negative days show 1 and 7 shows 7. Any other id returns null.
      if (3 <= categoryId && categoryId < 6) {
         if (item.isForever() == 1) {
            return GoodsBadge.NoBadge.INSTANCE;
         } else {
            Integer effectiveDays = item.getEffectiveDays();
            int days = effectiveDays.intValue() > 0 ? effectiveDays.intValue() : 1;
            return new GoodsBadge.CountBadge(days);
         }
      } else {
         return null;
      }
   }

   /**
    * Only ids 1 and 2 get a label, "x" plus the goods count floored at 1: a count of 5 gives x5
    * and 0 gives x1. Other ids get an empty string.
    */
   public static final String getQuantityLabel(ShopItemUiState item) {
      if (item.getCategoryId() != 1 && item.getCategoryId() != 2) {
         return "";
      } else {
         Integer goodsNum = item.getGoodsNum();
         int count = goodsNum.intValue() > 0 ? goodsNum.intValue() : 1;
         return "x" + count;
      }
   }

   public static final boolean isDisplayable(ShopItemUiState item) {
      int categoryId = item.getCategoryId();
      // Outside ids 3 to 5 every row is displayable; inside that range a row needs a non-blank
      // description.
      return 3 > categoryId || categoryId >= 6 || !StringsKt.isBlank(item.getCounterDesc());
   }

   /**
    * The SKU chosen here drives price, currency and validity, so changing the search order changes
    * what the grid shows.
    */
   private static final ShopItemUiState buildCounter(MallGoodsItemBean bean, int mallType, int index) {
      List<MallGoodsSkuBean> skuBeans = bean.getSkuList();
      List<SkuItem> mapped;
      if (skuBeans != null) {
         mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skuBeans, 10));

         for (MallGoodsSkuBean skuBean : skuBeans) {
            mapped.add(toSku(skuBean));
         }
      } else {
         mapped = null;
      }

      // A missing SKU list becomes empty, which leaves the default SKU null and the price 0.
      List<SkuItem> skuOptions = mapped == null ? CollectionsKt.<SkuItem>emptyList() : mapped;
      SkuItem defaultSku = null;

      // Default SKU priority: the first flagged as diamond, then the first with a diamond price,
      // then the first flagged as coin, then the first with a coin price, then simply the first
      // one. An empty list yields null.
      for (SkuItem candidate : skuOptions) {
         if (candidate.isDiamond() == 1) {
            defaultSku = candidate;
            break;
         }
      }

      if (defaultSku == null) {
         for (SkuItem candidate : skuOptions) {
            if (candidate.getDiamondNum() > 0) {
               defaultSku = candidate;
               break;
            }
         }

         if (defaultSku == null) {
            for (SkuItem candidate : skuOptions) {
               if (candidate.isCoin() == 1) {
                  defaultSku = candidate;
                  break;
               }
            }

            if (defaultSku == null) {
               for (SkuItem candidate : skuOptions) {
                  if (candidate.getCoinNum() > 0) {
                     defaultSku = candidate;
                     break;
                  }
               }

               if (defaultSku == null) {
                  defaultSku = CollectionsKt.firstOrNull(skuOptions);
               }
            }
         }
      }

      // A diamond price wins over a coin price; a SKU with neither gives 0.
      int price;
      if (defaultSku != null) {
         if (defaultSku.getDiamondNum() > 0) {
            price = defaultSku.getDiamondNum();
         } else if (defaultSku.getCoinNum() > 0) {
            price = defaultSku.getCoinNum();
         } else {
            price = 0;
         }
      } else {
         price = 0;
      }

      // Currency code is 1 when the SKU has a diamond price or diamond flag, 2 when it has only a
      // coin price or coin flag, and 1 again when it has neither. Example: diamondNum 0, isDiamond
      // 0, coinNum 50 gives price 50 with code 2.
      int currencyType;
      if (defaultSku != null) {
         if (defaultSku.getDiamondNum() <= 0) {
            if (defaultSku.isDiamond() == 1) {
               currencyType = 1;
            } else {
               if (defaultSku.getCoinNum() <= 0 && defaultSku.isCoin() != 1) {
                  currencyType = 1;
               } else {
                  currencyType = 2;
               }
            }
         } else {
            currencyType = 1;
         }
      } else {
         currencyType = 1;
      }

      // New beats bought, bought gives blue, and the remaining rows alternate by page position:
      // index 0 is green, index 1 blue.
      TagStyle tagStyle;
      if (bean.isNew() == 1) {
         tagStyle = TagStyle.Yellow;
      } else if (bean.isBuy() == 1) {
         tagStyle = TagStyle.Blue;
      } else if (index % 2 == 0) {
         tagStyle = TagStyle.Green;
      } else {
         tagStyle = TagStyle.Blue;
      }

      long counterId = bean.getCounterId();
      String counterName = bean.getCounterName();
      String name = counterName;
      // A blank name falls back to the description.
      if (StringsKt.isBlank(counterName)) {
         name = bean.getCounterDesc();
      }

      String counterImage = bean.getCounterImage();
      String tagName = bean.getTagName();
      String tagImage = bean.getTagImage();
      int goodsNum = bean.getGoodsNum();
      int isBuy = bean.isBuy();
      int isNew = bean.isNew();
      String counterDesc = bean.getCounterDesc();
      int effectiveDays;
      // Validity days and the forever flag come from the default SKU, or 0 when there is none.
      if (defaultSku != null) {
         effectiveDays = defaultSku.getEffectiveDays();
      } else {
         effectiveDays = 0;
      }

      int isForever;
      if (defaultSku != null) {
         isForever = defaultSku.isForever();
      } else {
         isForever = 0;
      }

      return new ShopItemUiState(counterId, mallType, name, price, currencyType, counterImage, tagName, tagImage, tagStyle, goodsNum, isBuy, isNew, skuOptions, counterDesc, effectiveDays, isForever);
   }

   /**
    * Copies the SKU fields one to one.
    */
   private static final SkuItem toSku(MallGoodsSkuBean bean) {
      return new SkuItem(bean.getSkuId(), bean.getCoinNum(), bean.getDiamondNum(), bean.getEffectiveDays(), bean.isCoin(), bean.isDiamond(), bean.isForever());
   }
}
