package family;

import Ba.l_2;

import Ca.q_2;

import com.jalvivo.uniya.network.base.BaseResponse;

/**
 * Passes t.getData() to the success callback unchanged and hands each FamilyFailure straight to
 * the failure callback.
 */
public final class FamilyCallback extends FamilyFailureReporter {
    final l_2 failureCallback;
    final l_2 successCallback;

    FamilyCallback(l_2 onSuccess, l_2 onFailure) {
        this.successCallback = onSuccess;
        this.failureCallback = onFailure;
    }

    @Override
    public void handleData(BaseResponse t) {
        q_2.h(t, "t");
        this.successCallback.invoke(t.getData());
    }

    @Override
    public void onFailure(FamilyFailure failure) {
        q_2.h(failure, "failure");
        this.failureCallback.invoke(failure);
    }
}
