/*
 * Wraps the controller's close step as a no-argument function value; invoking it clears the
 * selected offer through accessClose and returns Unit.
 */
package app.rentabex.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ClosePack extends FunctionReferenceImpl implements Function0 {
    ClosePack(Object obj) {
        super(0, obj, RentaBexPackController.class, "close", "close()V", 0);
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        RentaBexPackController.accessClose((RentaBexPackController) this.receiver);
    }
}
