package dalmerex;

import Ba.a_2;
import Ba.l_2;

import app.backpack.BackpackItemUiState;

import ma.C_2;

/**
 * Info tap handler for one grid card. It passes the item's id, not the item itself, to the
 * callback.
 */
final class ItemInfoAction implements a_2 {
    final l_2 callback;
    final BackpackItemUiState item;

    ItemInfoAction(l_2 callback, BackpackItemUiState item) {
        this.callback = callback;
        this.item = item;
    }

    public final void info() {
        callback.invoke(item.getId());
    }

    @Override
    public Object invoke() {
        info();
        return C_2.a;
    }
}
