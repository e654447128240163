/*
 * Waits until the view model's public room code equals the presence room number while presence is
 * in the Foreground phase, then hands that code to onReady. It stops early when the condition
 * turns false or the activity is ending.
 */
package com.jalvivo.uniya.ui.room.compose

import room.presence.PresenceLeaseManager
import room.presence.PresencePhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RoomPlatformPoller(
    private val condition: () -> Boolean,
    private val onTimeout: () -> Unit,
    private val activity: RoomComposeActivity,
    private val onReady: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Polls up to 40 times, 500 ms apart, until the room is in the foreground
    repeat(40) {
      if (!condition() || activity.isFinishing || activity.isDestroyed) return
      val roomNumber = activity.getRoomViewModelOf().publicRoomCode
      val presence = PresenceLeaseManager.INSTANCE.presenceState
      // A blank code never counts as a match, even when the presence number is also blank.
      if (!roomNumber.isBlank() && roomNumber == presence.roomNumber
          && presence.phase == PresencePhase.Foreground) {
        onReady(roomNumber)
        return
      }
      delay(500L)
    }
    // Up to about 20 s (40 × 500 ms) can pass before this point. The timeout fires only if the
    // condition still holds.
    if (condition()) onTimeout()
  }
}
