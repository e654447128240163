/*
 * Handles the result of fetching live info for a room. Both paths first drop the result when a
 * lease was given and PresenceLeaseManager no longer counts it valid; a null lease skips this
 * check. Success pushes the live info into the view model. Failure picks one of three outcomes:
 * retry after a short delay, log only, or treat the room as ended.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import room.presence.RoomPresenceLease
import room.presence.ErrorClassifier
import room.presence.PresenceLeaseManager

internal class LiveInfoFetchCallback(
    private val lease: RoomPresenceLease?,
    private val viewModel: RoomComposeViewModel,
    private val roomId: String,
    private val retryCount: Int,
    private val requestedAt: Long,
) : LiveInfoCompletionHandler {
    override fun onSuccess(liveInfo: LiveInfo) {
        if (lease != null && !PresenceLeaseManager.INSTANCE.isLeaseValid(lease)) return
        // applyLiveInfo is called twice: first with a source label, then again after the live info
        // and room id are stored, with the room, source and lease.
        viewModel.applyLiveInfo("requestTencentLiveInfo.fetchLiveInfo", liveInfo)
        viewModel.setLiveInfo(liveInfo)
        viewModel.setCurrentRoomId(roomId)
        viewModel.applyLiveInfo(roomId, liveInfo, source = "requestTencentLiveInfo", lease = lease)
    }

    override fun onFailure(code: Int, desc: String) {
        if (lease != null && !PresenceLeaseManager.INSTANCE.isLeaseValid(lease)) return
        // A call with retryCount 4 schedules one more with 5, which can no longer retry; each
        // retry waits 300 ms and goes through applyRoomUpdate.
        if (viewModel.isSeatUserMatch(code, desc) && retryCount < 5) {
            viewModel.viewModelScope.launch {
                delay(300L)
                viewModel.applyRoomUpdate(roomId, retryCount + 1, lease, requestedAt)
            }
            return
        }
        // Owners and non-transient errors are only logged; only a non-owner with a transient error
        // reaches the room-closed path below.
        if (viewModel.isOwner() || !ErrorClassifier.INSTANCE.isTransientError(code)) {
            DebugLog.logNetError("RoomComposeViewModel", "fetch live info", "code=$code,msg=$desc")
            return
        }
        Log.i("RoomComposeViewModel", "requestTencentLiveInfo room closed, roomId=$roomId, code=$code, desc=$desc")
        // With no lease, the room-closed path ends after the log.
        lease?.let { viewModel.handleLiveEnded(it, requestedAt, liveKicked = false) }
    }

}
