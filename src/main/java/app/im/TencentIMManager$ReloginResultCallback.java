/*
 * Turns the room kits result of a relogin into the caller's answer. The caller hears success in
 * both branches, because this callback is only created after the IM login has already succeeded.
 */
package app.im;

import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.setDeferredRoomKits;

import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$ReloginResultCallback implements Callback {
    final Callback val$callback;

    TencentIMManager$ReloginResultCallback(Callback callback) { this.val$callback = callback; }

    @Override
    public void onSuccess() {
        DebugLog.INSTANCE.logMsgPair(TAG, "IM换票", "IM and room kits relogin with refreshed UserSig success");
        setDeferredRoomKits(false);
        val$callback.onSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "IM换票", "room kits relogin failed: code=" + code + ", msg=" + msg);
        // A room kits failure other than -10002 marks them deferred, so a later tryLoginFromCache
        // can finish them. -10002 is the code abandonRoomKitCallbacks sends at logout, so in that
        // case the flag stays as logout left it.
        if (code != -10002) {
            setDeferredRoomKits(true);
        }
        val$callback.onSuccess();
    }
}
