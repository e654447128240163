/*
 * Reacts to co-guest events on the host side through the TUIKit HostListener. Each callback hands
 * a handler to mutation.applyMutation. A cancelled application, or one handled by another host,
 * clears that guest's pending entry and refreshes the seats. A received application, when voice is
 * enabled, feeds the request and the user's info into the view model and then refreshes the seats.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import room.presence.LeaseGuardedMutation

internal class RoomHostListener(
    private val mutation: LeaseGuardedMutation,
    private val vm: RoomComposeViewModel
) : HostListener() {
    override fun onGuestApplicationCancelled(guestUser: LiveUserInfo) {
        mutation.applyMutation {
            handleGuestApplicationCancelled(guestUser, vm)
        }
    }

    override fun onGuestApplicationProcessedByOtherHost(
        guestUser: LiveUserInfo,
        hostUser: LiveUserInfo
    ) {
        mutation.applyMutation {
            handleGuestProcessedByOtherHost(guestUser, hostUser, vm)
        }
    }

    override fun onGuestApplicationReceived(guestUser: LiveUserInfo) {
        mutation.applyMutation {
            handleGuestApplicationReceived(vm, guestUser)
        }
    }

    private fun handleGuestApplicationCancelled(guestUser: LiveUserInfo, vm: RoomComposeViewModel) {
        val guestUserId = guestUser.userID
        val guestUserName = guestUser.userName
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onGuestApplicationCancelled userId=$guestUserId, userName=$guestUserName, roomId=$roomId"
        )
        // Cancellation and processing by another host share these two steps: drop the guest's
        // pending state, then refresh seats so the list no longer shows them.
        vm.clearPending(guestUserId)
        vm.refreshSeats()
    }

    private fun handleGuestProcessedByOtherHost(
        guestUser: LiveUserInfo,
        hostUser: LiveUserInfo,
        vm: RoomComposeViewModel
    ) {
        val guestUserId = guestUser.userID
        val hostUserId = hostUser.userID
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onGuestApplicationProcessedByOtherHost guestUserId=$guestUserId, hostUserId=$hostUserId, roomId=$roomId"
        )
        vm.clearPending(guestUserId)
        vm.refreshSeats()
    }

    private fun handleGuestApplicationReceived(vm: RoomComposeViewModel, guestUser: LiveUserInfo) {
        // Applications arriving while voice is off are dropped without logging or updating pending
        // state.
        if (!vm.getUiState().value.isVoiceEnabled) {
            return
        }
        val guestUserId = guestUser.userID
        val guestUserName = guestUser.userName
        val roomId = vm.roomId
        Log.i(
            "RoomComposeViewModel",
            "onGuestApplicationReceived userId=$guestUserId, userName=$guestUserName, roomId=$roomId"
        )
        // The apply feed and user info are recorded before refreshSeats, so the seat refresh can
        // see the new applicant.
        vm.getSeatApplyFeed(guestUser)
        vm.handleUserInfo(guestUser)
        vm.refreshSeats()
    }
}
