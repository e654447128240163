/*
 * Handles the result of cancelling a pending seat application. Success and failure both log, and
 * then launch onDone on viewModelScope if it was given. So the caller's follow-up runs in either
 * case, but not once the view model's scope is cancelled.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import kotlinx.coroutines.launch

class CancelSeatCallback(
    private val reason: String,
    private val onDone: (() -> Unit)?,
    private val viewModel: RoomComposeViewModel,
) : CompletionHandler {

    override fun onSuccess() {
        Log.i("RoomComposeViewModel", "cancelPendingSeatApplication success, reason=$reason")
        if (onDone != null) {
            viewModel.viewModelScope.launch { onDone.invoke() }
        }
    }

    override fun onFailure(code: Int, desc: String) {
        DebugLog.logNetError("RoomComposeViewModel", "cancel seat application", "code=$code,msg=$desc,reason=$reason")
        if (onDone != null) {
            viewModel.viewModelScope.launch { onDone.invoke() }
        }
    }
}
