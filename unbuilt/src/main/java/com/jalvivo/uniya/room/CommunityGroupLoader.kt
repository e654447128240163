/*
 * Loads and shows a room's groups, then picks the first with groupType 2 and txGroupType
 * "Community"; its non-empty id is saved and passed on.
 */
package com.jalvivo.uniya.room

import com.jalvivo.uniya.network.util.UserPrefs

internal suspend fun RoomTabFragment.loadCommunityGroup(roomId: String) {
    val groups = loadRoomGroups(roomId)
    showRoomGroups(groups, roomId)
    val selected = groups.firstOrNull { it.groupType == 2 && it.txGroupType == "Community" }
    val newGroupId = selected?.groupId
    // With no match or an empty id, nothing is stored or signalled.
    if (!newGroupId.isNullOrEmpty()) {
        UserPrefs.setCountryGroupId(appContext, newGroupId)
        ChannelBannerStore.setOwner(ChannelBannerStore.loginUserId)
        onCommunityGroupFound(newGroupId)
    }
}
