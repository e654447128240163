package app.dynamics.components;

import Ba.p_2;
import Ba.q_2;

import r0.m_2;

/**
 * Each holder is built once when the class loads. The first number passed to m_2.b must equal the
 * key its lambda passes to t_2.o.
 */
public final class DynamicComponentsSingletons {

    public static final DynamicComponentsSingletons INSTANCE = new DynamicComponentsSingletons();

    private static q_2 lambda1 = m_2.b(1714310784, false, DynamicComponentsLambda1.INSTANCE);

    private static q_2 lambda2 = m_2.b(2052598334, false, DynamicComponentsLambda2.INSTANCE);

    /**
     * This one is p_2 because Lambda3 takes two arguments, not three.
     */
    private static p_2 lambda3 = m_2.b(527417592, false, DynamicComponentsLambda3.INSTANCE);


    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }
}
