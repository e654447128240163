/*
 * Orders seats by ascending index; applySeatList uses it to sort each seat list.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

internal class SeatListIndexComparator : Comparator<SeatInfo> {
    override fun compare(o1: SeatInfo, o2: SeatInfo) = o1.index.compareTo(o2.index)
}
