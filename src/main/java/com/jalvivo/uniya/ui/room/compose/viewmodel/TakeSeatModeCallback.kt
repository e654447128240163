/*
 * Applies the result of changing a room's take-seat mode, and both outcomes run their work inside
 * mutation.applyMutation rather than directly. A success saves the mode name as a preference,
 * updates the seat mode on the stored live info, marks the room current, syncs room info and then
 * calls onDone. A failure logs the code and message and passes them to onFailed.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode
import room.presence.LeaseGuardedMutation
import app.locale.PreferenceStore

class TakeSeatModeCallback internal constructor(
    private val mutation: LeaseGuardedMutation, private val modeName: String,
    private val viewModel: RoomComposeViewModel, private val mode: TakeSeatMode,
    private val roomId: String, private val onDone: () -> Unit,
    private val onFailed: (code: Int, message: String?) -> Unit,
) : CompletionHandler {
    override fun onSuccess() { mutation.applyMutation { applyTakeSeatMode(modeName, viewModel, mode, roomId, onDone) } }
    override fun onFailure(code: Int, message: String) { mutation.applyMutation { reportTakeSeatModeFailure(code, message, roomId, onFailed) } }
}

private fun reportTakeSeatModeFailure(
    code: Int, message: String, roomId: String,
    onFailed: (code: Int, message: String?) -> Unit,
) {
    DebugLog.logNetError("RoomComposeViewModel", "update room take seat mode", "code=$code,msg=$message,roomId=$roomId")
    onFailed(code, message)
}

private fun applyTakeSeatMode(
    modeName: String, viewModel: RoomComposeViewModel, mode: TakeSeatMode,
    roomId: String, onDone: () -> Unit,
) {
    // The preference stores modeName, not the TakeSeatMode value itself.
    PreferenceStore.putPreference(viewModel.getApplication(), "SP_KEY_ROOM_TAKE_SEAT_MODE", modeName)
    // Keep the known room info and only swap the seat mode; start fresh if none is known yet.
    val updated = viewModel.getLiveInfo()?.copy(seatMode = mode)
        ?: LiveInfo().apply {
            liveID = roomId
            seatMode = mode
        }
    viewModel.setLiveInfo(updated)
    viewModel.setCurrentRoomId(roomId)
    viewModel.syncRoomInfo(roomId)
    // onDone runs only after the live info, the current room and the sync call are in place.
    onDone()
}
