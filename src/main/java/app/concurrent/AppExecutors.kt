package app.concurrent

import android.os.Handler
import android.os.HandlerThread

/** One background thread for small disk and cache work. */
object AppExecutors {
    private val handler by lazy { Handler(HandlerThread("app-background").apply { start() }.looper) }

    @JvmStatic
    fun background(): Handler = handler
}
