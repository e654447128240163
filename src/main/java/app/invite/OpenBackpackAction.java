/*
 * A zero-argument callback bound to one InviteWelcomePackDialog. invoke routes through the static
 * openBackpackAction to the dialog's private openBackpack and returns Unit.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/* Function reference to InviteWelcomePackDialog.openBackpack(). */
final class OpenBackpackAction extends FunctionReferenceImpl implements Function0 {
    OpenBackpackAction(Object receiver) {
        // Records arity 0, the receiver and the target's name and signature, which
        // FunctionReferenceImpl uses for equality.
        super(0, receiver, InviteWelcomePackDialog.class, "openBackpack", "openBackpack()V", 0);
    }

    @Override
    public Object invoke() {
        openBackpack();
        return Unit.INSTANCE;
    }

    public final void openBackpack() {
        InviteWelcomePackDialog.openBackpackAction((InviteWelcomePackDialog) getBoundReceiver());
    }
}
