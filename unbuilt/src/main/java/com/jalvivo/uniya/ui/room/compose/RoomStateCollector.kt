/*
 * Forwards only DecorationChanged social events to the view model's resolveFirstRoomEntry; every
 * other event is dropped.
 */
package com.jalvivo.uniya.ui.room.compose

import kotlinx.coroutines.flow.FlowCollector
import app.im.SocialEvent

internal class RoomStateCollector(
    private val activity: RoomComposeActivity
) : FlowCollector<SocialEvent> {
  override suspend fun emit(event: SocialEvent) {
    if (event is SocialEvent.DecorationChanged) {
      activity.getRoomViewModelOf().resolveFirstRoomEntry(event)
    }
  }
}
