/*
 * Handles the result of a room background change. On success it writes the new URL into the view
 * model's live info, both as backgroundURL and under the two metadata keys. It then sends the same
 * two keys to the live list store, refreshes the live info, and runs onDone through runDeferred.
 * On failure it logs the error, clears loading and the pending title, and passes the message and
 * onError to applyMicState.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.util.DebugLog
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo

/**
 * 直播背景更新回调
 */
class BackgroundUpdateCallback(
    private val viewModel: RoomComposeViewModel,
    private val backgroundUrl: String,
    private val roomId: String,
    private val showLoading: Boolean,
    private val onDone: () -> Unit,
    private val onError: (String) -> Unit
) : CompletionHandler {

    override fun onSuccess() {
        val currentInfo = viewModel.liveInfo
        // Builds a new HashMap from the current metadata, so other keys are kept and only the two
        // background keys change. With no live info, the map starts empty.
        val nextMeta = HashMap<String, Any?>(currentInfo?.metaData ?: emptyMap()).apply {
            this["backgroup_url"] = backgroundUrl
            this["background_url"] = backgroundUrl
        }
        viewModel.setLiveInfo(

            currentInfo?.copy(backgroundURL = backgroundUrl, metaData = nextMeta)
                ?: LiveInfo().apply {
                    liveID = roomId
                    backgroundURL = backgroundUrl
                    metaData = nextMeta
                }
        )
        viewModel.applyInfo(roomId, backgroundUrl)
        viewModel.onBackgroundApplied(roomId)

        viewModel.liveListStore.updateLiveMetaData(
            hashMapOf(
                "backgroup_url" to backgroundUrl,
                "background_url" to backgroundUrl
            ),
            MetadataUpdateCallback(roomId)
        )

        // 重新刷新直播信息

        viewModel.refreshLiveInfo(roomId)

        if (showLoading) viewModel.setLoading(false)
        viewModel.runDeferred(onDone)
    }

    override fun onFailure(code: Int, message: String) {
        DebugLog.logNetError(
            "RoomComposeViewModel",
            "update room background",
            "code=$code,msg=$message,roomId=$roomId"
        )
        // Loading and the pending title are reset only when this callback was created with
        // showLoading.
        if (showLoading) {
            viewModel.setLoading(false)
            viewModel.setPendingTitle("")
        }
        viewModel.applyMicState(message, onError)
    }



}
