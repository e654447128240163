/*
 * Compose content for the welcome pack dialog. It holds the item list and the dialog, builds two
 * callbacks (open backpack and dismiss), and passes them with the list to inviteWelcomePackCard.
 * Both callbacks are remembered in the composition and rebuilt only when the dialog instance
 * changes.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

final class DialogContent implements Function2 {
    final List items;
    final InviteWelcomePackDialog dialog;

    DialogContent(List list, InviteWelcomePackDialog inviteWelcomePackDialog) {
        this.items = list;
        this.dialog = inviteWelcomePackDialog;
    }

    private static final Unit dismiss(InviteWelcomePackDialog this_dismiss) {
        this_dismiss.dismiss();
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // When (i & 3) == 2, no input has changed and the composer allows skipping, so the group
        // is skipped and the earlier output is kept.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1687413297, i, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackDialog.onCreateView.<anonymous>.<anonymous> (InviteWelcomePackDialog.kt:107)");
        }
        List list = this.items;
        InviteWelcomePackDialog this_dismiss = this.dialog;
        $composer.startReplaceGroup(-1011366603);
        // The remembered callback is created on first composition, when the slot is Empty, or when
        // changedInstance reports a different dialog. Otherwise the stored one is reused, so the
        // card receives the same reference each time.
        boolean invalid$iv = $composer.changedInstance(this_dismiss);
        Object value$iv = $composer.rememberedValue();
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            Object it = new OpenBackpackAction(this_dismiss);
            $composer.updateRememberedValue(it);
            value$iv = it;
        }
        Function0 onOpenBackpack = (Function0) value$iv;
        $composer.endReplaceGroup();
        // This group uses its own key, so the dismiss callback gets a slot separate from the
        // backpack callback.
        $composer.startReplaceGroup(-1011365115);
        boolean invalid$iv2 = $composer.changedInstance(this.dialog);
        final InviteWelcomePackDialog dismissTarget = this.dialog;
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
            Function0 invoke = () -> dismiss(dismissTarget);
            $composer.updateRememberedValue(invoke);
            value$iv2 = invoke;
        }
        Function0 onDismiss = (Function0) value$iv2;
        $composer.endReplaceGroup();
        InviteWelcomePackDialogKt.inviteWelcomePackCard(list, onOpenBackpack, onDismiss, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // This is the generic Function2 entry that Compose calls; it unboxes the flags and
        // forwards to the typed overload.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
