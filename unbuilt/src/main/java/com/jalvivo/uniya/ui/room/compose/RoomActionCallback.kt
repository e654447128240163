/*
 * Reacts to the result of an IM call for the room. On error it records a failed enter-to-speak
 * event unless retrying, shows the message or a default one, clears the session and finishes the
 * activity. On success, a retry runs the flush-and-join step through runSafely, while a first try
 * only flushes the pending room number.
 */
package com.jalvivo.uniya.ui.room.compose

import app.resources.ResourceIds2
import app.analytics.Analytics
import app.im.TencentIMManager

class RoomActionCallback(
  private val fromRetry: Boolean,
  private val activity: RoomComposeActivity
) : TencentIMManager.Callback {
  override fun onError(errorCode: Int, errorMessage: String?) {
    // A retry whose room state is no longer active is dropped, so a late result cannot close the
    // activity or report a join.
    if (fromRetry && !activity.getRoomViewModelOf().isRoomStateActive()) return
    if (!fromRetry) Analytics.INSTANCE.failRoomEnterToSpeak()
    activity.showWarnToast(
      errorMessage?.takeIf { !it.isBlank() } ?: activity.getString(ResourceIds2.defaultErrorMessage)
    )
    activity.clearRoomSession()
    activity.finish()
  }

  override fun onSuccess() {
    if (fromRetry && !activity.getRoomViewModelOf().isRoomStateActive()) return
    if (fromRetry) {
      // A failure that runSafely reports is forwarded as a room event carrying its code and
      // message.
      activity.getRoomViewModelOf().runSafely({ finishAfterSuccess(activity) }, { code, message -> showError(activity, code, message) })
    } else {
      activity.getRoomViewModelOf().flushPendingRoomNumber()
    }
  }

  private fun finishAfterSuccess(activity: RoomComposeActivity) {
    activity.getRoomViewModelOf().flushPendingRoomNumber()
    activity.onRoomJoinedSuccess()
  }

  private fun showError(activity: RoomComposeActivity, code: Int, message: String) {
    activity.dispatchRoomEvent(code, message)
  }
}
