/*
 * Renders the string resource secondaryFieldHint as 14 sp text, in the same color as the other
 * LoginEmail hints. invoke unboxes the change flags and calls content. content either skips its
 * group, or resolves the string and hands it to ComposeJ.text, with trace calls around it only
 * while a trace is running. LoginEmailSingletons wraps the stateless INSTANCE once as lambda5.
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

final class LoginEmailSecondaryFieldHint implements Function2 {
    public static final LoginEmailSecondaryFieldHint INSTANCE = new LoginEmailSecondaryFieldHint();

    LoginEmailSecondaryFieldHint() {
    }

    /**
     * changed = 6 gives 6 & 3 = 2, so skipping then depends only on composer.getSkipping().
     * changed = 0 gives 0, so the text is always composed.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 1828321351 equals lambda5's key in LoginEmailSingletons. The ComposerKt.traceEventEnd call below
            // closes this section under the same check.
            ComposerKt.traceEventStart(1828321351, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-5.<anonymous> (LoginEmailActivity.kt:761)");
        }
        // The string is resolved inside this group each time content composes rather than being
        // cached in a field.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.secondaryFieldHint, composer, 0), null, ColorKt.Color(4286545807L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
