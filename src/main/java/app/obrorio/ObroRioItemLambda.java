/*
 * Draws one padded Text for a lazy list item, reading the recharge_reward_tip string, a fixed
 * color and a 13sp size. The single instance is wrapped by ObroRioActivityComposables as a
 * composable lambda under key 1400276926. invoke unboxes the generic Function3 arguments and calls
 * drawContent.
 */
package app.obrorio;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

/**
 * Content of one list item showing the recharge tip. It is held once in
 * ObroRioActivityComposables.
 */
final class ObroRioItemLambda implements kotlin.jvm.functions.Function3 {
    public static final ObroRioItemLambda instance = new ObroRioItemLambda();

    public final void drawContent(LazyItemScope item, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // The item is skipped only when bit 4 is set, bit 0 (force) is clear and the composer is
        // skipping. The LazyItemScope receiver is used only in the null check above.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400276926, changed, -1, "com.example.app.ui.obrorio.ComposableSingletons$ObroRioActivityKt.lambda-1.<anonymous> (ObroRioActivity.kt:280)");
        }
        String text = StringResources_androidKt.stringResource(ResourceIds2.recharge_reward_tip, composer, 0);
        long color = ColorKt.Color(4294933130L);
        long fontSize = TextUnitKt.getSp(13);
        Modifier.Companion companion = Modifier.Companion;
        float padding = 16;
        // The string is resolved from resources on every run of the body. The padding values 16,
        // 0, 16 and 12 are passed through bridge.ComposeJ.padding.
        bridge.ComposeJ.text(text, bridge.ComposeJ.padding(companion, (float) (padding), 0.0f, (float) (padding), 12), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed argument must be a Number, or the cast throws before any drawing happens.
        drawContent((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
