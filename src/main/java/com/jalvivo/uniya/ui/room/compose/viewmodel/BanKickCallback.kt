/*
 * Completion handler for kicking a user out of a room after a ban. On success it clears that
 * user's display, refreshes the room's users and resets room state, then calls onDone.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

class BanKickCallback(
    private val roomId: String,
    private val userId: String,
    private val viewModel: RoomComposeViewModel,
    private val onDone: () -> Unit
) : CompletionHandler {
    override fun onSuccess() {
        Log.i("RoomComposeViewModel", "kickUserOutOfRoomAfterBanning success, roomId=$roomId, userId=$userId")
        viewModel.resetDisplay(userId)
        viewModel.refreshRoomUsers(roomId)
        viewModel.onRoomReset()
        onDone()
    }

    /**
     * Failure only logs the code and message. It still calls onDone, so a caller waiting on it is
     * released on either outcome.
     */
    override fun onFailure(code: Int, desc: String) {
        DebugLog.logNetError("RoomComposeViewModel", "kick user out of room after banning", "code=$code,msg=$desc,roomId=$roomId,userId=$userId")
        onDone()
    }
}
