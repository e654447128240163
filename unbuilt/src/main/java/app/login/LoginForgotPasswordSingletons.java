package app.login;

import Ba.p_2;

import r0.m_2;

/**
 * Holds one shared p_2 for each content lambda of the forgot-password screen. Each is built once
 * when the class loads, and the getters always return those same instances.
 */
public final class LoginForgotPasswordSingletons {

    public static final LoginForgotPasswordSingletons INSTANCE = new LoginForgotPasswordSingletons();
    /**
     * Each key must equal the one its lambda passes to t_2.o. None repeats a key used in
     * LoginEmailSingletons.
     */
    private static p_2 lambda1 = m_2.b(2016150247, false, LoginForgotPasswordLambda1.INSTANCE);
    private static p_2 lambda2 = m_2.b(-1044752762, false, LoginForgotPasswordLambda2.INSTANCE);
    private static p_2 lambda3 = m_2.b(1494047134, false, LoginForgotPasswordLambda3.INSTANCE);
    private static p_2 lambda4 = m_2.b(2018853245, false, LoginForgotPasswordLambda4.INSTANCE);
    private static p_2 lambda5 = m_2.b(-1575254369, false, LoginForgotPasswordLambda5.INSTANCE);
    private static p_2 lambda6 = m_2.b(-1050448258, false, LoginForgotPasswordLambda6.INSTANCE);
    private static p_2 lambda7 = m_2.b(-349588576, false, LoginForgotPasswordLambda7.INSTANCE);
    private static p_2 lambda8 = m_2.b(175217535, false, LoginForgotPasswordLambda8.INSTANCE);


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

    public final p_2 getLambda7() {
        return lambda7;
    }

    public final p_2 getLambda8() {
        return lambda8;
    }
}
