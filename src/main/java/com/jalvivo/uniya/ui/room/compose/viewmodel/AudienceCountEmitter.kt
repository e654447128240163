package com.jalvivo.uniya.ui.room.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation

/** Forwards audience count updates and caches derived state. */
internal class AudienceCountEmitter(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
    private val tag: String,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        mutation.applyMutation {
            applyAudienceCount(viewModel, value, tag)
        }
    }

    /** Updates cached audience count and triggers a UI refresh. */
    private fun applyAudienceCount(
        viewModel: RoomComposeViewModel,
        count: Int,
        tag: String,
    ) {
        // The raw count is handed to setSeatIndex as is; zero is passed through too.
        viewModel.setSeatIndex(count)
        viewModel.postUiUpdate(tag)
    }
}
