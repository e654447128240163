/*
 * Info callback bound to one item. GoodsGridItemContent creates it for items without other-UI
 * data, and the goods card fires it from the info icon.
 */
package backpack.ui;

import Ba.a_2;
import Ba.l_2;

import ma.Unit;

import app.backpack.BackpackItemUiState;

final class DispatchInfoAction implements a_2 {
    final l_2 onInfo;
    final BackpackItemUiState item;

    DispatchInfoAction(final l_2 onInfo, final BackpackItemUiState backpackItemUiState) {
        this.onInfo = onInfo;
        this.item = backpackItemUiState;
    }

    /**
     * Passes the backpackId, not the item itself, to onInfo.
     */
    private final Unit dispatchInfo() {
        this.onInfo.invoke(this.item.getBackpackId());
        return Unit.a;
    }

    @Override
    public Object invoke() {
        return this.dispatchInfo();
    }
}
