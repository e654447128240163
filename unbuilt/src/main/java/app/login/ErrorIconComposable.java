package app.login;

import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

import graphics.ColorFactory;

import app.resources.DrawableRes;

import painter.IconPainter;

import material.IconComposable;

import res.PainterResources;

import androidx.compose.runtime.Composer;
import runtime.ComposeTracing;

import kotlin.Unit;

import unit.DpConverter;

import androidx.compose.ui.Modifier;

// lambda-4: error icon
final class ErrorIconComposable implements Function2 {

    public static final ErrorIconComposable INSTANCE = new ErrorIconComposable();

    /**
     * Same as TrailingIconComposable except for the drawable. The size and tint are repeated, not
     * shared.
     */
    public final void render(Composer $composer, final int $changed) {
        final int i = $changed;
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Start and end use the same check, so a started trace event is always ended.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1013830659, i, -1, "com.example.app.ui.login.method.ComposableSingletons$LoginIdActivityKt.lambda-4.<anonymous> (LoginIdActivity.kt:272)");
        }
        IconPainter painter = PainterResources.painterResource(DrawableRes.error_icon, $composer, 0);
        long tint = ColorFactory.color(4290009333L);
        // The flag argument combines IconPainter.stable with a fixed mask. Keep it in step with
        // the arguments.
        IconComposable.icon(
                painter,
                null,
                SizeModifiers.size(Modifier.Companion, DpConverter.dp(27)),
                tint,
                $composer,
                IconPainter.stable | 0xdb0,
                0
        );
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
