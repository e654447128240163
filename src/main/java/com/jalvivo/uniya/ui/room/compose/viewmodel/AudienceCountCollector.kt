/*
 * Subscribes to the audience-count flow of a LiveAudienceStore and hands each emitted count to an
 * AudienceCountEmitter built from the given mutation, view model and tag.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import room.presence.LeaseGuardedMutation

/** Collects audience count updates and updates derived seat index. */
internal suspend fun collectAudienceCount(
    store: LiveAudienceStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
    tag: String,
) {
    // collect suspends for as long as the flow keeps emitting.
    store.liveAudienceState.audienceCount.collect(
        AudienceCountEmitter(mutation, viewModel, tag)
    )
}
