/*
 * Wraps the controller's ownership test as a one-argument function value returning Boolean, so a
 * NordaNixBean can be checked for whether it counts as already bought.
 */
package app.rentabex.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.NordaNixBean;

final class PurchasedCheck extends FunctionReferenceImpl implements Function1 {
    PurchasedCheck(Object obj) {
        super(1, obj, RentaBexPackController.class, "isPurchased", "isPurchased(Lcom/jalvivo/uniya/network/basbean/NordaNixBean;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return check((NordaNixBean) obj);
    }

    /**
     * A null bean is rejected before the controller's ownership logic runs through
     * accessIsPurchased.
     */
    public final Boolean check(NordaNixBean p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return RentaBexPackController.accessIsPurchased((RentaBexPackController) this.receiver, p0);
    }
}
