/*
 * Passes a generic reply's data, which may be null, to onEventReceived. Success logging and
 * forwarding run inside source.applyMutation, while errors are only logged, outside it.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import room.presence.LeaseGuardedMutation

class ResponseForwarder(
    private val source: LeaseGuardedMutation,
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
) : BaseHttpObserver<Any>() {

    override fun handleData(t: BaseResponse<Any>) {
        source.applyMutation {
            DebugLog.logNetScc("RoomComposeViewModel", tag, t)
            // The whole response is logged, but only its data is forwarded.
            viewModel.onEventReceived(t.data)
        }
    }

    override fun showError(errorMessage: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errorMessage)
    }
}
