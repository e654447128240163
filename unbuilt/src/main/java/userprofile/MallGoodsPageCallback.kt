/*
 * Handles the reply to one mall goods page request for the profile view model. Both the success
 * and error paths do nothing if giftListVersion no longer equals the version captured at request
 * time, or if the request context is no longer current. This way only the latest request changes
 * state. On success it clears sending, applies the goods, then loads display data in the view
 * model's scope. On error it clears sending and may reset the selected gift.
 */
package userprofile

import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.basbean.MallGoodsPageBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.GiftCatalogCache
import com.jalvivo.uniya.network.util.GiftCatalogRequestContext
import com.jalvivo.uniya.network.util.IssuedToken
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.launch

internal class MallGoodsPageCallback(
    private val requestVersion: Long,
    private val viewModel: UserProfileViewModel,
    private val request: GiftCatalogRequestContext,
    private val requestKey: String,
    private val giftTypeId: Int,
    private val token: IssuedToken,
    private val cachedPage: MallGoodsPageBean?,
) : BaseHttpObserver<BaseResponse<MallGoodsPageBean>>() {
    override fun handleData(t: BaseResponse<MallGoodsPageBean>) {
        // For example, a captured version 3 against a current giftListVersion 4 means a newer
        // request exists, so this reply leaves even sending untouched.
        if (requestVersion != viewModel.giftListVersion ||
            !GiftCatalogCache.isContextCurrent(request)
        ) {
            return
        }
        Logger.logNetScc("UserProfileViewModel", requestKey, t)
        viewModel.sending.value = false
        viewModel.callApplyMallGoods(t.data)
        // loadMallDisplay suspends, so it runs in viewModelScope after the goods are already
        // applied, and it is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            GiftCatalogCache.loadMallDisplay(
                giftTypeId,
                t.data,
                request,
                token,
            )
        }
    }

    override fun showError(msg: String?) {
        if (requestVersion != viewModel.giftListVersion ||
            !GiftCatalogCache.isContextCurrent(request)
        ) {
            return
        }
        Logger.logNetError("UserProfileViewModel", requestKey, msg)
        viewModel.sending.value = false
        // The selection is reset only when no cached page existed and no gifts are shown, so a
        // selection over visible older data is kept.
        if (cachedPage == null && viewModel.giftList.value.isEmpty()) {
            viewModel.selectedGiftId.value = 0
        }
    }
}
