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

final class LoginEmailPrimaryFieldHint implements Function2 {
    public static final LoginEmailPrimaryFieldHint INSTANCE = new LoginEmailPrimaryFieldHint();

    LoginEmailPrimaryFieldHint() {
    }

    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The section opened here is closed by ComposerKt.traceEventEnd below under the same ComposerKt.isTraceInProgress() check, so the
        // two stay paired. The key must equal lambda1's key in LoginEmailSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-903723357, changed, -1, "com.jalvivo.uniya.ui.login.method.ComposableSingletons$LoginEmailActivityKt.lambda-1.<anonymous> (LoginEmailActivity.kt:622)");
        }
        // Shows hint text at size 14. The color value and trailing integer arguments match lambdas
        // 3 and 5.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.primaryFieldHint, composer, 0), null, ColorKt.Color(4286545807L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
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
