package wallet;

import Ba.q_2;

import r0.m_2;

public final class ExchangeDialogSingletons {
    public static final ExchangeDialogSingletons INSTANCE = new ExchangeDialogSingletons();
    /**
     * Built once when the class loads; the key equals the one ExchangeDialogContent passes to its
     * trace call.
     */
    private static q_2 exchangeDialogLambda = m_2.b(1822656877, false, ExchangeDialogContent.INSTANCE);

    public final q_2 getExchangeDialogLambda() {
        return exchangeDialogLambda;
    }
}
