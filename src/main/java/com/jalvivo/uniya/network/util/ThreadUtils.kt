@file:JvmName("ThreadUtils")

package com.jalvivo.uniya.network.util

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread: at once when already there, else posted to it. */
fun runOnMain(block: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) block.run() else mainHandler.post(block)
}
