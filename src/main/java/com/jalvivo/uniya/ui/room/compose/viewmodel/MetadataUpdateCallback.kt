/*
 * Completion handler for the metadata write made after a background change. It only logs, at info
 * level on success and through DebugLog on failure, and changes no state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * 背景 metadata 更新回调
 */
class MetadataUpdateCallback(private val roomId: String): CompletionHandler {
    override fun onSuccess() {
        // 直播背景信息更新成功，metadata已同步到SDK
        Log.i(
            "RoomComposeViewModel",
            "updateRoomBackground metadata success, roomId=$roomId"
        )
    }

    override fun onFailure(code: Int, message: String) {

        DebugLog.logNetError(
            "RoomComposeViewModel",
            "update room background metadata",
            "code=$code,msg=$message,roomId=$roomId"
        )
    }
}
