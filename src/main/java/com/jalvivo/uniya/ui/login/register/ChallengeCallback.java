/*
 * Observer for the challenge request. Error paths come from FailureCallback, and handleData passes
 * a non-null PasswordRegisterChallengeBean to the success callback or otherwise reports a REQUEST
 * failure with the server message.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.PasswordRegisterChallengeBean;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class ChallengeCallback extends PasswordRegisterService.FailureCallback {
    /**
     * Keeps its own copy of onFailure, since the base class holds its field privately.
     */
    final Function1 failureCallback;
    final Function1 successCallback;

    ChallengeCallback(Function1 onFailure, Function1 onSuccess) {
        super(onFailure);
        this.failureCallback = onFailure;
        this.successCallback = onSuccess;
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        PasswordRegisterChallengeBean data = (PasswordRegisterChallengeBean) t.getData();
        if (data == null) {
            this.failureCallback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, t.getMsg()));
        } else {
            this.successCallback.invoke(data);
        }
    }
}
