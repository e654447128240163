/*
 * Network observer for a live info update. Errors are logged and reported with code -1. On success
 * it logs, marks the stored live info as not publicly visible and syncs the live room. It then
 * passes a ROOM_DIRECTORY_CHANGED "UPSERT" AppEvent for the public room id to EventBus.c().l and
 * calls onDone.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import events.AppEvent
import org.greenrobot.eventbus.EventBus

internal class UpdateLiveInfoCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val roomId: String,
    private val onDone: () -> Unit,
    private val onError: (Int, String) -> Unit,
) : BaseHttpObserver<Any>() {
    override fun showError(errMsg: String) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errMsg)
        onError(-1, errMsg)
    }

    override fun handleData(t: BaseResponse<Any>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val current = viewModel.liveInfo
        // A null liveInfo stays null.
        viewModel.liveInfo = current?.copy(isPublicVisible = false)
        viewModel.syncLiveRoom(roomId = roomId)
        EventBus.c().l(
            AppEvent(
                AppEvent.EventType.ROOM_DIRECTORY_CHANGED,
                "UPSERT",
                viewModel.getPublicRoomId(),
            )
        )
        onDone()
    }
}
