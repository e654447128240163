/*
 * A suspend wrapper that invalidates the gift catalog cache for the given mode, request context
 * and issued token, returning once that call completes.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken

suspend fun requestCoroutine(
    mode: Int,
    authority: GiftCatalogRequestContext,
    issuedToken: IssuedToken
) {
    GiftCatalogCache.invalidateCatalog(mode, authority, issuedToken)
}
