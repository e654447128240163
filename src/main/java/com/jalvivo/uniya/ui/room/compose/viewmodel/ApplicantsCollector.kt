/*
 * Refreshes the view model's applicants, through the lease-guarded mutation, whenever the
 * applicants flow emits.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation

internal class ApplicantsCollector(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
) : FlowCollector<List<*>> {
    /**
     * The emitted list itself is never read.
     */
    override suspend fun emit(value: List<*>) {
        mutation.applyMutation { viewModel.refreshApplicants() }
    }
}
