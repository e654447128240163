/*
 * Holds the mall screen's state as one immutable snapshot in a state flow and sends one-off
 * purchase results through a separate shared flow. Construction loads categories at once; their
 * success handler picks the first category with a non-blank name and fetches its goods, and
 * choosing another category fetches again. Each goods fetch bumps a request counter that the goods
 * callback checks, so only the newest response is applied. Every change is a compare-and-set loop
 * over a copy of the previous snapshot. Selection and quantity changes stay local; purchase reads
 * the selection and quantity, picks a SKU and posts a buy request.
 */
package app.backpack;

import app.resources.ResourceIds2;
import app.util.ResourceText;

import androidx.lifecycle.ViewModel;

import com.jalvivo.uniya.network.basbean.MallCategoryBean;
import com.jalvivo.uniya.network.base.API;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MallViewModel extends ViewModel {
   public static final MallViewModel.Companion Companion = new MallViewModel.Companion((DefaultConstructorMarker)null);
   public static final int GRID_SPAN_COUNT = 8;
   /**
    * Backing stream for purchase results; only the read-only view from getEvents leaves the class.
    */
   private final MutableSharedFlow<ShopPurchaseEvent> _events;
   private final MutableStateFlow<ShopUiState> _uiState;
   private final SharedFlow<ShopPurchaseEvent> events;
   /**
    * Number of the latest goods fetch; fetchGoods increments it and GoodsListCallback compares
    * against it, so it only ever grows.
    */
   private long requestId;
   private final StateFlow<ShopUiState> uiState;

   public MallViewModel() {
      MutableStateFlow<ShopUiState> state = StateFlowKt.MutableStateFlow(new ShopUiState(null, null, null, 0, null, false, false, false, null, false, null, 2047, null));
      this._uiState = state;
      this.uiState = FlowKt.asStateFlow(state);
      // No replay and room for one buffered event: a collector that attaches later does not see
      // earlier results. Because the code only emits with tryEmit, an event that finds the buffer
      // full is not sent.
      MutableSharedFlow<ShopPurchaseEvent> eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      this._events = eventChannel;
      this.events = FlowKt.asSharedFlow(eventChannel);
      // Categories start loading as soon as the model exists, so no caller has to trigger it.
      this.loadCategories();
   }

   // Accessors used by the request callbacks.
   public static final MutableSharedFlow<ShopPurchaseEvent> access$getEventChannel$p(MallViewModel viewModel) {
      return viewModel._events;
   }

   public static final MutableStateFlow<ShopUiState> access$getState$p(MallViewModel viewModel) {
      return viewModel._uiState;
   }

   public static final long access$getRequestId$p(MallViewModel viewModel) {
      return viewModel.requestId;
   }

   /**
    * Lets the category callback start a goods fetch for the first category.
    */
   public static final void access$loadGoods(MallViewModel viewModel, ShopCategory category) {
      viewModel.fetchGoods(category);
   }

   private final void fetchGoods(ShopCategory category) {
      // A negative id is ignored without touching the counter or the state, so any pending fetch
      // stays current.
      if (category.getId() < 0) {
         return;
      }

      // The counter moves before the request is built, so every callback from an earlier fetch now
      // fails its stale check.
      long pendingRequestId = ++this.requestId;
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         // The mask marks the fields that keep their current value.
         ShopUiState updated = ShopUiState.copy$default(previous, null, category, null, 1, null, false, true, false, null, false, null, 1713, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }

      BaseRequestBody.MallGoodsListBody body = new BaseRequestBody.MallGoodsListBody();
      // Always requests the first page, with up to 60 items.
      body.cursor = 0;
      body.mallType = category.getId();
      body.pageSize = 60;
      ApiProvider provider = ApiProvider.INSTANCE;
      API api = provider.getApi();
      // The callback carries this fetch's number and category so its response can be matched and
      // mapped.
      provider.subscribeOnce(api.mallGoodsList(body), new GoodsListCallback(pendingRequestId, this, category));
   }

   private final void loadCategories() {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         // The snapshot changes before the request goes out, so the screen sees the change even if
         // the call fails at once.
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, true, false, false, null, false, null, 1759, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }

      ApiProvider provider = ApiProvider.INSTANCE;
      API api = provider.getApi();
      BaseRequestBody.MallCateListBody body = new BaseRequestBody.MallCateListBody();
      body.source = 0;
      provider.execute(api.mallCateList(body), new BaseHttpObserver<ArrayList<MallCategoryBean>>() {
         @Override
         public void handleData(BaseResponse<ArrayList<MallCategoryBean>> t) {
            ArrayList<MallCategoryBean> data = t.getData();
            List<ShopCategory> categories;
            if (data != null) {
               List<ShopCategory> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));

               for (MallCategoryBean bean : data) {
                  // Names are trimmed first, so a name made only of spaces is dropped by the blank
                  // filter below.
                  mapped.add(new ShopCategory(bean.getId(), StringsKt.trim(bean.getName()).toString()));
               }

               categories = new ArrayList<>();

               for (ShopCategory category : mapped) {
                  if (!StringsKt.isBlank(category.getName())) {
                     categories.add(category);
                  }
               }
            } else {
               categories = null;
            }

            // Null data becomes an empty list, which leaves first null.
            List<ShopCategory> filtered = categories == null ? CollectionsKt.<ShopCategory>emptyList() : categories;
            ShopCategory first = CollectionsKt.firstOrNull(filtered);
            MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(MallViewModel.this);

            while(true) {
               ShopUiState previous = state.getValue();
               // Categories and the first of them are written in one step; the flag argument is
               // true only when a first category exists.
               ShopUiState updated = ShopUiState.copy$default(previous, filtered, first, null, 1, CollectionsKt.emptyList(), false, first != null, false, null, false, null, 1664, null);
               if (state.compareAndSet(previous, updated)) {
                  // The goods fetch starts only after the write has succeeded, and only once,
                  // because the method returns instead of looping again. With no categories
                  // nothing is fetched.
                  if (first != null) {
                     MallViewModel.access$loadGoods(MallViewModel.this, first);
                  }

                  return;
               }
            }
         }

         @Override
         public void showError(String error) {
            // Only the error is recorded here; no goods fetch follows a failed category load.
            MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(MallViewModel.this);

            while(true) {
               ShopUiState previous = state.getValue();
               ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, false, false, false, error, false, null, 1695, null);
               if (state.compareAndSet(previous, updated)) {
                  break;
               }
            }
         }
      });
   }

   public final void selectCategory(ShopCategory category) {
      // Selecting a category, even the current one, always refetches and makes any response still
      // in flight stale.
      this.fetchGoods(category);
   }

   public final void selectCounter(long counterId) {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, counterId, 1, null, false, false, false, null, false, null, 2035, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   public final void incrementCount() {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         // Quantity is capped at 999: 999 plus one stays 999.
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, RangesKt.coerceAtMost(previous.getPurchaseQuantity() + 1, 999), null, false, false, false, null, false, null, 2039, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   public final void decrementCount() {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         // Quantity floors at 1: 1 minus one stays 1.
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, RangesKt.coerceAtLeast(previous.getPurchaseQuantity() - 1, 1), null, false, false, false, null, false, null, 2039, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   public final void clearCount() {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, false, false, false, null, false, null, 1535, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   public final void resetCount() {
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 1, null, false, false, false, null, false, null, 2035, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   public final void purchase() {
      ShopUiState current = this._uiState.getValue();
      // While a buy is in progress the call does nothing.
      if (!current.isBuying()) {
         ShopItemUiState item = null;

         // Looks up the selected row by id; with no selection, or with a selected row no longer in
         // the list, the call returns without any event.
         for (ShopItemUiState candidate : current.getItems()) {
            Long selectedId = current.getSelectedItemId();
            if (selectedId != null && candidate.getId() == selectedId) {
               item = candidate;
               break;
            }
         }

         if (item == null) {
            return;
         }

         SkuItem sku = null;
         // The SKU is chosen again from the row's currency code: for 1, the first diamond-flagged
         // SKU, else the first with a diamond price; for 2, the same with coin; any other code
         // finds none. There is no fallback to the first SKU, so a row shown with code 1 but no
         // diamond SKU ends in the failure branch below.
         int currencyType = item.getCurrencyType();
         if (currencyType != 1) {
            if (currencyType == 2) {
               for (SkuItem candidate : item.getSkuList()) {
                  if (candidate.isCoin() == 1) {
                     sku = candidate;
                     break;
                  }
               }

               if (sku == null) {
                  for (SkuItem candidate : item.getSkuList()) {
                     if (candidate.getCoinNum() > 0) {
                        sku = candidate;
                        break;
                     }
                  }
               }
            }
         } else {
            for (SkuItem candidate : item.getSkuList()) {
               if (candidate.isDiamond() == 1) {
                  sku = candidate;
                  break;
               }
            }

            if (sku == null) {
               for (SkuItem candidate : item.getSkuList()) {
                  if (candidate.getDiamondNum() > 0) {
                     sku = candidate;
                     break;
                  }
               }
            }
         }

         // No usable SKU, or a SKU id of 0 or below, sends a failure event whose message depends
         // on the currency, and no request is made.
         if (sku == null || sku.getSkuId() <= 0) {
            MutableSharedFlow<ShopPurchaseEvent> eventChannel = this._events;
            ShopPurchaseEvent event = new ShopPurchaseEvent(false, null, item.getCurrencyType() == 1 ? ResourceIds2.noDiamondSkuMessage : ResourceIds2.noCoinSkuMessage, 2, null);
            eventChannel.tryEmit(event);
            return;
         }

         BaseRequestBody.MallGoodsBuyBody body = new BaseRequestBody.MallGoodsBuyBody();
         // The row id is narrowed to int for the request body.
         body.counterId = (int)item.getId();
         body.counterNum = current.getPurchaseQuantity();
         body.currency = item.getCurrencyType();
         // A new random key is made for every call that reaches this point.
         body.idempotencyKey = UUID.randomUUID().toString();
         body.skuId = sku.getSkuId();
         body.publicRoomId = "";
         MutableStateFlow<ShopUiState> state = this._uiState;

         while(true) {
            ShopUiState previous = state.getValue();
            ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, false, false, true, null, false, null, 1663, null);
            if (state.compareAndSet(previous, updated)) {
               break;
            }
         }

         ApiProvider provider = ApiProvider.INSTANCE;
         API api = provider.getApi();
         provider.submit(api.mallGoodsBuy(body), new BaseHttpObserver<Object>() {
            @Override
            public void handleData(BaseResponse<Object> t) {
               MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(MallViewModel.this);

               while(true) {
                  ShopUiState previous = state.getValue();
                  ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 1, null, false, false, false, null, false, null, 1651, null);
                  if (state.compareAndSet(previous, updated)) {
                     // The success event goes out only after the state write succeeds, carrying
                     // the server message.
                     MallViewModel.access$getEventChannel$p(MallViewModel.this).tryEmit(new ShopPurchaseEvent(true, t.getMsg(), null, 4, null));
                     return;
                  }
               }
            }

            @Override
            public void showError(String error) {
               MutableStateFlow<ShopUiState> state = MallViewModel.access$getState$p(MallViewModel.this);

               while(true) {
                  ShopUiState previous = state.getValue();
                  ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, false, false, false, error, false, null, 1663, null);
                  if (state.compareAndSet(previous, updated)) {
                     break;
                  }
               }

               // The error is both stored in state and sent as a failure event, so a screen
               // reading either one sees it.
               MallViewModel.access$getEventChannel$p(MallViewModel.this).tryEmit(new ShopPurchaseEvent(false, error, null, 4, null));
            }
         });
      }
   }

   /**
    * Finds the row with this id in the current snapshot and stores its description as text in the
    * state; a missing row or a null description uses the default resource text instead.
    */
   public final void showError(long counterId) {
      ShopItemUiState item = null;

      for (ShopItemUiState candidate : this._uiState.getValue().getItems()) {
         if (candidate.getId() == counterId) {
            item = candidate;
            break;
         }
      }

      String description = item != null ? item.getCounterDesc() : null;
      String text = description == null ? ResourceText.getString(ResourceIds2.defaultCounterDesc) : description;
      MutableStateFlow<ShopUiState> state = this._uiState;

      while(true) {
         ShopUiState previous = state.getValue();
         ShopUiState updated = ShopUiState.copy$default(previous, null, null, null, 0, null, false, false, false, null, true, text, 511, null);
         if (state.compareAndSet(previous, updated)) {
            break;
         }
      }
   }

   /**
    * Read-only view of the snapshot for the screen.
    */
   public final StateFlow<ShopUiState> getUiState() {
      return this.uiState;
   }

   public final SharedFlow<ShopPurchaseEvent> getEvents() {
      return this.events;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
