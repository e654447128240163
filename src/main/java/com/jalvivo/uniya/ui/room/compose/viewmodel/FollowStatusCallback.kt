/*
 * Handles the reply to a follow-status request. Both outcomes clear the loading flag in the view
 * model's UI state before calling back, and a success also stores the status and sets a pending
 * cover for the room.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveRoomFollowBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

class FollowStatusCallback internal constructor(
    private val tag: String,
    private val defaultStatus: Int,
    private val viewModel: RoomComposeViewModel,
    private val roomNumber: String,
    private val onSuccess: (isFollowing: Boolean) -> Unit,
    private val onError: (String?) -> Unit,
) : BaseHttpObserver<Any>() {

    override fun showError(message: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag,message)
        viewModel._uiState.update { it.copy(isLoading = false) }
        onError(message)
    }

    override fun handleData(t: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag,t)
        val data = t.data as? LiveRoomFollowBean
        // Only an explicit status of 1 wins, and any other or missing value falls back to
        // defaultStatus. So with defaultStatus 1, a reply of 0 still reports following.
        val status = if (data?.status == 1) 1 else defaultStatus
        viewModel._uiState.update { it.copy(followStatus = status, isLoading = false) }
        viewModel.setPendingCover(roomNumber)
        onSuccess(status == 1)
    }
}
