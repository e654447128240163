/*
 * Use callback bound to one item. GoodsGridItemContent creates it for items without other-UI data,
 * and the goods card fires it from the use button.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.backpack.BackpackItemUiState;

final class DispatchUseAction implements Function0 {
    final Function1 onUse;
    final BackpackItemUiState item;

    DispatchUseAction(final Function1 onUse, final BackpackItemUiState backpackItemUiState) {
        this.onUse = onUse;
        this.item = backpackItemUiState;
    }

    /**
     * Passes the backpackId, not the item itself, to onUse.
     */
    private final Unit dispatchUse() {
        this.onUse.invoke(this.item.getBackpackId());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return this.dispatchUse();
    }
}
