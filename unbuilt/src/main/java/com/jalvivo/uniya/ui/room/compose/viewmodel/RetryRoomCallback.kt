/*
 * Handles the result of publishing seat details and retries on error. A success and the final
 * failure both reload the room admin list before calling back. Each retry calls publishSeatDetails
 * again with the same room, flag and callbacks.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetryRoomCallback internal constructor(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccess: () -> Unit,
    private val retryCount: Int,
    private val onFailure: () -> Unit,
    private val roomId: String,
    private val detailsFlag: Boolean,
) : BaseHttpObserver<Any>() {

    override fun showError(message: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        // A callback with retryCount 2 or more gives up instead of retrying, so a chain starting
        // at 0 retries twice.
        if (retryCount >= 2) {
            viewModel.loadRoomAdminList()
            onFailure()
        } else {
            // Retry after a delay that grows with each attempt.
            viewModel.viewModelScope.launch {
                // retryCount 0 waits 1000 ms, and 1 waits 2000 ms.
                delay((retryCount + 1) * 1000L)
                viewModel.publishSeatDetails(
                    roomId,
                    detailsFlag,
                    onSuccess,
                    onFailure,
                    retryCount + 1
                )
            }
        }
    }

    override fun handleData(t: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        viewModel.loadRoomAdminList()
        onSuccess()
    }
}
