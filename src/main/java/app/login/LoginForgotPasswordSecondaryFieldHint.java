/*
 * Draws the secondary field's hint on the forgot-password screen: 14sp text in a fixed colour,
 * from one shared instance with no state. invoke is the entry point and forwards to content with
 * the unboxed arguments.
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

final class LoginForgotPasswordSecondaryFieldHint implements Function2 {
    /**
     * Nothing is stored per call, so every caller reuses this instance.
     */
    public static final LoginForgotPasswordSecondaryFieldHint INSTANCE = new LoginForgotPasswordSecondaryFieldHint();

    LoginForgotPasswordSecondaryFieldHint() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Needed before the early return so the composer steps over this group and keeps its
            // earlier output.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 1494047134 must match lambda3 in LoginForgotPasswordSingletons. Opening and
            // closing stay paired because both sit under ComposerKt.isTraceInProgress().
            ComposerKt.traceEventStart(1494047134, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginForgotPasswordActivityKt.lambda-3.<anonymous> (LoginForgotPasswordActivity.kt:320)");
        }
        // stringResource reads through the composer, so a locale change recomposes with the new
        // text.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.secondaryFieldHint, composer, 0), null, ColorKt.Color(4284901000L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Number second throws ClassCastException; Unit is
        // always returned.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
