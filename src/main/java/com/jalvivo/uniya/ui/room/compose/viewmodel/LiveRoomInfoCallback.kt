/*
 * Handles the room-info request made before joining a room, and drops each result once the
 * presence join token is no longer active. A failure still joins with the same attempt and token.
 * A success feeds the data to the view model and applies the parsed name and cover. It then either
 * joins directly or, for a password-protected room, holds the join and opens the password dialog.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceJoinToken

class LiveRoomInfoCallback internal constructor(
    private val token: RoomPresenceJoinToken, private val tag: String,
    private val roomId: String, private val viewModel: RoomComposeViewModel,
    private val attempt: Int,
) : BaseHttpObserver<Any>() {
    override fun showError(message: String?) {
        if (!PresenceLeaseManager.INSTANCE.isTokenActive(token)) return
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        Log.e(
            "RoomComposeViewModel",
            "liveRoomInfo failed before join, roomId=$roomId, error=$message, joining anyway"
        )
        // Errors do not block entry: the join goes ahead without room info.
        viewModel.joinRoom(roomId, attempt = attempt, presenceToken = token)
    }
    override fun handleData(t: BaseResponse<Any>) {
        if (!PresenceLeaseManager.INSTANCE.isTokenActive(token)) return
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        Log.i("RoomComposeViewModel", "liveRoomInfo success before join, roomId=$roomId, data=${t.data}")
        viewModel.onEventReceived(t.data)
        val parsed = viewModel.parseLiveRoomInfo(t.data)
        viewModel.updateRoomNameFor(parsed.roomName)
        viewModel.applyCoverUrl(parsed.coverUrl)
        Log.i(
            "RoomComposeViewModel",
            "liveRoomInfo parsed: isPublicVisible=${parsed.isPublicVisible},passwordProtected=${parsed.passwordProtected}"
        )
        // A protected room is not joined here. Instead the token goes to onCreateRequest and the
        // pending join id is cleared before the dialog shows.
        if (parsed.passwordProtected) {
            viewModel.onCreateRequest(token); viewModel.setPendingJoinRoomId("")
            viewModel._uiState.update { it.copy(showRoomPasswordDialog = true) }
            Log.i("RoomComposeViewModel", "liveRoomInfo: showing password dialog, waiting for user input")
        } else {
            Log.i("RoomComposeViewModel", "liveRoomInfo: no password required, joining room directly")
            viewModel.setPendingJoinRoomId("")
            viewModel.joinRoom(roomId, attempt = attempt, presenceToken = token)
        }
    }
}
