package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update

/**
 * On success, seatCount is stored as backgroundListId. On error, the state is left unchanged and
 * only onFailure runs.
 */
internal class SeatCountCallback(
    private val logTag: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccess: () -> Unit,
    private val seatCount: Int,
    private val onFailure: (String?) -> Unit
) : BaseHttpObserver() {
    override fun showError(msg: String?) {
        Logger.logNetError("RoomComposeViewModel", logTag, msg)
        onFailure(msg)
    }

    override fun handleData(resp: BaseResponse<*>) {
        Logger.logNetScc("RoomComposeViewModel", logTag, resp)
        val value = RoomComposeViewModel.getUiState(viewModel)
        value.update { cur ->
            cur.copy(backgroundListId = seatCount)
        }
        // Runs after the state update, so the callback sees the new backgroundListId.
        onSuccess()
    }
}
