/*
 * Loads gift types for the profile view model in two stages, first from GiftCatalogCache and then
 * from the network through giftConfigType. Each stage and each network callback stops when
 * giftTypeVersion no longer equals the captured requestVersion or the request context is no longer
 * current, so a newer request always wins. Network results are handed to the cache in
 * viewModelScope and applied to the view model. A selected type then triggers a gift list load.
 */
package userprofile

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.launch

internal class MedalListLoader(
    private val request: GiftCatalogRequestContext,
    private val requestVersion: Long,
    private val viewModel: UserProfileViewModel,
    private val requestKey: String,
    private val token: IssuedToken,
) {
    suspend fun load() {
        // Cached types are applied before the network answers, so the screen can fill early.
        val cached = GiftCatalogCache.fetchGiftTypes(request)
        if (requestVersion == viewModel.giftTypeVersion &&
            GiftCatalogCache.isContextCurrent(request)) {
            viewModel.callApplyGiftTypes(cached)
            // A gift list load starts here only when a type is selected and no gifts are shown
            // yet, which avoids reloading over existing data.
            if (viewModel.selectedGiftTypeId.value > 0 && viewModel.giftList.value.isEmpty()) {
                viewModel.callLoadGiftList(viewModel.selectedGiftTypeId.value)
            }
        }
        // A stale request stops here and sends no network request at all.
        if (requestVersion != viewModel.giftTypeVersion ||
            !GiftCatalogCache.isContextCurrent(request)
        ) {
            return
        }
        ApiProvider.subscribeLatest(ApiProvider.getApi().giftConfigType(), object :
            BaseHttpObserver<BaseResponse<List<*>>>() {
            override fun handleData(t: BaseResponse<List<*>>) {
                if (requestVersion != viewModel.giftTypeVersion ||
                    !GiftCatalogCache.isContextCurrent(request)
                ) {
                    return
                }
                Logger.logNetScc("UserProfileViewModel", requestKey, t)
                viewModel.sending.value = false
                // Null data counts as an empty list and is still passed to cacheGiftTypes.
                val list = t.data ?: emptyList<Any>()
                viewModel.viewModelScope.launch {
                    GiftCatalogCache.cacheGiftTypes(list, request, token)
                }
                // An empty type list resets types, selected type, gifts and selected gift to empty
                // or 0, instead of keeping entries from earlier loads.
                if (list.isEmpty()) {
                    viewModel.giftTypes.value = emptyList()
                    viewModel.selectedGiftTypeId.value = 0
                    viewModel.giftList.value = emptyList()
                    viewModel.selectedGiftId.value = 0L
                    return
                }
                viewModel.callApplyGiftTypes(list)
                val typeId = viewModel.selectedGiftTypeId.value
                if (typeId > 0) {
                    // On this network path callLoadGiftList gets true as a second argument, while
                    // the cache path above passes only the type id.
                    viewModel.callLoadGiftList(typeId, true)
                }
            }

            override fun showError(msg: String?) {
                if (requestVersion != viewModel.giftTypeVersion ||
                    !GiftCatalogCache.isContextCurrent(request)
                ) {
                    return
                }
                Logger.logNetError("UserProfileViewModel", requestKey, msg)
                viewModel.sending.value = false
            }
        })
    }
}
