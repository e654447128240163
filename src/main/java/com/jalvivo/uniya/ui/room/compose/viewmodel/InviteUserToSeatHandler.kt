/*
 * Completion handler for inviting a user to a seat. Both outcomes run their logging and caller
 * notification inside a LeaseGuardedMutation. On failure the caller gets the raw code plus an
 * optional hint string, so it can show a specific message for limit-exceeded errors.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import app.room.RoomRulesKt.isLimitExceededCode
import app.resources.StringIds
import text.ResourceText
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import room.presence.LeaseGuardedMutation

class InviteUserToSeatHandler(
    private val mutation: LeaseGuardedMutation,
    private val userId: String,
    private val seatIndex: Int,
    private val roomId: String,
    private val onSuccess: () -> Unit,
    private val onFailure: (Int, String?) -> Unit
) : CompletionHandler {
    override fun onSuccess() {
        // The log and the callback sit in the block passed to applyMutation, so they run only if
        // and when the mutation runs that block.
        mutation.applyMutation {
            Log.i("RoomComposeViewModel", "inviteUserToSeat success, userId=$userId, seatIndex=$seatIndex, roomId=$roomId")
            onSuccess.invoke()
        }
    }

    override fun onFailure(code: Int, desc: String) {
        mutation.applyMutation {
            DebugLog.logNetError(
                "RoomComposeViewModel",
                "invite user to seat",
                "code=$code,msg=$desc,userId=$userId,seatIndex=$seatIndex,roomId=$roomId"
            )
            // The hint is non-null only for codes that isLimitExceededCode accepts. Any other code
            // reaches onFailure with a null hint.
            val hint = if (isLimitExceededCode(code)) {
                ResourceText.getString(StringIds.inviteSeatLimitHint)
            } else null
            onFailure.invoke(code, hint)
        }
    }
}
