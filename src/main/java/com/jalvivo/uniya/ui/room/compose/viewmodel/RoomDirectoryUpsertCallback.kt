/*
 * On success, logs the response and posts an UPSERT directory-change event carrying the view
 * model's public room id. It then passes the response data to onSuccess. On error, it logs and
 * passes the message to onError.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import bus.EventBusHolder
import events.AppEvent

/**
 * 请求成功后发射 ROOM_DIRECTORY_CHANGED 事件的 BaseHttpObserver
 */
internal class RoomDirectoryUpsertCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (String) -> Unit,
) : BaseHttpObserver<Any?>() {
    override fun handleData(t: BaseResponse<Any?>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        EventBusHolder.getInstance().post(
            AppEvent(
                AppEvent.EventType.ROOM_DIRECTORY_CHANGED,
                "UPSERT",
                viewModel.publicRoomId(),
            ),
        )
        // The event is posted before onSuccess runs.
        onSuccess(t.data)
    }

    override fun showError(message: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        // A null error message reaches onError as an empty string.
        onError(message.orEmpty())
    }
}
