/*
 * First link of the room kits login chain after TUILogin. On success it starts the LoginStore
 * login, wrapped in a timed step of the same generation and chained to LoginStoreStepCallback,
 * which in turn starts RoomEngine. A TUILogin failure or timeout goes straight to the shared retry
 * callback, so LoginStore and RoomEngine are skipped. Every step of one round carries the same
 * generation and retry callback, so the retry decision and the draining of waiters always refer to
 * that one round.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.loginLoginStoreStatic;
import static app.im.TencentIMManager.startTimedStepStatic;

import android.content.Context;

import app.im.TencentIMManager.Callback;

public final class TencentIMManager$TuiStepCallback implements Callback {
    final Context val$context;
    final String val$userId;
    final String val$userSig;
    final int val$generation;
    final TencentIMManager$RoomKitsRetryCallback val$retry;

    TencentIMManager$TuiStepCallback(Context context,
                                      String userId,
                                      String userSig,
                                      int generation,
                                      TencentIMManager$RoomKitsRetryCallback retry
    ) {
        this.val$context = context;
        this.val$userId = userId;
        this.val$userSig = userSig;
        this.val$generation = generation;
        this.val$retry = retry;
    }

    @Override
    public void onSuccess() {
        loginLoginStoreStatic(
                INSTANCE,
                val$context,
                val$userId,
                val$userSig,
                startTimedStepStatic(INSTANCE, "LoginStore", val$generation,
                        new TencentIMManager$LoginStoreStepCallback(val$context, val$userId, val$userSig, val$generation, val$retry))
        );
    }

    @Override
    public void onError(int code, String msg) {
        val$retry.onError(code, msg);
    }
}
