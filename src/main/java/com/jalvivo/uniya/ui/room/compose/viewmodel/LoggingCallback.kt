/*
 * Observer that only logs a request's outcome under the given tag, with no effect on UI state or
 * follow-up calls.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

class LoggingCallback internal constructor(private val tag: String) : BaseHttpObserver<Any>() {
    override fun showError(message: String?) { DebugLog.logNetError("RoomComposeViewModel", tag, message) }
    override fun handleData(t: BaseResponse<Any>) { DebugLog.logNetScc("RoomComposeViewModel", tag, t) }
}
