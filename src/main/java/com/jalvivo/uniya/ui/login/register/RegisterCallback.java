/*
 * Observer for the register request. handleData reports success only when the response carries
 * login data with a non-empty personal ID, and otherwise reports a REQUEST failure with the server
 * message. Error paths come from FailureCallback.
 */
package com.jalvivo.uniya.ui.login.register;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.LoginInfoBean;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class RegisterCallback extends PasswordRegisterService.FailureCallback {
    final Function1 failureCallback;
    final Function1 successCallback;

    RegisterCallback(Function1 onFailure, Function1 onSuccess) {
        super(onFailure);
        this.failureCallback = onFailure;
        this.successCallback = onSuccess;
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        LoginInfoBean data = (LoginInfoBean) t.getData();
        String personalId = data != null ? data.getPersonalId() : null;
        // Example: data present but getPersonalId() null gives an id of "", which fails the check
        // below just as missing data does.
        String id = personalId == null ? "" : personalId;
        if (data == null || id.length() == 0) {
            this.failureCallback.invoke(new RegisterResult.Failure(RegisterFailureReason.REQUEST, t.getMsg()));
        } else {
            this.successCallback.invoke(new RegisterResult.Success(data, id));
        }
    }
}
