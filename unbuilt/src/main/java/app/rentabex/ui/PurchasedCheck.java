package app.rentabex.ui;

import Ba.l_2;

import Ca.n_2;
import Ca.q_2;

import com.jalvivo.uniya.network.basbean.NordaNixBean;

/**
 * Handler the pack dialog uses to ask whether a pack is owned. It goes through the static bridge
 * because isOwned is private.
 */
final class PurchasedCheck extends n_2 implements l_2 {
    PurchasedCheck(Object obj) {
        super(1, obj, RentaBexPackController.class, "isPurchased", "isPurchased(Lcom/jalvivo/uniya/network/basbean/NordaNixBean;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return check((NordaNixBean) obj);
    }

    public final Boolean check(NordaNixBean p0) {
        q_2.h(p0, "p0");
        return RentaBexPackController.accessIsPurchased((RentaBexPackController) this.b, p0);
    }
}
