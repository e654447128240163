/*
 * Shows the ResourceIds2.hint_text string as 14 sp text in a fixed color, as the body of a
 * composable lambda. INSTANCE is wrapped once in LoginIdComposables under key 1640970477, the same
 * key render gives traceEventStart, so change both together. invoke unboxes the composer and
 * change flags and forwards them to render.
 */
package app.login;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;



import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ResourceIds2;

// lambda-1: hint text
final class HintTextComposable implements Function2 {

    public static final HintTextComposable INSTANCE = new HintTextComposable();

    public final void render(Composer $composer, final int $changed) {
        final int i = $changed;
        // With the low two change bits equal to 2 and skipping allowed, the previous output stands
        // and the text is not rebuilt.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1640970477, i, -1, "com.example.app.ui.login.method.ComposableSingletons$LoginIdActivityKt.lambda-1.<anonymous> (LoginIdActivity.kt:246)");
        }
        // Despite its name, id holds the resolved text, not a resource ID.
        String id = StringResources_androidKt.stringResource(ResourceIds2.hint_text, $composer, 0);
        long color = ColorKt.Color(4286545807L);
        // Only the text, color and size carry values; the other slots are null, zero or false. The
        // three integers after the composer are fixed flags that belong to this exact argument
        // list, so revisit them if any argument changes.
        ComposeJ.text(
                id,
                null,
                color,
                null,
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                24960,
                0,
                262122
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Wrong argument types fail here with ClassCastException.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
