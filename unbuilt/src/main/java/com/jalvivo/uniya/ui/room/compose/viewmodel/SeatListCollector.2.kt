package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import room.presence.LeaseGuardedMutation

/** Collects seat list updates and hands them to the view model. */
internal suspend fun collectSeatList(
    store: LiveSeatStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
    tag: String,
) {
    // Suspends for as long as the seat list flow emits; cancel the calling coroutine to stop
    // collecting.
    store.liveSeatState.seatList.collect(
        SeatListEmitter(mutation, viewModel, tag)
    )
}
