/*
 * Handles the outcome of approving a user's seat application, and both outcomes run their work
 * inside source.applyMutation. On success the user's pending entry is always cleared and seats are
 * refreshed before onSuccessCallback runs. On failure this happens only for codes in
 * reservedNames.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import room.presence.LeaseGuardedMutation

class ApproveSeatCallback(
    private val source: LeaseGuardedMutation,
    private val userId: String,
    private val roomId: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccessCallback: () -> Unit,
    private val onFailureCallback: (Int, String) -> Unit,
) : CompletionHandler {

    override fun onSuccess() {
        source.applyMutation {
            Log.i("RoomComposeViewModel", "approveSeatApplication success, userId=$userId, roomId=$roomId")
            viewModel.clearPending(userId)
            viewModel.refreshSeats()
            onSuccessCallback()
        }
    }

    override fun onFailure(code: Int, desc: String) {
        source.applyMutation {
            DebugLog.logNetError("RoomComposeViewModel", "approve seat application", "code=$code,msg=$desc,userId=$userId")
            // Codes outside reservedNames leave the pending entry and seat list untouched, but the
            // caller is still notified with the code.
            if (code in RoomComposeViewModel.reservedNames) {
                viewModel.clearPending(userId)
                viewModel.refreshSeats()
            }
            onFailureCallback(code, "")
        }
    }
}
