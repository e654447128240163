/*
 * Room observer whose events reset or close the view model's room. The offline kick and room
 * dismissal call the view model directly. Remote enter, remote leave and user info changes run
 * inside mutation.applyMutation. Dismissal is filtered by the lease's room number and a seat
 * check, while enter and leave are filtered by vm.roomId.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import room.presence.LeaseGuardedMutation
import room.presence.RoomPresenceLease

/**
 * Internal observer attached to the live room.
 * Handles kick, remote user join/leave, room dismissal, and user info changes.
 */
internal class RoomObserver(
    private val lease: RoomPresenceLease,
    private val vm: RoomComposeViewModel,
    private val localSeatId: Long,
    private val mutation: LeaseGuardedMutation
) : TUIRoomObserver() {
    /**
     * This kick is not filtered by room id and not wrapped by the mutation; it passes kickedOut =
     * true, whereas the live-list kick passes liveKicked = true.
     */
    override fun onKickedOffLine(message: String) {
        Log.i("RoomComposeViewModel", "onKickedOffLine roomId=${vm.roomId}, message=$message")
        vm.exitRoomOnKick(message, lease, kickedOut = true)
    }

    override fun onRemoteUserEnterRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        mutation.applyMutation {
            handleRemoteUserEnter(roomId, vm)
        }
    }

    override fun onRemoteUserLeaveRoom(roomId: String, userInfo: TUIRoomDefine.UserInfo) {
        mutation.applyMutation {
            handleRemoteUserLeave(roomId, vm)
        }
    }

    override fun onRoomDismissed(roomId: String, reason: TUIRoomDefine.RoomDismissedReason) {
        // Same gate as the live-list onLiveEnded: match the lease room, then require
        // checkSeatAvailable for localSeatId, before ending the live.
        if (roomId != lease.roomNumber) {
            return
        }
        if (!vm.checkSeatAvailable(localSeatId)) {
            return
        }
        Log.i("RoomComposeViewModel", "onRoomDismissed roomId=$roomId, reason=$reason")
        vm.handleLiveEnded(lease, localSeatId, liveKicked = true)
    }

    override fun onUserInfoChanged(
        userInfo: TUIRoomDefine.UserInfo,
        modifyFlagList: List<TUIRoomDefine.UserInfoModifyFlag>
    ) {
        mutation.applyMutation {
            handleUserInfoChanged(vm, modifyFlagList)
        }
    }

    private fun handleRemoteUserEnter(roomId: String, vm: RoomComposeViewModel) {
        // Enter and leave trigger the same reset, and only for the room the view model currently
        // holds.
        if (roomId == vm.roomId) {
            vm.onRoomReset()
        }
    }

    private fun handleRemoteUserLeave(roomId: String, vm: RoomComposeViewModel) {
        if (roomId == vm.roomId) {
            vm.onRoomReset()
        }
    }

    private fun handleUserInfoChanged(
        vm: RoomComposeViewModel, modifyFlagList: List<TUIRoomDefine.UserInfoModifyFlag>
    ) {
        // No room means nothing to reset; otherwise any user info change resets the room.
        if (vm.roomId.isBlank()) {
            return
        }
        vm.onRoomReset()
        // The admin list is reloaded only when seatAdminProxy is on, the user is not the owner,
        // and the change includes USER_ROLE.
        if (vm.getUiState().value.seatAdminProxy && !vm.isOwner && modifyFlagList.contains(
                TUIRoomDefine.UserInfoModifyFlag.USER_ROLE
            )
        ) {
            vm.loadRoomAdminList()
        }
    }
}
