/*
 * Resumes a coroutine suspended in fetchUserDetail from BaseHttpObserver callbacks.
 */
package com.jalvivo.uniya.world

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * 「获取用户详情」接口的协程回调。
 * 成功时返回响应体中的 data，失败时以 null 唤醒协程。
 */
class UserDetailCallback(private val continuation: CancellableContinuation<Any?>) : BaseHttpObserver<Any?>() {

    /**
     * The error message is discarded, so callers receive null, the same as for a successful
     * response whose data is null.
     */
    override fun showError(msg: String?) {
        continuation.resumeWith(Result.success(null))
    }

    override fun handleData(t: BaseResponse<Any?>) {
        continuation.resumeWith(Result.success(t.data))
    }
}
