/*
 * Reacts to the live SDK's audience, owner and admin join and leave callbacks by updating the view
 * model's cached users, seat map and member store. Each override routes its handler through
 * mutation.applyMutation. Every handler first calls viewModel.checkSeatAvailable with the joinTime
 * given at construction, and returns without touching state when that call answers false. Joins
 * add or apply the user info, while leaves remove the user from seatMap and memberStore, keyed by
 * getUserDisplayName.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import room.presence.LeaseGuardedMutation

/** Listens for audience events and keeps local user cache in sync. */
class AudienceEventListener internal constructor(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
    private val joinTime: Long
) : LiveAudienceListener() {
    /**
     * All six overrides share this shape, so each event is applied through the same mutation
     * wrapper.
     */
    override fun onAudienceJoined(audience: LiveUserInfo) {
        mutation.applyMutation {
            handleAudienceJoined(viewModel, joinTime, audience)
        }
    }

    override fun onAudienceLeft(audience: LiveUserInfo) {
        mutation.applyMutation {
            handleAudienceLeft(viewModel, joinTime, audience)
        }
    }

    override fun onOwnerJoined(owner: LiveUserInfo) {
        mutation.applyMutation {
            handleOwnerJoined(viewModel, joinTime, owner)
        }
    }

    override fun onOwnerLeft(owner: LiveUserInfo) {
        mutation.applyMutation {
            handleOwnerLeft(viewModel, joinTime, owner)
        }
    }

    override fun onAdminJoined(admin: LiveUserInfo) {
        mutation.applyMutation {
            handleAdminJoined(viewModel, joinTime, admin)
        }
    }

    override fun onAdminLeft(admin: LiveUserInfo) {
        mutation.applyMutation {
            handleAdminLeft(viewModel, joinTime, admin)
        }
    }

    /** Updates audience cache when someone joins the stream. */
    private fun handleAudienceJoined(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        audience: LiveUserInfo,
    ) {
        // When the check fails the whole event is dropped, including the log line below.
        if (!viewModel.checkSeatAvailable(joinTime)) return
        Log.i(
            "RoomComposeViewModel",
            "onAudienceJoined userId=${audience.userID}, userName=${audience.userName}, roomId=${viewModel.getRoomId()}"
        )
        // The entry is stamped with the current wall-clock time in milliseconds, not with
        // joinTime.
        viewModel.addAudience(audience, System.currentTimeMillis())
        // The id is passed again on its own, wrapped in a one-element list.
        viewModel.addAudienceId(listOf(audience.userID))
    }

    /** Removes the audience from cached seat/member state. */
    private fun handleAudienceLeft(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        audience: LiveUserInfo,
    ) {
        if (!viewModel.checkSeatAvailable(joinTime)) return
        // Both removals use the name from getUserDisplayName(audience) as the key, and it is
        // computed once for each call.
        viewModel.seatMap.removeAudience(viewModel.getUserDisplayName(audience))
        viewModel.memberStore.removeMember(viewModel.getUserDisplayName(audience))
    }

    /** Caches the owner user info when they join. */
    private fun handleOwnerJoined(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        owner: LiveUserInfo,
    ) {
        if (!viewModel.checkSeatAvailable(joinTime)) return
        viewModel.applyLiveUserInfo(owner)
    }

    /** Removes the owner from the cached user list. */
    private fun handleOwnerLeft(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        liveUserInfo: LiveUserInfo,
    ) {
        if (!viewModel.checkSeatAvailable(joinTime)) return
        // Owners are removed through removeManager, the same call used when an admin leaves.
        viewModel.seatMap.removeManager(viewModel.getUserDisplayName(liveUserInfo))
        viewModel.memberStore.removeMember(viewModel.getUserDisplayName(liveUserInfo))
    }

    /** Caches an admin user info when they join. */
    private fun handleAdminJoined(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        liveUserInfo: LiveUserInfo,
    ) {
        if (!viewModel.checkSeatAvailable(joinTime)) return
        // The admin is registered by display name before its full user info is applied.
        viewModel.addRoomAdmin(viewModel.getUserDisplayName(liveUserInfo))
        viewModel.applyLiveUserInfo(liveUserInfo)
    }

    /** Removes the admin from the cached user list. */
    private fun handleAdminLeft(
        viewModel: RoomComposeViewModel,
        joinTime: Long,
        liveUserInfo: LiveUserInfo,
    ) {
        if (!viewModel.checkSeatAvailable(joinTime)) return
        viewModel.seatMap.removeManager(viewModel.getUserDisplayName(liveUserInfo))
        viewModel.memberStore.removeMember(viewModel.getUserDisplayName(liveUserInfo))
    }
}
