package com.jalvivo.uniya.network.util

import android.os.Build

/** The country message's picture: from Android 13 on, the system picker needs no permission. */
object RegionConfig {
    @JvmStatic
    fun shouldSkipCountryCheck(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
