/*
 * Holds the item, quantity and four callbacks captured when the dialog composes. When run as the
 * content of the inner slide animation, it draws the purchase panel only if the item is non-null.
 */
package pritaren;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.backpack.ShopItemUiState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

final class ShopBuyPanelContent implements Function3 {
    /**
     * Copied in once at construction and never changed. A new instance is built whenever the
     * enclosing content composes.
     */
    final ShopItemUiState item;
    final int quantity;
    final Function0 onDismiss;
    final Function0 onQuantityDecrease;
    final Function0 onQuantityIncrease;
    final Function0 onBuyClick;

    ShopBuyPanelContent(ShopItemUiState item, int quantity, Function0 onDismiss, Function0 onQuantityDecrease, Function0 onQuantityIncrease, Function0 onBuyClick) {
        this.item = item;
        this.quantity = quantity;
        this.onDismiss = onDismiss;
        this.onQuantityDecrease = onQuantityDecrease;
        this.onQuantityIncrease = onQuantityIncrease;
        this.onBuyClick = onBuyClick;
    }

    /**
     * With a null item it emits nothing, so the slide animation runs with empty content. Otherwise
     * it passes every captured value to showBuyPanel with flags 0, so the panel compares each
     * argument itself.
     */
    public final void renderContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1688535642, $changed, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog.<anonymous>.<anonymous>.<anonymous> (ShopBuyDialog.kt:93)");
        }
        ShopItemUiState selectedItem = this.item;
        if (selectedItem != null) {
            ShopBuyDialog.showBuyPanel(selectedItem, this.quantity, this.onDismiss, this.onQuantityDecrease, this.onQuantityIncrease, this.onBuyClick, $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts the animation scope, the composer and the boxed flags, then calls renderContent.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
