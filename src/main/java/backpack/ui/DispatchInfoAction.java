/*
 * Info callback bound to one item. GoodsGridItemContent creates it for items without other-UI
 * data, and the goods card fires it from the info icon.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.backpack.BackpackItemUiState;

final class DispatchInfoAction implements Function0 {
    final Function1 onInfo;
    final BackpackItemUiState item;

    DispatchInfoAction(final Function1 onInfo, final BackpackItemUiState backpackItemUiState) {
        this.onInfo = onInfo;
        this.item = backpackItemUiState;
    }

    /**
     * Passes the backpackId, not the item itself, to onInfo.
     */
    private final Unit dispatchInfo() {
        this.onInfo.invoke(this.item.getBackpackId());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return this.dispatchInfo();
    }
}
