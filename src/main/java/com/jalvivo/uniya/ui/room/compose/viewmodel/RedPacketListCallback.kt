/*
 * Collects pending red packets page by page for one room. A response is dropped if the room code
 * or room id no longer match the view model. Otherwise, packets with a positive id and remaining
 * count are appended to the shared pendingList. While a new cursor comes back, syncUserLists
 * requests the next page with the same list and sets. Once none remains, onAudienceUpdated
 * receives the accumulated list.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveRoomWaitRedPacketPageBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import app.room.dialog.RoomRedPacketReceiveDialogState

internal class RedPacketListCallback(
    private val logTag: String,
    private val roomCode: String,
    private val viewModel: RoomComposeViewModel,
    private val roomId: Long,
    private val pendingList: MutableList<RoomRedPacketReceiveDialogState?>,
    private val seenCursors: Set<Long?>,
    private val audienceIds: Set<Long?>
) : BaseHttpObserver<LiveRoomWaitRedPacketPageBean>() {
    override fun showError(msg: String?) {
        DebugLog.logNetError("RoomComposeViewModel", logTag, msg)
    }

    override fun handleData(resp: BaseResponse<LiveRoomWaitRedPacketPageBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", logTag, resp)
        // A reply whose roomCode differs from the trimmed public room id, or whose roomId differs
        // from getRoomStartTime, is discarded, and the chain stops here.
        if (roomCode != viewModel.getPublicRoomId().trim()
            || roomId != RoomComposeViewModel.getRoomStartTime(viewModel)
        ) {
            return
        }
        val responseList =
            (resp.data as LiveRoomWaitRedPacketPageBean?)?.redPacketList ?: emptyList()
        // A blank publicRoomId is replaced by the view model's own public room id.
        pendingList.addAll(responseList.filter { it.redPacketId > 0L && it.remainCount > 0L }
            .map { item ->
                RoomRedPacketReceiveDialogState(
                    item.redPacketId,
                    item.publicRoomId.ifBlank { viewModel.getPublicRoomId() },
                    item.totalAmount,
                    item.nickName ?: "",
                    item.avatar ?: "",
                    item.remainCount,
                    item.claimedByMe,
                    item.myReceivedAmount,
                )
            })
        val resPageBean = resp.data as LiveRoomWaitRedPacketPageBean?
        val cursor = if (resPageBean != null) resPageBean.cursor else 0L
        // 存在未请求过的游标时继续拉取下一页
        if (cursor > 0L && cursor !in seenCursors) {
            RoomComposeViewModel.syncUserLists(
                viewModel,
                roomCode,
                cursor,
                roomId,
                audienceIds,
                pendingList,
                seenCursors
            )
            // Returning here leaves onAudienceUpdated to the final page, so a cursor of 0, or one
            // already in seenCursors, ends the chain.
            return
        }
        RoomComposeViewModel.onAudienceUpdated(viewModel, roomCode, roomId, audienceIds, pendingList)
    }
}
