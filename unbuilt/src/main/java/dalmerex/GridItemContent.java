package dalmerex;

import Ba.a_2;
import Ba.l_2;
import Ba.r_2;

import H.v_2;

import app.backpack.BackpackItemUiState;
import app.backpack.BackpackUiState;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Draws the grid cell at a given index by building the use and info actions for that item and
 * passing them to goodsCard.
 */
public final class GridItemContent implements r_2 {
    final List items;
    final BackpackUiState uiState;
    final l_2 onUseClick;
    final l_2 onInfoClick;

    public GridItemContent(List items, BackpackUiState uiState, l_2 onUseClick, l_2 onInfoClick) {
        this.items = items;
        this.uiState = uiState;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    public final void item(v_2 individualItem, int index, f0.r_2 $composer, int $changed) {
        int $dirty;
        // Two parameter slots: the item scope in bits 1-3 and index in bits 4-6. 147 is 128 + 16 +
        // 2 + 1, and 146 means both are unchanged with bit 0 clear.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.V(individualItem) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(index) ? 32 : 16;
        }
        if ($composer.E(($dirty & 147) != 146, $dirty & 1)) {
            if (t_2.k()) {
                t_2.o(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The index comes from the grid and is read from the same list whose size was given in
            // gridContent.
            final BackpackItemUiState item = (BackpackItemUiState) items.get(index);
            $composer.W(1378235486);
            // A card is usable only if the item is not disabled and no use request is in flight.
            // While using, every card dims at once.
            final boolean canUse = !item.isDisabled() && !uiState.isUsing();
            $composer.W(-94082521);
            // Each action is rebuilt when its callback or the item changes, so a recycled cell
            // never sends a previous item's id.
            boolean invalid$iv = $composer.V(onUseClick) | $composer.l(item);
            Object cached = $composer.f();
            if (invalid$iv || cached == f0.r_2.a.a()) {
                cached = new ItemSelectAction(onUseClick, item);
                $composer.M(cached);
            }
            a_2 useAction = (a_2) cached;
            $composer.L();
            $composer.W(-94080120);
            boolean invalid$iv2 = $composer.V(onInfoClick) | $composer.l(item);
            Object cached2 = $composer.f();
            if (invalid$iv2 || cached2 == f0.r_2.a.a()) {
                cached2 = new ItemInfoAction(onInfoClick, item);
                $composer.M(cached2);
            }
            a_2 infoAction = (a_2) cached2;
            $composer.L();
            DalmerexComposablesKt.accessGoodsCard(item, canUse, useAction, infoAction, $composer, 0);
            $composer.L();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            $composer.C();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3, Object p4) {
        item((v_2) p1, ((Number) p2).intValue(), (f0.r_2) p3, ((Number) p4).intValue());
        return C_2.a;
    }
}
