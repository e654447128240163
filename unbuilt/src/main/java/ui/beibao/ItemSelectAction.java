package ui.beibao;

import Ca.q_2;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherActionUi;

import ma.C_2;

/**
 * Selection callback for an item with detail. It forwards the item's id along with the chosen
 * action.
 */
final class ItemSelectAction implements Ba.l_2 {
    final BackpackCallback handler;
    final BackpackItemUiState item;

    ItemSelectAction(BackpackCallback handler, BackpackItemUiState item) {
        this.handler = handler;
        this.item = item;
    }

    public final void onItemSelected(BackpackOtherActionUi it) {
        q_2.h(it, "it");
        // The selected action must be non-null. Its getAction() value is passed alongside the
        // item's backpack id.
        this.handler.onNewPersonalId(this.item.getBackpackId(), it.getAction());
    }

    @Override
    public Object invoke(Object p1) {
        onItemSelected((BackpackOtherActionUi) p1);
        return C_2.a;
    }
}
