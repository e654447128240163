/*
 * Receives the goods-page response for one category request and folds it into the view model's
 * shared UI state. Both callbacks first compare their captured request number with the model's
 * current one, so a response to a request that a later fetch has superseded changes nothing.
 * Otherwise the goods are mapped to item rows, or the error is recorded, through a compare-and-set
 * retry loop on the state flow.
 */
package app.backpack;

import com.jalvivo.uniya.network.basbean.MallGoodsItemBean;
import com.jalvivo.uniya.network.basbean.MallGoodsPageBean;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Results are applied only while they belong to the latest goods request.
public final class GoodsListCallback extends BaseHttpObserver<MallGoodsPageBean> {
   /**
    * Category whose id is passed to every mapped row; it is captured when the request is sent, not
    * read back from state.
    */
   final ShopCategory category;
   /**
    * Value of the model's counter when this request was sent; each callback compares it with the
    * current value.
    */
   final long requestId;
   final MallViewModel viewModel;

   GoodsListCallback(long requestId, MallViewModel viewModel, ShopCategory category) {
      this.requestId = requestId;
      this.viewModel = viewModel;
      this.category = category;
   }

   @Override
   public void showError(String error) {
      // Stale check: if another fetch ran after this one, the counter has moved on and the error
      // is dropped.
      if (this.requestId == MallViewModel.access$getRequestId$p(this.viewModel)) {
         MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(this.viewModel);

         // Retries until compare-and-set wins, so a change made at the same time by another
         // callback or by user action is not overwritten.
         while(true) {
            ShopUiState previous = state.getValue();
            ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, CollectionsKt.emptyList(), false, false, false, error, false, null, 1711, null);
            if (state.compareAndSet(previous, updated)) {
               break;
            }
         }
      }
   }

   @Override
   public void handleData(BaseResponse<MallGoodsPageBean> t) {
      if (this.requestId == MallViewModel.access$getRequestId$p(this.viewModel)) {
         // Null data or a null goods list both become an empty list, so the state update below
         // still runs with zero items.
         MallGoodsPageBean data = t.getData();
         List<MallGoodsItemBean> goods;
         if (data != null) {
            goods = data.getGoodsList();
         } else {
            goods = null;
         }

         if (goods == null) {
            goods = CollectionsKt.emptyList();
         }

         ShopCategory current = this.category;
         // Capacity comes from the source size, or 10 if the source is not a collection.
         List<ShopItemUiState> counters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goods, 10));
         int index = 0;

         for (MallGoodsItemBean goodsItemBean : goods) {
            // The position goes to the mapper, which uses its parity for the tag colour; the
            // negative check only trips if the int counter wraps past its maximum.
            int position = index++;
            if (position < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            counters.add(MallGoodsMappingKt.toCounter(goodsItemBean, current.getId(), position));
         }

         MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(this.viewModel);

         while(true) {
            ShopUiState previous = state.getValue();
            ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, counters, false, false, false, null, false, null, 1711, null);
            if (state.compareAndSet(previous, updated)) {
               break;
            }
         }
      }
   }
}
