/*
 * Result of the setSelfInfo call that ensureRoomKitLogin makes when userIdValidator accepts the
 * user id. Success and failure both continue to cleanUpSocialBaseline, so a failed profile update
 * is only logged and does not stop the post-login setup or the caller's callback.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.cleanUpSocialBaselineStatic;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$SelfInfoCallback implements V2TIMCallback {
    final Context val$context;
    final Callback val$callback;

    TencentIMManager$SelfInfoCallback(Context context, Callback callback) { this.val$context = context; this.val$callback = callback; }

    @Override
    public void onSuccess() {
        cleanUpSocialBaselineStatic(INSTANCE, val$context, val$callback);
    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "IM好友验证配置", "setSelfInfo failed: code=" + code + ", msg=" + msg);
        cleanUpSocialBaselineStatic(INSTANCE, val$context, val$callback);
    }
}
