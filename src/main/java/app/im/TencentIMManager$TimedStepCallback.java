/*
 * Result side of a timed room kits step built by startTimedStep. It shares the fired flag with the
 * timeout runnable, so only the first of result and timeout goes through. The winner cancels the
 * pending timeout and reposts the outcome on the main thread, so the next step of the chain starts
 * there.
 */
package app.im;

import static app.im.TencentIMManager.TAG;
import static app.im.TencentIMManager.getMainHandler;

import android.util.Log;

import app.im.TencentIMManager.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TencentIMManager$TimedStepCallback implements Callback {
    final AtomicBoolean val$fired;
    final Runnable val$timeout;
    final Callback val$callback;
    final String val$stepName;

    TencentIMManager$TimedStepCallback(AtomicBoolean fired, Runnable timeout, Callback callback, String stepName) { this.val$fired = fired; this.val$timeout = timeout; this.val$callback = callback; this.val$stepName = stepName; }

    @Override
    public void onSuccess() {
        // compareAndSet fails once the timeout or an earlier result has claimed the step, e.g. a
        // result at 12 s after the 10 s timeout is dropped.
        if (!val$fired.compareAndSet(false, true)) return;
        getMainHandler().removeCallbacks(val$timeout);
        Callback callback = val$callback;
        getMainHandler().post(() -> callback.onSuccess());
    }

    @Override
    public void onError(int code, String msg) {
        if (!val$fired.compareAndSet(false, true)) return;
        getMainHandler().removeCallbacks(val$timeout);
        Log.w(TAG, "room kit step " + val$stepName + " failed: code=" + code + ", msg=" + msg);
        Callback callback = val$callback;
        getMainHandler().post(() -> callback.onError(code, msg));
    }
}
