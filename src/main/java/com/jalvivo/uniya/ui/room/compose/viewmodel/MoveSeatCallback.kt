/*
 * Handles the result of moving a user between seats, with both outcomes inside
 * mutation.applyMutation. Success only logs. Failure logs, then falls back to
 * RoomComposeViewModel.applySeatAction on the target seat. That call gets the same store,
 * mutation, room and callback, so the caller's callback is invoked from there, not from this
 * class.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import room.presence.LeaseGuardedMutation

internal class MoveSeatCallback(
    private val mutation: LeaseGuardedMutation,
    private val fromSeat: Int,
    private val toSeat: Int,
    private val roomId: String,
    private val seatStore: LiveSeatStore,
    private val callback: (Int, String) -> Unit,
) : CompletionHandler {
    override fun onSuccess() {
        mutation.applyMutation { logMoveSeatSuccess(fromSeat, toSeat, roomId) }
    }

    override fun onFailure(code: Int, message: String) {
        mutation.applyMutation { retryMoveUserSeat(code, message, toSeat, seatStore, mutation, roomId, callback) }
    }

    private fun logMoveSeatSuccess(from: Int, to: Int, roomId: String) {
        Log.i("RoomComposeViewModel", "requestTakeSeat success by moveUserToSeat, from=$from,to=$to,roomId=$roomId")
    }

    private fun retryMoveUserSeat(
        code: Int,
        msg: String,
        seatIndex: Int, seatStore: LiveSeatStore,
        mut: LeaseGuardedMutation,
        roomId: String,
        callback: (Int, String) -> Unit,
    ) {
        DebugLog.logNetError("RoomComposeViewModel", "move user seat", "code=$code,msg=$msg,targetSeatIndex=$seatIndex")
        // toSeat is passed on as seatIndex; fromSeat is used only in the success log.
        RoomComposeViewModel.applySeatAction(
            seatStore = seatStore,
            mut = mut,
            roomId = roomId,
            callback = callback,
            seatIndex = seatIndex,
        )
    }

}
