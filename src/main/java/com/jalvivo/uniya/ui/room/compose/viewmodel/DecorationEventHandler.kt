/*
 * Completion handler for sending a decoration event: success does nothing, and failure is only
 * logged with its code and message.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

class DecorationEventHandler : CompletionHandler {
    override fun onSuccess() {}
    override fun onFailure(code: Int, desc: String) {
        DebugLog.logNetError("RoomComposeViewModel", "send decoration event", "code=$code,msg=$desc")
    }
}
