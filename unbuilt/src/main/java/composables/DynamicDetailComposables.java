package composables;

import Ba.q_2;

import r0.m_2;

public final class DynamicDetailComposables {
    public static final DynamicDetailComposables INSTANCE = new DynamicDetailComposables();
    /**
     * Each wrapper is built once at class load; its first argument must equal the key the matching
     * Content passes to t_2.o.
     */
    private static q_2 lambda1 = m_2.b(-654874181, false, DynamicDetailLambda1.INSTANCE);
    private static q_2 lambda2 = m_2.b(-1162078492, false, DynamicDetailLambda2.INSTANCE);
    private static q_2 lambda3 = m_2.b(-2122595489, false, DynamicDetailLambda3.INSTANCE);
    private static q_2 lambda4 = m_2.b(1564030856, false, DynamicDetailLambda4.INSTANCE);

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
