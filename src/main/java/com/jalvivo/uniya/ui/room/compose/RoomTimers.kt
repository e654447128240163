package com.jalvivo.uniya.ui.room.compose

import android.os.Handler
import android.os.Looper

/** The room screen's delayed work, all cancelled when the screen goes. */
class RoomTimers {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMs: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMs)
    }

    fun cancelAll() = handler.removeCallbacksAndMessages(null)
}
