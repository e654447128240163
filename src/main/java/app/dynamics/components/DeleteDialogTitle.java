/*
 * Draws the dialog title, StringIds.dynamicTitle at 15 sp in the palette's primary text colour, as
 * a two-argument Compose lambda with one shared instance. invoke casts its untyped arguments and
 * calls content. content may skip, and otherwise emits the text between paired trace calls.
 */
package app.dynamics.components;

import kotlin.jvm.functions.Function2;

import app.colors.ColorPalette;
import app.resources.StringIds;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.TextKt;

import kotlin.Unit;

final class DeleteDialogTitle implements Function2 {

    /**
     * DynamicComponentsSingletons registers this instance once, under key 527417592.
     */
    public static final DeleteDialogTitle INSTANCE = new DeleteDialogTitle();


    public final void content(Composer composer, int i) {
        // Skipping needs bit 1 set, bit 0 clear and composer.getSkipping() true. Every other flag value
        // draws the text.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key 527417592 must match the singleton's, and ComposerKt.traceEventEnd is guarded exactly like ComposerKt.traceEventStart.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(527417592, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$DynamicComponentsKt.lambda-3.<anonymous> (DynamicComponents.kt:909)");
        }
        // The colour comes from ColorPalette.getPrimaryTextColor() each time the body runs, not
        // when the instance is built.
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringIds.dynamicTitle, composer, 0), null, ColorPalette.getPrimaryTextColor(), null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the button texts there is no RowScope argument; obj2 must be a Number or the cast
        // throws.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
