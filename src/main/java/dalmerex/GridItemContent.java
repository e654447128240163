/*
 * Supplies the composable body of each goods grid cell. Given a cell index, it reads the item from
 * the list captured when the grid content was built and decides whether the item's use button is
 * enabled. It also wraps the use and info callbacks into remembered per-item actions and draws the
 * card through accessGoodsCard.
 */
package dalmerex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class GridItemContent implements Function4 {
    final List items;
    final BackpackUiState uiState;
    final Function1 onUseClick;
    final Function1 onInfoClick;

    public GridItemContent(List items, BackpackUiState uiState, Function1 onUseClick, Function1 onInfoClick) {
        this.items = items;
        this.uiState = uiState;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    public final void item(LazyGridItemScope individualItem, int index, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty;
        // Flags for the cell scope take bits 1-3 and the index takes bits 4-6; a zero group means
        // compare here.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(individualItem) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the checked bits all read unchanged with the force bit clear;
        // otherwise skipToGroupEnd keeps the previous cell output.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The grid supplies indexes below list.size() of this same list, so the lookup stays
            // in range as long as the list is not changed in place.
            final BackpackItemUiState item = (BackpackItemUiState) items.get(index);
            $composer.startReplaceGroup(1378235486);
            // canUse is false when the item is expired or any item use is running. It becomes
            // goodsCard's isSelected, so an expired item's use button is dimmed and ignores taps
            // while its info button still works.
            final boolean canUse = !item.isExpired() && !uiState.isUsingItem();
            $composer.startReplaceGroup(-94082521);
            // Each action is rebuilt when its callback or the item instance changes, so a tap
            // always reports the backpack id of the item currently in this cell.
            boolean invalid$iv = $composer.changed(onUseClick) | $composer.changedInstance(item);
            Object cached = $composer.rememberedValue();
            if (invalid$iv || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ItemSelectAction(onUseClick, item);
                $composer.updateRememberedValue(cached);
            }
            Function0 useAction = (Function0) cached;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-94080120);
            boolean invalid$iv2 = $composer.changed(onInfoClick) | $composer.changedInstance(item);
            Object cached2 = $composer.rememberedValue();
            if (invalid$iv2 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached2 = new ItemInfoAction(onInfoClick, item);
                $composer.updateRememberedValue(cached2);
            }
            Function0 infoAction = (Function0) cached2;
            $composer.endReplaceGroup();
            // Passing 0 as the flags marks every argument as unknown, so goodsCard compares each
            // one itself.
            DalmerexComposablesKt.accessGoodsCard(item, canUse, useAction, infoAction, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        item((LazyGridItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
