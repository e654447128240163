package app.login;

import Ba.p_2;

import r0.m_2;

/**
 * Holds one shared p_2 for each content lambda of the email login screen. Each is built once when
 * the class loads, and every getter returns that same instance.
 */
public final class LoginEmailSingletons {

    public static final LoginEmailSingletons INSTANCE = new LoginEmailSingletons();
    /**
     * Each integer key equals the key the matching lambda passes to t_2.o, so change the two
     * together.
     */
    private static p_2 lambda1 = m_2.b(-903723357, false, LoginEmailLambda1.INSTANCE);
    private static p_2 lambda2 = m_2.b(74624770, false, LoginEmailLambda2.INSTANCE);
    private static p_2 lambda3 = m_2.b(111801662, false, LoginEmailLambda3.INSTANCE);
    private static p_2 lambda4 = m_2.b(-965299491, false, LoginEmailLambda4.INSTANCE);
    private static p_2 lambda5 = m_2.b(1828321351, false, LoginEmailLambda5.INSTANCE);
    private static p_2 lambda6 = m_2.b(700944806, false, LoginEmailLambda6.INSTANCE);


    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }

    public final p_2 getLambda6() {
        return lambda6;
    }
}
