/*
 * Collects the live list store's current-live flow into a LiveInfoCollector bound to the lease,
 * suspending for the whole collection; roomId is the live id that updates must match.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import kotlinx.coroutines.CoroutineScope
import room.presence.LeaseGuardedMutation
import room.presence.RoomPresenceLease

internal suspend fun ObserveCurrentLiveJob(
    scope: CoroutineScope,
    mutation: LeaseGuardedMutation,
    roomId: String,
    viewModel: RoomComposeViewModel,
    lease: RoomPresenceLease,
) {
    viewModel.liveListStore.liveState.currentLive.collect(
        LiveInfoCollector(
            mutation = mutation,
            liveId = roomId,
            viewModel = viewModel,
            lease = lease,
        )
    )
}
