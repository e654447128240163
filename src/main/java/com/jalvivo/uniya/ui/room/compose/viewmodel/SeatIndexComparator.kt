/*
 * Orders seats by ascending index, so seat 0 comes before seat 1.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

internal class SeatIndexComparator : Comparator<SeatInfo> {
    override fun compare(o1: SeatInfo, o2: SeatInfo) = o1.index.compareTo(o2.index)
}
