/*
 * Click callback for one grid item that has other-UI data. GoodsGridItemContent caches one per
 * item and passes it to otherGoodsCard as its click argument.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;

final class DispatchClickAction implements Function0 {
    final BackpackCallback callback;
    final BackpackItemUiState item;

    DispatchClickAction(final BackpackCallback callback, final BackpackItemUiState backpackItemUiState) {
        this.callback = callback;
        this.item = backpackItemUiState;
    }

    /**
     * Reports only the item's backpackId, through BackpackCallback.onToast.
     */
    private final Unit dispatchClick() {
        this.callback.onToast(this.item.getBackpackId());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return this.dispatchClick();
    }
}
