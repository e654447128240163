/*
 * Dismisses the activity's room view model, then enables it again, in that order.
 */
package com.jalvivo.uniya.ui.room.compose

class DismissAndEnableCoroutine(
    private val activity: RoomComposeActivity,
) {
    fun run() {
        RoomComposeActivity.getRoomViewModelOf(activity).dismiss()
        RoomComposeActivity.getRoomViewModelOf(activity).setEnabled(true)
    }

}
