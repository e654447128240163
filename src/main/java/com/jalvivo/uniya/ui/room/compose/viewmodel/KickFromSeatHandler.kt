/*
 * Completion handler for removing a user from a seat as admin. Both outcomes record a kick-seat
 * tracking event, confirm or cancel, before the rest runs inside the lease-guarded mutation.
 * Success also updates room metadata with the ADMIN_KICK reason.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import room.presence.LeaseGuardedMutation
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

class KickFromSeatHandler(
    private val viewModel: RoomComposeViewModel,
    private val userId: String,
    private val roomId: String,
    private val userName: String,
    private val mutation: LeaseGuardedMutation,
    private val seatText: String,
    private val onSuccess: () -> Unit,
    private val onFailure: (Int, String) -> Unit
) : CompletionHandler {
    override fun onSuccess() {
        // The metadata update and tracking sit outside applyMutation, so they run even if the
        // mutation does not run its block.
        viewModel.updateRoomMeta(userId, "ADMIN_KICK", roomId, userName)
        viewModel.trackKickSeat("confirm", userId, "ADMIN_KICK", roomId, userName)
        mutation.applyMutation {
            Log.i("RoomComposeViewModel", "kickUserOutOfSeat success, userId=$userName, roomId=$seatText")
            onSuccess.invoke()
        }
    }

    override fun onFailure(code: Int, desc: String) {
        viewModel.trackKickSeat("cancel", userId, "ADMIN_KICK", roomId, userName)
        mutation.applyMutation {
            DebugLog.logNetError("RoomComposeViewModel", "kick user out of seat", "code=$code,msg=$desc,userId=$userName,roomId=$seatText")
            // Failure always passes an empty message, so the caller receives only the code.
            onFailure.invoke(code, "")
        }
    }
}
