/*
 * Reloads the activity's room view model, but only once the view model built from the reply state
 * reports ready.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.compose.runtime.State

class CheckAndReloadCoroutine(
    private val activity: RoomComposeActivity,
    private val replyState: State<*>,
) {
    fun run() {
        if (RoomComposeActivity.createRoomViewModel(replyState).isReady()) {
            RoomComposeActivity.getRoomViewModelOf(activity).reload()
        }
    }

}
