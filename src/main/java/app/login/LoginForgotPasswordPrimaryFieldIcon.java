/*
 * Draws the drawable primaryFieldIcon at size 20, with the tint value shared by the other
 * LoginForgotPassword icons. invoke unboxes the change flags and calls content. content either
 * skips its group when allowed, or loads the painter and passes it, a ComposeJ.size modifier and
 * the tint to ComposeJ.icon. LoginForgotPasswordSingletons wraps the stateless INSTANCE once as
 * lambda6.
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

final class LoginForgotPasswordPrimaryFieldIcon implements Function2 {
    public static final LoginForgotPasswordPrimaryFieldIcon INSTANCE = new LoginForgotPasswordPrimaryFieldIcon();

    LoginForgotPasswordPrimaryFieldIcon() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -1050448258 must match lambda6 in LoginForgotPasswordSingletons. The end call
            // below sits under the same check, so the two stay paired.
            ComposerKt.traceEventStart(-1050448258, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-6.<anonymous> (LoginForgotPasswordActivity.kt:393)");
        }
        // LoginForgotPasswordResetExtraFieldIcon loads this same drawable with the same tint and
        // size.
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.primaryFieldIcon, composer, 0);
        long tint = ColorKt.Color(4287137962L);
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 20), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast requires a Composer and a Number; any other type throws ClassCastException. The
        // result is always Unit.INSTANCE.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
