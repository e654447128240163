/*
 * Action callback for one grid item that has other-UI data. GoodsGridItemContent builds it per
 * item and passes it to otherGoodsCard together with the click callback.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherActionUi;

final class DispatchQuantityChange implements Function1 {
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
        Intrinsics.checkNotNullParameter(action, "it");
        this.callback.onNewPersonalId(this.item.getBackpackId(), action.getAction());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return this.dispatchQuantity((BackpackOtherActionUi) p1);
    }
}
