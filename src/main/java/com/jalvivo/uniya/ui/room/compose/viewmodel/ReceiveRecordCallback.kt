/*
 * Fills the receiver list of an open red packet result dialog from a receive-record reply. Records
 * become RedPacketReceiverItem values, with null names and avatars turned into empty text. State
 * changes only when the dialog belongs to this room and packet, and errors are only logged.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import app.room.dialog.RedPacketReceiverItem
import com.jalvivo.uniya.network.basbean.LiveRoomReceiveRecordPageBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import kotlinx.coroutines.flow.update

class ReceiveRecordCallback(
    private val tag: String,
    private val viewModel: RoomComposeViewModel,
    private val roomNumber: String,
    private val redPacketId: Long,
) : BaseHttpObserver<LiveRoomReceiveRecordPageBean>() {

    override fun handleData(t: BaseResponse<LiveRoomReceiveRecordPageBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val receivers = t.data?.recordResList.orEmpty().map { record ->
            RedPacketReceiverItem(
                record.personalId,
                record.nickName.orEmpty(),
                record.avatar.orEmpty(),
                record.amount,
                record.colorfulNameStyle,
            )
        }
        val totalAmount = receivers.sumOf { it.amount }
        viewModel._uiState.update {
            val dialogState = it.redPacketResultDialogState
            if (dialogState != null) {
                // A redPacketId of zero or less matches any packet in the same room. With no
                // dialog, or no match, the state is returned unchanged.
                if (dialogState.roomNumber == roomNumber && (redPacketId <= 0 || dialogState.redPacketId == redPacketId)) {
                    // The copy arguments are positional, so they must follow the dialog state's
                    // parameter order. A positive stored totalAmount is kept; otherwise the
                    // receivers' amounts are summed, so a stored 0 with amounts 5 and 3 gives 8.
                    return@update it.copy(
                        redPacketResultDialogState = dialogState.copy(
                            dialogState.redPacketId, dialogState.roomNumber, dialogState.myReceivedAmount, dialogState.senderName, dialogState.senderAvatar,
                            dialogState.totalAmount.takeIf { value -> value > 0 } ?: totalAmount,
                            receivers,
                        ),
                    )
                }
            }
            it
        }
    }

    override fun showError(errorMessage: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, errorMessage)
    }
}
