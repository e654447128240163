/*
 * Draws the bind-email popup. It reads the title, message and confirm text from string resources
 * and builds a confirm action that removes the overlay and then opens AccountEmailActivity. Both
 * the action and the plain removal callback go to FamilyTipDialog. BindEmailReminder creates it
 * with its overlay-removal callback and itself, and Compose calls invoke, which forwards to draw.
 */
package app.login.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import zalritec.FamilyTipDialogKt;

import com.jalvivo.uniya.R;
import com.jalvivo.uniya.mine.account.AccountEmailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose content of the reminder popup, built on FamilyTipDialog. */
final class Content implements Function2<Composer, Integer, Unit> {
    /**
     * Detaches the ComposeView overlay. It is passed to the dialog directly and is also wrapped
     * inside the confirm action.
     */
    final Function0<Unit> removeCallback;
    final BindEmailReminder reminder;

    Content(final Function0<Unit> removeCallback, final BindEmailReminder reminder) {
        this.removeCallback = removeCallback;
        this.reminder = reminder;
    }

    public final void draw(final Composer $composer, final int $changed) {
        // When the low two bits of $changed are 2 and the composer is in a skipping pass, nothing
        // upstream changed, so the previous output is kept.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-309364134, $changed, -1, "com.jalvivo.uniya.ui.login.register.BindEmailReminder.show.<anonymous>.<anonymous> (BindEmailReminder.kt:54)");
        final String title = StringResources_androidKt.stringResource(R.string.bind_email_reminder_title, $composer, 0);
        final String message = StringResources_androidKt.stringResource(R.string.bind_email_reminder_message, $composer, 0);
        final String containerArgb = StringResources_androidKt.stringResource(R.string.bind_email_reminder_confirm, $composer, 0);
        // The remembered callback sits inside this replaceable group, which the matching
        // endReplaceableGroup must close before the dialog is drawn.
        $composer.startReplaceableGroup(596185679);
        final Function0<Unit> removeCallback = this.removeCallback;
        final BindEmailReminder reminder = this.reminder;
        // The non-short-circuit | runs both change checks on every pass, so the composer records
        // both values.
        final boolean invalid = $composer.changedInstance(removeCallback) | $composer.changed(reminder);
        // Reuse the existing callback across recompositions when both upstream
        // values are unchanged.
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // Removal is scheduled before the account email screen is launched, so the overlay is
            // gone once the user returns.
            remembered = new Function0<Unit>() {
                @Override public Unit invoke() {
                    removeCallback.invoke();
                    AccountEmailActivity.launcher.start(BindEmailReminder.getActivity(reminder));
                    return Unit.INSTANCE;
                }
            };
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceableGroup();
        FamilyTipDialogKt.FamilyTipDialog(title, message, containerArgb, null, (Function0<Unit>) remembered, removeCallback, null, $composer, 0, 72);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    @Override public Unit invoke(final Composer composer, final Integer changed) {
        draw(composer, changed);
        return Unit.INSTANCE;
    }
}
