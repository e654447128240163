/*
 * Logs the result of opening the local microphone during seat-list handling and changes no state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal class MicrophoneOpenHandler : CompletionHandler {
    override fun onSuccess() {
        Log.i("RoomComposeViewModel", "seatList collect: open local microphone success")
    }

    /**
     * The micState set before the open call is not reverted here.
     */
    override fun onFailure(errorCode: Int, errorMessage: String) {
        Log.e("RoomComposeViewModel", "seatList collect: open local microphone failed, code=$errorCode, msg=$errorMessage")
    }
}
