/*
 * Final receiver of one room kits login round (TUILogin, then LoginStore, then RoomEngine).
 * Success drains the queued callbacks of its generation and tells each of them. A failure at any
 * step first gets one retry of the whole chain, then drains the queue with the error. A generation
 * that logout has already invalidated drains nothing, so late results of an abandoned round reach
 * no one.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.drainRoomKitCallbacksStatic;
import static app.im.TencentIMManager.hasPendingRoomKitsStatic;
import static app.im.TencentIMManager.loginRoomKitsStatic;

import android.content.Context;
import android.util.Log;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$RoomKitsRetryCallback implements Callback {
    /**
     * True on the retry round, so a second failure gives up instead of looping.
     */
    final boolean val$retried;
    final int val$generation;
    final Context val$context;
    final String val$userId;
    final String val$userSig;

    TencentIMManager$RoomKitsRetryCallback(boolean retried,
                                            int generation,
                                            Context context,
                                            String userId,
                                            String userSig
    ) {
        this.val$retried = retried;
        this.val$generation = generation;
        this.val$context = context;
        this.val$userId = userId;
        this.val$userSig = userSig;
    }

    @Override
    public void onSuccess() {
        Log.i(TAG, "room kits login success (retried=" + val$retried + ")");
        for (Callback callback : drainRoomKitCallbacksStatic(INSTANCE, val$generation)) {
            if (callback != null) callback.onSuccess();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A retry happens only while callbacks of this same generation still wait; e.g. a
        // generation-4 round that fails after logout raised the counter to 5 skips the retry and
        // drains an empty list.
        if (!val$retried && hasPendingRoomKitsStatic(INSTANCE, val$generation)) {
            Log.w(TAG, "room kits login failed: code=" + code + ", msg=" + msg + "; retrying once");
            loginRoomKitsStatic(INSTANCE, val$context, val$userId, val$userSig, val$generation, true);
            return;
        }
        Log.w(TAG, "room kits login gave up: code=" + code + ", msg=" + msg);
        for (Callback callback : drainRoomKitCallbacksStatic(INSTANCE, val$generation)) {
            if (callback != null) callback.onError(code, msg);
        }
    }
}
