/*
 * Completes an accept-seat-invitation call. The SDK reports the outcome through CompletionHandler,
 * and each outcome is handed to mutation.applyMutation, whose block runs a companion helper. On
 * failure, the helper calls leaveTencentRoom, logs the code, message, host and room, and notifies
 * the caller. On success, it logs and notifies. The helpers take every value as a parameter, so
 * they read no instance state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import room.presence.LeaseGuardedMutation

internal class AcceptSeatInvitationHandler(
    private val mutation: LeaseGuardedMutation,
    private val hostUserId: String,
    private val roomId: String,
    private val onSuccessCallback: () -> Unit,
    private val viewModel: RoomComposeViewModel,
    private val onFailureCallback: (Int, String) -> Unit
) : CompletionHandler {
    override fun onFailure(code: Int, message: String) {
        // Success and failure go through the same mutation object, so any condition applyMutation
        // places on running its block applies to both alike.
        mutation.applyMutation {
            handleAcceptFailure(
                viewModel,
                code,
                message,
                hostUserId,
                roomId,
                onFailureCallback
            )
        }
    }

    override fun onSuccess() {
        mutation.applyMutation {
            handleAcceptSuccess(
                hostUserId,
                roomId,
                onSuccessCallback
            )
        }
    }

    companion object {
        private fun handleAcceptFailure(
            viewModel: RoomComposeViewModel,
            code: Int,
            message: String,
            hostUserId: String,
            roomId: String,
            onFailureCallback: (Int, String) -> Unit
        ) {
            // The room is left before the error is logged or reported, so the failure callback
            // runs after leaveTencentRoom has been called.
            RoomComposeViewModel.leaveTencentRoom(viewModel, "acceptSeatInvitation.failure")
            DebugLog.logNetError(
                "RoomComposeViewModel",
                "accept seat invitation",
                "code=" + code + ",msg=" + message + ",hostUserId=" + hostUserId + ",roomId=" + roomId
            )
            // The caller receives only the code, with an empty message; the SDK text reaches the
            // log above and nowhere else.
            onFailureCallback(code, "")
        }

        private fun handleAcceptSuccess(
            hostUserId: String,
            roomId: String,
            onSuccessCallback: () -> Unit
        ) {
            Log.i(
                "RoomComposeViewModel",
                "acceptSeatInvitation success, hostUserId=" + hostUserId + ", roomId=" + roomId
            )
            onSuccessCallback()
        }
    }
}
