/*
 * Draws the bold primary action label in a fixed colour inside a TextButton row, as a Compose
 * lambda with one shared instance. content skips when the composer allows it. Otherwise it loads
 * StringIds.dynamicPrimaryAction, draws it through bridge.ComposeJ.text and brackets that with
 * trace events. invoke unpacks the untyped Function3 arguments into content.
 */
package app.dynamics.components;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.StringIds;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DeleteConfirmButtonText implements Function3 {

    /**
     * DynamicComponentsSingletons wraps this one instance under key 1714310784.
     */
    public static final DeleteConfirmButtonText INSTANCE = new DeleteConfirmButtonText();


    public final void content(RowScope TextButton, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipping needs flag 16 set, bit 1 clear and composer.getSkipping() true. Any other combination
        // always draws.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // ComposerKt.traceEventStart and ComposerKt.traceEventEnd share the ComposerKt.isTraceInProgress() check, so each start is paired with an end. The key
        // 1714310784 must match the singleton's.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1714310784, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-1.<anonymous> (DynamicComponents.kt:912)");
        }
        // The colour is a fixed ARGB literal, not a ColorPalette value; the trailing integers go
        // to the text call unchanged.
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringIds.dynamicPrimaryAction, composer, 0), null, ColorKt.Color(4294924890L), null, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be a Number; any other type, or a wrong type for the first two arguments,
        // throws ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
