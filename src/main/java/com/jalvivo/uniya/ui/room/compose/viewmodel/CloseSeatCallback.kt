/*
 * Reports the result of a close-seat call, with both outcomes run inside mutation.applyMutation.
 * Success logs the result and passes the locked flag on to onLocked. Failure logs the code and
 * message with the seat and room, then calls onFailure.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import room.presence.LeaseGuardedMutation

internal class CloseSeatCallback(
    private val mutation: LeaseGuardedMutation,
    private val roomId: String,
    private val seatIndex: Int,
    private val locked: Boolean,
    private val onLocked: (Boolean) -> Unit,
    private val tag: String,
    private val onFailure: (Int, String?) -> Unit,
) : CompletionHandler {
    override fun onSuccess() {
        mutation.applyMutation { onCloseSeatSuccess(roomId, seatIndex, locked, onLocked) }
    }

    override fun onFailure(code: Int, message: String) {
        mutation.applyMutation { logCloseSeatFailure(tag, code, message, seatIndex, roomId, onFailure) }
    }

    private fun logCloseSeatFailure(
        tag: String,
        code: Int,
        msg: String,
        seatIndex: Int,
        roomId: String,
        callback: (Int, String?) -> Unit,
    ) {
        DebugLog.logNetError("RoomComposeViewModel", tag, "code=$code,msg=$msg,seatIndex=$seatIndex,roomId=$roomId")
        // The SDK message is only logged; the caller always receives an empty string here, never
        // the message or null.
        callback(code, "")
    }

    private fun onCloseSeatSuccess(
        roomId: String,
        seatIndex: Int,
        locked: Boolean,
        onLocked: (Boolean) -> Unit,
    ) {
        Log.i("RoomComposeViewModel", "closeSeat success, roomId=$roomId, seatIndex=$seatIndex,locked=$locked")
        // onLocked receives the locked value given at construction, not a state read back from the
        // SDK.
        onLocked(locked)
    }

}
