/*
 * Takes each barrage message list emitted by the store's flow and, inside mutation.applyMutation,
 * hands it unchanged to viewModel.updateSeatList.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation

/** Forwards barrage list updates into the view model. */
internal class MessageListEmitter(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
) : FlowCollector<List<Barrage>> {
    override suspend fun emit(value: List<Barrage>) {
        mutation.applyMutation {
            applyMessageList(viewModel, value)
        }
    }

    /** Stores the latest message list payload. */
    private fun applyMessageList(
        viewModel: RoomComposeViewModel,
        messages: List<Barrage>,
    ) {
        // Unlike the audience and speaking-user emitters, this one posts no UI update.
        viewModel.updateSeatList(messages)
    }
}
