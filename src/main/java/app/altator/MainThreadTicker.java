/*
 * Repeats a callback on the Android main thread. The first run is posted at once and each run
 * re-posts itself 1000 ms later until the returned handle is cancelled.
 */
package app.altator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadTicker implements Scheduler {

    static final class RepeatingTask implements Runnable {
        final Function0 callback;
        final Handler handler;
        /**
         * Set on cancel; checked after each callback, so a cancel made during the callback stops
         * the next post.
         */
        boolean cancelled;

        RepeatingTask(Function0 callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        @Override // java.lang.Runnable
        public void run() {
            this.callback.invoke();
            if (!this.cancelled) {
                this.handler.postDelayed(this, 1000L);
            }
        }
    }

    private static final void removeCallback(Handler handler, RepeatingTask repeatingTask) {
        // The flag covers the case where the task is running and has not re-posted yet, which
        // removeCallbacks alone cannot reach.
        repeatingTask.cancelled = true;
        handler.removeCallbacks(repeatingTask);
    }

    /**
     * Each call creates its own Handler and task, so separate schedules are cancelled
     * independently.
     */
    @Override // app.altator.Scheduler
    public Cancellable schedule(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Handler handler = new Handler(Looper.getMainLooper());
        RepeatingTask repeatingTask = new RepeatingTask(callback, handler);
        handler.post(repeatingTask);
        return () -> {
            removeCallback(handler, repeatingTask);
        };
    }
}
