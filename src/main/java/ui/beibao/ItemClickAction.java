/*
 * Zero-argument callback that reports the held item's backpack id to the handler's onToast.
 * GridItemContent builds one per detail card and passes it as that card's click callback.
 */
package ui.beibao;

import kotlin.jvm.functions.Function0;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;

import kotlin.Unit;

final class ItemClickAction implements Function0 {
    final BackpackCallback handler;
    final BackpackItemUiState item;

    ItemClickAction(BackpackCallback handler, BackpackItemUiState item) {
        this.handler = handler;
        this.item = item;
    }

    public final void invokeClick() {
        this.handler.onToast(this.item.getBackpackId());
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }
}
