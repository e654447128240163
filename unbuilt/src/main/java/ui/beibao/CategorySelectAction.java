package ui.beibao;

import Ba.a_2;
import Ba.l_2;

import app.backpack.BackpackItemUiState;

import ma.C_2;

/**
 * In the grid this wraps onUseClick. A click passes the item's backpack id to cb.
 */
final class CategorySelectAction implements a_2 {
    final l_2 cb;
    final BackpackItemUiState item;
    CategorySelectAction(l_2 cb, BackpackItemUiState item) { this.cb = cb; this.item = item; }
    public final void invokeCategorySelect() { this.cb.invoke(this.item.getBackpackId()); }
    @Override
    public Object invoke() { invokeCategorySelect(); return C_2.a; }
}
