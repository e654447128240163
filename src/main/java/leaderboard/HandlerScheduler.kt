package leaderboard

import android.os.Handler
import android.os.Looper

/** Runs delayed work on a [Handler], by default the main thread's. */
class HandlerScheduler(private val handler: Handler = Handler(Looper.getMainLooper())) {
    fun schedule(delayMillis: Long, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }

    fun cancel(task: Runnable) {
        handler.removeCallbacks(task)
    }
}
