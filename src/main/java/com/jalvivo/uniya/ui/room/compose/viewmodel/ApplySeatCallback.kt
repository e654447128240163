/*
 * Handles the live SDK's result for a seat application. Both success and failure do their work
 * inside mutation.applyMutation. Success clears the pending-apply flag while the request's owner
 * id still matches. Failure asks resolveSendFailure to pick one of three actions. It may log and
 * ignore the failure. It may keep waiting, with a 65-second fallback that clears the pending flag
 * and resets take-seat state. Or it may clear the pending flag and report applySeatFailed through
 * the callback.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import room.presence.LeaseGuardedMutation
import app.resources.StringIds

internal class ApplySeatCallback(
    private val mutation: LeaseGuardedMutation,
    private val roomId: String,
    private val seatIndex: Int,
    private val requestOwnerId: Long,
    private val viewModel: RoomComposeViewModel,
    private val callback: (Any?, Any?) -> Unit,
) : CompletionHandler {
    override fun onSuccess() {
        mutation.applyMutation { logApplyFinished(roomId, seatIndex, requestOwnerId, viewModel) }
    }

    override fun onFailure(code: Int, message: String) {
        mutation.applyMutation { handleApplyResult(requestOwnerId, viewModel, code, roomId, message, callback, mutation) }
    }

    private fun handleApplyResult(
        ownerId: Long,
        vm: RoomComposeViewModel,
        code: Int,
        roomId: String,
        msg: String,
        cb: (Any?, Any?) -> Unit,
        mut: LeaseGuardedMutation,
    ) {
        // isCurrent is true only when the owner id captured with the request still equals the view
        // model's and the live is active; if the owner changed meanwhile, resolveSendFailure sees
        // false.
        val isCurrent = ownerId == vm.getOwnerId() && vm.isLiveActive()
        when (resolveSendFailure(code, isCurrent)) {
            SendFailureAction.IGNORE -> Log.i("RoomComposeViewModel", "requestTakeSeat apply ended after cancel/response, code=$code, roomId=$roomId")
            SendFailureAction.KEEP_WAITING -> {
                Log.i("RoomComposeViewModel", "requestTakeSeat already in queue, roomId=$roomId")
                // The wait runs in viewModelScope, so it stops with the view model, and after
                // 65,000 ms the fallback goes back through the same mutation.
                vm.viewModelScope.launch {
                    delay(65_000)
                    mut.applyMutation {
                        fallbackApplyTimeout(ownerId, vm, roomId)
                    }
                }
            }

            SendFailureAction.REPORT_SEND_FAILURE -> {
                vm.setApplyPending(false)
                DebugLog.logNetError("RoomComposeViewModel", "apply seat", "code=$code,msg=$msg")
                // The caller gets the string id as the first argument and an empty string, not the
                // SDK message, as the second.
                cb(StringIds.applySeatFailed, "")
            }
        }
    }

    private fun fallbackApplyTimeout(ownerId: Long, vm: RoomComposeViewModel, roomId: String) {
        // Checked again because the owner or live state may have changed during the 65 seconds; a
        // stale timer then does nothing.
        if (ownerId == vm.getOwnerId() && vm.isLiveActive()) {
            Log.i("RoomComposeViewModel", "requestTakeSeat queued apply fallback timeout, roomId=$roomId")
            vm.setApplyPending(false)
            vm.resetTakeSeatState("requestTakeSeat.queuedApplyTimeout")
        }
    }

    private fun logApplyFinished(roomId: String, seatIndex: Int, ownerId: Long, vm: RoomComposeViewModel) {
        Log.i("RoomComposeViewModel", "requestTakeSeat apply finished, roomId=$roomId, seatIndex=$seatIndex")
        // Unlike the failure paths, success checks only the owner id, not whether the live is
        // active.
        if (ownerId == vm.getOwnerId()) {
            vm.setApplyPending(false)
        }
    }

}
