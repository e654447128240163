/*
 * Applies each current-live update to the view model inside the lease-guarded mutation. A matching
 * update is stored, the room is marked updated, and then the update is applied with the source tag
 * "observeCurrentLive" and the lease.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation
import room.presence.RoomPresenceLease

internal class LiveInfoCollector(
    private val mutation: LeaseGuardedMutation,
    private val liveId: String,
    private val viewModel: RoomComposeViewModel,
    private val lease: RoomPresenceLease,
) : FlowCollector<LiveInfo> {
    override suspend fun emit(value: LiveInfo) {
        mutation.applyMutation {
            applyCurrentLive(value, liveId, viewModel, lease)
        }
    }
}

/**
 * liveId is the room this collector was built for, and updates are matched to it by exact string
 * equality on liveID.
 */
private fun applyCurrentLive(
    info: LiveInfo,
    liveId: String,
    viewModel: RoomComposeViewModel,
    lease: RoomPresenceLease,
) {
    // Updates for another live room are ignored
    if (info.liveID == liveId) {
        viewModel.liveInfo = info
        viewModel.notifyRoomUpdated(liveId)
        viewModel.applyLiveInfo(liveId, info, "observeCurrentLive", lease)
    }
}
