package com.jalvivo.uniya.ui.room.compose.viewmodel

import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import room.presence.LeaseGuardedMutation

/** Collects barrage messages and forwards them to the view model. */
internal suspend fun collectMessageList(
    store: BarrageStore,
    mutation: LeaseGuardedMutation,
    viewModel: RoomComposeViewModel,
) {
    // Suspends while the barrage flow emits; each list goes through MessageListEmitter.
    store.barrageState.messageList.collect(
        MessageListEmitter(mutation, viewModel)
    )
}
