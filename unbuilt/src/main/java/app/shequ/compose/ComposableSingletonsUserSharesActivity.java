package app.shequ.compose;

import Ba.q_2;

import r0.m_2;

/* compiled from: UserSharesActivity.kt */
public final class ComposableSingletonsUserSharesActivity {
    /**
     * Built once at class load, so each getter returns the same object every time. Each key equals
     * the one its lambda passes to t_2.o.
     */
    public static final ComposableSingletonsUserSharesActivity Instance = new ComposableSingletonsUserSharesActivity();
    private static q_2 lambda1 = m_2.b(-151113182, false, UserSharesLambda1.Instance);
    private static q_2 lambda2 = m_2.b(-1924763477, false, UserSharesLambda2.Instance);
    private static q_2 lambda3 = m_2.b(234131412, false, UserSharesLambda3.Instance);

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
