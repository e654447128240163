package io.trtc.tuikit.atomicxcore.api.live

import Ua.K_2

/**
 * Every field is wrapped in K_2. avStatistics is the only one whose value may be null.
 */
data class LiveSeatState(
    val seatList: K_2<List<SeatInfo>>,
    val canvas: K_2<SeatCanvas>,
    val speakingUsers: K_2<Map<String, Int>>,
    val avStatistics: K_2<LiveAvStatistics?>
)
