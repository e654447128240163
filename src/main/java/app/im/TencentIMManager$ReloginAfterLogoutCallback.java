/*
 * Follows the IM login that comes after a full logout during relogin. On success it queues a room
 * kits login with the same user id and UserSig, and ReloginResultCallback turns that result into
 * the caller's answer. An IM login failure goes to the caller unchanged, and the room kits are not
 * tried.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.queueRoomKitLoginStatic;

import android.content.Context;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$ReloginAfterLogoutCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final Callback val$callback;

    TencentIMManager$ReloginAfterLogoutCallback(Context context, String userId, String userSig, Callback callback) { this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; this.val$callback = callback; }

    @Override
    public void onSuccess() {
        queueRoomKitLoginStatic(INSTANCE, val$context, val$userId, val$userSig,
                new TencentIMManager$ReloginResultCallback(val$callback));
    }

    @Override
    public void onError(int code, String msg) {
        val$callback.onError(code, msg);
    }
}
