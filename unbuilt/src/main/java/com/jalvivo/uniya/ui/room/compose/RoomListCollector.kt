/*
 * Ignores the list's contents and runs the activity's deferred startup on every emission.
 */
package com.jalvivo.uniya.ui.room.compose

import kotlinx.coroutines.flow.FlowCollector

internal class RoomListCollector(
    private val activity: RoomComposeActivity
) : FlowCollector<List<Any?>> {
  override suspend fun emit(rooms: List<Any?>) {
    activity.runDeferredStartup()
  }
}
