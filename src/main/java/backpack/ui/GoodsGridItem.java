/*
 * Renders one cell of the goods grid. It takes the item at the given index and marks it selected
 * when its id equals the selected state's id. It then passes the item to goodsCard with two
 * callbacks. Each callback is remembered in its own replace group and is rebuilt only when its
 * outer function or the item instance changes, so goodsCard gets the same callback objects across
 * recompositions. invoke is the untyped four-argument entry the grid calls with scope, index,
 * composer and flags.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import app.backpack.ShopItemUiState;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class GoodsGridItem implements Function4 {
    final List items;
    /**
     * May be null, in which case no cell is drawn as selected.
     */
    final ShopItemUiState selected;
    final Function1 onItemSelected;
    final Function1 onIdSelected;

    public GoodsGridItem(List list, ShopItemUiState shopItemUiState, Function1 onItemSelected, Function1 onIdSelected) {
        this.items = list;
        this.selected = shopItemUiState;
        this.onItemSelected = onItemSelected;
        this.onIdSelected = onIdSelected;
    }

    /**
     * Slot 1 (bits 1-2) holds the scope's change state and slot 2 (bits 4-5) the index's. Each is
     * filled from the composer only when the caller left both of its bits clear.
     */
    public final void drawItem(LazyGridItemScope $this$items, int index, androidx.compose.runtime.Composer $composer, int $changed) {
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= $composer.changed(index) ? 32 : 16;
        }
        // 0x93 is 147 = 128 + 16 + 2 + 1. The check passes unless the lower bits at 1, 4 and 7 are
        // all set with bit 0 clear, in which case $composer.shouldExecute decides.
        if ($composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, changedFlags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // index runs from 0 to items.size() - 1, because buildGoodsGrid registers exactly
            // items.size() cells over this same list.
            ShopItemUiState item = (ShopItemUiState) items.get(index);
            $composer.startReplaceGroup(1722272460);
            ShopItemUiState shopItemUiState = selected;
            // Ids are compared as longs, so a different ShopItemUiState instance with the same id
            // is still drawn as selected.
            boolean selectedItem = shopItemUiState != null && shopItemUiState.getId() == item.getId();
            $composer.startReplaceGroup(-1052816917);
            // changedInstance compares by reference, so a new item object rebuilds the action even
            // when its id is unchanged.
            boolean clickChanged = $composer.changed(onItemSelected) | $composer.changedInstance(item);
            Object onClick$iv = $composer.rememberedValue();
            if (clickChanged || onClick$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick$iv = new ItemSelectAction(onItemSelected, item);
                $composer.updateRememberedValue(onClick$iv);
            }
            Function0 onClick = (Function0) onClick$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1052814776);
            boolean selectChanged = $composer.changed(onIdSelected) | $composer.changedInstance(item);
            Object onSelect$iv = $composer.rememberedValue();
            if (selectChanged || onSelect$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onSelect$iv = new ItemIdSelectAction(onIdSelected, item);
                $composer.updateRememberedValue(onSelect$iv);
            }
            Function1 onSelect = (Function1) onSelect$iv;
            $composer.endReplaceGroup();
            // Passing 0 leaves every slot undetermined, so goodsCard compares all four arguments
            // itself.
            ShopScreenKt.access$goodsCard(item, selectedItem, onClick, onSelect, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        drawItem((LazyGridItemScope) o, ((Number) o1).intValue(), (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
