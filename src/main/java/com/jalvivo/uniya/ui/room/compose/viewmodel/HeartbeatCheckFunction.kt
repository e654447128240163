package com.jalvivo.uniya.ui.room.compose.viewmodel

import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceLease

/**
 * Lets a lease check be passed where a (RoomPresenceLease) -> Boolean is expected, using
 * canApplySessionGenerationCallback.
 */
internal class HeartbeatCheckFunction(
    private val presence: PresenceLeaseManager,
) : (RoomPresenceLease) -> Boolean {
    override fun invoke(lease: RoomPresenceLease): Boolean = presence.canApplySessionGenerationCallback(lease)
}
