/*
 * Draws the drawable primaryFieldIcon at size 20 with a fixed tint. invoke unboxes the change
 * flags and calls content. content either skips its group when allowed, or loads the painter and
 * passes it, a ComposeJ.size modifier and the tint to ComposeJ.icon. LoginForgotPasswordSingletons
 * wraps the stateless INSTANCE once as lambda8.
 */
package app.login;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

final class LoginForgotPasswordResetExtraFieldIcon implements Function2 {
    public static final LoginForgotPasswordResetExtraFieldIcon INSTANCE = new LoginForgotPasswordResetExtraFieldIcon();

    LoginForgotPasswordResetExtraFieldIcon() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 175217535 must equal lambda8's key in LoginForgotPasswordSingletons, and
            // traceEventEnd below is guarded by the same check.
            ComposerKt.traceEventStart(175217535, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-8.<anonymous> (LoginForgotPasswordActivity.kt:465)");
        }
        // The drawable, tint and size are the same arguments that
        // LoginForgotPasswordPrimaryFieldIcon passes.
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.primaryFieldIcon, composer, 0);
        long tint = ColorKt.Color(4287137962L);
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 20), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null obj2 throws NullPointerException on unboxing, so nothing is composed. Unit.INSTANCE is
        // returned otherwise.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
