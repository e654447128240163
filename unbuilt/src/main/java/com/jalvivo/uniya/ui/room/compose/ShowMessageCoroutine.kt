/*
 * Shows the chat view model's toast message from the reply state as a warning toast, skipping null
 * or blank messages.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.compose.runtime.State

class ShowMessageCoroutine(
    private val replyState: State<*>,
    private val activity: RoomComposeActivity,
) {
    fun run() {
        val msg = RoomComposeActivity.createChatViewModel(replyState).toastMessage()
        if (msg != null && !msg.isBlank()) {
            activity.showWarnToast(msg)
        }
    }

}
