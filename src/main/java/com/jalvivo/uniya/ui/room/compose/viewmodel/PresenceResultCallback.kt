/*
 * Turns a presence join reply into a PresenceJoinResult and passes it to onResult once per
 * callback invoked. Success first updates the timeout from the heartbeat interval, even when data
 * is null. Server errors carry their status and message, and transport errors carry status -1.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.RoomPresenceBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import room.presence.PresenceJoinResult
import room.presence.PresenceTimeoutConfig

class PresenceResultCallback(
    private val onResult: (PresenceJoinResult) -> Unit,
) : BaseHttpObserver<RoomPresenceBean>() {

    override fun handleData(t: BaseResponse<RoomPresenceBean>) {
        PresenceTimeoutConfig.INSTANCE.setTimeoutMillis(t.data?.heartbeatIntervalSeconds)
        onResult(PresenceJoinResult.SuccessResult(t.data))
    }

    override fun onResponseError(errorMessage: String?, t: BaseResponse<RoomPresenceBean>) {
        onResult(PresenceJoinResult.FailureResult(t.status, errorMessage ?: t.msg))
    }

    override fun showError(errorMessage: String?) {
        onResult(PresenceJoinResult.FailureResult(-1, errorMessage))
    }
}
