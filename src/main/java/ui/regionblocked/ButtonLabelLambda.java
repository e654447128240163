/*
 * Compose content for the region-blocked button: draws the regionBlockedButton string in white at
 * 15 sp inside the button's row scope. ComposableSingletons wraps its single INSTANCE as a
 * composable lambda. invoke adapts the generic three-argument call into renderButtonLabel.
 */
package ui.regionblocked;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.Color;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import bridge.ComposeJ;

final class ButtonLabelLambda implements Function3 {
    public static final ButtonLabelLambda INSTANCE = new ButtonLabelLambda();

    public final void renderButtonLabel(RowScope button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skips only when the flag bits of changed, under mask 17, equal 16 and the composer
        // allows skipping. In every other case the text is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end calls are paired and run only while tracing is active. The key
        // matches the one that ComposableSingletons registers.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-234806216, changed, -1, "com.jalvivo.uniya.login.region.ComposableSingletons$CnRegionBlockedActivityKt.lambda-1.<anonymous> (CnRegionBlockedActivity.kt:127)");
        }
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.regionBlockedButton, composer, 0), null, ComposeJ.colorWhite(), null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed, so it is read through Number. Unit is returned to
        // satisfy the Function3 contract.
        renderButtonLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
