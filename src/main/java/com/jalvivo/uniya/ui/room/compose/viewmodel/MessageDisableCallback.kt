/*
 * Completion handler for the call that turns room messages off or on. Each SDK outcome is passed
 * to mutation.applyMutation as a block rather than run directly. On success the view model's live
 * info takes the new flag, then the current room id is set and room info refreshed before
 * onComplete runs. On failure the code and SDK message are logged and onError is called.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import app.room.RoomModeMapper
import room.presence.LeaseGuardedMutation
import app.room.dialog.ToggleState

internal class MessageDisableCallback(
    private val mutation: LeaseGuardedMutation,
    private val vm: RoomComposeViewModel,
    private val isDisabled: Boolean,
    private val roomId: String,
    private val entry: ToggleState,
    private val onComplete: () -> Unit,
    private val onError: (Int, String?) -> Unit
) : CompletionHandler {
    private fun logMessageDisableResult(
        code: Int,
        msg: String,
        roomId: String,
        isDisabled: Boolean,
        onError: (Int, String?) -> Unit
    ) {
        DebugLog.logNetError(
            "RoomComposeViewModel",
            "update room message disable",
            "code=" + code + ",msg=" + msg + ",roomId=" + roomId + ",disabled=" + isDisabled
        )
        // The caller gets the code with an empty message; the SDK message text only reaches the
        // log line above.
        onError.invoke(code, "")
    }

    private fun applyRoomMessageDisable(
        vm: RoomComposeViewModel,
        isDisabled: Boolean,
        roomId: String,
        entry: ToggleState,
        onComplete: () -> Unit
    ) {
        // An existing liveInfo is copied with only isMessageDisable changed; when liveInfo is
        // null, a fresh one is built from roomId and entry instead.
        vm.liveInfo = vm.liveInfo?.copy(isMessageDisable = isDisabled)
            ?: RoomModeMapper.instance.buildLiveInfo(roomId, entry)
        // These calls run after liveInfo is assigned and before onComplete, so the completion
        // callback runs once the view model holds the new state.
        vm.updateCurrentRoomId(roomId)
        vm.refreshRoomInfo(roomId)
        onComplete.invoke()
    }

    override fun onFailure(code: Int, message: String) {
        mutation.applyMutation {
            logMessageDisableResult(code, message, roomId, isDisabled, onError)
        }
    }

    override fun onSuccess() {
        mutation.applyMutation {
            applyRoomMessageDisable(vm, isDisabled, roomId, entry, onComplete)
        }
    }
}
