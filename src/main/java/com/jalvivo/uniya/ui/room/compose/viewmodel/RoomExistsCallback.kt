/*
 * Handles the live-info lookup made while preparing a room, dropping every result unless the join
 * token is still pending; this includes a delayed retry. A success applies the fetched info,
 * falling back to the requested id and the default room name when the returned ones are blank. It
 * then moves on to seat status.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceJoinToken

class RoomExistsCallback internal constructor(
    private val token: RoomPresenceJoinToken, private val viewModel: RoomComposeViewModel,
    private val roomId: String, private val attempt: Int,
) : LiveInfoCompletionHandler {
    override fun onSuccess(liveInfo: LiveInfo) {
        if (!PresenceLeaseManager.INSTANCE.isTokenPending(token)) return
        viewModel.onCreateRequest(token)
        viewModel.applyLiveInfo("prepareRoom.fetchLiveInfo", liveInfo)
        val resolvedId = liveInfo.liveID.let { if (it.isBlank()) roomId else it }
        viewModel.setFallbackRoomId(resolvedId)
        val resolvedName = liveInfo.liveName.let {
            if (it.isBlank()) viewModel.getDefaultRoomName() else it
        }
        viewModel.setRoomName(resolvedName)
        viewModel.setLiveInfo(viewModel.mapLiveInfo(liveInfo))
        viewModel.onSeatStatus(resolvedId)
    }
    override fun onFailure(code: Int, desc: String) {
        if (!PresenceLeaseManager.INSTANCE.isTokenPending(token)) return
        val isDuplicate = viewModel.isSeatUserMatch(code, desc)
        // A duplicate seat-user error is retried after 300 ms with attempt + 1 while attempt is
        // below 5. For example, attempt 4 retries as 5, and attempt 5 falls through to the failure
        // path.
        if (isDuplicate && attempt < 5) {
            viewModel.viewModelScope.launch {
                delay(300)
                if (!PresenceLeaseManager.INSTANCE.isTokenPending(token)) return@launch
                viewModel.applyMaxSeat(attempt + 1)
            }
            return
        }
        viewModel.onCreateRequest(token)
        // These two codes refresh room state. Any other code is logged, and seat status continues
        // with the requested roomId.
        if (code == -2105 || code == 100004) viewModel.refreshRoomState()
        else {
            DebugLog.logNetError("RoomComposeViewModel", "check room exists", "code=$code,msg=$desc")
            viewModel.onSeatStatus(roomId)
        }
    }
}
