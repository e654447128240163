/*
 * Takes the error message from the reply state's room view model, shows a sanitized version as a
 * warning toast, then clears the error on the activity's view model.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.compose.runtime.State
import app.room.ErrorMessageSanitizer

class ShowErrorCoroutine(
    private val replyState: State<*>,
    private val activity: RoomComposeActivity,
) {
    fun run() {
        val err = RoomComposeActivity.createRoomViewModel(replyState).errorMessage()
        if (err != null) {
            // A null sanitizer result becomes empty, so no toast appears, yet the error is still
            // cleared below.
            val safe = ErrorMessageSanitizer.sanitizeMessage(err) ?: ""
            if (safe.isNotEmpty()) {
                activity.showWarnToast(safe)
            }
            RoomComposeActivity.getRoomViewModelOf(activity).clearError()
        }
    }

}
