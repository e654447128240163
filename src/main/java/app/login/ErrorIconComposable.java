/*
 * Draws the DrawableRes.error_icon image with a fixed tint and no content description, as the body
 * of a composable lambda. INSTANCE is wrapped once in LoginIdComposables under key 1013830659, the
 * same key render passes to traceEventStart, so keep the two equal. Calls come in through invoke,
 * which unboxes its two arguments and hands them to render.
 */
package app.login;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;



import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;

import androidx.compose.ui.graphics.painter.Painter;



import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;



import androidx.compose.ui.Modifier;

// lambda-4: error icon
final class ErrorIconComposable implements Function2 {

    public static final ErrorIconComposable INSTANCE = new ErrorIconComposable();

    public final void render(Composer $composer, final int $changed) {
        final int i = $changed;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // earlier output is reused and nothing below runs, trace calls included.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1013830659, i, -1, "com.example.app.ui.login.method.ComposableSingletons$LoginIdActivityKt.lambda-4.<anonymous> (LoginIdActivity.kt:272)");
        }
        // The painter is resolved again on every composition that reaches this line.
        Painter painter = PainterResources_androidKt.painterResource(DrawableRes.error_icon, $composer, 0);
        long tint = ColorKt.Color(4290009333L);
        // The flag argument combines Painter.$stable with a fixed mask. Keep it in step with
        // the arguments.
        ComposeJ.icon(
                painter,
                null,
                ComposeJ.size(Modifier.Companion, 27),
                tint,
                $composer,
                Painter.$stable | 0xdb0,
                0
        );
        // Ending the trace under the same check as its start keeps begin and end calls paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer, or a second that is not a Number, fails here
        // with ClassCastException.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
