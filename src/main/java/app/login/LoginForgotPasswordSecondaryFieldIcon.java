/*
 * Draws the drawable secondaryFieldIcon at size 20, with the tint value shared by the other
 * LoginForgotPassword icons. invoke unboxes the change flags and calls content. content either
 * skips its group when allowed, or loads the painter and passes it, a ComposeJ.size modifier and
 * the tint to ComposeJ.icon. LoginForgotPasswordSingletons wraps the stateless INSTANCE once as
 * lambda4.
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

final class LoginForgotPasswordSecondaryFieldIcon implements Function2 {
    public static final LoginForgotPasswordSecondaryFieldIcon INSTANCE = new LoginForgotPasswordSecondaryFieldIcon();

    LoginForgotPasswordSecondaryFieldIcon() {
    }

    /**
     * changed = 6 gives 6 & 3 = 2, so the group may be skipped. changed = 5 gives 1, so the icon
     * is drawn even when the composer could skip.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 2018853245 must match lambda4 in LoginForgotPasswordSingletons.
            ComposerKt.traceEventStart(2018853245, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-4.<anonymous> (LoginForgotPasswordActivity.kt:327)");
        }
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.secondaryFieldIcon, composer, 0);
        long tint = ColorKt.Color(4287137962L);
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 20), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing obj2 fails with NullPointerException when it is null. Unit.INSTANCE is returned
        // whatever is drawn.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
