package app.ui.idshop

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import java.util.UUID

/** A failed call as the ID shop and backpack screens read it: the envelope's errorCode, its message and data. */
class ApiFailure(val code: String?, val message: String, val data: Any?)

/**
 * An observer with one success and one failure callback. Every failure path of BaseHttpObserver ends
 * in showError; the envelope of a refused call (when there is one) gives the failure its code and data.
 */
abstract class ApiCallback<T> : BaseHttpObserver<T>() {
    private var envelope: BaseResponse<T>? = null

    abstract fun onFailure(apiFailure: ApiFailure)

    override fun dispatchResponse(response: BaseResponse<T>) {
        envelope = response
        super.dispatchResponse(response)
    }

    override fun handleData(response: BaseResponse<T>) {
        onSuccess(response)
    }

    override fun showError(str: String?) {
        val refused = envelope
        envelope = null
        onFailure(ApiFailure(refused?.errorCode, str.orEmpty(), refused?.data))
    }
}

/** Idempotency keys for exchange and backpack requests. */
object DefaultKeyGenerator {
    fun generate(): String = newKey()

    fun newKey(): String = UUID.randomUUID().toString()
}
