package com.jalvivo.uniya.ui.login.register;

import Ba.l_2;

import Ca.q_2;

import com.jalvivo.uniya.network.basbean.PasswordRegisterChallengeBean;
import com.jalvivo.uniya.network.base.BaseResponse;

/**
 * Passes challenge data on. It keeps its own copy of onFailure because the base class field is
 * private.
 */
public final class ChallengeCallback extends PasswordRegisterService.FailureCallback {
    final l_2 failureCallback;
    final l_2 successCallback;

    ChallengeCallback(l_2 onFailure, l_2 onSuccess) {
        super(onFailure);
        this.failureCallback = onFailure;
        this.successCallback = onSuccess;
    }

    @Override
    public void handleData(BaseResponse t) {
        q_2.h(t, "t");
        PasswordRegisterChallengeBean data = (PasswordRegisterChallengeBean) t.getData();
        // A response without data is a REQUEST failure carrying the server message.
        if (data == null) {
            this.failureCallback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, t.getMsg()));
        } else {
            this.successCallback.invoke(data);
        }
    }
}
