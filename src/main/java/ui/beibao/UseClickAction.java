/*
 * Zero-argument callback that passes the held item's backpack id to the held one-argument
 * function. GridItemContent builds it around onInfoClick for a plain card's info icon.
 */
package ui.beibao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.backpack.BackpackItemUiState;

import kotlin.Unit;

final class UseClickAction implements Function0 {
    final Function1 callback;
    final BackpackItemUiState item;

    UseClickAction(Function1 callback, BackpackItemUiState item) {
        this.callback = callback;
        this.item = item;
    }

    public final void invokeUseClick() {
        this.callback.invoke(this.item.getBackpackId());
    }

    @Override
    public Object invoke() {
        invokeUseClick();
        return Unit.INSTANCE;
    }
}
