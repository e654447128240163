/*
 * Listens to live-list events and exits or ends the room only when the event's liveID equals the
 * presence lease's roomNumber. Neither callback goes through a LeaseGuardedMutation. The seatId is
 * fixed at construction.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import room.presence.RoomPresenceLease

internal class RoomLiveListListener(
    private val lease: RoomPresenceLease,
    private val vm: RoomComposeViewModel,
    private val seatId: Long
) : LiveListListener() {

    override fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {
        // Events for any other live are ignored, so a kick from a different live never closes this
        // room.
        if (liveID != lease.roomNumber) {
            return
        }
        Log.i("RoomComposeViewModel", "onKickedOutOfLive roomId=$liveID, reason=$reason, message=$message")
        // The kick path has no seat check, unlike onLiveEnded below.
        vm.exitRoomOnKick(message, lease, liveKicked = true)
    }

    override fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {
        if (liveID != lease.roomNumber) {
            return
        }
        // Live end is handled only when checkSeatAvailable passes for the seat captured at
        // construction; otherwise the event is dropped silently.
        if (!vm.checkSeatAvailable(seatId)) {
            return
        }
        Log.i("RoomComposeViewModel", "onLiveEnded roomId=$liveID, reason=$reason, message=$message")
        vm.handleLiveEnded(lease, seatId, liveKicked = true)
    }
}
