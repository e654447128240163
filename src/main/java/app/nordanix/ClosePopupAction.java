/*
 * Zero-argument callback bound to one NordaNixPrompter; invoking it runs that prompter's
 * closePopup through the static bridge and returns Unit, so it fits where a Function0 is expected.
 */
package app.nordanix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClosePopupAction extends FunctionReferenceImpl implements Function0 {

    ClosePopupAction(Object receiver) {
        super(0, receiver, NordaNixPrompter.class, "closePopup", "closePopup()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        NordaNixPrompter.access$closePopup((NordaNixPrompter) this.receiver);
    }
}
