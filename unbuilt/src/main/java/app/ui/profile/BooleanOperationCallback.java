package app.ui.profile;

import Ba.l_2;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * The operation result is ignored: any SDK success reports true and any error reports false.
 */
public final class BooleanOperationCallback implements V2TIMValueCallback {
    final l_2 callback;

    BooleanOperationCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        callback.invoke(false);
    }

    @Override
    public void onSuccess(Object value) {
        handleOperation((V2TIMFriendOperationResult) value);
    }

    public void handleOperation(V2TIMFriendOperationResult result) {
        callback.invoke(true);
    }
}
