/*
 * Receives the gift type list response and checks it against the view model's lastUpdateTime and
 * the cache context. An outdated response is ignored without logging. A current one is cached
 * unfiltered in the background, while the tab state is built from the filtered list.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken
import com.jalvivo.uniya.network.util.GiftCatalogCache
import app.room.compose.RoomGiftTypeItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 礼物分类列表请求回调
 */
class ListResponseCallback(
    private val requestId: Long,
    private val viewModel: RoomComposeViewModel,
    private val requestContext: GiftCatalogRequestContext?,
    private val callbackTag: String,
    private val issuedCredential: IssuedToken?
) :BaseHttpObserver<BaseResponse<MutableList<RoomGiftTypeItem>>>(){

    override fun showError(msg: String?) {
        if (requestId != viewModel.lastUpdateTime || !GiftCatalogCache.isContextCurrent(requestContext)) {
            return
        }

        DebugLog.logNetError("RoomComposeViewModel", callbackTag, msg)

        // The error is shown only when no type list is on screen yet. With an existing list, both
        // loading flags clear and the error stays null.
        viewModel._uiState.update {
            it.copy(
                isGiftTypeLoading = false,
                isGiftListLoading = false,
                giftListError = if (it.giftTypeList.isEmpty()) msg else null
            )
        }

    }

    override fun handleData(t: BaseResponse<MutableList<RoomGiftTypeItem>>) {
        if (requestId != viewModel.lastUpdateTime || !GiftCatalogCache.isContextCurrent(requestContext)) {
            return
        }
        DebugLog.logNetScc("RoomComposeViewModel", callbackTag, t)
        // A null payload is treated as an empty list.
        val originalList: List<RoomGiftTypeItem> = t.data ?: emptyList()

        viewModel.viewModelScope.launch {
            ListSyncCoroutine(
                list = originalList,
                requestContext = requestContext,
                issuedCredential = issuedCredential
            ).run()
        }
        // The UI gets the filterGifts result, while the cache above keeps the original list.
        val filteredList = viewModel.filterGifts(originalList)
        if (filteredList.isNotEmpty()) {
            val currentSelected = viewModel._uiState.value.selectedGiftTypeId
            // Keeps the current selection if it survives filtering, otherwise picks the first
            // type. For example, a selection of 7 with filtered IDs 2 and 5 gives 2.
            val selectedId = filteredList.firstOrNull { it.typeId == currentSelected }?.typeId ?: filteredList.first().typeId
            // Type loading ends here but isGiftListLoading is set true, because items for the
            // chosen type are not loaded by this callback.
            viewModel._uiState.update {
                it.copy(
                    giftTypeList = filteredList,

                    selectedGiftTypeId = selectedId,
                    isGiftTypeLoading = false,
                    isGiftListLoading = true
                )
            }
            viewModel.setSelectedSeat(selectedId)
        } else {
            // An empty filtered list resets the selection to 0, clears the items and balance, and
            // leaves nothing loading.
            viewModel._uiState.update {
                it.copy(
                    giftTypeList = emptyList(),

                    selectedGiftTypeId = 0,
                    giftItems = emptyList(),
                    diamondBalance = 0L,
                    isGiftTypeLoading = false,
                    isGiftListLoading = false
                )
            }
        }

    }
}
