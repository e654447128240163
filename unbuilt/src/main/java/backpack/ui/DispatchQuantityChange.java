/*
 * Action callback for one grid item that has other-UI data. GoodsGridItemContent builds it per
 * item and passes it to otherGoodsCard together with the click callback.
 */
package backpack.ui;

import Ba.l_2;

import Ca.Intrinsics;

import ma.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherActionUi;

final class DispatchQuantityChange implements l_2 {
    final BackpackCallback callback;
    final BackpackItemUiState item;

    DispatchQuantityChange(final BackpackCallback callback, final BackpackItemUiState backpackItemUiState) {
        this.callback = callback;
        this.item = backpackItemUiState;
    }

    /**
     * Pairs the stored item's backpackId with action.getAction() and sends both to
     * onNewPersonalId; nothing else from the action is used.
     */
    private final Unit dispatchQuantity(final BackpackOtherActionUi action) {
        Intrinsics.h(action, "it");
        this.callback.onNewPersonalId(this.item.getBackpackId(), action.getAction());
        return Unit.a;
    }

    @Override
    public Object invoke(Object p1) {
        return this.dispatchQuantity((BackpackOtherActionUi) p1);
    }
}
