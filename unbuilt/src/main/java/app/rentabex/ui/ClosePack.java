package app.rentabex.ui;

import Ba.a_2;

import Ca.n_2;

import ma.C_2;

/**
 * No-argument handler that closes the pack dialog by clearing the selection.
 */
final class ClosePack extends n_2 implements a_2 {
    ClosePack(Object obj) {
        super(0, obj, RentaBexPackController.class, "close", "close()V", 0);
    }

    @Override
    public Object invoke() {
        close();
        return C_2.a;
    }

    public final void close() {
        RentaBexPackController.accessClose((RentaBexPackController) this.b);
    }
}
