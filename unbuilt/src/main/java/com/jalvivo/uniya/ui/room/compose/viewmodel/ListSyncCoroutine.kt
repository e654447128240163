/*
 * Wraps a single suspend call that stores the gift type list in GiftCatalogCache with its request
 * context and credential. ListResponseCallback launches it in the view model scope.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken
import app.room.compose.RoomGiftTypeItem

/**
 * 缓存礼物分类列表
 */
class ListSyncCoroutine(private val list: List<RoomGiftTypeItem>,
                        private val requestContext: GiftCatalogRequestContext?,
                        private val issuedCredential: IssuedToken?) {

    suspend fun run(){
        GiftCatalogCache.cacheGiftTypes(list, requestContext, issuedCredential)
    }
}
