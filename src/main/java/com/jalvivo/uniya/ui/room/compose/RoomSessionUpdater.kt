/*
 * For a positive room id, updates that user's info in the world controller, signals the change,
 * then runs the activity's deferred reset. An id of zero or below does nothing.
 */
package com.jalvivo.uniya.ui.room.compose

import kotlinx.coroutines.CoroutineScope
import world.OtherUserWorldController

internal class RoomSessionUpdater(
    private val roomId: Long,
    private val world: OtherUserWorldController,
    private val previousId: Long,
    private val fallbackName: String,
    private val activity: RoomComposeActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (roomId > 0L) {
      world.updateUserInfo(
        userId = roomId,
        avatarUrl = "",
        nickname = "",
        providerUserId = if (roomId == previousId) "" else fallbackName
      )
      world.onUserChanged()
      activity.runDeferredReset()
    }
  }
}
