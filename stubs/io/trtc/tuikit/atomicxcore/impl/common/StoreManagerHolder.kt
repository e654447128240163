// Stand-in for AtomicXCore's internal store registry (impl.common), which is not served: the logger
// and the per-live store cache that the vendored store factories (LiveSeatStore.create ...) use.
package io.trtc.tuikit.atomicxcore.impl.common

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

class Logger(private val tag: String) {
    fun log(level: Int, message: String) {
        when (level) {
            0 -> Log.i(tag, message)
            1 -> Log.w(tag, message)
            else -> Log.e(tag, message)
        }
    }

    fun error(message: String) = log(2, message)
}

class StoreManager {
    val logger = Logger("AtomicXCore")
    /** liveID -> store class name -> store. */
    val stores = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()
}

object StoreManagerHolder {
    private val manager = StoreManager()

    @JvmStatic
    fun getInstance(): StoreManager = manager
}
