/*
 * A zero-argument click action that calls the use callback with its captured item's backpack id.
 * One is created and remembered per item.
 */
package dalmerex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.backpack.BackpackItemUiState;

import kotlin.Unit;

final class ItemSelectAction implements Function0 {
    final Function1 callback;
    final BackpackItemUiState item;

    ItemSelectAction(Function1 callback, BackpackItemUiState item) {
        this.callback = callback;
        this.item = item;
    }

    public final void select() {
        callback.invoke(item.getBackpackId());
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
