/*
 * Wraps the controller's buy step as a one-argument function value: invoking it casts the argument
 * to NordaNixBean, forwards it to the controller held as receiver, and returns Unit.
 */
package app.rentabex.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.NordaNixBean;

import kotlin.Unit;

final class BuyPack extends FunctionReferenceImpl implements Function1 {
    BuyPack(Object obj) {
        super(1, obj, RentaBexPackController.class, "buy", "buy(Lcom/jalvivo/uniya/network/basbean/NordaNixBean;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        buy((NordaNixBean) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null bean is rejected here before the call reaches accessBuy.
     */
    public final void buy(NordaNixBean p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        RentaBexPackController.accessBuy((RentaBexPackController) this.receiver, p0);
    }
}
