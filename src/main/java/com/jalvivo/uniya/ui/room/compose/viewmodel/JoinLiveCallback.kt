/*
 * Handles the result of joining a live room, dropping it unless the transport token is admitted
 * and the presence lease is still held. Success applies the returned LiveInfo and syncs the room
 * with the elapsed time, runs the owner-only setup, then calls onSuccess. A seat-user-match
 * failure is retried after 300 ms, up to attempt 5. A transient error while voice is off still
 * lets the user in. Any other failure is logged, recorded in analytics, and sent through entry
 * validation.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import room.presence.ErrorClassifier
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceLease
import room.presence.RoomProviderTransportToken

class JoinLiveCallback(
    private val viewModel: RoomComposeViewModel,
    private val transportToken: RoomProviderTransportToken,
    private val lease: RoomPresenceLease,
    private val roomId: String,
    private val onSuccess: () -> Unit,
    private val attempt: Int,
    private val onResult: (Int, String) -> Unit,
    private val onFail: (String) -> Unit
) : LiveInfoCompletionHandler {
    override fun onSuccess(value: LiveInfo) {
        // Both outcomes run these checks, so a late answer for a stale transport or a released
        // lease changes no state and calls no callback.
        if (!viewModel.handleAdmission(transportToken, true) ||
            !PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)
        ) return
        viewModel.applyLiveInfo("joinRoomDirectly.joinLive", value)
        viewModel.setLiveInfo(value)
        val e = viewModel.computeElapsed(true)
        viewModel.setActiveFlag(viewModel.checkActive())
        viewModel.syncLiveRoom(roomId, lease, e)
        // Only the owner applies room info. Owners and users the view model allows to join also
        // get the system text.
        if (viewModel.isOwner()) viewModel.applyRoomInfo(roomId, lease)
        if (viewModel.isOwner() || viewModel.isJoinAllowed()) viewModel.handleSystemText(roomId)
        Analytics.INSTANCE.endRoomEnterToSpeak()
        onSuccess.invoke()
    }
    override fun onFailure(code: Int, desc: String) {
        if (!viewModel.handleAdmission(transportToken, false) ||
            !PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)
        ) return
        // Each retry carries attempt + 1. If the first call used attempt 0, retries run with
        // attempts 1 to 5, and a failure at attempt 5 falls through to the branches below.
        if (viewModel.isSeatUserMatch(code, desc) && attempt < 5) {
            viewModel.viewModelScope.launch {
                delay(300)
                // The lease is checked again after the wait, since it may have been released
                // during the delay.
                if (!PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)) return@launch
                viewModel.retryLoad(roomId, attempt + 1, onSuccess = onSuccess, onResult = onResult, onFail = onFail)
            }
            return
        }
        // A transient join error still lets the user into the room.
        if (!viewModel.uiState.value.isVoiceEnabled && ErrorClassifier.INSTANCE.isTransientError(code)) {
            // This path computes elapsed with false, leaves the room session with notifyHost, and
            // restarts the enter-to-speak timer, yet still reports success to the caller.
            val e = viewModel.computeElapsed(false)
            viewModel.syncLiveRoom(roomId, lease, e)
            viewModel.leaveRoomSession(lease, notifyHost = true)
            Analytics.INSTANCE.startRoomEnterToSpeak()
            onSuccess.invoke()
            return
        }
        DebugLog.logNetError(
            "RoomComposeViewModel",
            "join live room",
            "code=$code,msg=$desc"
        )
        Analytics.INSTANCE.failRoomEnterToSpeak()
        // onResult fires, with the code and an empty message, only when validateRoomEntry returns
        // non-null.
        viewModel.validateRoomEntry(showError = true, navigateBack = true, lease = lease)
            ?.let { onResult(code, "") }
    }
}
