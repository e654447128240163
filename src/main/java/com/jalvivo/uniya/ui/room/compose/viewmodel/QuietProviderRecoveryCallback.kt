/*
 * Handles the result of a quiet rejoin of the room's provider transport. Both outcomes are ignored
 * unless the transport token is admitted and the lease passes checkLease. Success clears the
 * stream job, the entry params and the reconnecting state, then resyncs the room from the new
 * LiveInfo. Failure logs the error and hands back to the view model's quiet-join retry.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import room.presence.RoomPresenceLease
import room.presence.RoomProviderTransportToken
import kotlinx.coroutines.flow.update

class QuietProviderRecoveryCallback(
    private val viewModel: RoomComposeViewModel,
    private val transportToken: RoomProviderTransportToken,
    private val lease: RoomPresenceLease,
    private val attempt: Int
) : LiveInfoCompletionHandler {
    override fun onSuccess(value: LiveInfo) {
        if (!viewModel.handleAdmission(transportToken, true) || !viewModel.checkLease(lease)) return
        // Unlike JoinLiveCallback, this path clears the stream job and entry params and sets the
        // active flag to false rather than using checkActive().
        viewModel.setStreamJob(null)
        viewModel.setRoomEntryParams(null)
        viewModel.uiState.update { it.copy(isReconnecting = false) }
        viewModel.setLiveInfo(value)
        val elapsed = viewModel.computeElapsed(true)
        // The room number comes from the lease, not from a separately passed room id.
        viewModel.syncLiveRoom(lease.roomNumber, lease, elapsed)
        viewModel.setActiveFlag(false)
        if (viewModel.isOwner() || viewModel.isJoinAllowed()) {
            viewModel.handleSystemText(lease.roomNumber)
        }
        Log.i("RoomComposeViewModel", "quiet provider transport recovered roomId=${lease.roomNumber}")
    }

    override fun onFailure(code: Int, desc: String) {
        if (!viewModel.handleAdmission(transportToken, false) || !viewModel.checkLease(lease)) return
        DebugLog.logNetError(
            "RoomComposeViewModel",
            "recover quiet provider join",
            "code=$code,msg=$desc"
        )
        // The attempt count is passed on as received and is not incremented here.
        viewModel.retryQuietProviderJoin(lease, attempt)
    }
}
