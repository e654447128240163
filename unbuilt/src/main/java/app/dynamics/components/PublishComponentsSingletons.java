package app.dynamics.components;

import Ba.p_2;

import r0.m_2;

public final class PublishComponentsSingletons {

    public static final PublishComponentsSingletons INSTANCE = new PublishComponentsSingletons();

    /**
     * The key -1969305962 must equal the one PublishComponentsLambda1 passes to t_2.o.
     */
    private static p_2 lambda1 = m_2.b(-1969305962, false, PublishComponentsLambda1.INSTANCE);


    public final p_2 getLambda1() {
        return lambda1;
    }
}
