package wallet;

import Ba.q_2;

import r0.m_2;

public final class WalletDetailSingletons {
    public static final WalletDetailSingletons INSTANCE = new WalletDetailSingletons();
    /**
     * Each key equals the one its item passes to its trace call. Both lambdas are built once when
     * the class loads.
     */
    private static q_2 headerLambda = m_2.b(-300285720, false, WalletDetailHeaderItem.INSTANCE);
    private static q_2 footerLambda = m_2.b(269057809, false, WalletDetailFooterItem.INSTANCE);

    public final q_2 getHeaderLambda() {
        return headerLambda;
    }

    public final q_2 getFooterLambda() {
        return footerLambda;
    }
}
