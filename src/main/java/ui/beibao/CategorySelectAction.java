/*
 * Zero-argument callback that passes the held item's backpack id to the held one-argument function
 * when invoked. GridItemContent builds it around onUseClick for a plain card's use button.
 */
package ui.beibao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.backpack.BackpackItemUiState;

import kotlin.Unit;

final class CategorySelectAction implements Function0 {
    final Function1 cb;
    final BackpackItemUiState item;
    CategorySelectAction(Function1 cb, BackpackItemUiState item) { this.cb = cb; this.item = item; }
    public final void invokeCategorySelect() { this.cb.invoke(this.item.getBackpackId()); }
    @Override
    public Object invoke() { invokeCategorySelect(); return Unit.INSTANCE; }
}
