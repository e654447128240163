/*
 * Keeps the titles of one-to-one conversations in ConversationStore in step with the
 * friend-profile changes that the IM SDK reports to this listener. For each changed friend it
 * picks a display name and rewrites the title of the conversation whose ID is "c2c_" followed by
 * that user ID.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import kotlinx.coroutines.flow.update

internal class FriendInfoChangeListener(
    private val store: ConversationStore
) : V2TIMFriendshipListener() {

    override fun onFriendInfoChanged(infoList: MutableList<V2TIMFriendInfo?>?) {
        val displayNameByConversationId = infoList
            ?.filterNotNull()
            ?.associate { info ->
                val conversationId = "c2c_${info.userID}"
                // Empty strings count as missing: an empty remark with a non-empty nickname gives
                // the nickname, and if both are empty the user ID is used.
                val displayName = info.friendRemark?.takeIf { it.isNotEmpty() }
                    ?: info.userProfile?.nickName?.takeIf { it.isNotEmpty() }
                    ?: info.userID
                // associate keeps the last entry if the same user ID appears twice.
                conversationId to displayName
            }
            .orEmpty()
        if (displayNameByConversationId.isEmpty()) {
            return
        }

        store.conversations.update { conversations ->
            conversations.map { conversation ->
                val displayName = displayNameByConversationId[conversation.conversationID]
                // Conversations with no match or an unchanged title are returned as the same
                // object, so only changed ones are copied.
                if (displayName == null || conversation.title == displayName) {
                    conversation
                } else {
                    conversation.copy(title = displayName)
                }
            }
        }
    }
}
