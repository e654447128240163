/*
 * Maps each UI state to a five-item list: self, title, the presence room number, the presence
 * owner and the view model's public room code.
 */
package com.jalvivo.uniya.ui.room.compose

import room.presence.PresenceLeaseManager
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomFlowCollector(
  private val upstream: Flow<RoomComposeUiState>,
  private val activity: RoomComposeActivity
) : Flow<List<Any?>> {
  override suspend fun collect(collector: FlowCollector<List<Any?>>) {
    upstream.collect(object : FlowCollector<RoomComposeUiState> {
      override suspend fun emit(state: RoomComposeUiState) {
        // Presence and the room code are read only when upstream emits, so a change to them alone
        // produces no new list.
        val presence = PresenceLeaseManager.INSTANCE.presenceState
        collector.emit(
          listOf<Any?>(
            state.self, state.title, presence.roomNumber, presence.owner,
            activity.getRoomViewModelOf().publicRoomCode
          )
        )
      }
    })
  }
}
