/*
 * Wraps an SDK friend operation reply: on success the callback gets the operation's result code,
 * and on failure onError gets the SDK error code.
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class FriendOperationCallback implements V2TIMValueCallback {
    final Function1 callback;
    final Function1 onError;

    FriendOperationCallback(Function1 onResult, Function1 onError) {
        this.callback = onResult;
        this.onError = onError;
    }

    @Override
    public void onError(int code, String desc) {
        // Only the numeric code is forwarded; the description text is dropped.
        this.onError.invoke(Integer.valueOf(code));
    }

    @Override
    public void onSuccess(Object value) {
        handleOperationResult((V2TIMFriendOperationResult) value);
    }

    public void handleOperationResult(V2TIMFriendOperationResult result) {
        Function1 valueCallback = this.callback;
        Integer resultCode = null;
        if (result != null) {
            resultCode = Integer.valueOf(result.getResultCode());
        }
        // A null result maps to -1, so the callback always receives a non-null Integer.
        valueCallback.invoke(resultCode != null ? resultCode : -1);
    }
}
