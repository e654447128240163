package com.jalvivo.uniya.network.util

import android.content.pm.ApplicationInfo

/** How the app runs: 1 for a release build, 0 for a debuggable one. */
object ModeUtil {
    @JvmStatic
    fun getMode(): Int {
        val flags = ContextHolder.instance.context.applicationInfo.flags
        return if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) 0 else 1
    }
}
