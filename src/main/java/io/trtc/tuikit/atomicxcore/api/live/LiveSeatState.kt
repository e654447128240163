package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Every field is wrapped in StateFlow. avStatistics is the only one whose value may be null.
 */
data class LiveSeatState(
    val seatList: StateFlow<List<SeatInfo>>,
    val canvas: StateFlow<SeatCanvas>,
    val speakingUsers: StateFlow<Map<String, Int>>,
    val avStatistics: StateFlow<LiveAvStatistics?>
)
