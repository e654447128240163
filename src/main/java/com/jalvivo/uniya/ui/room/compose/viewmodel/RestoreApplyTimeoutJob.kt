/*
 * Suspends until a restored application's deadline plus a 5-second grace. If the same owner is
 * still in an active live, it then clears the pending-apply flag.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import kotlinx.coroutines.delay
import room.presence.LeaseGuardedMutation

internal suspend fun restoredApplyTimeout(
    deadline: Long,
    now: Long,
    ownerId: Long,
    viewModel: RoomComposeViewModel,
    mutation: LeaseGuardedMutation?,
    roomId: String,
) {
    // With deadline 10,000 and now 4,000, this waits 11,000 ms; a deadline already passed gives
    // 5,000 ms.
    delay(maxOf(deadline - now, 0L) + 5_000L)
    if (ownerId == viewModel.getOwnerId() && viewModel.isLiveActive()) {
        // With a mutation, the owner and live check repeats inside it and the timeout is logged;
        // without one, the flag is cleared directly with no log.
        if (mutation != null) {
            mutation.applyMutation {
                fallbackRestoredTimeout(ownerId, viewModel, roomId)
            }
        } else {
            viewModel.setApplyPending(false)
        }
    }
}

private fun fallbackRestoredTimeout(ownerId: Long, viewModel: RoomComposeViewModel, roomId: String) {
    if (ownerId == viewModel.getOwnerId() && viewModel.isLiveActive()) {
        Log.i("RoomComposeViewModel", "restored apply fallback timeout, roomId=$roomId")
        viewModel.setApplyPending(false)
    }
}
