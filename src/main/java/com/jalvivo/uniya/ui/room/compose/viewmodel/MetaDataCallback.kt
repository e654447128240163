/*
 * Handles the result of a room metadata query. When a lease is given, a result that arrives after
 * the lease is no longer valid is ignored, and a null lease skips that check. Both outcomes reset
 * local mute to false. A success stores the metadata on the live info only when it carries a
 * non-blank notice.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceLease

class MetaDataCallback internal constructor(
    private val lease: RoomPresenceLease?,
    private val viewModel: RoomComposeViewModel, private val tag: String, private val roomId: String,
) : MetaDataCompletionHandler {
    override fun onSuccess(metaData: HashMap<String, String>) {
        if (lease != null && !PresenceLeaseManager.INSTANCE.isLeaseValid(lease)) return
        viewModel.setLocalMuted(false)
        val notice = (metaData["room_notice"] ?: "").trim()
        // room_notice takes priority, and noticeText is read only when room_notice is missing or
        // blank after trimming.
        val finalNotice = if (notice.isBlank()) {
            (metaData["noticeText"] ?: "").trim()
        } else notice
        Log.i(
            "RoomComposeViewModel",
            "$tag.queryMetaData roomId=$roomId,keys=[${metaData.keys.joinToString(",")}],hasRoomNotice=${!finalNotice.isBlank()}"
        )
        if (!finalNotice.isBlank()) {
            // Known info for a different room is not reused, and a new LiveInfo for roomId is
            // built instead.
            val current = viewModel.getLiveInfo()?.takeIf { it.liveID == roomId }
                ?: LiveInfo(liveID = roomId)
            val updated = viewModel.withMetaData(current, metaData)
            viewModel.setLiveInfo(updated)
            viewModel.setCurrentRoomId(roomId)
        }
    }
    override fun onFailure(code: Int, desc: String) {
        if (lease != null && !PresenceLeaseManager.INSTANCE.isLeaseValid(lease)) return
        viewModel.setLocalMuted(false)
        DebugLog.logNetError("RoomComposeViewModel", "$tag.queryMetaData", "code=$code,msg=$desc,roomId=$roomId")
    }
}
