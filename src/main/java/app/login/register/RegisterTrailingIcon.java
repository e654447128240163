/*
 * Draws the register field's trailing icon from the ic_register_trailing drawable through
 * RegisterComposables.showFieldIcon. ComposableSingletons wraps the single INSTANCE as its
 * trailing slot.
 */
package app.login.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.jalvivo.uniya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RegisterTrailingIcon implements Function2<Composer, Integer, Unit> {

    public static final RegisterTrailingIcon INSTANCE = new RegisterTrailingIcon();

    RegisterTrailingIcon() {
    }

    public final void draw(final Composer $composer, final int $changed) {
        // Skips drawing when the caller reports no change and the composer is in a skipping pass.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(133357113, $changed, -1, "com.jalvivo.uniya.ui.login.register.ComposableSingletons$RegisterActivityKt.lambda-3.<anonymous> (RegisterActivity.kt:289)");
        RegisterComposables.showFieldIcon(R.drawable.ic_register_trailing, $composer, 0);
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
