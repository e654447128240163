/*
 * Zero-argument callback bound to one NordaNixPrompter; invoking it runs that prompter's
 * closeSuccess through the static bridge, dismissing the reward dialog, and returns Unit as a
 * Function0 must.
 */
package app.nordanix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseSuccessAction extends FunctionReferenceImpl implements Function0 {

    CloseSuccessAction(Object receiver) {
        super(0, receiver, NordaNixPrompter.class, "closeSuccess", "closeSuccess()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        NordaNixPrompter.access$closeSuccess((NordaNixPrompter) this.receiver);
    }
}
