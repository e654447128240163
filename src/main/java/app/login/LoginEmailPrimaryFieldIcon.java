/*
 * Draws the drawable primaryFieldIcon at size 27 with a fixed tint. invoke unboxes the change
 * flags and calls content. content either skips the group when allowed, or loads the painter and
 * passes it, a size modifier from ComposeJ.size and the tint to ComposeJ.icon.
 * LoginEmailSingletons wraps the stateless INSTANCE once as lambda4.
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

final class LoginEmailPrimaryFieldIcon implements Function2 {
    public static final LoginEmailPrimaryFieldIcon INSTANCE = new LoginEmailPrimaryFieldIcon();

    LoginEmailPrimaryFieldIcon() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -965299491 equals lambda4's key in LoginEmailSingletons, so change both
            // together.
            ComposerKt.traceEventStart(-965299491, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-4.<anonymous> (LoginEmailActivity.kt:685)");
        }
        // painterResource reads the composer, so it runs only after the skip check and inside this
        // group.
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.primaryFieldIcon, composer, 0);
        long tint = ColorKt.Color(4290009333L);
        // The tint value and size 27 are the same as in the other two LoginEmail icons.
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 27), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null obj2 throws NullPointerException when unboxed, so content never runs. Unit.INSTANCE is
        // returned otherwise.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
