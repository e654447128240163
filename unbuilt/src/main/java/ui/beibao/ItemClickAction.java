package ui.beibao;

import Ba.a_2;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;

import ma.C_2;

/**
 * Click action for an item with detail. It reports the item's backpack id to the handler.
 */
final class ItemClickAction implements a_2 {
    final BackpackCallback handler;
    final BackpackItemUiState item;

    ItemClickAction(BackpackCallback handler, BackpackItemUiState item) {
        this.handler = handler;
        this.item = item;
    }

    /**
     * Passes getBackpackId() to onToast on every click.
     */
    public final void invokeClick() {
        this.handler.onToast(this.item.getBackpackId());
    }

    @Override
    public Object invoke() {
        invokeClick();
        return C_2.a;
    }
}
