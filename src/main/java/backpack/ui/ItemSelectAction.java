/*
 * No-argument callback that calls onSelect with the captured item's id boxed as a Long. Goods
 * cards use it as their tap handler.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.backpack.ShopItemUiState;

import kotlin.Unit;

final class ItemSelectAction implements Function0 {
    final Function1 onSelect;
    final ShopItemUiState item;

    ItemSelectAction(Function1 onSelect, ShopItemUiState item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    public final void selectItem() {
        onSelect.invoke(Long.valueOf(item.getId()));
    }

    @Override
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
