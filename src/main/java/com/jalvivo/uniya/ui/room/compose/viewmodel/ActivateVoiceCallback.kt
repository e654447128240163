/*
 * Handles the reply to a room voice activation request, tied to one presence lease. Each callback
 * first asks PresenceLeaseManager whether that lease is still held and drops the result if not, so
 * a reply that comes after the lease is gone never reaches the view model. Successful data goes to
 * onRoomPresenceLoaded, and failures are only logged.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.RoomPresenceBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceLease

class ActivateVoiceCallback(
    private val lease: RoomPresenceLease,
    private val viewModel: RoomComposeViewModel,
) : BaseHttpObserver<RoomPresenceBean>() {

    override fun handleData(t: BaseResponse<RoomPresenceBean>) {
        if (!PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)) return
        // A success reply with null data is ignored.
        val data = t.data ?: return
        viewModel.onRoomPresenceLoaded(data)
    }

    override fun onResponseError(errorMessage: String?, t: BaseResponse<RoomPresenceBean>) {
        if (!PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)) return
        // When the error text is null, the server's t.msg is logged instead.
        DebugLog.logNetError("RoomComposeViewModel", "activate room voice", errorMessage ?: t.msg)
    }

    override fun showError(errorMessage: String?) {
        if (!PresenceLeaseManager.INSTANCE.isLeaseHeld(lease)) return
        DebugLog.logNetError("RoomComposeViewModel", "activate room voice", errorMessage)
    }
}
