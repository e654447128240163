/*
 * Draws the register field's label: the register_field_label string at 14 sp in
 * RegisterComposables' field focus color, rendered through ComposeJ.text. ComposableSingletons
 * wraps the single INSTANCE as its title slot.
 */
package app.login.register;

import bridge.ComposeJ;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.jalvivo.uniya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RegisterFieldLabel implements Function2<Composer, Integer, Unit> {

    public static final RegisterFieldLabel INSTANCE = new RegisterFieldLabel();

    RegisterFieldLabel() {
    }

    public final void draw(final Composer $composer, final int $changed) {
        // Skips drawing when the caller reports no change and the composer is in a skipping pass.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1529975990, $changed, -1, "com.jalvivo.uniya.ui.login.register.ComposableSingletons$RegisterActivityKt.lambda-1.<anonymous> (RegisterActivity.kt:242)");
        // Every argument except the text, color and font size is null, zero or false.
        ComposeJ.text(StringResources_androidKt.stringResource(R.string.register_field_label, $composer, 0), null, RegisterComposables.getFieldFocusColor(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    /**
     * Compose calls invoke, which unboxes the change mask and forwards it to draw.
     */
    @Override public Unit invoke(final Composer composer, final Integer changed) {
        draw(composer, changed);
        return Unit.INSTANCE;
    }
}
