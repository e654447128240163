package app.obrorio;

import r0.m_2;

public final class ObroRioActivityComposables {
    public static final ObroRioActivityComposables instance = new ObroRioActivityComposables();

    private static Ba.q_2 itemLambda;

    static {
        // Created once at class load. Key 1400276926 matches the key traced in
        // ObroRioItemLambda.
        itemLambda = m_2.b(1400276926, false, ObroRioItemLambda.instance);
    }

    public final Ba.q_2 getItemLambda() {
        return itemLambda;
    }
}
