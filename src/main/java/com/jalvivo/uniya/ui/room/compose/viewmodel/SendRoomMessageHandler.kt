/*
 * Completion handler for sending a room message. Success logs the SDK acknowledgement latency and
 * calls onSent. Failure removes the client message id from the pending set, resyncs the pending
 * messages, logs the error and reports the code with resolved text to onResult.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import text.ResourceText
import app.update.ImErrorMessages

internal class SendRoomMessageHandler(
    private val roomId: String,
    private val clientMessageId: String,
    private val startTime: Long,
    private val onSent: () -> Unit,
    private val viewModel: RoomComposeViewModel,
    private val onResult: (Int?, String) -> Unit,
) : CompletionHandler {
    override fun onSuccess() {
        Log.i(
            "RoomComposeViewModel",
            "roomMessageLatency stage=T1_SDK_ACK roomId=$roomId clientMessageId=$clientMessageId " +
                "elapsedMs=${System.currentTimeMillis() - startTime}"
        )
        onSent()
    }

    override fun onFailure(errorCode: Int, errorMessage: String) {
        viewModel.rememberPendingRoomMessage().remove(clientMessageId)
        viewModel.syncPendingRoomMessages()
        DebugLog.logNetError("RoomComposeViewModel", "send room message", "code=$errorCode,msg=$errorMessage,roomId=$roomId")
        // An error code with no mapped resource gives an empty message.
        onResult(errorCode, ImErrorMessages.getMessageRes(errorCode)?.let { ResourceText.resolve(it) }.orEmpty())
    }
}
