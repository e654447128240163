/*
 * Loads gift data for one giftType in two steps: it shows any cached copy, then requests fresh
 * data. Types 3 and 5 read the mall display cache and call mallGoodsList with MallGoodsCallback.
 * Every other type reads the gift catalog cache and calls giftCatalog with GiftCatalogCallback.
 * Before using the cache, and again before sending, it checks that requestId still matches
 * lastRefreshMillis and that the context is current. A newer refresh therefore abandons this one.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.ApiManager
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken

class GiftConfigLoader (private val giftType: Int,
                        private val requestContext: GiftCatalogRequestContext?,
                        private val requestId: Long,
                        private val viewModel: RoomComposeViewModel,
                        private val issuedCredential: IssuedToken?
) {
    suspend fun run(){
        val callbackTag = "gift config list"
        if (giftType == 3 || giftType == 5) {
            val cached = GiftCatalogCache.fetchMallDisplay(giftType, requestContext)
            if (cached != null) {
                // Cached data is shown only if this load is still the latest. The request below is
                // made either way, so the cache only fills the screen early.
                if (requestId == viewModel.lastRefreshMillis && GiftCatalogCache.isContextCurrent(requestContext)) {
                    viewModel.onGoodsPageLoaded(cached)
                }
            }
            if (requestId != viewModel.lastRefreshMillis || !GiftCatalogCache.isContextCurrent(requestContext)) {
                return
            }
            val params = BaseRequestBody.MallGoodsListBody().apply {
                this.cursor = 0
                this.pageSize = 99999
                this.mallType = giftType
            }
            val observer = MallGoodsCallback(
                requestId = requestId,
                viewModel = viewModel,
                requestContext = requestContext,
                callbackTag = callbackTag,
                type = giftType,
                issuedCredential = issuedCredential
            )
            ApiManager.subscribeOnce(ApiManager.api.mallGoodsList(params), observer)
            // Returning here keeps types 3 and 5 off the gift catalog path.
            return
        }
        val preloaded = GiftCatalogCache.fetchGiftCatalog(
            giftType = giftType,
            useCache = true,
            requestContext = requestContext
        )
        if (preloaded != null) {
            if (requestId == viewModel.lastRefreshMillis && GiftCatalogCache.isContextCurrent(requestContext)) {
                // This dispatch of cached data passes false, while GiftCatalogCallback passes true
                // for network data.
                viewModel.giftCatalogVersions[giftType] = preloaded.catalogVersion
                viewModel.dispatchGiftCatalog(giftType, preloaded, false)
            }
        }
        if (requestId != viewModel.lastRefreshMillis || !GiftCatalogCache.isContextCurrent(requestContext)) {
            return
        }

        val params = BaseRequestBody.GiftConfigGiftBody().apply {
            // Cursor 0 with page size 99999 asks for the list from its start in a single page.
            this.cursor = 0
            this.pageSize = 99999
            this.giftType = this@GiftConfigLoader.giftType
            // Sends the version recorded for this type, either from the cache above or from an
            // earlier response, or an empty string when none is known.
            this.catalogVersion = viewModel.giftCatalogVersions[this@GiftConfigLoader.giftType] ?: ""
        }
        DebugLog.logNetParamsText(
            "RoomComposeViewModel",
            callbackTag,
            "giftType=$giftType,pageSize=99999"
        )
        val observer = GiftCatalogCallback(
            requestId = requestId,
            viewModel = viewModel,

            requestContext = requestContext,
            callbackTag = callbackTag,
            giftType = giftType,
            issuedCredential = issuedCredential,
            preloadedBody = preloaded
        )
        ApiManager.subscribeOnce(ApiManager.api.giftCatalog(params), observer)
    }





}
