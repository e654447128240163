/*
 * Collects channel banner state from a Flow and forwards it to the view model. Each emitted value
 * is first turned into a banner event for the primary room id. The latest banner message for that
 * room, if there is one, is then dispatched as room state.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.room.ChannelBannerMapper
import com.jalvivo.uniya.room.ChannelBannerState
import kotlinx.coroutines.flow.FlowCollector

internal class RoomRecordCollector(
    private val vm: RoomComposeViewModel
) : FlowCollector<ChannelBannerState> {
    override suspend fun emit(value: ChannelBannerState) {
        this.collectRoomRecord(value)
    }

    suspend fun collectRoomRecord(state: ChannelBannerState) {
        // The primary room id is read again on each emission, so banners follow whichever room is
        // primary when the value arrives.
        val roomId = vm.getPrimaryRoomId()
        vm.dispatchEvent(ChannelBannerMapper.instance.buildBanner(state, roomId))
        // Room state is dispatched only when both a banner container and its message exist for
        // this room; otherwise only the banner event goes out.
        val container = state.latestBannerFor(roomId)
        if (container != null) {
            val message = container.message
            if (message != null) {
                vm.dispatchRoomState(message)
            }
        }
    }
}
