/*
 * Applies a room background configuration response to the view model's UI state. On success, the
 * tbl list and main list are mapped to banner and public items, and computeSeatRank derives
 * publicBackgroundId from the room info and the current roomBackgroundUrl. A single update then
 * writes both lists, the ids and backgroundIndex before onSuccess runs. Both paths store the
 * bgIndex passed in, so the index chosen by the caller is kept even when the request fails.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.basbean.LiveBackgroupConfigBean
import com.jalvivo.uniya.network.basbean.LiveBackgroupRoomInfoBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.update
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomBackgroundBannerItem

internal class BackgroundConfigCallback(
    private val logTag: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccess: () -> Unit,
    private val bgIndex: Int,
    private val onFailure: (String?) -> Unit
) : BaseHttpObserver<LiveBackgroupConfigBean>() {
    override fun showError(msg: String?) {
        Logger.INSTANCE.logNetError("RoomComposeViewModel", logTag, msg)
        val flow = RoomComposeViewModel.getUiState(viewModel)
        // On error, both lists are cleared and backgroundListId and publicBackgroundId reset to 0 before
        // onFailure runs.
        flow.update { cur ->
            cur.copy(
                roomBackgrounds = emptyList(),
                publicBackgrounds = emptyList(),
                backgroundListId = 0,
                publicBackgroundId = 0,
                backgroundIndex = bgIndex
            )
        }
        onFailure(msg)
    }

    override fun handleData(resp: BaseResponse<LiveBackgroupConfigBean>) {
        Logger.INSTANCE.logNetScc("RoomComposeViewModel", logTag, resp)

        val bean = resp.data
        // When roomInfo is absent, bgId and bgListId fall back to 0 and the background URL to an
        // empty string in the calls below.
        val receivingInfo: LiveBackgroupRoomInfoBean? = bean?.roomInfo
        // vipLevel is clamped to at least 0, so a level of -3 is stored as 0; null image URLs and
        // titles become empty strings.
        val list = bean?.tblList?.map { item ->
            RoomBackgroundBannerItem(
                item.backgroupId,
                item.imgSUrl ?: "",
                item.imgUrl ?: "",
                item.title ?: "",
                item.vipLevel.coerceAtLeast(0)
            )
        } ?: emptyList()
        val mainList = bean?.mainList?.map { item ->
            PublicBackgroundItem(
                item.backgroupId,
                item.imgSUrl ?: "",
                item.imgUrl ?: "",
                item.title ?: "",
                item.vipLevel.coerceAtLeast(0),
                false
            )
        } ?: emptyList()
        // roomBackgroundUrl is read from the current state outside the update below and passed
        // along with mainList. The returned value is what gets stored as publicBackgroundId.
        val nextSeatRank = RoomComposeViewModel.computeSeatRank(
            viewModel,
            if (receivingInfo != null) receivingInfo.bgId else 0,
            if (receivingInfo != null) receivingInfo.bgListId else 0,
            (if (receivingInfo != null) receivingInfo.backgroundUrl else null) ?: "",
            RoomComposeViewModel.getUiState(viewModel).value.roomBackgroundUrl,
            mainList
        )
        val value = RoomComposeViewModel.getUiState(viewModel)
        // Lists, ids and index are written in one update, so observers never see the new lists
        // paired with the old publicBackgroundId.
        value.update { cur ->
            cur.copy(
                roomBackgrounds = list,
                publicBackgrounds = mainList,
                backgroundListId = if (receivingInfo != null) receivingInfo.bgListId else 0,
                publicBackgroundId = nextSeatRank,
                backgroundIndex = bgIndex
            )
        }
        onSuccess()
    }
}
