/*
 * Network observer for a request whose result is mainly logged. An error is logged and passed to
 * onError. A success logs the response, resets the room state and passes the response message to
 * onMessage.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

internal class LogRequestCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val onMessage: (String) -> Unit,
    private val onError: (String) -> Unit,
) : BaseHttpObserver<Any>() {
    override fun showError(errMsg: String) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errMsg)
        onError(errMsg)
    }

    override fun handleData(t: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        viewModel.resetRoomState()
        onMessage(t.msg)
    }
}
