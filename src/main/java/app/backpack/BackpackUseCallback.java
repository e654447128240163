/*
 * Handles the reply to a request that uses or un-uses one backpack item. On error it ends the
 * in-progress use state, records the message and emits a failed BackpackUseEvent. On success it
 * first broadcasts a decoration change for special-type items, then ends the use state and emits a
 * successful event with the server message. It then drops cached user info, asks listeners to
 * update it and reloads the selected category so the list reflects the change.
 */
package app.backpack;

import app.im.SocialEvent;
import app.im.SocialEventBus;
import app.im.UserInfoCache;

import com.jalvivo.uniya.network.basbean.MallBackpackUseResult;
import com.jalvivo.uniya.network.basbean.UpdateUserInfoEvent;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.EventBusUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackpackUseCallback extends BaseHttpObserver {
    final BackpackItemUiState item;
    /**
     * Either 0 or 1, as useItem normalises it; used only when the response has no data.
     */
    final int useNum;
    final BackpackViewModel viewModel;

    BackpackUseCallback(BackpackItemUiState backpackItemUiState, int i, BackpackViewModel backpackViewModel) {
        this.item = backpackItemUiState;
        this.useNum = i;
        this.viewModel = backpackViewModel;
    }

    @Override
    public void showError(String message) {
        MutableStateFlow flow = BackpackViewModel.stateOf(this.viewModel);
        while (true) {
            Object value = flow.getValue();
            // Mask 130975 clears bits 5 and 6 (32+64): the using-item flag becomes false and the
            // error is set to the message.
            Object updated = BackpackUiState.copy$default((BackpackUiState) value, null, null, null, false, false, false, message, false, null, false, null, null, 0, null, null, null, false, 130975, null);
            if (flow.compareAndSet(value, updated)) {
                break;
            }
        }
        // tryEmit does not suspend; if the one-slot buffer is full, the event is not delivered.
        BackpackViewModel.eventBusOf(this.viewModel).tryEmit(new BackpackUseEvent(false, message));
    }

    @Override
    public void handleData(BaseResponse t) {
        if (ShopMapperKt.isSpecialType(this.item)) {
            SocialEventBus socialEventBus = SocialEventBus.INSTANCE;
            MallBackpackUseResult data = (MallBackpackUseResult) t.getData();
            // Without data the owner is the empty string instead of a user id.
            String owner = data != null ? Integer.valueOf(data.getUserId()).toString() : null;
            if (owner == null) {
                owner = "";
            }
            MallBackpackUseResult data2 = (MallBackpackUseResult) t.getData();
            // Each field falls back on its own: the category comes from the item, the use count
            // from the constructor value and the effects from an empty list.
            String cate = String.valueOf(data2 != null ? data2.getDataCate() : this.item.getCategoryId());
            MallBackpackUseResult data3 = (MallBackpackUseResult) t.getData();
            int useNum = data3 != null ? data3.isUse() : this.useNum;
            MallBackpackUseResult data4 = (MallBackpackUseResult) t.getData();
            List effectList = data4 != null ? data4.getEffectsList() : null;
            if (effectList == null) {
                effectList = CollectionsKt.emptyList();
            }
            socialEventBus.postEvent(new SocialEvent.DecorationChanged(owner, cate, useNum, effectList));
        }
        MutableStateFlow flow = BackpackViewModel.stateOf(this.viewModel);
        while (true) {
            Object value = flow.getValue();
            // Same mask as the error path, with the error cleared to null.
            Object updated = BackpackUiState.copy$default((BackpackUiState) value, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, null, false, 130975, null);
            if (flow.compareAndSet(value, updated)) {
                break;
            }
        }
        BackpackViewModel.eventBusOf(this.viewModel).tryEmit(new BackpackUseEvent(true, t.getMsg()));
        UserInfoCache.INSTANCE.clear();
        EventBusUtils.INSTANCE.postEvent(new UpdateUserInfoEvent());
        // Read after the state update above. Reloading raises the request serial, so any list page
        // still in flight under the old serial is ignored.
        BackpackCategory currentCategory = ((BackpackUiState) BackpackViewModel.stateOf(this.viewModel).getValue()).getSelectedCategory();
        if (currentCategory != null) {
            BackpackViewModel.emitCategoryLoaded(this.viewModel, currentCategory);
        }
    }
}
