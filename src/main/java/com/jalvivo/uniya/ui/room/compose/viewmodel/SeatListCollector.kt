/*
 * Each seat-list emission runs applySeatList inside the lease-guarded mutation. The list is
 * sorted, stored and diffed against the previous users, and the provider seat is chosen. Off seat,
 * the microphone is closed. On seat, the mic follows the user's own seat and mute flag, and the
 * join is reported once per room and user. Every path ends with notifyRoomUpdated.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import room.presence.LeaseGuardedMutation
import room.presence.ProviderSeatSelector

internal class SeatListCollector(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
    private val roomId: String,
) : FlowCollector<List<SeatInfo>> {
    override suspend fun emit(value: List<SeatInfo>) {
        mutation.applyMutation { applySeatList(viewModel, value, roomId) }
    }
}

private fun applySeatList(viewModel: RoomComposeViewModel, seats: List<SeatInfo>, roomId: String) {
    // User ids seated before this update
    val previousUserIds = viewModel.seatList
        .map { it.userInfo.userID.trim() }
        .filter { !it.isBlank() }
        .toSet()
    // Stored sorted by index, so later readers see seat order whatever order the store emitted.
    viewModel.seatList = seats.sortedWith(SeatListIndexComparator())
    viewModel.onSeatUsersChanged(previousUserIds, viewModel.seatList)
    viewModel.providerSeat = ProviderSeatSelector.INSTANCE.filterSeats(viewModel.mutableUiState.value.isOnSeat, viewModel.seatList)
    // Off seat, the microphone is closed on every emission, and the mic and join steps below are
    // skipped.
    if (!viewModel.mutableUiState.value.isOnSeat) {
        DeviceStore.shared().closeLocalMicrophone()
        viewModel.notifyRoomUpdated(roomId)
        return
    }
    val selfMuted = viewModel.isSelfMuted(roomId)
    val selfUserId = viewModel.selfUserId
    val selfSeat = if (!selfUserId.isBlank()) {
        viewModel.activeSeats.firstOrNull { it.userInfo.userID == selfUserId }
    } else {
        null
    }
    if (selfSeat != null) {
        // Open only when the user is not self-muted and the seat's microphone status is not OFF;
        // either condition alone closes it.
        val micState = if (!selfMuted && selfSeat.userInfo.microphoneStatus != DeviceStatus.OFF) {
            MicState.Open
        } else {
            MicState.Closed
        }
        // The device is touched only on a change, so repeated emissions with the same state do not
        // reopen or reclose the microphone.
        if (viewModel.mutableUiState.value.micState != micState) {
            val previousMicState = viewModel.mutableUiState.value.micState
            val microphoneStatus = selfSeat.userInfo.microphoneStatus
            Log.i(
                "RoomComposeViewModel",
                "seatList collect: update micState from $previousMicState to $micState, microphoneStatus=$microphoneStatus"
            )
            viewModel.mutableUiState.update { it.copy(micState = micState) }
            if (micState == MicState.Open) {
                DeviceStore.shared().openLocalMicrophone(MicrophoneOpenHandler())
            } else {
                DeviceStore.shared().closeLocalMicrophone()
            }
        }
    }
    if (!selfUserId.isBlank() && viewModel.activeSeats.any { it.userInfo.userID == selfUserId }) {
        viewModel.setSeatRequestPending(false)
        // Reported once per room and user
        val seatKey = "$roomId:$selfUserId"
        // Room r1 and user u1 give the key r1:u1, and later emissions with that key skip the
        // report until a leave clears it.
        if (viewModel.lastSeatSyncKey != seatKey) {
            viewModel.lastSeatSyncKey = seatKey
            viewModel.reportSeatJoined(viewModel.getPublicRoomId(), selfUserId, seatKey)
        }
    }
    viewModel.notifyRoomUpdated(roomId)
}

/** Collects seat list updates and hands them to the view model. */
internal suspend fun collectSeatList(
    store: LiveSeatStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
    tag: String,
) {
    // tag becomes the collector's roomId, so it keys the room notifications and the seat sync key.
    store.liveSeatState.seatList.collect(
        SeatListCollector(mutation, viewModel, tag)
    )
}
