/*
 * Composable body that draws the settingLabel string in a fixed color, shared as a single
 * stateless instance.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SettingsLabelText implements Function2 {
    public static final SettingsLabelText instance = new SettingsLabelText();

    public final void invoke(Composer composer, int changed) {
        // Skips when the force bit is clear, bit 1 is set and the composer allows skipping,
        // leaving the previous text in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-143618683, changed, -1, "com.example.messenger.mine.ComposableSingletons$SettingActivityKt.lambda-1.<anonymous> (SettingActivity.kt:756)");
        }
        // Only the text, color and composer are supplied; 384 and 262138 are passed to
        // ComposeJ.text as the changed and defaults masks.
        ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.settingLabel, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runtime entry that unboxes the flags and delegates to the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
