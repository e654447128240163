/*
 * Use callback bound to one item. GoodsGridItemContent creates it for items without other-UI data,
 * and the goods card fires it from the use button.
 */
package backpack.ui;

import Ba.a_2;
import Ba.l_2;

import ma.Unit;

import app.backpack.BackpackItemUiState;

final class DispatchUseAction implements a_2 {
    final l_2 onUse;
    final BackpackItemUiState item;

    DispatchUseAction(final l_2 onUse, final BackpackItemUiState backpackItemUiState) {
        this.onUse = onUse;
        this.item = backpackItemUiState;
    }

    /**
     * Passes the backpackId, not the item itself, to onUse.
     */
    private final Unit dispatchUse() {
        this.onUse.invoke(this.item.getBackpackId());
        return Unit.a;
    }

    @Override
    public Object invoke() {
        return this.dispatchUse();
    }
}
