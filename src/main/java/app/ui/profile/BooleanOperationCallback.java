/*
 * Adapts an SDK value callback to a single Boolean result: true for any success and false for any
 * error, with no result fields read.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class BooleanOperationCallback implements V2TIMValueCallback {
    final Function1 callback;

    BooleanOperationCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        // The error code and description are dropped, so every kind of failure looks the same to
        // the caller.
        callback.invoke(false);
    }

    @Override
    public void onSuccess(Object value) {
        handleOperation((V2TIMFriendOperationResult) value);
    }

    public void handleOperation(V2TIMFriendOperationResult result) {
        // The result code inside the operation result is not checked, so a reply that carries a
        // nonzero code still reports true.
        callback.invoke(true);
    }
}
