@file:JvmName("WorldFragmentKt")

package com.jalvivo.uniya.world

// WorldFragmentKt: its pieces (unbuilt/.../WorldFragmentKt.kt, .2 ... .10, and WorldFragment.kt)
// join this file as they come into the build.

fun isRoundNotMatured(errorMessage: String?): Boolean {
    return (errorMessage?.contains("ROUND_NOT_MATURED") == true) ||
            (errorMessage?.contains("未成熟") == true) ||
            (errorMessage?.contains("无法收割") == true)
}
