/*
 * Collects the co-guest applicants flow through ApplicantsCollector, suspending for as long as the
 * collection runs.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import kotlinx.coroutines.CoroutineScope
import room.presence.LeaseGuardedMutation

internal suspend fun ObserveApplicantsJob(
    scope: CoroutineScope,
    store: CoGuestStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
) {
    store.coGuestState.applicants.collect(ApplicantsCollector(mutation, viewModel))
}
