package ui.beibao;

import Ba.a_2;
import Ba.r_2;

import H.v_2;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherUi;
import app.backpack.BackpackUiState;

import backpack.ui.BackpackOtherComponents;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Cell renderer for the backpack grid. It chooses between the detail card and the goods card for
 * the item at the given index.
 */
public final class GridItemContent implements r_2 {
    final List items;
    final BackpackUiState uiState;
    final BackpackCallback handler;
    final Ba.l_2 onUseClick;
    final Ba.l_2 onInfoClick;

    public GridItemContent(List items, BackpackUiState uiState, BackpackCallback handler, Ba.l_2 onUseClick, Ba.l_2 onInfoClick) {
        this.items = items;
        this.uiState = uiState;
        this.handler = handler;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    public final void drawItem(v_2 $this$items, int index, f0.r_2 it, int flags) {
        if ((flags & 6) == 0) flags |= it.V($this$items) ? 4 : 2;
        // The index is compared as an int: 32 means changed, 16 means unchanged.
        if ((flags & 48) == 0) flags |= it.h(index) ? 32 : 16;
        // The body runs unless both slots read "unchanged" (146) with bit 0 clear, or the composer
        // declines to skip.
        if (it.E((flags & 0x93) != 146, flags & 1)) {
            if (t_2.k())
                t_2.o(-1117249557, flags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            // index comes from the grid and must be within items. This list is the one the key and
            // type lookups also read.
            BackpackItemUiState item = (BackpackItemUiState) items.get(index);
            it.W(-969040018);
            BackpackOtherUi detail = item.getDetail();
            // Items with a detail use the other-item card, which is disabled while an other action
            // runs. Items without detail use the goods card.
            if (detail != null) {
                it.W(-968988962);
                boolean enabled = !uiState.isActingOther();
                it.W(522941278);
                // Both actions are cached per item and rebuilt when the handler or item changes,
                // so clicks always act on the current pair.
                boolean changed = it.l(handler) | it.l(item);
                Object detailObj = it.f();
                Object detailObj2 = detailObj;
                if (changed || detailObj == f0.r_2.a.a()) {
                    detailObj2 = new ItemClickAction(handler, item);
                    it.M(detailObj2);
                }
                a_2 cb = (a_2) detailObj2;
                it.L();
                it.W(522944491);
                boolean changed2 = it.l(handler) | it.l(item);
                Object itemObj = it.f();
                Object itemObj2 = itemObj;
                if (changed2 || itemObj == f0.r_2.a.a()) {
                    itemObj2 = new ItemSelectAction(handler, item);
                    it.M(itemObj2);
                }
                it.L();
                BackpackOtherComponents.OtherItemCard(item, detail, enabled, cb, (Ba.l_2) itemObj2, it, 0);
                it.L();
            } else {
                it.W(-968455731);
                // A goods card is disabled when the item is expired or any item is being used.
                boolean enabled2 = !item.isExpired() && !uiState.isUsingItem();
                it.W(522955691);
                // onUseClick and onInfoClick are compared by instance, unlike the handler, which
                // uses the other comparison.
                boolean changed3 = it.V(onUseClick) | it.l(item);
                Object catObj = it.f();
                Object catObj2 = catObj;
                if (changed3 || catObj == f0.r_2.a.a()) {
                    catObj2 = new CategorySelectAction(onUseClick, item);
                    it.M(catObj2);
                }
                it.L();
                it.W(522958220);
                boolean changed4 = it.V(onInfoClick) | it.l(item);
                Object infoObj = it.f();
                Object infoObj2 = infoObj;
                if (changed4 || infoObj == f0.r_2.a.a()) {
                    infoObj2 = new UseClickAction(onInfoClick, item);
                    it.M(infoObj2);
                }
                it.L();
                BeibaoScreenKt.backpackGoodsCard(item, enabled2, (a_2) catObj2, (a_2) infoObj2, it, 0);
                it.L();
            }
            it.L();
            if (t_2.k()) t_2.n();
        } else {
            it.C();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3, Object p4) {
        drawItem((v_2) p1, ((Number) p2).intValue(), (f0.r_2) p3, ((Number) p4).intValue());
        return C_2.a;
    }
}
