/*
 * Handles the response to a seat count change. On success, it stores seatCount in the UI state's
 * backgroundListId and then calls onSuccess. On error, it only logs and passes the message to
 * onFailure, leaving state unchanged.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

internal class SeatCountCallback(
    private val logTag: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccess: () -> Unit,
    private val seatCount: Int,
    private val onFailure: (String?) -> Unit
) : BaseHttpObserver<Any>() {
    override fun showError(msg: String?) {
        DebugLog.logNetError("RoomComposeViewModel", logTag, msg)
        onFailure(msg)
    }

    override fun handleData(resp: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", logTag, resp)
        val value = RoomComposeViewModel.getUiState(viewModel)
        value.update { cur ->
            cur.copy(backgroundListId = seatCount)
        }
        onSuccess()
    }
}
