package app.shequ.compose;

import Ba.q_2;

import r0.m_2;

/* compiled from: DynamicComposeFragment.kt */
public final class ComposableSingletonsDynamicComposeFragment {
    /**
     * Built once at class load, so each getter returns the same object on every call. Each key
     * equals the one its lambda passes to t_2.o.
     */
    public static final ComposableSingletonsDynamicComposeFragment Instance = new ComposableSingletonsDynamicComposeFragment();
    private static q_2 lambda1 = m_2.b(804309554, false, DynamicComposeFragmentLambda1.Instance);
    private static q_2 lambda2 = m_2.b(-862580937, false, DynamicComposeFragmentLambda2.Instance);
    private static q_2 lambda3 = m_2.b(1753686062, false, DynamicComposeFragmentLambda3.Instance);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final q_2 getLambda3() {
        return lambda3;
    }
}
