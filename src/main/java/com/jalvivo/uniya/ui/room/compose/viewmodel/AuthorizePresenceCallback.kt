/*
 * Handles the reply to a room presence authorization for one join token. Each callback first
 * checks that the token is still attached in PresenceLeaseManager and does nothing otherwise.
 * Success builds a lease through buildRoomInfo and hands it to onLeaseReady. Failures reset
 * onCleared2 and pass the status, message and data to handleAuthorizeResult, which gets the same
 * completed flag as the success path.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.RoomPresenceBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import room.presence.RoomPresenceJoinToken
import room.presence.PresenceLeaseManager
import room.presence.PresenceTimeoutConfig
import room.presence.RoomPresenceLease
import java.util.concurrent.atomic.AtomicBoolean

class AuthorizePresenceCallback(
    private val joinToken: RoomPresenceJoinToken,
    private val completed: AtomicBoolean,
    private val viewModel: RoomComposeViewModel,
    private val roomNumber: String,
    private val onLeaseReady: (RoomPresenceLease) -> Unit,
    private val roomId: String,
    private val onFailure: (Int, String?) -> Unit,
) : BaseHttpObserver<RoomPresenceBean>() {

    override fun handleData(t: BaseResponse<RoomPresenceBean>) {
        if (!PresenceLeaseManager.INSTANCE.isTokenAttached(joinToken)) return
        // Only the first caller to flip completed from false to true goes on, so a repeated
        // success reply is dropped.
        if (!completed.compareAndSet(false, true)) return
        val data = t.data
        // The timeout is set before any lease exists, and it is set even when data is null.
        PresenceTimeoutConfig.INSTANCE.setTimeoutMillis(data?.heartbeatIntervalSeconds)
        val lease = viewModel.buildRoomInfo(joinToken, roomNumber)
        // When no lease can be built, onLeaseReady is never called.
        if (lease == null) {
            // pendingJoin is cleared only while roomSession still equals this token, so the
            // pending join of a different session is left in place.
            if (viewModel.roomSession == joinToken) {
                viewModel.pendingJoin = null
            }
            viewModel.refreshState()
            return
        }
        if (viewModel.roomSession == joinToken) {
            viewModel.pendingJoin = null
        }
        viewModel.refreshState()
        viewModel.onCleared2 = ""
        data?.let { viewModel.onRoomPresenceLoaded(it) }
        // onLeaseReady runs last, after pending state is cleared and presence data is loaded.
        onLeaseReady(lease)
    }

    override fun onResponseError(errorMessage: String?, t: BaseResponse<RoomPresenceBean>) {
        if (!PresenceLeaseManager.INSTANCE.isTokenAttached(joinToken)) return
        DebugLog.logNetError("RoomComposeViewModel", "authorize room presence", errorMessage)
        viewModel.onCleared2 = ""
        viewModel.handleAuthorizeResult(
            joinToken = joinToken,
            completed = completed,
            roomId = roomId,
            onFailure = onFailure,
            statusCode = t.status,
            errorMsg = errorMessage ?: t.msg,
            data = t.data,
        )
    }

    override fun showError(errorMessage: String?) {
        if (!PresenceLeaseManager.INSTANCE.isTokenAttached(joinToken)) return
        DebugLog.logNetError("RoomComposeViewModel", "authorize room presence", errorMessage)
        viewModel.onCleared2 = ""
        // A transport error has no response, so status -1 and null data are passed.
        viewModel.handleAuthorizeResult(
            joinToken = joinToken,
            completed = completed,
            roomId = roomId,
            onFailure = onFailure,
            statusCode = -1,
            errorMsg = errorMessage,
            data = null,
        )
    }
}
