/*
 * Network observer that finishes a gift-list fetch. On error it turns off auto take-seat, releases
 * the catalog cache entry for the room and context, sets the seat state and reports the message.
 * On success it releases the gift intent, turns off auto take-seat, resets the room state and
 * passes the data merged with list to onLoaded.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GiftConfigGiftBean
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.GiftCatalogCache
import gift.GiftIntent
import app.gift.GiftIntentGateway
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class FetchListCallback(
    private val intent: GiftIntent,
    private val viewModel: RoomComposeViewModel,
    private val onLoaded: (List<GiftConfigGiftBean>) -> Unit,
    private val list: List<GiftConfigGiftBean>,
    private val roomId: Int,
    private val context: GiftCatalogRequestContext,
    private val onError: (String) -> Unit,
) : BaseHttpObserver<Any>() {
    override fun showError(errMsg: String) {
        viewModel.setAutoTakeSeat(false)
        // The token is read synchronously before the launch, so the release uses the value seen
        // when the error arrived.
        val issuedToken = GiftCatalogCache.get(roomId, context)
        viewModel.viewModelScope.launch {
            GiftCatalogCache.release(roomId, context, issuedToken)
        }
        viewModel.setSeatState(roomId, true)
        onError(errMsg)
    }

    override fun handleData(t: BaseResponse<Any>) {
        GiftIntentGateway.releaseIntent(intent)
        viewModel.setAutoTakeSeat(false)
        viewModel.resetRoomState()
        onLoaded(mergeGiftResult(t.data, list))
    }
}
