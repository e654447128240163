package app.invite;

import Ba.a_2;
import Ca.n_2;

import ma.C_2;

/* Function reference to InviteWelcomePackDialog.openBackpack(). */
final class OpenBackpackAction extends n_2 implements a_2 {
    OpenBackpackAction(Object receiver) {
        super(0, receiver, InviteWelcomePackDialog.class, "openBackpack", "openBackpack()V", 0);
    }

    @Override
    public Object invoke() {
        openBackpack();
        return C_2.a;
    }

    public final void openBackpack() {
        // Goes through the static method because openBackpack on the dialog is private.
        InviteWelcomePackDialog.openBackpackAction((InviteWelcomePackDialog) b);
    }
}
