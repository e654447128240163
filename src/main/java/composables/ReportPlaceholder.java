/*
 * Composes a single 14 sp text from ResourceIds2.reportHint in a fixed color, with no layout node
 * of its own, so the text lands in whatever node the caller is composing. Content takes only the
 * composer and flags, and invoke adapts the two-argument function interface to it.
 */
package composables;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;

import bridge.ComposeJ;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.ui.unit.TextUnitKt;

/* compiled from: ReportActivity.kt */
final class ReportPlaceholder implements Function2 {
    public static final ReportPlaceholder INSTANCE = new ReportPlaceholder();

    public final void Content(Composer composer, int changed) {
        // This two-argument form tests bits 1 and 2: changed 2 gives 2 and defers to composer.getSkipping(),
        // while 3 runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-712355109, changed, -1, "com.example.socialapp.shequ.publish.ComposableSingletons$ReportActivityKt.lambda-1.<anonymous> (ReportActivity.kt:283)");
            }
            // The color comes from a fixed packed value built on each run of the body, not from
            // ColorPalette like the detail rows.
            long text_hint = ColorKt.Color(4289374890L);
            String text = StringResources_androidKt.stringResource(ResourceIds2.reportHint, composer, 0);
            long fontSize = TextUnitKt.getSp(14);
            ComposeJ.text(text, null, text_hint, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the text emitted last time and runs no body code.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null second argument throws on
        // intValue().
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
