/*
 * Shows the ResourceIds2.support_text string as 14 sp text, using the same color value as
 * HintTextComposable, as the body of a composable lambda. INSTANCE is wrapped once in
 * LoginIdComposables under key -39206108, which must match the key render passes to
 * traceEventStart. invoke unboxes the composer and change flags and passes them to render.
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

// lambda-3: supporting text
final class SupportTextComposable implements Function2 {

    public static final SupportTextComposable INSTANCE = new SupportTextComposable();

    public final void render(Composer $composer, final int $changed) {
        final int i = $changed;
        // When the low two change bits equal 2 and the composer may skip, the earlier text output
        // is kept and this body ends early.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39206108, i, -1, "com.example.app.ui.login.method.ComposableSingletons$LoginIdActivityKt.lambda-3.<anonymous> (LoginIdActivity.kt:269)");
        }
        // id is the looked-up text itself, fetched again on each composition that gets this far.
        String id = StringResources_androidKt.stringResource(ResourceIds2.support_text, $composer, 0);
        long color = ColorKt.Color(4286545807L);
        // Only the text, color and font size are set; the rest are null, zero or false. The
        // trailing integers after the composer are fixed flags tied to this argument order, so
        // keep them matched when changing arguments.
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
        // Guarded like the start call so an end is only emitted when a start was.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments of the wrong type fail here with ClassCastException.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
