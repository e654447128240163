package app.rentabex.ui;

import Ba.l_2;

import Ca.n_2;
import Ca.q_2;

import com.jalvivo.uniya.network.basbean.NordaNixBean;

import ma.C_2;

/**
 * Handler the pack dialog calls to buy a pack. It forwards to the private tryBuy through the
 * static bridge.
 */
final class BuyPack extends n_2 implements l_2 {
    BuyPack(Object obj) {
        super(1, obj, RentaBexPackController.class, "buy", "buy(Lcom/jalvivo/uniya/network/basbean/NordaNixBean;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        buy((NordaNixBean) obj);
        return C_2.a;
    }

    public final void buy(NordaNixBean p0) {
        q_2.h(p0, "p0");
        RentaBexPackController.accessBuy((RentaBexPackController) this.b, p0);
    }
}
