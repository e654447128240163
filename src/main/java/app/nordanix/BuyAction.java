package app.nordanix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference to NordaNixPrompter.buy, handed to the popup as its buy callback.
 */
final class BuyAction extends FunctionReferenceImpl implements Function0 {

    BuyAction(Object receiver) {
        super(0, receiver, NordaNixPrompter.class, "buy", "buy()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        NordaNixPrompter.access$buy((NordaNixPrompter) this.receiver);
    }
}
