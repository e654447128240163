/*
 * Wraps onSelect as a one-argument callback that ignores the value it receives and always passes
 * the captured item's id, boxed as a Long.
 */
package backpack.ui;

import kotlin.jvm.functions.Function1;

import app.backpack.ShopItemUiState;

import kotlin.Unit;

final class ItemIdSelectAction implements Function1 {
    final Function1 onSelect;
    final ShopItemUiState item;

    ItemIdSelectAction(Function1 onSelect, ShopItemUiState item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    public final void selectItemById(long itemId) {
        onSelect.invoke(Long.valueOf(item.getId()));
    }

    @Override
    public Object invoke(Object o) {
        selectItemById(((Number) o).longValue());
        return Unit.INSTANCE;
    }
}
