/*
 * Adapts a pair of Kotlin function callbacks to the FamilyFailureReporter hooks. A successful
 * BaseResponse hands its data to one callback, and a FamilyFailure goes unchanged to the other.
 */
package family;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.BaseResponse;

public final class FamilyCallback extends FamilyFailureReporter {
    final Function1 failureCallback;
    final Function1 successCallback;

    FamilyCallback(Function1 onSuccess, Function1 onFailure) {
        this.successCallback = onSuccess;
        this.failureCallback = onFailure;
    }

    @Override
    public void handleData(BaseResponse t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Only the response's data payload is forwarded, not the BaseResponse wrapper.
        this.successCallback.invoke(t.getData());
    }

    @Override
    public void onFailure(FamilyFailure failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.failureCallback.invoke(failure);
    }
}
