/*
 * Reacts to co-guest events seen from the guest side: the outcome of this user's seat application,
 * and a host's invitation being cancelled or received. Every callback hands its work to
 * mutation.applyMutation. An invitation, if voice is enabled, answers the host through
 * vm.sendRoomRequest with the presence lease. That request's result comes back later and is shown
 * as a toast, also through applyMutation. A rejected application sets isCoGuestRejected in the UI
 * state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import android.widget.Toast
import app.resources.StringIds
import appcontext.AppContextHolder
import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason
import kotlinx.coroutines.flow.update
import room.presence.LeaseGuardedMutation
import room.presence.RoomPresenceLease
import text.ResourceText

internal class RoomGuestListener(
    private val mutation: LeaseGuardedMutation,
    private val vm: RoomComposeViewModel,
    private val lease: RoomPresenceLease
) : GuestListener() {
    override fun onGuestApplicationNoResponse(reason: NoResponseReason) {
        mutation.applyMutation {
            handleNoResponse(vm, reason)
        }
    }

    override fun onGuestApplicationResponded(isAccept: Boolean, hostUser: LiveUserInfo) {
        mutation.applyMutation {
            handleApplicationResponded(vm, isAccept, hostUser)
        }
    }

    override fun onHostInvitationCancelled(hostUser: LiveUserInfo) {
        mutation.applyMutation {
            handleHostInvitationCancelled(hostUser, vm)
        }
    }

    override fun onHostInvitationReceived(hostUser: LiveUserInfo) {
        // leaseToken is the same mutation, passed into the handler so the toast posted from the
        // later sendRoomRequest result is wrapped by it too.
        val leaseToken = mutation
        leaseToken.applyMutation {
            handleHostInvitationReceived(vm, hostUser, lease, leaseToken)
        }
    }

    private fun handleNoResponse(vm: RoomComposeViewModel, reason: NoResponseReason) {
        // Both the no-response and responded paths clear the applying flag first, so the guest can
        // apply again whatever the outcome.
        vm.setGuestApplying(false)
        vm.recordEvent("onGuestApplicationNoResponse")
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onGuestApplicationNoResponse reason=$reason, roomId=$roomId"
        )
    }

    private fun handleApplicationResponded(
        vm: RoomComposeViewModel,
        isAccept: Boolean,
        hostUser: LiveUserInfo
    ) {
        vm.setGuestApplying(false)
        val hostUserId = hostUser.userID
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onGuestApplicationResponded isAccept=$isAccept, hostUserId=$hostUserId, roomId=$roomId"
        )
        // Only a rejection changes UI state; an accepted response just clears the applying flag
        // and logs.
        if (!isAccept) {
            vm.recordEvent("onGuestApplicationResponded.reject")
            vm.getUiState().update { it.copy(isCoGuestRejected = true) }
        }
    }

    private fun handleHostInvitationCancelled(inviter: LiveUserInfo, vm: RoomComposeViewModel) {
        // The host id is trimmed before lookup, so ids with stray spaces still resolve through
        // getUserDisplayName.
        val rawHostUserId = inviter.userID.trim()
        val resolvedHostUserId = vm.getUserDisplayName(rawHostUserId)
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onHostInvitationCancelled rawHostUserId=$rawHostUserId, resolvedHostUserId=$resolvedHostUserId, roomId=$roomId"
        )
        // A blank resolved name is passed as null, e.g. an id with no known display name gives
        // refreshRoom(null).
        vm.refreshRoom(if (resolvedHostUserId.isBlank()) null else resolvedHostUserId)
    }

    private fun handleHostInvitationReceived(
        vm: RoomComposeViewModel,
        inviter: LiveUserInfo,
        lease: RoomPresenceLease,
        mutation: LeaseGuardedMutation
    ) {
        // Invitations are ignored entirely while voice is disabled: no log, no request.
        if (!vm.getUiState().value.isVoiceEnabled) {
            return
        }
        val rawHostUserId = inviter.userID.trim()
        val resolvedHostUserId = vm.getUserDisplayName(rawHostUserId)
        // hostName is read only for the log line below; the request itself uses the resolved host
        // id.
        val hostName = ResourceText.getString(StringIds.hostName)
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onHostInvitationReceived rawHostUserId=$rawHostUserId, resolvedHostUserId=$resolvedHostUserId, hostName=$hostName, roomId=$roomId"
        )
        // The lease is passed along with the request, and onResult may fire after this method
        // returns, which is why postToast wraps its work in the mutation again.
        vm.sendRoomRequest(
            resolvedHostUserId,
            onResult = { code, msg -> postToast(mutation, code, msg) },
            lease = lease
        )
    }

    private fun postToast(mutation: LeaseGuardedMutation, code: Int, msg: String?) {
        mutation.applyMutation {
            showToast(msg, code)
        }
    }

    private fun showToast(msg: String?, code: Int) {
        // Example: msg "  busy " shows "busy"; msg null or "  " trims to empty and falls through
        // to the resource text formatted with the code, e.g. 500.
        var toastText = msg?.let { it.trim() }
        if (toastText == null) {
            toastText = ""
        }
        if (toastText.isNotEmpty()) {
            Toast.makeText(AppContextHolder.getContext(), toastText, Toast.LENGTH_SHORT).show()
            return
        }
        val fallback = ResourceText.getString(StringIds.requestFailedCode, code)
        Toast.makeText(AppContextHolder.getContext(), fallback, Toast.LENGTH_SHORT).show()
    }
}
