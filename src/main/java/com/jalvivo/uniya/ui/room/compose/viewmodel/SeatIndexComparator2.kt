/*
 * Orders SeatInfo entries by ascending index; equal indices compare as zero.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

class SeatIndexComparator2 : Comparator<SeatInfo> {
    override fun compare(o1: SeatInfo, o2: SeatInfo): Int {
        return compareValues(
            o1.index,
            o2.index
        )
    }
}
