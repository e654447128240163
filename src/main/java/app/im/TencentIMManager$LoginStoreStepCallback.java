/*
 * Second link of the room kits login chain. When the LoginStore step succeeds, it starts the
 * RoomEngine login wrapped in a new timed step of the same generation, and that step's result goes
 * straight to the shared retry callback. Any LoginStore failure, including the step timeout, skips
 * RoomEngine and goes to that retry callback.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.loginRoomEngineStatic;
import static app.im.TencentIMManager.startTimedStepStatic;

import android.content.Context;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$LoginStoreStepCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final int val$generation;
    final TencentIMManager$RoomKitsRetryCallback val$retry;

    TencentIMManager$LoginStoreStepCallback(Context context, String userId, String userSig, int generation, TencentIMManager$RoomKitsRetryCallback retry) { this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; this.val$generation = generation; this.val$retry = retry; }

    @Override
    public void onSuccess() {
        loginRoomEngineStatic(INSTANCE, val$context, val$userId, val$userSig,
                startTimedStepStatic(INSTANCE, "RoomEngine", val$generation, val$retry));
    }

    @Override
    public void onError(int code, String msg) {
        val$retry.onError(code, msg);
    }
}
