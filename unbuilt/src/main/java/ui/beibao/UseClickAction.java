package ui.beibao;

import Ba.a_2;
import Ba.l_2;

import app.backpack.BackpackItemUiState;

import ma.C_2;

/**
 * In the grid this wraps onInfoClick. A click passes the item's backpack id to callback.
 */
final class UseClickAction implements a_2 {
    final l_2 callback;
    final BackpackItemUiState item;

    UseClickAction(l_2 callback, BackpackItemUiState item) {
        this.callback = callback;
        this.item = item;
    }

    public final void invokeUseClick() {
        this.callback.invoke(this.item.getBackpackId());
    }

    @Override
    public Object invoke() {
        invokeUseClick();
        return C_2.a;
    }
}
