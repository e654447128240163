/*
 * Handles the direct IM SDK login that relogin uses with a refreshed UserSig when the room kits
 * are not logged in again at once. On success it marks the room kits as deferred, so a later
 * tryLoginFromCache can finish them from the cached UserSig, then runs the post-IM-login setup
 * through ensureRoomKitLoginStatic. On failure the SDK code and message go straight to the caller.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.ensureRoomKitLoginStatic;
import static app.im.TencentIMManager.setDeferredRoomKits;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$ImReloginCallback implements V2TIMCallback {
    final Context val$context;
    final String val$userId;
    final Callback val$callback;

    TencentIMManager$ImReloginCallback(Context context, String userId, Callback callback) { this.val$context = context; this.val$userId = userId; this.val$callback = callback; }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "IM换票",
                "IM relogin in room with refreshed UserSig success; room kits deferred");
        setDeferredRoomKits(true);
        ensureRoomKitLoginStatic(INSTANCE, val$context, val$userId, val$callback);
    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "IM换票", "IM relogin in room failed: code=" + code + ", msg=" + msg);
        val$callback.onError(code, msg);
    }
}
