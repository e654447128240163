/*
 * Draws the register field's leading icon from the ic_register_field drawable through
 * RegisterComposables.showFieldIcon. ComposableSingletons wraps the single INSTANCE as its icon
 * slot.
 */
package app.login.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.jalvivo.uniya.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RegisterFieldIcon implements Function2<Composer, Integer, Unit> {

    public static final RegisterFieldIcon INSTANCE = new RegisterFieldIcon();

    RegisterFieldIcon() {
    }

    public final void draw(final Composer $composer, final int $changed) {
        // Skips drawing when the caller reports no change and the composer is in a skipping pass.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1679633481, $changed, -1, "com.jalvivo.uniya.ui.login.register.ComposableSingletons$RegisterActivityKt.lambda-2.<anonymous> (RegisterActivity.kt:244)");
        RegisterComposables.showFieldIcon(R.drawable.ic_register_field, $composer, 0);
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
