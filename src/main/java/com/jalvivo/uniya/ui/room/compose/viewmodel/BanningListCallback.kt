/*
 * Applies one page of room ban list results to the view model's UI state. The response is mapped
 * to RoomBlacklistMember items, which either replace the list or are appended to it. The cursor,
 * last-page flag and loading flags change in the same state update. Errors only clear the loading
 * flags.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.room.compose.RoomBlacklistMember
import com.jalvivo.uniya.network.basbean.LiveRoomBanningPageBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

class BanningListCallback(
    private val tag: String,
    private val fallbackCursor: Int,
    private val viewModel: RoomComposeViewModel,
    private val replace: Boolean,
) : BaseHttpObserver<LiveRoomBanningPageBean>() {

    override fun handleData(t: BaseResponse<LiveRoomBanningPageBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val data = t.data
        // Ids are trimmed, and a blank nickname falls back to the id. Items whose trimmed id is
        // blank are dropped.
        val members = data?.banningList
            ?.map { item ->
                RoomBlacklistMember(
                    item.personalId.trim(),
                    item.nickName.orEmpty().trim().ifBlank { item.personalId.trim() },
                    item.avatar.orEmpty(),
                    item.sex,
                    item.bannedUntil,
                    item.colorfulNameStyle,
                )
            }
            ?.filter { it.personalId.isNotBlank() }
            .orEmpty()
        val responseCursor = data?.cursor ?: fallbackCursor
        // A page is the last one when it is empty, holds fewer than 20 members, or the cursor did
        // not advance. With fallbackCursor 40, a full page of 20 with cursor 60 is not last, but
        // 15 members or cursor 40 is.
        val isLastPage = members.isEmpty() || members.size < 20 || responseCursor <= fallbackCursor
        // When appending, distinctBy keeps the first occurrence, so an entry already in the list
        // wins over a new one with the same key.
        viewModel._uiState.update { current ->
            current.copy(
                roomBanningMembers = if (replace) {
                    members
                } else {
                    // Members without a user id are deduplicated by name and avatar instead
                    (current.roomBanningMembers + members)
                        .distinctBy { it.personalId.ifBlank { it.nickname + "_" + it.avatar } }
                },
                roomBanningCursor = responseCursor,
                isRoomBanningRefreshing = false,
                isRoomBanningLoadingMore = false,
                isRoomBanningLastPage = isLastPage,
            )
        }
    }

    override fun showError(errorMessage: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errorMessage)
        // The member list and cursor are left as they were.
        viewModel._uiState.update {
            it.copy(
                isRoomBanningRefreshing = false,
                isRoomBanningLoadingMore = false,
            )
        }
    }
}
