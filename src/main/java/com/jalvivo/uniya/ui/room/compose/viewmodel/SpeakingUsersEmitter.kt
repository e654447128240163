/*
 * Receives the map of speaking users from the seat store's flow and, inside
 * mutation.applyMutation, stores it in the view model. While voice is disabled, it stores an empty
 * map in its place.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import room.presence.LeaseGuardedMutation

/** Forwards speaking users updates and stores them in the view model. */
internal class SpeakingUsersEmitter(
    private val mutation: LeaseGuardedMutation,
    private val viewModel: RoomComposeViewModel,
    private val tag: String,
) : FlowCollector<Map<String, Int>> {
    override suspend fun emit(value: Map<String, Int>) {
        mutation.applyMutation {
            applySpeakingUsers(viewModel, value, tag)
        }
    }

    /** Stores the speaking users and triggers a UI refresh when they changed. */
    private fun applySpeakingUsers(
        viewModel: RoomComposeViewModel,
        users: Map<String, Int>,
        tag: String,
    ) {
        // With voice off, every update becomes empty, so {a=40} is stored as {}.
        val processedUsers = if (viewModel.uiState.value.isVoiceEnabled) users else emptyMap()
        // hasChanged is called before setMetaData and compares viewModel.userStates against the
        // new map.
        val shouldNotify = VolumeChangeDetector.shared.hasChanged(viewModel.userStates, processedUsers)
        viewModel.setMetaData(processedUsers)
        // The map is stored on every emission, but the log and the UI update happen only when
        // hasChanged returned true.
        if (shouldNotify) {
            Log.d(
                "RoomComposeViewModel",
                "speaking users changed: ${VolumeChangeDetector.shared.activeVolumeKeys(processedUsers)}"
            )
            viewModel.postUiUpdate(tag)
        }
    }
}
