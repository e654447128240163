/*
 * Reinitialises the world chat manager, then loads channel banner history, both from the
 * activity's active room set and in that order.
 */
package com.jalvivo.uniya.ui.room.compose

import com.jalvivo.uniya.room.ChannelBannerHistoryLoader
import com.jalvivo.uniya.room.compose.WorldChatManager

class ClearCachesCoroutine(
    private val activity: RoomComposeActivity,
) {
    fun run() {
        WorldChatManager.init(activity.activeRoomSet())
        ChannelBannerHistoryLoader.loadHistory(activity.activeRoomSet())
    }

}
