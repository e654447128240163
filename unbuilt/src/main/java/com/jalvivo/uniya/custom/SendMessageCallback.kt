/*
 * Updates one row of the chat message list when a send request answers. An error shows its text as
 * a toast and marks the row failed. Success marks the row sent and copies the server id and avatar
 * frame info onto it.
 */
package com.jalvivo.uniya.custom

import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.ChatInfoBean

/**
 * 发送消息响应并更新消息状态
 */
class SendMessageCallback(private val position: Int, private val custom: ChatGroupActivityCustom) : BaseHttpObserver<Any>() {
    override fun showError(s: String?) {
        custom.showToast(s)
        // The position is checked against the list size as it is now, so a row that is gone is
        // skipped instead of throwing; the toast still shows.
        if (position >= 0 && position <= custom.messageList.size - 1) {
            custom.messageList[position].messageStatus = 1      //发送失败
            custom.adapter?.notifyItemChanged(position)
        }
    }

    override fun handleData(t: BaseResponse<Any>) {
        val data = t.data as ChatInfoBean?
        if (position >= 0 && position <= custom.messageList.size - 1) {
            custom.messageList[position].messageStatus = 0      //发送成功
            // A null body leaves id and avatar frame as they were, but the row is still marked
            // sent and redrawn.
            if (data != null) {
                custom.messageList[position].id = data.id
                custom.messageList[position].avatarFrameInfo = data.avatarFrameInfo
            }
            custom.adapter?.notifyItemChanged(position)
        }
    }
}
