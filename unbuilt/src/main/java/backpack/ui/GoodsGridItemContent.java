/*
 * Draws the grid cell for one index. Each buildGoodsGrid call creates a fresh instance holding the
 * item list, uiState and the three callbacks, and the grid calls h, which forwards to renderItem.
 * renderItem picks the other-UI card when the item has getOtherUi() and the regular goods card
 * otherwise. It wires per-item Dispatch callbacks that are cached in the composer and rebuilt only
 * when their inputs change. The index goes straight into List.get, so the list must be the one the
 * grid was sized from.
 */
package backpack.ui;

import Ba.a_2;
import Ba.l_2;
import Ba.r_2;

import H.LazyGridItemScope;

import f0.Composer;
import f0.t_2;

import java.util.List;

import ma.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherUi;
import app.backpack.BackpackUiState;

public final class GoodsGridItemContent implements r_2 {
    final List items;
    final BackpackUiState uiState;
    final BackpackCallback otherHandler;
    final l_2 onUseClick;
    final l_2 onInfoClick;

    public GoodsGridItemContent(List list, BackpackUiState backpackUiState, BackpackCallback backpackCallback, l_2 onUseClick, l_2 onInfoClick) {
        this.items = list;
        this.uiState = backpackUiState;
        this.otherHandler = backpackCallback;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    public final void renderItem(LazyGridItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        // itemScope takes slot 0, checked with composer.V, and index takes slot 1, checked with
        // composer.h, each filled only when the caller left it zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.V(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(index) ? 32 : 16;
        }
        // The first argument to $composer.E is true when either slot lacks its 2 bit or bit 0 is
        // set (147 = 128 + 16 + 2 + 1). $dirty & 1 is passed as the second argument.
        if ($composer.E(($dirty & 147) != 146, $dirty & 1)) {
            if (t_2.k()) {
                t_2.o(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The item is read by index from the captured list, not fresh from uiState, so it
            // matches the keys built from the same list.
            BackpackItemUiState item = (BackpackItemUiState) this.items.get(index);
            $composer.W(-759047359);
            BackpackOtherUi otherUi = item.getOtherUi();
            // Items with a non-null getOtherUi() go to BackpackOtherComponents.otherGoodsCard; the
            // rest go to backpackGoodsCardEntry. Each branch sits in its own W/L group.
            if (otherUi != null) {
                $composer.W(-758996272);
                // Other-UI cards are disabled across the whole grid while any other action is
                // pending, not only the card being acted on.
                boolean otherEnabled = !this.uiState.isOtherActionPending();
                $composer.W(806809900);
                // Both composer.l calls always run because | does not short-circuit. Either one
                // returning true builds a fresh DispatchClickAction bound to the current
                // otherHandler and item.
                boolean clickChanged = $composer.l(this.otherHandler) | $composer.l(item);
                Object cachedClick = $composer.f();
                if (clickChanged || cachedClick == Composer.a.a()) {
                    cachedClick = new DispatchClickAction(this.otherHandler, item);
                    $composer.M(cachedClick);
                }
                a_2 onOtherClick = (a_2) cachedClick;
                $composer.L();
                $composer.W(806813113);
                boolean actionChanged = $composer.l(this.otherHandler) | $composer.l(item);
                Object cachedAction = $composer.f();
                if (actionChanged || cachedAction == Composer.a.a()) {
                    cachedAction = new DispatchQuantityChange(this.otherHandler, item);
                    $composer.M(cachedAction);
                }
                l_2 onOtherAction = (l_2) cachedAction;
                $composer.L();
                BackpackOtherComponents.otherGoodsCard(item, otherUi, otherEnabled, onOtherClick, onOtherAction, $composer, 0);
                $composer.L();
            } else {
                $composer.W(-758463072);
                // Use is disabled when the item is unusable or when any use is in progress. For
                // example, isUsing() true disables the use button on every goods card at once.
                boolean useEnabled = !item.isUnusable() && !this.uiState.isUsing();
                $composer.W(806824281);
                // onUseClick is checked with composer.V while the item uses composer.l. A change
                // in either rebuilds the DispatchUseAction.
                boolean useChanged = $composer.V(this.onUseClick) | $composer.l(item);
                Object cachedUse = $composer.f();
                if (useChanged || cachedUse == Composer.a.a()) {
                    cachedUse = new DispatchUseAction(this.onUseClick, item);
                    $composer.M(cachedUse);
                }
                a_2 onUse = (a_2) cachedUse;
                $composer.L();
                $composer.W(806826810);
                boolean infoChanged = $composer.V(this.onInfoClick) | $composer.l(item);
                Object cachedInfo = $composer.f();
                if (infoChanged || cachedInfo == Composer.a.a()) {
                    cachedInfo = new DispatchInfoAction(this.onInfoClick, item);
                    $composer.M(cachedInfo);
                }
                a_2 onInfo = (a_2) cachedInfo;
                $composer.L();
                // Flags of 0 leave every slot of the goods card to be filled there.
                BackpackScreen.backpackGoodsCardEntry(item, useEnabled, onUse, onInfo, $composer, 0);
                $composer.L();
            }
            $composer.L();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            $composer.C();
        }
    }

    /**
     * Entry point the grid calls: it unpacks scope, index, composer and flags, and always returns
     * Unit.a.
     */
    @Override
    public Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }
}
