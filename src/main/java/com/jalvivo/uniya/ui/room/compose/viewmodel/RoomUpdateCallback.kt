/*
 * HTTP observer for a room update request that carries a seat count. Both outcomes go through
 * mutation.applyMutation. On success the max seat count comes from the response when it can be
 * parsed, and from the requested seat otherwise. It is stored in the view model and in the UI
 * state, and room info is re-applied if the current presence lease is for this room. Failures are
 * logged and reported with code -1.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update
import room.presence.LeaseGuardedMutation
import room.presence.PresenceLeaseManager

internal class RoomUpdateCallback(
    private val mutation: LeaseGuardedMutation,
    private val title: String,
    private val vm: RoomComposeViewModel,
    private val seat: Int,
    private val onSuccess: () -> Unit,
    private val roomId: String,
    private val onFailure: (Int, String?) -> Unit
) : BaseHttpObserver<Any>() {
    private fun handleRequestFailed(
        title: String,
        errorMessage: String?,
        onFailure: (Int, String?) -> Unit
    ) {
        DebugLog.logNetError("RoomComposeViewModel", title, errorMessage)
        // Every failure uses code -1, since showError receives only a message.
        onFailure.invoke(-1, errorMessage)
    }

    private fun handleRequestSucceeded(
        title: String,
        response: BaseResponse<Any>,
        vm: RoomComposeViewModel,
        seat: Int,
        onSuccess: () -> Unit,
        roomId: String
    ) {
        DebugLog.logNetScc("RoomComposeViewModel", title, response)
        val chair = vm.parseMaxSeatCount(response.data)
        // Example: if parseMaxSeatCount returns null and seat is 8, the count becomes 8; if it
        // returns 10, the response wins and the count becomes 10.
        val effectiveSeat = chair ?: seat
        vm.setMaxSeatCount(effectiveSeat)
        // The count is written both to the view model and to the UI state, so both stay in step.
        vm.getUiState().update { it.copy(maxSeatCount = effectiveSeat) }
        val state = PresenceLeaseManager.INSTANCE.presenceState
        val roomLease = state.toLease()
        // Room info is re-applied only when a presence lease exists and its room number equals
        // this request's roomId; onSuccess runs either way.
        if (roomLease != null && roomLease.roomNumber == roomId) {
            vm.applyRoomInfo(roomId, roomLease)
        }
        onSuccess.invoke()
    }

    override fun showError(error: String?) {
        mutation.applyMutation {
            handleRequestFailed(title, error, onFailure)
        }
    }

    override fun handleData(t: BaseResponse<Any>) {
        mutation.applyMutation {
            handleRequestSucceeded(title, t, vm, seat, onSuccess, roomId)
        }
    }
}
