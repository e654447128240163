package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.im.KeyedCoalescer
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse

class ResultEmitterCallback(
    private val callback: (KeyedCoalescer.Outcome) -> Unit,
) : BaseHttpObserver<Any?>() {

    override fun handleData(t: BaseResponse<Any?>) {
        callback(KeyedCoalescer.Outcome.Success(t))
    }

    override fun showError(errorMessage: String?) {
        callback(KeyedCoalescer.Outcome.Failure(errorMessage))
    }

    /**
     * Whenever onComplete runs, Failure(null) is sent on top of any outcome already delivered. The
     * callback must tolerate more than one call per request.
     */
    override fun onComplete() {
        super.onComplete()
        callback(KeyedCoalescer.Outcome.Failure(null))
    }

    /**
     * The exception's message (the observer's onError, which the first commit calls onException) becomes the
     * failure text and may be null.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        callback(KeyedCoalescer.Outcome.Failure(e.message))
    }
}
