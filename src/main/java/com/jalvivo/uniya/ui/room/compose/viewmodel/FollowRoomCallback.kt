/*
 * Handles the reply to a follow-room request and updates the follow state in the view model.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveRoomFollowBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

class FollowRoomCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val pendingCover: String,
) : BaseHttpObserver<LiveRoomFollowBean>() {

    override fun handleData(t: BaseResponse<LiveRoomFollowBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        // Only status 1 counts as followed; any other status, or null data, gives followStatus 0.
        val isFollowed = t.data?.status == 1
        viewModel._uiState.update {
            it.copy(
                followStatus = if (isFollowed) 1 else 0,
                isFollowLoading = false,
            )
        }
        viewModel.pendingCover = pendingCover
    }

    override fun showError(errorMessage: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errorMessage)
        // On error followStatus keeps its old value. Both paths clear the loading flag and store
        // pendingCover.
        viewModel._uiState.update { it.copy(isFollowLoading = false) }
        viewModel.pendingCover = pendingCover
    }
}
