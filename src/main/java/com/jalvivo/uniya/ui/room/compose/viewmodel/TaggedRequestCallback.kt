/*
 * A generic HTTP observer that logs each outcome under a caller-given tag. Success calls onSuccess
 * without the response data, and an error passes its possibly null message to onResult.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

class TaggedRequestCallback(
    private val tag: String,
    private val onSuccess: () -> Unit,
    private val onResult: (String?) -> Unit
) : BaseHttpObserver<Any>() {
    override fun showError(msg: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, msg)
        onResult(msg)
    }

    override fun handleData(t: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        onSuccess()
    }
}
