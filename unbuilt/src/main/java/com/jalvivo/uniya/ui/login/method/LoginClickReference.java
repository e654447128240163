package com.jalvivo.uniya.ui.login.method;

import Ba.a_2;

import Ca.n_2;

import ma.C_2;

/**
 * Click action for the login button. invoke always returns C_2.a after starting the login.
 */
final class LoginClickReference extends n_2 implements a_2 {
    @Override
    public Object invoke() {
        invokeLogin();
        return C_2.a;
    }

    /**
     * Goes through triggerLogin because handleLoginClick is private to LoginIdActivity.
     */
    public final void invokeLogin() {
        LoginIdActivity.triggerLogin((LoginIdActivity) b);
    }

    LoginClickReference(Object obj) {
        super(0, obj, LoginIdActivity.class, "handleLoginClick", "handleLoginClick()V", 0);
    }
}
