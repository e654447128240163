/*
 * Receives the result of a cache-based relogin round started by startRoomKitLogin and hands it to
 * every callback that tryLoginFromCache queued while that round ran. On failure it asks
 * KickedOfflinePolicy for a delay before the next attempt. While KickedOfflineHandler still allows
 * relogin, it reposts the whole round on the main handler; otherwise it drains the queue with the
 * error and reports the give-up. The queued callbacks stay queued across retries, so they hear
 * only the final outcome.
 */
package app.im;

import static app.im.TencentIMManager.INSTANCE;
import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.drainPendingImStatic;
import static app.im.TencentIMManager.getMainHandler;
import static app.im.TencentIMManager.startRoomKitLoginStatic;

import android.content.Context;

import com.jalvivo.uniya.network.util.DebugLog;

import app.im.TencentIMManager.Callback;

import app.session.KickedOfflineHandler;
import app.session.KickedOfflinePolicy;

public final class TencentIMManager$DeferredReloginCallback implements Callback {
    /**
     * Attempt number of the round that produced this result; the first round, started from
     * tryLoginFromCache, uses 0.
     */
    final int val$attempt;
    final Context val$context;
    final String val$userId;
    final String val$userSig;

    TencentIMManager$DeferredReloginCallback(int attempt, Context context, String userId, String userSig) { this.val$attempt = attempt; this.val$context = context; this.val$userId = userId; this.val$userSig = userSig; }

    @Override
    public void onSuccess() {
        for (Callback callback : drainPendingImStatic(INSTANCE)) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The policy is asked about the next attempt, e.g. a first failure with attempt 0 asks for
        // the delay of attempt 1; a null delay means no further try.
        int nextAttempt = val$attempt + 1;
        Long retryDelay = KickedOfflinePolicy.retryDelayMs(nextAttempt, code);
        if (retryDelay != null && KickedOfflineHandler.INSTANCE.canRetryRelogin()) {
            DebugLog.INSTANCE.logNetError(TAG, "IM换票", "deferred relogin failed: code=" + code
                    + " attempt=" + nextAttempt + "; retry in " + retryDelay + "ms");
            Context context = val$context;
            String userId = val$userId;
            String userSig = val$userSig;
            // Values are copied into locals for the lambda; the round restarts after the delay
            // carrying nextAttempt, so a later failure counts on from there.
            getMainHandler().postDelayed(() -> retryLogin(context, userId, userSig, nextAttempt, code, msg), retryDelay);
            return;
        }
        DebugLog.INSTANCE.logNetError(TAG, "IM换票", "deferred relogin gave up: code=" + code
                + " attempt=" + nextAttempt);
        for (Callback callback : drainPendingImStatic(INSTANCE)) {
            if (callback != null) {
                callback.onError(code, msg);
            }
        }
        // The give-up is reported only after every waiter has heard the error.
        KickedOfflineHandler.INSTANCE.onReloginGaveUp();
    }

    // 延迟重试时若已不允许重试，直接把原错误交给等待者
    private static void retryLogin(Context context, String userId, String userSig,
                                   int attempt, int code, String msg) {
        if (KickedOfflineHandler.INSTANCE.canRetryRelogin()) {
            startRoomKitLoginStatic(INSTANCE, context, userId, userSig, attempt);
            return;
        }
        for (Callback callback : drainPendingImStatic(INSTANCE)) {
            if (callback != null) {
                callback.onError(code, msg);
            }
        }
    }
}
