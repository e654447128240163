/*
 * Listener for the prewarm login started by preloadUserSig; no caller waits on a prewarm, so it
 * only logs success or the code and message.
 */
package app.im;

import static app.im.TencentIMManager.TAG;

import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$PrewarmCallback implements Callback {
    TencentIMManager$PrewarmCallback() {
    }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "room SDK prewarm", "ready");
    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "room SDK prewarm", "code=" + code + ", msg=" + msg);
    }
}
