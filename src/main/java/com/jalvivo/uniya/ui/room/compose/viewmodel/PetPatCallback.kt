/*
 * Completion handler for sending a room pet pat: success is ignored and failure is only logged
 * with its code and message.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

class PetPatCallback internal constructor() : CompletionHandler {
    override fun onSuccess() {}
    override fun onFailure(code: Int, message: String) {
        DebugLog.logNetError("RoomComposeViewModel", "send room pet pat", "code=$code,msg=$message")
    }
}
