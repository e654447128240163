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

final class LoginForgotPasswordResetFieldIcon implements Function2 {
    public static final LoginForgotPasswordResetFieldIcon INSTANCE = new LoginForgotPasswordResetFieldIcon();

    LoginForgotPasswordResetFieldIcon() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1044752762, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-2.<anonymous> (LoginForgotPasswordActivity.kt:274)");
        }
        // Draws resetFieldIcon at 20 dp, smaller than the email screen's 27. The color value
        // is shared by lambdas 4, 6 and 8.
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.resetFieldIcon, composer, 0);
        long tint = ColorKt.Color(4287137962L);
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 20), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number obj2 throws here before composing. The result is always Unit.INSTANCE.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
