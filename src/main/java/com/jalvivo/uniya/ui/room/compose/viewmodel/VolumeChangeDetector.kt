package com.jalvivo.uniya.ui.room.compose.viewmodel

/** Tells whether the speaking users (user id → volume) changed enough to redraw. */
class VolumeChangeDetector {
    /** The users whose volume counts as speaking. */
    fun activeVolumeKeys(volumes: Map<String, Int>): Set<String> = volumes.filterValues { it > 10 }.keys

    fun hasChanged(old: Map<String, Int>, new: Map<String, Int>): Boolean = activeVolumeKeys(old) != activeVolumeKeys(new)

    companion object {
        @JvmField
        val shared = VolumeChangeDetector()
    }
}
