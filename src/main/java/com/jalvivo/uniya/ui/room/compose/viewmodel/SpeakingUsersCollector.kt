package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import room.presence.LeaseGuardedMutation

/** Collects speaking users updates and hands them to the view model. */
internal suspend fun collectSpeakingUsers(
    store: LiveSeatStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
    tag: String,
) {
    // Suspends while the speaking users flow emits; each map goes through SpeakingUsersEmitter.
    store.liveSeatState.speakingUsers.collect(
        SpeakingUsersEmitter(mutation, viewModel, tag)
    )
}
