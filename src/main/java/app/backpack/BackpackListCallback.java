/*
 * Handles the reply to one page of a backpack list request, and either asks the view model for the
 * next page or writes the gathered items into the UI state. Each instance carries the request
 * serial it was created with. A response whose serial no longer matches the view model's current
 * serial is dropped, so the newest category load wins. Items from earlier pages arrive in
 * existingItems, are merged with the newly mapped page and deduplicated by backpack id before
 * being passed on or published.
 */
package app.backpack;

import com.jalvivo.uniya.network.basbean.BackpackItem;
import com.jalvivo.uniya.network.basbean.BackpackList;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackpackListCallback extends BaseHttpObserver {
    final long requestId;
    final BackpackViewModel viewModel;
    /**
     * Items gathered from earlier pages of the same request; loadCategory passes an empty list for
     * page 1.
     */
    final List existingItems;
    final BackpackCategory category;
    /**
     * Page counter that loadCategory starts at 1 and each chained request raises by one.
     */
    final int page;

    BackpackListCallback(long requestId, BackpackViewModel viewModel, List existingItems, BackpackCategory category, int page) {
        this.requestId = requestId;
        this.viewModel = viewModel;
        this.existingItems = existingItems;
        this.category = category;
        this.page = page;
    }

    @Override
    public void showError(String message) {
        // A response that arrives after loadCategory has raised the serial changes nothing.
        if (this.requestId != BackpackViewModel.requestSerialOf(this.viewModel)) {
            return;
        }
        MutableStateFlow flow = BackpackViewModel.stateOf(this.viewModel);
        while (true) {
            Object current = flow.getValue();
            // Compare-and-set retry: the new state is rebuilt from the latest value until no other
            // writer has intervened. Mask 130987 clears bits 2, 4 and 6 (4+16+64), so the items
            // become empty, the items-loading flag false and the error message is set, while every
            // other field is kept.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, CollectionsKt.emptyList(), false, false, false, message, false, null, false, null, null, 0, null, null, null, false, 130987, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    @Override
    public void handleData(BaseResponse t) {
        if (this.requestId != BackpackViewModel.requestSerialOf(this.viewModel)) {
            return;
        }
        List existing = this.existingItems;
        BackpackList data = (BackpackList) t.getData();
        Iterable goodsList = data != null ? data.getGoodsList() : null;
        if (goodsList == null) {
            goodsList = CollectionsKt.emptyList();
        }
        BackpackCategory category = this.category;
        // Each goods entry is converted with the requesting category's id; a missing body or list
        // maps to no items.
        Collection mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(goodsList, 10));
        for (Object element : goodsList) {
            mappedItems.add(ShopMapperKt.toBackpackItem((BackpackItem) element, category.getId()));
        }
        // Earlier pages come first, so for a repeated backpack id the copy already held is kept
        // and the new one dropped; e.g. [A,B] plus [B,C] gives [A,B,C].
        Iterable combined = CollectionsKt.plus((Collection) existing, (Iterable) mappedItems);
        Set set = new HashSet();
        List deduplicatedItems = new ArrayList();
        for (Object element : combined) {
            if (set.add(((BackpackItemUiState) element).getBackpackId())) {
                deduplicatedItems.add(element);
            }
        }
        BackpackList data2 = (BackpackList) t.getData();
        // A missing body yields cursor 0, which ends paging.
        int nextCursor = data2 != null ? data2.getCursor() : 0;
        // Category 13 keeps fetching further pages, at most ten requests, before the list is shown.
        if (this.category.getId() == 13 && nextCursor > 0 && this.page < 10) {
            BackpackViewModel.requestBackpackPageOf(this.viewModel, this.category, this.requestId, nextCursor, deduplicatedItems, this.page + 1);
            return;
        }
        MutableStateFlow flow = BackpackViewModel.stateOf(this.viewModel);
        while (true) {
            Object current = flow.getValue();
            // Same mask as showError: the items are replaced, loading ends and the error is
            // cleared to null.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, deduplicatedItems, false, false, false, null, false, null, false, null, null, 0, null, null, null, false, 130987, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
