/*
 * Draws the DrawableRes.trailing_icon image with the same tint and size as ErrorIconComposable and
 * no content description, as the body of a composable lambda. INSTANCE is wrapped once in
 * LoginIdComposables under key -1647315572, the same key render gives traceEventStart. invoke
 * casts and unboxes its arguments and delegates to render.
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

// lambda-2: trailing icon
final class TrailingIconComposable implements Function2 {

    public static final TrailingIconComposable INSTANCE = new TrailingIconComposable();

    public final void render(Composer $composer, final int $changed) {
        final int i = $changed;
        // If the low two change bits equal 2 and skipping is allowed, the previous icon stays and
        // nothing below runs.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1647315572, i, -1, "com.example.app.ui.login.method.ComposableSingletons$LoginIdActivityKt.lambda-2.<anonymous> (LoginIdActivity.kt:249)");
        }
        // The painter is resolved anew on each composition that reaches this point.
        Painter painter = PainterResources_androidKt.painterResource(DrawableRes.trailing_icon, $composer, 0);
        long tint = ColorKt.Color(4290009333L);
        // The flag argument combines Painter.$stable with a fixed mask. Keep it in step with
        // the arguments passed.
        ComposeJ.icon(
                painter,
                null,
                ComposeJ.size(Modifier.Companion, 27),
                tint,
                $composer,
                Painter.$stable | 0xdb0,
                0
        );
        // Uses the same guard as the start call, so begin and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Composer first argument or a non-Number second argument fails with
        // ClassCastException.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
