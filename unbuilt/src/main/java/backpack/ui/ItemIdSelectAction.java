package backpack.ui;

import Ba.l_2;

import app.backpack.ShopItemUiState;

import ma.C_2;

final class ItemIdSelectAction implements l_2 {
    final l_2 onSelect;
    final ShopItemUiState item;

    ItemIdSelectAction(l_2 onSelect, ShopItemUiState item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    /**
     * itemId is not used: item.getId() is always sent, so the stored item decides what reaches
     * onSelect.
     */
    public final void selectItemById(long itemId) {
        onSelect.invoke(Long.valueOf(item.getId()));
    }

    @Override
    public Object invoke(Object o) {
        selectItemById(((Number) o).longValue());
        return C_2.a;
    }
}
