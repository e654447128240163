/*
 * Hands the data of one gift catalog response, with its request context and token, to
 * GiftCatalogCache.loadGiftCatalog for the given gift type id when load is called.
 */
package userprofile

import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GiftCatalogBean
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken

internal class GiftCatalogPageLoader(
    private val giftTypeId: Int,
    private val response: BaseResponse<GiftCatalogBean>,
    private val request: GiftCatalogRequestContext,
    private val token: IssuedToken,
) {
    /**
     * No version or context check happens here, so staleness must be ruled out before calling
     * load.
     */
    suspend fun load() {
        GiftCatalogCache.loadGiftCatalog(
            giftTypeId,
            response.data,
            request,
            token,
        )
    }
}
