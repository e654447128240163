/*
 * Draws the primary field's hint on the forgot-password screen as 14sp text in a fixed colour,
 * through one shared, stateless instance. Callers go through invoke, which unboxes the generic
 * arguments and hands them to content.
 */
package app.login;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

final class LoginForgotPasswordPrimaryFieldHint implements Function2 {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final LoginForgotPasswordPrimaryFieldHint INSTANCE = new LoginForgotPasswordPrimaryFieldHint();

    LoginForgotPasswordPrimaryFieldHint() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Moves the composer past this group's slots so the text drawn last time stays;
            // returning without it would leave the composer out of step.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 2016150247 must match lambda1 in LoginForgotPasswordSingletons. The ComposerKt.traceEventEnd call
            // below closes the section under the same check.
            ComposerKt.traceEventStart(2016150247, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-1.<anonymous> (LoginForgotPasswordActivity.kt:267)");
        }
        // The hint is looked up through the composer, so it follows the current locale and
        // configuration on recomposition.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.primaryFieldHint, composer, 0), null, ColorKt.Color(4284901000L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException; the
        // answer is always Unit.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
