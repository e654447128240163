package backpack.ui;

import Ba.a_2;
import Ba.l_2;
import Ba.r_2;

import H.v_2;

import app.backpack.ShopItemUiState;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Draws the grid cell at an index. onItemSelected receives card taps and onIdSelected receives
 * info-icon taps, both with the item's id.
 */
public final class GoodsGridItem implements r_2 {
    final List items;
    final ShopItemUiState selected;
    final l_2 onItemSelected;
    final l_2 onIdSelected;

    public GoodsGridItem(List list, ShopItemUiState shopItemUiState, l_2 onItemSelected, l_2 onIdSelected) {
        this.items = list;
        this.selected = shopItemUiState;
        this.onItemSelected = onItemSelected;
        this.onIdSelected = onIdSelected;
    }

    public final void drawItem(v_2 $this$items, int index, f0.r_2 $composer, int $changed) {
        int changedFlags;
        if (($changed & 6) == 0) {
            changedFlags = ($composer.V($this$items) ? 4 : 2) | $changed;
        } else {
            changedFlags = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedFlags |= $composer.h(index) ? 32 : 16;
        }
        // 0x93 is 147 = 128 + 16 + 2 + 1. The check passes unless the lower bits at 1, 4 and 7 are
        // all set with bit 0 clear, in which case $composer.E decides.
        if ($composer.E((changedFlags & 0x93) != 146, changedFlags & 1)) {
            if (t_2.k()) {
                t_2.o(-1117249557, changedFlags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            ShopItemUiState item = (ShopItemUiState) items.get(index);
            $composer.W(1722272460);
            ShopItemUiState shopItemUiState = selected;
            // Matched by id, not by reference. A null selection highlights no cell.
            boolean selectedItem = shopItemUiState != null && shopItemUiState.getId() == item.getId();
            $composer.W(-1052816917);
            // Both handlers are cached per cell and rebuilt when their callback or the item
            // changes.
            boolean zChanged = $composer.V(onItemSelected) | $composer.l(item);
            Object onClick$iv = $composer.f();
            if (zChanged || onClick$iv == f0.r_2.a.a()) {
                onClick$iv = new ItemSelectAction(onItemSelected, item);
                $composer.M(onClick$iv);
            }
            a_2 onClick = (a_2) onClick$iv;
            $composer.L();
            $composer.W(-1052814776);
            boolean zChanged2 = $composer.V(onIdSelected) | $composer.l(item);
            Object onSelect$iv = $composer.f();
            if (zChanged2 || onSelect$iv == f0.r_2.a.a()) {
                onSelect$iv = new ItemIdSelectAction(onIdSelected, item);
                $composer.M(onSelect$iv);
            }
            l_2 onSelect = (l_2) onSelect$iv;
            $composer.L();
            // Passing 0 as changed leaves every slot empty, so goodsCard checks each argument
            // itself.
            ShopScreenKt.access$goodsCard(item, selectedItem, onClick, onSelect, $composer, 0);
            $composer.L();
            if (t_2.k()) {
                t_2.n();
            }
            return;
        }
        $composer.C();
    }

    @Override
    public Object h(Object o, Object o1, Object o2, Object o3) {
        drawItem((v_2) o, ((Number) o1).intValue(), (f0.r_2) o2, ((Number) o3).intValue());
        return C_2.a;
    }
}
