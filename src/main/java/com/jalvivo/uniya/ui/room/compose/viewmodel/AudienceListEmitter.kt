/*
 * Receives each audience list from the store's flow and, inside mutation.applyMutation, gives it
 * to the view model as both the seat-apply list and the audience list, then posts a UI update
 * under the collector's tag.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation

/** Forwards audience list updates and caches derived state. */
internal class AudienceListEmitter(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
    private val tag: String,
) : FlowCollector<List<LiveUserInfo>> {
    override suspend fun emit(value: List<LiveUserInfo>) {
        mutation.applyMutation {
            applyAudienceList(viewModel, value, tag)
        }
    }

    /** Refreshes apply candidates and list state for UI consumers. */
    private fun applyAudienceList(
        viewModel: RoomComposeViewModel,
        users: List<LiveUserInfo>,
        tag: String,
    ) {
        // Both setters get the same list, and the UI update is posted only after both have run.
        viewModel.setSeatApplyList(users)
        viewModel.updateAudienceList(users)
        viewModel.postUiUpdate(tag)
    }
}
