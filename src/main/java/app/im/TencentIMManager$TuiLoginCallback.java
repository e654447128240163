/*
 * Adapts the TUILogin callback to the manager's Callback: each outcome is logged and forwarded,
 * with its code and message, to the wrapped callback, which may be null.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$TuiLoginCallback extends TUICallback {
    final Callback val$callback;

    TencentIMManager$TuiLoginCallback(Callback callback) { this.val$callback = callback; }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "TUILiveKit登录", "TUILogin success");
        if (val$callback != null) val$callback.onSuccess();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        DebugLog.INSTANCE.logNetError(TAG, "TUILiveKit登录", "TUILogin failed: code=" + errorCode + ", msg=" + errorMessage);
        if (val$callback != null) val$callback.onError(errorCode, errorMessage);
    }
}
