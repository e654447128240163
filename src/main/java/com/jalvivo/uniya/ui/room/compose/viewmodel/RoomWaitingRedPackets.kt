package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.room.dialog.RoomRedPacketReceiveDialogState
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import kotlinx.coroutines.flow.update

// The room's red packets still open (wait-redPacket), read page by page by the first commit's
// RedPacketListCallback: the members it calls on the view model, which the first commit lacks.

/** Reads the room's open red packets from the first page. */
fun RoomComposeViewModel.syncRedPackets() =
    RoomComposeViewModel.syncUserLists(this, getPublicRoomId(), 0L, getOwnerId(), emptySet(), mutableListOf(), emptySet())

/** One page from [cursor]; the pages already read are [seenCursors]. */
internal fun RoomComposeViewModel.Companion.syncUserLists(
    viewModel: RoomComposeViewModel, roomCode: String, cursor: Long, roomId: Long, audienceIds: Set<Long?>,
    pendingList: MutableList<RoomRedPacketReceiveDialogState?>, seenCursors: Set<Long?>,
) {
    val body = BaseRequestBody.LiveWaitRedPacketBody().apply { publicRoomId = roomCode; this.cursor = cursor; pageSize = 20L }
    ApiProvider.subscribe(ApiProvider.getApi().liveWaitRedPacket(body),
        RedPacketListCallback("wait red packet", roomCode, viewModel, roomId, pendingList, seenCursors + cursor, audienceIds))
}

/** The room's session: the live joins counted by the view model, so a page of an earlier entry is dropped. */
internal fun RoomComposeViewModel.Companion.getRoomStartTime(viewModel: RoomComposeViewModel): Long = viewModel.getOwnerId()

/** Every page read: the packets become the room's open ones. */
internal fun RoomComposeViewModel.Companion.onAudienceUpdated(
    viewModel: RoomComposeViewModel, roomCode: String, roomId: Long, audienceIds: Set<Long?>,
    pendingList: MutableList<RoomRedPacketReceiveDialogState?>,
) = viewModel.getUiState().update { it.copy(pendingRedPacketList = pendingList.filterNotNull()) }

/** The latest packet the user has not opened is offered to grab again. */
fun RoomComposeViewModel.showLatestRedPacket() {
    val latest = getUiState().value.unclaimedRedPacketList.lastOrNull() ?: return
    getUiState().update { it.copy(redPacketReceiveDialogState = latest) }
}
