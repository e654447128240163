/*
 * An observer whose success and error handlers both do nothing, so every response is discarded.
 */
package userprofile

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

internal class ProfileRequestCallback : BaseHttpObserver<BaseResponse<Any>>() {
    override fun showError(msg: String?) {}

    override fun handleData(t: BaseResponse<Any>) {}

}
