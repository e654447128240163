/*
 * Adapts the LoginStore completion handler to the manager's Callback: each outcome is logged, then
 * forwarded to the wrapped callback with its code and description unchanged.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class TencentIMManager$LoginStoreLoginCallback implements CompletionHandler {
    final Callback val$callback;

    TencentIMManager$LoginStoreLoginCallback(Callback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "AtomicX登录", "LoginStore login success");
        // A null callback is allowed, so the login can run with no listener.
        if (val$callback != null) val$callback.onSuccess();
    }

    @Override
    public void onFailure(int code, String desc) {
        DebugLog.INSTANCE.logNetError(TAG, "AtomicX登录", "LoginStore login failed: code=" + code + ", msg=" + desc);
        if (val$callback != null) val$callback.onError(code, desc);
    }
}
