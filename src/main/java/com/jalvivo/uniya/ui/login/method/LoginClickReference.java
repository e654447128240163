package com.jalvivo.uniya.ui.login.method;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Click action for the login button. invoke always returns Unit.INSTANCE after starting the login.
 */
final class LoginClickReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeLogin();
        return Unit.INSTANCE;
    }

    /**
     * Goes through triggerLogin because handleLoginClick is private to LoginIdActivity.
     */
    public final void invokeLogin() {
        LoginIdActivity.triggerLogin((LoginIdActivity) getBoundReceiver());
    }

    LoginClickReference(Object obj) {
        super(0, obj, LoginIdActivity.class, "handleLoginClick", "handleLoginClick()V", 0);
    }
}
