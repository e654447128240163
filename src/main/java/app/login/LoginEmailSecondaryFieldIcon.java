/*
 * Draws the drawable secondaryFieldIcon at size 27 with a fixed tint. invoke casts and unboxes its
 * arguments and calls content. content either skips its group, or loads the painter through
 * painterResource and passes it, a ComposeJ.size modifier and the tint to ComposeJ.icon.
 * LoginEmailSingletons wraps the stateless INSTANCE once as lambda6.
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

final class LoginEmailSecondaryFieldIcon implements Function2 {
    public static final LoginEmailSecondaryFieldIcon INSTANCE = new LoginEmailSecondaryFieldIcon();

    LoginEmailSecondaryFieldIcon() {
    }

    /**
     * For changed = 2 the low two bits equal 2, and a skipping composer jumps to the group end.
     * For changed = 1 they equal 1, and the icon is drawn.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 700944806 must stay equal to lambda6's key in LoginEmailSingletons.
            ComposerKt.traceEventStart(700944806, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-6.<anonymous> (LoginEmailActivity.kt:768)");
        }
        Painter icon = PainterResources_androidKt.painterResource(DrawableRes.secondaryFieldIcon, composer, 0);
        long tint = ColorKt.Color(4290009333L);
        ComposeJ.icon(icon, null, ComposeJ.size(Modifier.Companion, 27), tint, composer, Painter.$stable | 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast requires a Composer and a Number flag; any other type throws
        // ClassCastException. The result is always Unit.INSTANCE.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
