/*
 * Handles the outcome of a leave-seat request. On success it records the self-leave in room
 * metadata and logs a confirm action right away, then runs the rest inside the lease-guarded
 * mutation: it clears the seat sync key, closes the local microphone, marks the mic closed and
 * calls onDone. On failure it logs a cancel action, then logs the error and calls onError under
 * the same mutation.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import android.util.Log
import kotlinx.coroutines.flow.update
import room.presence.LeaseGuardedMutation

internal class LeaveSeatHandler(
    private val viewModel: RoomComposeViewModel,
    private val roomId: String,
    private val userId: String,
    private val mutation: LeaseGuardedMutation,
    private val liveRoomId: String,
    private val onDone: () -> Unit,
    private val onError: (Int, String) -> Unit,
) : CompletionHandler {
    override fun onSuccess() {
        viewModel.updateRoomMeta(roomId, "SELF_LEAVE", userId, null)
        viewModel.logRoomAction("confirm", roomId, "SELF_LEAVE", userId, null)
        mutation.applyMutation {
            finishLeaveSeat(viewModel, liveRoomId, onDone)
        }
    }

    override fun onFailure(errorCode: Int, errorMessage: String) {
        viewModel.logRoomAction("cancel", roomId, "SELF_LEAVE", userId, null)
        mutation.applyMutation {
            reportLeaveSeatFailure(errorCode, errorMessage, liveRoomId, onError)
        }
    }
}

/**
 * Clearing lastSeatSyncKey lets applySeatList report a seat join again if the user later retakes a
 * seat in the same room.
 */
private fun finishLeaveSeat(viewModel: RoomComposeViewModel, roomId: String, onDone: () -> Unit) {
    viewModel.lastSeatSyncKey = ""
    DeviceStore.shared().closeLocalMicrophone()
    viewModel.mutableUiState.update { it.copy(micState = MicState.Closed) }
    Log.i("RoomComposeViewModel", "leaveSeat success, roomId=$roomId")
    onDone()
}

private fun reportLeaveSeatFailure(
    errorCode: Int,
    errorMessage: String,
    roomId: String,
    onError: (Int, String) -> Unit,
) {
    DebugLog.logNetError("RoomComposeViewModel", "leave seat", "code=$errorCode,msg=$errorMessage,roomId=$roomId")
    // onError always gets an empty message; the detail goes only to the log.
    onError(errorCode, "")
}
