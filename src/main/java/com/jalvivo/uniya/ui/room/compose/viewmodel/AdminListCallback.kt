/*
 * Receives the room admin list from an HTTP request and writes it into the view model's UI state.
 * On success, the fetched admins replace admins, and roomAdminIds is rebuilt by mergeMemberSets
 * from them plus roomTencentAdminMembers. handleSystemText may then follow for targetPersonalId.
 * On error, the state is either cleared or left alone, depending on seatAdminProxy.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveRoomAdmBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update
import app.room.compose.RoomAdminMember

internal class AdminListCallback(
    private val logTag: String,
    private val viewModel: RoomComposeViewModel,
    private val targetPersonalId: String
) : BaseHttpObserver<ArrayList<LiveRoomAdmBean>>() {
    override fun showError(msg: String?) {
        Logger.INSTANCE.logNetError("RoomComposeViewModel", logTag, msg)
        val flow = RoomComposeViewModel.getUiState(viewModel)
        // With seatAdminProxy set, the existing admin lists are kept and only the last timestamp
        // is reset to null. Otherwise admins is emptied and roomAdminIds falls back to the Tencent
        // admins alone.
        if (flow.value.seatAdminProxy) {
            RoomComposeViewModel.setLastTimestamp(viewModel, null)
        } else {
            flow.update { cur ->
                cur.copy(
                    admins = emptyList(),
                    roomAdminIds = RoomComposeViewModel.mergeMemberSets(
                        viewModel,
                        emptyList(),
                        cur.roomTencentAdminMembers
                    )
                )
            }
        }
    }

    override fun handleData(resp: BaseResponse<ArrayList<LiveRoomAdmBean>>) {
        Logger.INSTANCE.logNetScc("RoomComposeViewModel", logTag, resp)
        // A null userId, nickname or avatar becomes an empty string, a null data list yields no
        // admins, and the last member field is always null here.
        val fetched = resp.data?.map { bean ->
            RoomAdminMember(
                bean.userId?.toString() ?: "",
                bean.personalId,
                bean.nickName ?: "",
                bean.avatar ?: "",
                bean.sex,
                null
            )
        } ?: emptyList()
        val flow = RoomComposeViewModel.getUiState(viewModel)
        flow.update { cur ->
            cur.copy(
                admins = fetched,
                roomAdminIds = RoomComposeViewModel.mergeMemberSets(viewModel, fetched, cur.roomTencentAdminMembers)
            )
        }

        // Both checks must pass, so a join that is not allowed or an unknown targetPersonalId
        // skips handleSystemText while keeping the stored admins.
        if (RoomComposeViewModel.isJoinAllowed(viewModel)
            && RoomComposeViewModel.findRoomInfo(viewModel, targetPersonalId) != null
        ) {
            RoomComposeViewModel.handleSystemText(viewModel, targetPersonalId)
        }
    }
}
