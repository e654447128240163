/*
 * Continues a relogin after the RoomEngine logout and the IM logout attempt. When IM logout
 * succeeds, it also logs out LoginStore and TUILogin, then logs in to IM through the normal path
 * and hands on to ReloginAfterLogoutCallback. When IM logout fails, it skips those logouts and
 * uses the direct IM SDK login, which leaves the room kits deferred.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.loginImInRoomStatic;
import static app.im.TencentIMManager.loginImStatic;
import static app.im.TencentIMManager.logoutLoginStoreAndTuiStatic;

import android.content.Context;

import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

import kotlin.Unit;

public final class TencentIMManager$ReloginBeforeCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final Callback val$callback;

    TencentIMManager$ReloginBeforeCallback(Context context, String userId, String userSig, Callback callback) { this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; this.val$callback = callback; }

    @Override
    public void onSuccess() {
        // A named reference to this callback, so the lambda can run the next step once both
        // logouts are done.
        TencentIMManager$ReloginBeforeCallback self = this;
        logoutLoginStoreAndTuiStatic(INSTANCE, () -> {
            self.reloginAfterLogout();
            return Unit.INSTANCE;
        });
    }

    // IM 登出失败时，直接用新的 UserSig 登录 IM，room kits 延后
    @Override
    public void onError(int code, String msg) {
        DebugLog.INSTANCE.logNetError(TAG, "IM换票", "IM logout before relogin failed: code=" + code + ", msg=" + msg);
        loginImInRoomStatic(INSTANCE, val$context, val$userId, val$userSig, val$callback);
    }

    private void reloginAfterLogout() {
        loginImStatic(INSTANCE, val$context, val$userId, val$userSig,
                new TencentIMManager$ReloginAfterLogoutCallback(val$context, val$userId, val$userSig, val$callback));
    }
}
