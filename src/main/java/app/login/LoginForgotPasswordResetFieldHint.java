/*
 * Renders the string resource resetFieldHint as 14 sp text, in the color shared with
 * LoginForgotPasswordResetExtraFieldHint. invoke unboxes the change flags and calls content.
 * content either skips its group, or resolves the string and passes it to ComposeJ.text.
 * LoginForgotPasswordSingletons wraps the stateless INSTANCE once as lambda5.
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

final class LoginForgotPasswordResetFieldHint implements Function2 {
    public static final LoginForgotPasswordResetFieldHint INSTANCE = new LoginForgotPasswordResetFieldHint();

    LoginForgotPasswordResetFieldHint() {
    }

    /**
     * For changed = 10, 10 & 3 = 2, and a skipping composer leaves the group untouched. For
     * changed = 3 the hint is always emitted.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -1575254369 must match lambda5 in LoginForgotPasswordSingletons. The ComposerKt.traceEventEnd call
            // below closes this section under the same check.
            ComposerKt.traceEventStart(-1575254369, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-5.<anonymous> (LoginForgotPasswordActivity.kt:386)");
        }
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.resetFieldHint, composer, 0), null, ColorKt.Color(4284901000L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument may be any Number, and intValue turns it into the flags. A null
        // throws before content runs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
