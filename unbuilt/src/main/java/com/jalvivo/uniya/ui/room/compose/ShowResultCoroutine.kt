/*
 * Calls defaultLogSink, then submits the activity's room view model with two callbacks; both call
 * enterTime first.
 */
package com.jalvivo.uniya.ui.room.compose

import resources.StringIds
import app.room.ErrorMessageSanitizer

class ShowResultCoroutine(
    private val activity: RoomComposeActivity,
) {
    fun run() {
        activity.defaultLogSink()
        val vm = RoomComposeActivity.getRoomViewModelOf(activity)
        vm.submit(
            updateViewBeanCallback@{
                activity.enterTime()
            },
            saveLogCallback@{ error: String ->
                activity.enterTime()
                // When sanitizing gives null or an empty string, the generic operation-failed text
                // is shown instead, so every failure callback ends in a toast.
                val safe = ErrorMessageSanitizer.sanitizeMessage(error) ?: ""
                if (safe.isNotEmpty()) {
                    activity.showWarnToast(safe)
                } else {
                    activity.showWarnToast(activity.getString(StringIds.operationFailed))
                }
            }
        )
    }

}
