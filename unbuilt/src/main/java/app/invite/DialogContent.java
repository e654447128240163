package app.invite;

import Ba.a_2;
import Ba.p_2;

import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Compose content for the dialog. It hands the items plus open-backpack and dismiss callbacks to
 * the card.
 */
final class DialogContent implements p_2 {
    final List items;
    final InviteWelcomePackDialog dialog;

    DialogContent(List list, InviteWelcomePackDialog inviteWelcomePackDialog) {
        this.items = list;
        this.dialog = inviteWelcomePackDialog;
    }

    private static final C_2 dismiss(InviteWelcomePackDialog this_dismiss) {
        this_dismiss.dismiss();
        return C_2.a;
    }

    public final void invoke(r_2 $composer, int i) {
        if ((i & 3) == 2 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1687413297, i, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackDialog.onCreateView.<anonymous>.<anonymous> (InviteWelcomePackDialog.kt:107)");
        }
        List list = this.items;
        InviteWelcomePackDialog this_dismiss = this.dialog;
        $composer.W(-1011366603);
        boolean invalid$iv = $composer.l(this_dismiss);
        Object value$iv = $composer.f();
        if (invalid$iv || value$iv == r_2.a.a()) {
            // Opening the backpack goes through openBackpack, so fast-click filtering and the
            // missing-activity check still apply.
            Object it = new OpenBackpackAction(this_dismiss);
            $composer.M(it);
            value$iv = it;
        }
        a_2 onOpenBackpack = (a_2) value$iv;
        $composer.L();
        $composer.W(-1011365115);
        boolean invalid$iv2 = $composer.l(this.dialog);
        final InviteWelcomePackDialog dismissTarget = this.dialog;
        Object value$iv2 = $composer.f();
        if (invalid$iv2 || value$iv2 == r_2.a.a()) {
            // Closing from the card calls dismiss(), which still reaches the dialog's onDismiss
            // override and marks the inbox read.
            a_2 invoke = () -> dismiss(dismissTarget);
            $composer.M(invoke);
            value$iv2 = invoke;
        }
        a_2 onDismiss = (a_2) value$iv2;
        $composer.L();
        InviteWelcomePackDialogKt.inviteWelcomePackCard(list, onOpenBackpack, onDismiss, $composer, 0);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the int argument and forwards to the typed overload.
        invoke((r_2) composer, ((Number) num).intValue());
        return C_2.a;
    }
}
