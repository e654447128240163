/*
 * When the view model built from the reply state reports ready, the activity's room view model is
 * dismissed; otherwise nothing happens.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.compose.runtime.State

class CheckAndDismissCoroutine(
    private val activity: RoomComposeActivity,
    private val replyState: State<*>,
) {
    fun run() {
        if (RoomComposeActivity.createRoomViewModel(replyState).isReady()) {
            RoomComposeActivity.getRoomViewModelOf(activity).dismiss()
        }
    }

}
