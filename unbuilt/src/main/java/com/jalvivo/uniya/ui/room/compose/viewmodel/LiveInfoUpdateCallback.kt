/*
 * After a successful live-info update, marks the stored live info as seat-enabled and syncs the
 * room. It then posts an UPSERT directory-change event and calls onDone. On error, it logs and
 * calls onError with -1 and the message.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import eventbus.EventBusHolder
import events.AppEvent

internal class LiveInfoUpdateCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val roomId: String,
    private val onDone: () -> Unit,
    private val onError: (Int, String?) -> Unit,
) : BaseHttpObserver<Any?>() {
    override fun handleData(t: BaseResponse<Any?>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val info = viewModel.getLiveInfo()
        // Only isSeatEnabled changes in the copy; when no live info is stored, setLiveInfo
        // receives null.
        viewModel.setLiveInfo(info?.copy(isSeatEnabled = true))
        viewModel.syncLiveRoom(roomId)
        EventBusHolder.get().post(
            AppEvent(
                type = AppEvent.EventType.ROOM_DIRECTORY_CHANGED,
                reason = "UPSERT",
                roomId = viewModel.publicRoomId(),
            ),
        )
        // onDone runs after the sync and the event post.
        onDone()
    }

    override fun showError(message: String) {
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        onError(-1, message)
    }

}
