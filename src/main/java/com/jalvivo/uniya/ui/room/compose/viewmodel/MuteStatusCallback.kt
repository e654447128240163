/*
 * Turns the room-admin mute-status HTTP call into a single nullable callback: true or false from
 * readMuted on data, null on error.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.room.RoomRulesKt.readMuted
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

class MuteStatusCallback(
    private val onResult: (Boolean?) -> Unit
) : BaseHttpObserver<Any>() {
    override fun showError(msg: String?) {
        // The error message is not logged, and null tells the caller the status is unknown.
        DebugLog.logNetError("RoomComposeViewModel", "room admin mute status", "msg withheld")
        onResult(null)
    }

    override fun handleData(t: BaseResponse<Any>) {
        onResult(readMuted(t.data))
    }
}
