package app.im

import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserDetailBean

/**
 * Turns an IM account (providerUserId) into the platform user id the API takes, through
 * uniya/auth/user/provider-user-id-resolve. A blank id or a reply without an id reaches onError.
 */
object ProviderUserIdResolver {
    fun resolve(providerUserId: String, onResolved: (Long) -> Unit, onError: ((String?) -> Unit)? = null) {
        if (providerUserId.isBlank()) {
            onError?.invoke(null)
            return
        }
        val body = BaseRequestBody.ProviderUserIdentityResolveBody()
        body.providerUserId = providerUserId.trim()
        ApiProvider.subscribeOnce(ApiProvider.api.resolveProviderUserId(body), object : BaseHttpObserver<Long>() {
            override fun handleData(response: BaseResponse<Long>) {
                val id = response.data
                if (id != null && id > 0) onResolved(id) else onError?.invoke(response.msg)
            }

            override fun showError(str: String?) {
                onError?.invoke(str)
            }
        })
    }

    /** The other way: a platform user id to its IM account, read off the user's detail. */
    fun resolve(userId: Long, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        val body = BaseRequestBody.UserDetailBody()
        body.userId = userId
        ApiProvider.subscribeOnce(ApiProvider.api.getUserDetail(body), object : BaseHttpObserver<UserDetailBean>() {
            override fun handleData(response: BaseResponse<UserDetailBean>) {
                val id = response.data?.providerUserId?.trim().orEmpty()
                if (id.isNotEmpty()) onSuccess(id) else onError(response.msg.orEmpty())
            }

            override fun showError(str: String?) {
                onError(str.orEmpty())
            }
        })
    }
}
