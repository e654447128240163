/*
 * Draws the grid cell for one index: it looks up the item in the captured list and picks between
 * two card kinds. Items with a detail object go to BackpackOtherGoodsCard, with a click callback
 * and an action callback that both call the BackpackCallback. Other items go to backpackGoodsCard,
 * with two zero-argument callbacks that pass the item's backpack id to onUseClick or onInfoClick.
 * The grid calls invoke with the item scope, the index, the composer and the change bits, and
 * drawItem unpacks them.
 */
package ui.beibao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherUi;
import app.backpack.BackpackUiState;

import backpack.ui.BackpackOtherComponents;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class GridItemContent implements Function4 {
    /**
     * The same list that buildGrid's key and content-type lookups read, so index i means the same
     * item in all three.
     */
    final List items;
    final BackpackUiState uiState;
    final BackpackCallback handler;
    final kotlin.jvm.functions.Function1 onUseClick;
    final kotlin.jvm.functions.Function1 onInfoClick;

    public GridItemContent(List items, BackpackUiState uiState, BackpackCallback handler, kotlin.jvm.functions.Function1 onUseClick, kotlin.jvm.functions.Function1 onInfoClick) {
        this.items = items;
        this.uiState = uiState;
        this.handler = handler;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    /**
     * The scope is compared into bits 1–3 and the index into bits 4–6. The body runs unless the
     * bits under mask 0x93 equal 146, which happens when bit 0 is clear and bits 1, 4 and 7 are
     * all set.
     */
    public final void drawItem(LazyGridItemScope $this$items, int index, androidx.compose.runtime.Composer it, int flags) {
        if ((flags & 6) == 0) flags |= it.changed($this$items) ? 4 : 2;
        if ((flags & 48) == 0) flags |= it.changed(index) ? 32 : 16;
        if (it.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1117249557, flags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            // get throws for an index outside the list. The grid only asks for indexes below the
            // count given in buildGrid.
            BackpackItemUiState item = (BackpackItemUiState) items.get(index);
            it.startReplaceGroup(-969040018);
            BackpackOtherUi detail = item.getDetail();
            if (detail != null) {
                it.startReplaceGroup(-968988962);
                // Detail cards are disabled while an other-action is running, whatever the item's
                // own state.
                boolean enabled = !uiState.isActingOther();
                it.startReplaceGroup(522941278);
                // Both changedInstance calls always run, because | does not short-circuit. Each
                // one consumes a slot, and keeping them in step keeps the remembered value read
                // next aligned. The click wrapper is rebuilt when either the handler or the item
                // is a different instance.
                boolean changed = it.changedInstance(handler) | it.changedInstance(item);
                Object detailObj = it.rememberedValue();
                Object detailObj2 = detailObj;
                if (changed || detailObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    detailObj2 = new ItemClickAction(handler, item);
                    it.updateRememberedValue(detailObj2);
                }
                Function0 cb = (Function0) detailObj2;
                it.endReplaceGroup();
                it.startReplaceGroup(522944491);
                boolean changed2 = it.changedInstance(handler) | it.changedInstance(item);
                Object itemObj = it.rememberedValue();
                Object itemObj2 = itemObj;
                if (changed2 || itemObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    itemObj2 = new ItemSelectAction(handler, item);
                    it.updateRememberedValue(itemObj2);
                }
                it.endReplaceGroup();
                // cb is the card's click callback, and the ItemSelectAction becomes its action
                // callback.
                BackpackOtherComponents.BackpackOtherGoodsCard(item, detail, enabled, cb, (kotlin.jvm.functions.Function1) itemObj2, it, 0);
                it.endReplaceGroup();
            } else {
                it.startReplaceGroup(-968455731);
                // Plain cards are disabled when the item is expired or any item use is in
                // progress. For example, an unexpired item is still disabled while isUsingItem is
                // true.
                boolean enabled2 = !item.isExpired() && !uiState.isUsingItem();
                it.startReplaceGroup(522955691);
                // onUseClick is compared by equality and the item by identity. The
                // CategorySelectAction built here passes the item's backpack id to onUseClick.
                boolean changed3 = it.changed(onUseClick) | it.changedInstance(item);
                Object catObj = it.rememberedValue();
                Object catObj2 = catObj;
                if (changed3 || catObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    catObj2 = new CategorySelectAction(onUseClick, item);
                    it.updateRememberedValue(catObj2);
                }
                it.endReplaceGroup();
                it.startReplaceGroup(522958220);
                // The UseClickAction built here wraps onInfoClick, so the card's info icon reports
                // the backpack id to onInfoClick.
                boolean changed4 = it.changed(onInfoClick) | it.changedInstance(item);
                Object infoObj = it.rememberedValue();
                Object infoObj2 = infoObj;
                if (changed4 || infoObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    infoObj2 = new UseClickAction(onInfoClick, item);
                    it.updateRememberedValue(infoObj2);
                }
                it.endReplaceGroup();
                // changed is 0, so backpackGoodsCard compares all four of its parameters itself.
                BeibaoScreenKt.backpackGoodsCard(item, enabled2, (Function0) catObj2, (Function0) infoObj2, it, 0);
                it.endReplaceGroup();
            }
            it.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            it.skipToGroupEnd();
        }
    }

    /**
     * Entry point the grid calls. It unboxes the index and the flags, then returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        drawItem((LazyGridItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
