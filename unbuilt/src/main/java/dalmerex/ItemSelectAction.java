package dalmerex;

import Ba.a_2;
import Ba.l_2;

import app.backpack.BackpackItemUiState;

import ma.C_2;

/**
 * Use tap handler for one grid card. It passes the item's id, not the item itself, to the
 * callback.
 */
final class ItemSelectAction implements a_2 {
    final l_2 callback;
    final BackpackItemUiState item;

    ItemSelectAction(l_2 callback, BackpackItemUiState item) {
        this.callback = callback;
        this.item = item;
    }

    public final void select() {
        callback.invoke(item.getId());
    }

    @Override
    public Object invoke() {
        select();
        return C_2.a;
    }
}
