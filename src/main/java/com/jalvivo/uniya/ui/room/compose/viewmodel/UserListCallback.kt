/*
 * Pages through a room's user list, appending each page to a shared list and asking the view model
 * for the next page until the sequence ends. Every page and error is ignored if the heartbeat time
 * or room id has changed since the request. On the final page the accumulated users are filtered,
 * deduplicated and handed to the view model.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.jalvivo.uniya.network.util.DebugLog

class UserListCallback(
    private val hb: Long,
    private val vm: RoomComposeViewModel,
    private val rid: String,
    private val list: MutableList<TUIRoomDefine.UserInfo>,
    private val seq: Long
) : TUIRoomDefine.GetUserListCallback {
    override fun onSuccess(result: TUIRoomDefine.UserListResult) {
        // hb and rid act as a generation check: both must still match the view model's current
        // values, or the stale result is dropped.
        if (hb != vm.lastHeartbeatTime || rid != vm.getRoomId()) return
        val batch = result.userInfoList ?: emptyList()
        // list is the same mutable list passed along to each page's callback, so the pages
        // accumulate in it.
        list.addAll(batch)
        // A positive nextSequence with a non-empty batch fetches the next page. Zero, a negative
        // value or an empty batch ends paging, so an empty page that still carries a sequence
        // cannot loop.
        if (result.nextSequence > 0 && batch.isNotEmpty()) {
            vm.fetchUserListPage(rid, result.nextSequence, hb, list)
            return
        }
        // Only the final batch is logged here, not the earlier pages.
        for (ui in batch) {
            Log.d(
                "UserInfo",
                "userId=${ui.userId}, " +
                    "userName=${ui.userName}, " +
                    "avatarUrl=${ui.avatarUrl}, " +
                    "hasAudioStream=${ui.hasAudioStream}, " +
                    "hasScreenStream=${ui.hasScreenStream}, " +
                    "hasVideoStream=${ui.hasVideoStream}, " +
                    "isMessageDisabled=${ui.isMessageDisabled}, " +
                    "level=${ui.level}, " +
                    "nameCard=${ui.nameCard}, " +
                    "roomCustomInfo=${ui.roomCustomInfo}, " +
                    "userRole=${ui.userRole}"
            )
        }
        // A user is kept if any of id, name or avatar is non-blank after trimming. An entry with
        // all three null or blank is dropped.
        val filtered = list.filter {
            val id = it.userId?.trim().orEmpty()
            val name = it.userName?.trim().orEmpty()
            val avatar = it.avatarUrl?.trim().orEmpty()
            id.isNotEmpty() || name.isNotEmpty() || avatar.isNotEmpty()
        }
        val seen = HashSet<String>()
        val deduped = ArrayList<TUIRoomDefine.UserInfo>()
        for (ui in filtered) {
            // The key is the trimmed userId, or name_avatar when the id is blank. For example, id
            // " u1 " keys as u1, while no id with name Ann and avatar a.png keys as Ann_a.png. The
            // first entry for each key wins.
            val key = ui.userId?.trim().orEmpty().ifEmpty { "${ui.userName?.trim().orEmpty()}_${ui.avatarUrl?.trim().orEmpty()}" }
            if (seen.add(key)) deduped.add(ui)
        }
        // The deduplicated users go to setRecommendedRooms, then the room's users are refreshed.
        vm.setRecommendedRooms(deduped)
        vm.refreshRoomUsers(rid)
    }
    override fun onError(code: TUICommonDefine.Error, desc: String) {
        // Errors are only logged, with the sequence this page requested. Nothing is retried, and
        // the partial list is left as it is.
        if (hb != vm.lastHeartbeatTime || rid != vm.getRoomId()) return
        DebugLog.logNetError("RoomComposeViewModel", "get room user list", "error=${code.name},msg=$desc,roomId=$rid,sequence=$seq")
    }
}
