/*
 * Renders the string resource resetExtraFieldHint as 14 sp text. invoke unboxes the change flags
 * and calls content. content either skips its group, or resolves the string and hands it to
 * ComposeJ.text between optional trace calls. LoginForgotPasswordSingletons wraps the stateless
 * INSTANCE once as lambda7.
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

final class LoginForgotPasswordResetExtraFieldHint implements Function2 {
    public static final LoginForgotPasswordResetExtraFieldHint INSTANCE = new LoginForgotPasswordResetExtraFieldHint();

    LoginForgotPasswordResetExtraFieldHint() {
    }

    /**
     * changed = 2 makes 2 & 3 equal 2, so the group is skipped when the composer allows it.
     * changed = 0 yields 0, so the hint is always composed.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -349588576 must match lambda7 in LoginForgotPasswordSingletons. Opening and
            // closing stay paired because both depend on ComposerKt.isTraceInProgress().
            ComposerKt.traceEventStart(-349588576, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-7.<anonymous> (LoginForgotPasswordActivity.kt:458)");
        }
        // This color value is shared with LoginForgotPasswordResetFieldHint. It differs from the
        // one used by the LoginEmail hints.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.resetExtraFieldHint, composer, 0), null, ColorKt.Color(4284901000L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
