/*
 * Renders the string resource emailFieldHint as 14 sp text in a fixed color. Compose calls invoke
 * with a Composer and an int of change flags. invoke unboxes the flags and passes both to content,
 * which either skips the group or resolves the string and hands it to ComposeJ.text.
 * LoginEmailSingletons wraps the stateless INSTANCE once as lambda3.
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

final class LoginEmailEmailFieldHint implements Function2 {
    /**
     * Every composition shares this one instance through lambda3. The class has no other fields.
     */
    public static final LoginEmailEmailFieldHint INSTANCE = new LoginEmailEmailFieldHint();

    LoginEmailEmailFieldHint() {
    }

    /**
     * With changed = 2, 2 & 3 gives 2, so the group can be skipped. With changed = 3 it gives 3,
     * so the text is emitted.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 111801662 must match lambda3 in LoginEmailSingletons. The ComposerKt.traceEventEnd call below sits
            // under the same check, so opening and closing stay paired.
            ComposerKt.traceEventStart(111801662, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-3.<anonymous> (LoginEmailActivity.kt:678)");
        }
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.emailFieldHint, composer, 0), null, ColorKt.Color(4286545807L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
