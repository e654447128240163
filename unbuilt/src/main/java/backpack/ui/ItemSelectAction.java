package backpack.ui;

import Ba.a_2;
import Ba.l_2;

import app.backpack.ShopItemUiState;

import ma.C_2;

/**
 * Card tap handler. Forwards this item's id, boxed as a Long, to onSelect. GoodsGridItem caches
 * one per item.
 */
final class ItemSelectAction implements a_2 {
    final l_2 onSelect;
    final ShopItemUiState item;

    ItemSelectAction(l_2 onSelect, ShopItemUiState item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    public final void selectItem() {
        onSelect.invoke(Long.valueOf(item.getId()));
    }

    @Override
    public Object invoke() {
        selectItem();
        return C_2.a;
    }
}
