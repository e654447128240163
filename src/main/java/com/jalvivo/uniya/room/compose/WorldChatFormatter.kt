package com.jalvivo.uniya.room.compose

import android.content.Context
import app.resources.ResourceIds2

/** How the Room tab's world-chat card shows a sender: a mystery sender (senderType 1) shows no avatar and a fixed name. */
object WorldChatFormatter {
    fun avatarUrl(avatarUrl: String?, senderType: Int): String = if (senderType == 1) "" else avatarUrl.orEmpty()

    fun displayName(context: Context, name: String?, senderType: Int): String =
        if (senderType == 1) context.getString(ResourceIds2.mysteryUserName) else name.orEmpty()
}
