/*
 * Handles the HTTP result of removing a member. A failure is logged and reported to onError with
 * code -1. On success, refreshType decides whether the member is dropped locally or the whole room
 * is reloaded.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

/**
 * 成员移除请求回调
 */
class ItemRemoveCallback(
    private val callbackTag: String,
    private val refreshType: Int,
    private val viewModel: RoomComposeViewModel,
    private val onDone: () -> Unit,
    private val roomId: String, private val personalId: String,
    private val onError: (Int, String?) -> Unit
) : BaseHttpObserver<Any>() {
    override fun showError(msg: String?) {
        DebugLog.logNetError("RoomComposeViewModel", callbackTag, msg)
        onError(-1, msg)
    }

    override fun handleData(t: BaseResponse<Any>) {

        DebugLog.logNetScc("RoomComposeViewModel", callbackTag, t)
        // With refreshType 0, the member with the matching personalId is removed from
        // roomBanningMembers without a reload. Any other value calls prepareRoom and runs onDone
        // from its callback.
        if (refreshType == 0) {
            // 将该成员从列表中移除
            viewModel._uiState.update {
                it.copy(roomBanningMembers = it.roomBanningMembers.filterNot { member -> member.personalId == personalId })
            }
            onDone()
        } else {
            viewModel.prepareRoom(roomId) { onDone() }
        }
    }

}
