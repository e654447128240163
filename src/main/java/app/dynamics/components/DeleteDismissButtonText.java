package app.dynamics.components;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import app.colors.ColorPalette;
import app.resources.StringIds;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DeleteDismissButtonText implements Function3 {

    public static final DeleteDismissButtonText INSTANCE = new DeleteDismissButtonText();


    public final void content(RowScope TextButton, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body is skipped only when flag 16 is set, bit 1 is clear and composer.getSkipping() is true.
        // Otherwise it draws every time.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Keep ComposerKt.traceEventStart and ComposerKt.traceEventEnd under the same ComposerKt.isTraceInProgress() check so they stay paired. The key
        // 2052598334 must match the singleton's.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2052598334, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-2.<anonymous> (DynamicComponents.kt:917)");
        }
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringIds.dynamicSecondaryAction, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number third argument throws ClassCastException here.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
