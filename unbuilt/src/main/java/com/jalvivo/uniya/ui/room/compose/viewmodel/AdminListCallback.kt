package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveRoomAdmBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update
import roomcompose.RoomAdminItem

/**
 * Replaces the room admin list. On success it may also trigger a system text for targetPersonalId.
 */
internal class AdminListCallback(
    private val logTag: String,
    private val viewModel: RoomComposeViewModel,
    private val targetPersonalId: String
) : BaseHttpObserver() {
    override fun showError(msg: String?) {
        Logger.logNetError("RoomComposeViewModel", logTag, msg)
        val flow = RoomComposeViewModel.getUiState(viewModel)
        // With seatAdminProxy set, an error only clears the last timestamp and keeps the current
        // admins. Otherwise admins are cleared, but the Tencent admin members are still merged
        // into roomAdminIds, so they remain.
        if (flow.value.seatAdminProxy) {
            RoomComposeViewModel.setLastTimestamp(viewModel, null)
        } else {
            flow.update { cur ->
                cur.copy(
                    roomAdmins = emptyList(),
                    roomAdminIds = RoomComposeViewModel.mergeMemberSets(
                        viewModel,
                        emptyList(),
                        cur.roomTencentAdminMembers
                    )
                )
            }
        }
    }

    override fun handleData(resp: BaseResponse<*>) {
        Logger.logNetScc("RoomComposeViewModel", logTag, resp)
        // Null data gives an empty list, which clears the admins. A null userId becomes "".
        val fetched = (resp.data as ArrayList<LiveRoomAdmBean>?)?.map { bean ->
            RoomAdminItem(
                userId = bean.userId?.toString() ?: "",
                personalId = bean.personalId,
                nickname = bean.nickName ?: "",
                avatarUrl = bean.avatar ?: "",
                sex = bean.sex
            )
        } ?: emptyList()
        val flow = RoomComposeViewModel.getUiState(viewModel)
        flow.update { cur ->
            cur.copy(
                roomAdmins = fetched,
                roomAdminIds = RoomComposeViewModel.mergeMemberSets(viewModel, fetched, cur.roomTencentAdminMembers)
            )
        }

        // The system text is shown only if joining is allowed and targetPersonalId is found in the
        // room info.
        if (RoomComposeViewModel.isJoinAllowed(viewModel)
            && RoomComposeViewModel.findRoomInfo(viewModel, targetPersonalId) != null
        ) {
            RoomComposeViewModel.handleSystemText(viewModel, targetPersonalId)
        }
    }
}
