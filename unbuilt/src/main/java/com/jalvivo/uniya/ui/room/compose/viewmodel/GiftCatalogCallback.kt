/*
 * Receives the gift catalog response for gift types other than 3 and 5, requested by
 * GiftConfigLoader. Both outcomes first check that requestId still equals lastRefreshMillis and
 * that the cache context is current, and they drop stale responses silently. On success it records
 * the catalog version, dispatches the data with true as the last argument, and launches
 * giftCatalogCoroutine in the view model scope.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GiftCatalogBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 礼物目录请求回调 */
class GiftCatalogCallback(
    private val requestId: Long,
    private val viewModel: RoomComposeViewModel,
    private val requestContext: GiftCatalogRequestContext?,
    private val callbackTag: String,
    private val giftType: Int,
    private val issuedCredential: IssuedToken?,
    private val preloadedBody: GiftCatalogBean?
) : BaseHttpObserver<BaseResponse<GiftCatalogBean>>() {

    override fun showError(msg: String?) {
        if (requestId != viewModel.lastRefreshMillis || !GiftCatalogCache.isContextCurrent(requestContext)) {
            return
        }
        DebugLog.logNetError("RoomComposeViewModel", callbackTag, msg)
        // If a cached body was already shown, the current items and balance are kept and only the
        // error is set. Without one, the items are emptied and the balance is reset to 0.
        viewModel._uiState.update {
            it.copy(
                giftItems = if (preloadedBody != null) it.giftItems else emptyList(),
                diamondBalance = if (preloadedBody != null) it.diamondBalance else 0L,
                isGiftListLoading = false,
                giftListError = msg
            )
        }
    }

    override fun handleData(t: BaseResponse<GiftCatalogBean>) {
        if (requestId != viewModel.lastRefreshMillis || !GiftCatalogCache.isContextCurrent(requestContext)) {
            return
        }
        DebugLog.logNetScc("RoomComposeViewModel", callbackTag, t)


        viewModel.giftCatalogVersions[giftType] = t.data.catalogVersion
        viewModel.dispatchGiftCatalog(giftType, t.data, true)
        viewModel.viewModelScope.launch {
            giftCatalogCoroutine(giftType, t, requestContext, issuedCredential)
        }

    }
}
