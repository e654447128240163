/*
 * One-argument callback for detail-card actions. Given a BackpackOtherActionUi, it sends the held
 * item's backpack id and the action's getAction value to the handler's onNewPersonalId. A null
 * argument fails the not-null check before the handler is reached.
 */
package ui.beibao;

import kotlin.jvm.internal.Intrinsics;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherActionUi;

import kotlin.Unit;

final class ItemSelectAction implements kotlin.jvm.functions.Function1 {
    final BackpackCallback handler;
    final BackpackItemUiState item;

    ItemSelectAction(BackpackCallback handler, BackpackItemUiState item) {
        this.handler = handler;
        this.item = item;
    }

    public final void onItemSelected(BackpackOtherActionUi it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.handler.onNewPersonalId(this.item.getBackpackId(), it.getAction());
    }

    @Override
    public Object invoke(Object p1) {
        onItemSelected((BackpackOtherActionUi) p1);
        return Unit.INSTANCE;
    }
}
