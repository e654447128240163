/*
 * Joins the room's IM group and turns each custom group message into a ParsedRoomMessage through
 * CustomDataParser. It publishes the newest message, a running count and the joined group id as
 * one StateFlow. attach drops any earlier listener, registers a new one and requests the join;
 * detach and onCleared unregister it. The count makes each accepted message a new state, so two
 * equal commands in a row still reach collectors of the conflating StateFlow.
 */
package com.jalvivo.uniya.ui.room.compose.im

import androidx.lifecycle.ViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The room's IM group: its custom messages (room feed, room state, corrections) parsed for the
 * room screen, the newest one as latestCommand.
 */
class RoomImViewModel : ViewModel() {

    data class UiState(
        val latestCommand: ParsedRoomMessage? = null,
        val commandCount: Long = 0,
        val joinedGroupId: String = "",
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    private var listener: V2TIMSimpleMsgListener? = null

    /** Joins the room's group and listens to it; the parser keeps only this room's messages. */
    fun attach(roomNumber: String, publicRoomId: String, personalId: String) {
        // Without this, a second attach would leave the first listener still receiving and
        // counting messages.
        detach()
        val receiver = object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
                // A null payload returns before parsing; the parser gets the group, both room ids,
                // the sender and the local personal id, and any message it marks Ignored is
                // dropped below.
                val parsed = CustomDataParser.INSTANCE.parse(
                    String(customData ?: return, Charsets.UTF_8), groupID.orEmpty(), roomNumber, publicRoomId,
                    sender?.userID, personalId,
                )
                if (parsed !is ParsedRoomMessage.Ignored) {
                    // update retries its copy until it applies atomically, so counts from
                    // callbacks on different threads are not lost.
                    _uiState.update { it.copy(latestCommand = parsed, commandCount = it.commandCount + 1) }
                }
            }
        }
        listener = receiver
        V2TIMManager.getInstance().addSimpleMsgListener(receiver)
        // A failed join is only logged: joinedGroupId keeps its previous value while the listener
        // stays registered.
        V2TIMManager.getInstance().joinGroup(roomNumber, "", object : V2TIMCallback {
            override fun onSuccess() {
                _uiState.update { it.copy(joinedGroupId = roomNumber) }
            }

            override fun onError(code: Int, desc: String?) {
                android.util.Log.w("RoomImViewModel", "join room group failed, code=$code, msg=$desc")
            }
        })
    }

    /**
     * Only unregisters the listener; no call here leaves the group.
     */
    fun detach() {
        listener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        listener = null
    }

    override fun onCleared() {
        detach()
        super.onCleared()
    }
}
