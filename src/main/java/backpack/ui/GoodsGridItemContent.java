/*
 * Draws the grid cell for one index. Each buildGoodsGrid call creates a fresh instance holding the
 * item list, uiState and the three callbacks, and the grid calls h, which forwards to renderItem.
 * renderItem picks the other-UI card when the item has getOtherUi() and the regular goods card
 * otherwise. It wires per-item Dispatch callbacks that are cached in the composer and rebuilt only
 * when their inputs change. The index goes straight into List.get, so the list must be the one the
 * grid was sized from.
 */
package backpack.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import app.backpack.BackpackCallback;
import app.backpack.BackpackItemUiState;
import app.backpack.BackpackOtherUi;
import app.backpack.BackpackUiState;

public final class GoodsGridItemContent implements Function4 {
    final List items;
    final BackpackUiState uiState;
    final BackpackCallback otherHandler;
    final Function1 onUseClick;
    final Function1 onInfoClick;

    public GoodsGridItemContent(List list, BackpackUiState backpackUiState, BackpackCallback backpackCallback, Function1 onUseClick, Function1 onInfoClick) {
        this.items = list;
        this.uiState = backpackUiState;
        this.otherHandler = backpackCallback;
        this.onUseClick = onUseClick;
        this.onInfoClick = onInfoClick;
    }

    public final void renderItem(LazyGridItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        // itemScope takes slot 0, checked with composer.changed, and index takes slot 1, checked with
        // composer.changed, each filled only when the caller left it zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The first argument to $composer.shouldExecute is true when either slot lacks its 2 bit or bit 0 is
        // set (147 = 128 + 16 + 2 + 1). $dirty & 1 is passed as the second argument.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The item is read by index from the captured list, not fresh from uiState, so it
            // matches the keys built from the same list.
            BackpackItemUiState item = (BackpackItemUiState) this.items.get(index);
            $composer.startReplaceGroup(-759047359);
            BackpackOtherUi otherUi = item.getDetail();
            // Items with a non-null getOtherUi() go to BackpackOtherComponents.otherGoodsCard; the
            // rest go to backpackGoodsCardEntry. Each branch sits in its own startReplaceGroup/endReplaceGroup group.
            if (otherUi != null) {
                $composer.startReplaceGroup(-758996272);
                // Other-UI cards are disabled across the whole grid while any other action is
                // pending, not only the card being acted on.
                boolean otherEnabled = !this.uiState.isActingOther();
                $composer.startReplaceGroup(806809900);
                // Both composer.changedInstance calls always run because | does not short-circuit. Either one
                // returning true builds a fresh DispatchClickAction bound to the current
                // otherHandler and item.
                boolean clickChanged = $composer.changedInstance(this.otherHandler) | $composer.changedInstance(item);
                Object cachedClick = $composer.rememberedValue();
                if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = new DispatchClickAction(this.otherHandler, item);
                    $composer.updateRememberedValue(cachedClick);
                }
                Function0 onOtherClick = (Function0) cachedClick;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(806813113);
                boolean actionChanged = $composer.changedInstance(this.otherHandler) | $composer.changedInstance(item);
                Object cachedAction = $composer.rememberedValue();
                if (actionChanged || cachedAction == Composer.Companion.getEmpty()) {
                    cachedAction = new DispatchQuantityChange(this.otherHandler, item);
                    $composer.updateRememberedValue(cachedAction);
                }
                Function1 onOtherAction = (Function1) cachedAction;
                $composer.endReplaceGroup();
                BackpackOtherComponents.BackpackOtherGoodsCard(item, otherUi, otherEnabled, onOtherClick, onOtherAction, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-758463072);
                // Use is disabled when the item is unusable or when any use is in progress. For
                // example, isUsing() true disables the use button on every goods card at once.
                boolean useEnabled = !item.isExpired() && !this.uiState.isUsingItem();
                $composer.startReplaceGroup(806824281);
                // onUseClick is checked with composer.changed while the item uses composer.changedInstance. A change
                // in either rebuilds the DispatchUseAction.
                boolean useChanged = $composer.changed(this.onUseClick) | $composer.changedInstance(item);
                Object cachedUse = $composer.rememberedValue();
                if (useChanged || cachedUse == Composer.Companion.getEmpty()) {
                    cachedUse = new DispatchUseAction(this.onUseClick, item);
                    $composer.updateRememberedValue(cachedUse);
                }
                Function0 onUse = (Function0) cachedUse;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(806826810);
                boolean infoChanged = $composer.changed(this.onInfoClick) | $composer.changedInstance(item);
                Object cachedInfo = $composer.rememberedValue();
                if (infoChanged || cachedInfo == Composer.Companion.getEmpty()) {
                    cachedInfo = new DispatchInfoAction(this.onInfoClick, item);
                    $composer.updateRememberedValue(cachedInfo);
                }
                Function0 onInfo = (Function0) cachedInfo;
                $composer.endReplaceGroup();
                // Flags of 0 leave every slot of the goods card to be filled there.
                BackpackScreen.backpackGoodsCardEntry(item, useEnabled, onUse, onInfo, $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point the grid calls: it unpacks scope, index, composer and flags, and always returns
     * Unit.a.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
