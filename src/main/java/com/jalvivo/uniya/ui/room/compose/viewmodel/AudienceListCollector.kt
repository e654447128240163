package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import room.presence.LeaseGuardedMutation

/** Collects audience list updates and updates derived seat apply list. */
internal suspend fun collectAudienceList(
    store: LiveAudienceStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
    tag: String,
) {
    // Suspends while the audience list flow emits; each list goes through AudienceListEmitter.
    store.liveAudienceState.audienceList.collect(
        AudienceListEmitter(mutation, viewModel, tag)
    )
}
