package pritaren;

import functions.ItemFunction;
import functions.VoidCallback;

import jvminternal.Intrinsics;

import app.backpack.ShopItemUiState;

import runtime.ComposeTracing;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * This is the content of the inner slide animation. It holds the values captured when the outer
 * content last ran, and the panel is drawn from those values.
 */
final class AnimatedContent implements ItemFunction {
    final ShopItemUiState item;
    final int quantity;
    final VoidCallback onDismiss;
    final VoidCallback onQuantityDecrease;
    final VoidCallback onQuantityIncrease;
    final VoidCallback onBuyClick;

    AnimatedContent(ShopItemUiState item, int quantity, VoidCallback onDismiss, VoidCallback onQuantityDecrease, VoidCallback onQuantityIncrease, VoidCallback onBuyClick) {
        this.item = item;
        this.quantity = quantity;
        this.onDismiss = onDismiss;
        this.onQuantityDecrease = onQuantityDecrease;
        this.onQuantityIncrease = onQuantityIncrease;
        this.onBuyClick = onBuyClick;
    }

    public final void renderContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1688535642, $changed, -1, "com.jalvivo.uniya.ui.shop.dialog.ShopBuyDialog.<anonymous>.<anonymous>.<anonymous> (ShopBuyDialog.kt:93)");
        }
        ShopItemUiState selectedItem = this.item;
        // With a null item nothing is emitted, so the slide still runs, but over an empty area.
        if (selectedItem != null) {
            // Passing 0 leaves every slot undecided, so the panel compares each argument itself.
            ShopBuyDialog.showBuyPanel(selectedItem, this.quantity, this.onDismiss, this.onQuantityDecrease, this.onQuantityIncrease, this.onBuyClick, $composer, 0);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
