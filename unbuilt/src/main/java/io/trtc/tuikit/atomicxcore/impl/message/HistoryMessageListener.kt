/*
 * Applies IM SDK message events to a MessageListStore2 that shows a conversation's history. Most
 * callbacks return at once unless the store's list type is HISTORY, and new or modified messages
 * must also pass MessageFilter for the store's conversation. List edits go through the messageList
 * state flow's update and rewrite only the entries whose msgID matches, keeping the rest as they
 * are; events for messages that are not in the list change nothing. New messages are either
 * emitted as events or held in the store's cache, depending on isReceiving.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageListType
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction
import io.trtc.tuikit.atomicxcore.api.message.MessageReceipt
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter
import kotlinx.coroutines.flow.update

internal class HistoryMessageListener(
    private val store: MessageListStore2
) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        if (!MessageFilter.matches(msg, store.conversationID)) {
            return
        }
        val messageInfo = MessageInfoConverter.toMessageInfo(msg)
        // While the store is not receiving, new messages are queued in newMessageCache instead of
        // being emitted.
        if (!store.isReceiving.value) {
            store.newMessageCache.add(messageInfo)
            return
        }
        // In receiving mode the converted message goes out through the store's event emitter at
        // once.
        store.eventEmitter.emit(MessageEvent.OnReceiveNewMessage(messageInfo))
    }

    override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        // Receipts without a msgID are dropped, and when two receipts share a msgID the later one
        // wins in the map.
        val receiptMap = receiptList.mapNotNull { receipt ->
            (receipt.msgID ?: return@mapNotNull null) to receipt
        }.toMap()
        if (receiptMap.isEmpty()) {
            return
        }
        // update may run this lambda more than once under contention, so the lambda only maps the
        // current list and has no side effects.
        store.messageList.update { messages ->
            messages.map { message ->
                val receipt = receiptMap[message.msgID] ?: return@map message
                message.copy(
                    readReceiptInfo = MessageReceipt(
                        isPeerRead = receipt.isPeerRead,
                        readCount = receipt.readCount.toInt(),
                        unreadCount = receipt.unreadCount.toInt()
                    )
                )
            }
        }
    }

    override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        // A null msgID is ignored, a missing operator gives a null profile, and a null userID
        // becomes an empty string.
        if (msgID != null) {
            val userProfile = if (operateUser != null) {
                UserProfile(operateUser.userID ?: "", operateUser.nickName, operateUser.faceUrl).apply {
                    birthday = operateUser.birthday
                }
            } else {
                null
            }
            store.revokeMessage(msgID, userProfile, reason)
        }
    }

    override fun onRecvMessageModified(msg: V2TIMMessage) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        if (!MessageFilter.matches(msg, store.conversationID)) {
            return
        }
        // The modified message replaces the stored one, but its extensions, reactions, quote info,
        // pin state and read receipts are carried over from the current entry instead of being
        // taken from the converted message.
        store.messageList.update { messages ->
            messages.map { message ->
                if (message.msgID != msg.msgID) {
                    message
                } else {
                    val updated = MessageInfoConverter.toMessageInfo(msg)
                    updated.copy(
                        extensionList = message.extensionList,
                        reactionList = message.reactionList,
                        quoteInfo = message.quoteInfo,
                        isPinned = message.isPinned,
                        readReceiptInfo = message.readReceiptInfo
                    )
                }
            }
        }
    }

    override fun onRecvMessageExtensionsChanged(msgID: String, extensions: MutableList<V2TIMMessageExtension>) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        store.messageList.update { messages ->
            messages.map { message ->
                if (message.msgID != msgID) {
                    message
                } else {
                    // The received extensions are merged into the list by key; other extensions
                    // stay.
                    val extensionList = extensions.filterIsInstance<V2TIMMessageExtension>().map { ext ->
                        MessageExtension().apply {
                            extensionKey = ext.extensionKey
                            extensionValue = ext.extensionValue
                        }
                    }
                    // Example: existing k1=v1, k2=v2 and received k2=x, k3=y give k1=v1, k2=x,
                    // k3=y; existing keys keep their order and new keys are appended.
                    val mergedMap = message.extensionList.associateBy { ext -> ext.extensionKey }.toMutableMap()
                    extensionList.forEach { ext -> mergedMap[ext.extensionKey] = ext }
                    val base = message.copy(extensionList = mergedMap.values.toList())
                    base
                }
            }
        }
    }

    override fun onRecvMessageExtensionsDeleted(msgID: String, extensionKeys: MutableList<String>) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        store.messageList.update { messages ->
            messages.map { message ->
                if (message.msgID != msgID) {
                    message
                } else {
                    // Extensions whose key is in extensionKeys are removed, and keys that are not
                    // present are ignored.
                    val updatedList = message.extensionList.filter { ext ->
                        ext.extensionKey !in extensionKeys
                    }
                    message.copy(extensionList = updatedList)
                }
            }
        }
    }

    override fun onGroupMessagePinned(
        groupID: String?,
        message: V2TIMMessage?,
        isPinned: Boolean,
        opUser: V2TIMGroupMemberInfo?
    ) {
        // This callback acts for any list type. Example: conversation ID group_abc gives group ID
        // abc, while a non-group conversation gives null, which matches only a null groupID.
        val conversationGroupId = if (store.conversationID.startsWith("group_")) {
            store.conversationID.removePrefix("group_")
        } else {
            null
        }
        // Pinning is handed to the store only when the message and its msgID are both present.
        if (groupID == conversationGroupId && message?.msgID != null) {
            store.onMessagePinned(message.msgID, isPinned, message)
        }
    }

    override fun onRecvMessageReactionsChanged(changedList: MutableList<V2TIMMessageReactionChangeInfo>) {
        if (store.listType() != MessageListType.HISTORY) {
            return
        }
        // Changes without a message ID are dropped, and a later change for the same ID replaces an
        // earlier one.
        val changeMap = changedList.mapNotNull { change ->
            (change.messageID ?: return@mapNotNull null) to change
        }.toMap()
        if (changeMap.isEmpty()) {
            return
        }
        store.messageList.update { messages ->
            messages.map { message ->
                val change = changeMap[message.msgID] ?: return@map message
                // Each reported reaction is converted; a null reactionID becomes an empty string
                // and a null user list becomes empty.
                val reactionList = change.reactionList.map { reaction ->
                    MessageReaction(reactionID = reaction.reactionID ?: "").apply {
                        totalUserCount = reaction.totalUserCount
                        isReactedByMyself = reaction.reactedByMyself
                        partialUserList = (reaction.partialUserList ?: emptyList()).map { user ->
                            MessageInfoConverter.toUserProfile(user)
                        }
                    }
                }
                // Example: existing like(3) and heart(1) with a change of heart(0) and smile(2)
                // give like(3) and smile(2); reactions that are not in the change are kept.
                val updatedMap = message.reactionList.associateBy { reaction ->
                    reaction.reactionID
                }.toMutableMap()
                // A reaction with no users left is removed; others replace the existing entry.
                reactionList.forEach { reaction ->
                    if (reaction.totalUserCount == 0) {
                        updatedMap.remove(reaction.reactionID)
                    } else {
                        updatedMap[reaction.reactionID] = reaction
                    }
                }
                message.copy(reactionList = updatedMap.values.toList())
            }
        }
    }
}
