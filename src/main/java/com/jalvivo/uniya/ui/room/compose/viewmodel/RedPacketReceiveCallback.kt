/*
 * Handles the reply to a red packet claim. A failure reloads the room before reporting the error.
 * A success records the claim as the pending red packet, passes it to handleLiveTimeout, and
 * reports the amount received with the server message.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.util.Log
import com.jalvivo.uniya.network.basbean.LiveRoomReceiveRedPacketBean
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog

class RedPacketReceiveCallback internal constructor(
    private val tag: String,
    private val redPacketId: Long,
    private val viewModel: RoomComposeViewModel,
    private val roomNumber: String,
    private val amount: Long,
    private val senderName: String,
    private val senderAvatarUrl: String,
    private val onResult: (gotAmount: Long, msg: String) -> Unit,
    private val onError: (String?) -> Unit,
) : BaseHttpObserver<LiveRoomReceiveRedPacketBean>() {

    override fun showError(message: String?) {
        DebugLog.logNetError("RoomComposeViewModel", tag, message)
        Log.w("RoomComposeViewModel", "receiveRoomRedPacket request error,redPacketId=$redPacketId,roomNumber=$roomNumber,msg=${message ?: ""}")
        viewModel.reloadRoom()
        onError(message)
    }

    override fun handleData(t: BaseResponse<LiveRoomReceiveRedPacketBean>) {
        DebugLog.logNetScc("RoomComposeViewModel", tag, t)
        val data = t.data as? LiveRoomReceiveRedPacketBean
        // The server's id is used only when it is positive; otherwise the id sent with the request
        // is kept.
        val id = if ((data?.redPacketId ?: 0L) > 0L) data!!.redPacketId else redPacketId
        // A missing body or amount counts as 0 received.
        val got = data?.singleAmount?.toLong() ?: 0L
        viewModel.setPendingRedPacket(id, roomNumber, got, amount, senderName, senderAvatarUrl)
        viewModel.handleLiveTimeout(id, roomNumber)
        onResult(got, t.msg)
    }
}
