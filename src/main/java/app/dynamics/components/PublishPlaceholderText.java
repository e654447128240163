/*
 * Draws the publish placeholder label, StringIds.publishLabel at 14 sp in the palette's secondary
 * text colour, as a two-argument Compose lambda with one shared instance. content may skip when
 * the composer allows it. Otherwise it draws the text between trace calls that share one guard.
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

final class PublishPlaceholderText implements Function2 {

    /**
     * PublishComponentsSingletons wraps this instance under key -1969305962.
     */
    public static final PublishPlaceholderText INSTANCE = new PublishPlaceholderText();


    public final void content(Composer composer, int i) {
        // The body is skipped only for bit 1 set, bit 0 clear and composer.getSkipping() true.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // ComposerKt.traceEventStart and ComposerKt.traceEventEnd share one guard so they stay paired. The key must match the singleton's.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1969305962, i, -1, "com.jalvivo.uniya.shequ.publish.component.ComposableSingletons$PublishComponentsKt.lambda-1.<anonymous> (PublishComponents.kt:127)");
        }
        // The label string is resolved through the composer each time the body runs, so it follows
        // the current configuration's resources.
        bridge.ComposeJ.text(StringResources_androidKt.stringResource(StringIds.publishLabel, composer, 0), null, ColorPalette.getSecondaryTextColor(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2 must be a Number holding the change flags; other types throw ClassCastException.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
