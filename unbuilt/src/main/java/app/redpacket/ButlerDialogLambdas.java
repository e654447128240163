package app.redpacket;

import Ba.q_2;

import r0.m_2;

public final class ButlerDialogLambdas {
    public static final ButlerDialogLambdas INSTANCE = new ButlerDialogLambdas();


    /**
     * Each holder is built once when the class loads and then shared. Each key equals the one the
     * matching ButtonLambda passes to f0.t_2.o, so change both together.
     */
    private static q_2 lambda1 = m_2.b(79416907, false, ButtonLambda1.INSTANCE);

    private static q_2 lambda2 = m_2.b(1676718772, false, ButtonLambda2.INSTANCE);

    private static q_2 lambda3 = m_2.b(1669629075, false, ButtonLambda3.INSTANCE);

    private static q_2 lambda4 = m_2.b(653037012, false, ButtonLambda4.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final q_2 getLambda3() {
        return lambda3;
    }

    public final q_2 getLambda4() {
        return lambda4;
    }
}
