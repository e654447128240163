/*
 * Receives one page of IM history for a chat tab and updates that tab's paging state. It converts
 * each message to a ChatMessage on a background dispatcher, then merges the results into the tab's
 * list on the main thread. The first fetch replaces the list, and later fetches put the new page
 * in front of it. Every merge passes through MessageListUpdater.upsert, capped at the activity's
 * maximum count. onResult gets the unread count gathered during conversion, or 0 on error. The
 * list reaches the screen only if the fetched tab is still the current one.
 */
package com.jalvivo.uniya.room.compose

import android.util.Log
import app.chat.ChatChannelState
import app.chat.CustomWorldChatMessage
import app.chat.MessageListUpdater
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.room.compose.WorldChatActivity.ChatTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.SenderDisplayParser
import resources.DrawableRes
import resources.StringRes

internal class MessageFetchCallback(
    private val state: ChatChannelState,
    private val isFirstFetch: Boolean,
    private val onResult: ((Int) -> Unit)?,
    private val activity: WorldChatActivity,
    private val tab: ChatTab,
    private val pageSize: Int
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onSuccess(messages: List<V2TIMMessage>) {
        handleMessages(messages)
    }

    /**
     * Clears the loading flag so another page can be requested and reports zero unread; the tab is
     * still reloaded on the UI thread.
     */
    override fun onError(code: Int, desc: String?) {
        state.isLoadingHistory = false
        if (!isFirstFetch) state.isSecondFetchCompleted = true
        onResult?.invoke(0)
        activity.runOnUiThread { WorldChatActivity.loadTab(activity, tab) }
    }

    private fun handleMessages(messages: List<V2TIMMessage>) {
        state.isLoadingHistory = false
        if (!isFirstFetch) state.isSecondFetchCompleted = true
        // A full page means more may remain: with pageSize 20, a page of 20 keeps paging on, while
        // 19 or an empty page stops it.
        state.hasMoreHistory = messages.size >= pageSize
        // Keeps the last element of the page, as returned, for the next request; an empty page
        // leaves the previous value.
        if (messages.isNotEmpty()) state.lastHistoryMsg = messages.last()
        // Incremented inside convert on Dispatchers.Default and read after withContext switches to
        // Main, so the read follows every increment; only the WORLD branch counts.
        var notifyUnreadCount = 0

        // Returns null for anything not to be shown. Parsers are tried in a fixed order, and the
        // first one reporting handled decides the result, even when its message is null.
        fun convert(message: V2TIMMessage): ChatMessage? {
            when (tab) {
                ChatTab.WORLD -> {
                    try {
                        // Messages with status 3 are dropped before any parsing.
                        if (message.status == 3) return null
                        val data = message.customElem?.data ?: return null
                        val customStr = String(data)
                        val timestamp = message.timestamp
                        val imageMessage = SenderNameFormatter.parseImageMessage(customStr, ChatTab.WORLD, message.sender, message.msgID)
                        if (imageMessage.handled) {
                            // A handled result counts as unread only when it produced a message
                            // and the IM message is unread.
                            if (imageMessage.message != null && !message.isRead) notifyUnreadCount++
                            return imageMessage.message?.copy(time = timestamp)
                        }
                        val emojiMessage = SenderNameFormatter.parseExpressionMessage(customStr, ChatTab.WORLD, message.sender, message.msgID)
                        if (emojiMessage.handled) {
                            if (emojiMessage.message != null && !message.isRead) notifyUnreadCount++
                            return emojiMessage.message?.copy(time = timestamp)
                        }
                        val countryNoticeMessage = SenderNameFormatter.parseCountryNotice(customStr, ChatTab.WORLD, message.sender)
                        if (countryNoticeMessage.handled) {
                            if (countryNoticeMessage.message != null && !message.isRead) notifyUnreadCount++
                            return countryNoticeMessage.message?.copy(messageId = message.msgID ?: "", time = timestamp)
                        }
                        // Fallback for payloads no parser handled; malformed JSON throws into the
                        // catch below, and the message is dropped.
                        val customMessage = Gson().fromJson(customStr, CustomWorldChatMessage::class.java)
                        // Counted before the empty-contents check, so an unread message with empty
                        // contents still raises the count but is not shown.
                        if (!message.isRead && message.status != 3) notifyUnreadCount++
                        if (customMessage.contents.isEmpty() || message.status == 3) return null
                        // senderUserId prefers the IM sender over the payload's userId;
                        // platformUserId is null when that userId is not numeric.
                        return ChatMessage(
                            name = message.nickName ?: message.sender ?: activity.getString(StringRes.defaultNickname),
                            message = customMessage.contents,
                            senderUserId = message.sender ?: customMessage.userId,
                            platformUserId = customMessage.userId.toLongOrNull(),
                            avatarResId = DrawableRes.defaultAvatar,
                            avatarUrl = message.faceUrl ?: "",
                            tabType = ChatTab.WORLD,
                            time = timestamp,
                            messageId = message.msgID ?: "",
                            senderHonoraryId = SenderDisplayParser.getHonoraryId(customMessage.senderDisplay),
                            senderIdTier = SenderDisplayParser.getPersonalIdTier(customMessage.senderDisplay)
                        )
                    } catch (e: Exception) {
                        return null
                    }
                }
                // Tries the same three parsers plus a system-message parser, then falls back to
                // the text element; nothing is counted as unread here.
                ChatTab.COUNTRY -> {
                    if (message.status == 3) return null
                    message.customElem?.let { elem ->
                        try {
                            // A custom element without data returns null from convert, skipping
                            // the text fallback.
                            val customStr = String(elem.data ?: return null)
                            val timestamp = message.timestamp
                            val imageMessage = SenderNameFormatter.parseImageMessage(customStr, ChatTab.COUNTRY, message.sender, message.msgID)
                            if (imageMessage.handled) return imageMessage.message?.copy(time = timestamp)
                            val emojiMessage = SenderNameFormatter.parseExpressionMessage(customStr, ChatTab.COUNTRY, message.sender, message.msgID)
                            if (emojiMessage.handled) return emojiMessage.message?.copy(time = timestamp)
                            val countryNoticeMessage = SenderNameFormatter.parseCountryNotice(customStr, ChatTab.COUNTRY, message.sender)
                            if (countryNoticeMessage.handled) return countryNoticeMessage.message?.copy(messageId = message.msgID ?: "", time = timestamp)
                            val systemMessage = SenderNameFormatter.parseSystemMessage(customStr, message.sender)
                            if (systemMessage.handled) return systemMessage.message?.copy(messageId = message.msgID ?: "", time = timestamp)
                        } catch (e: Exception) {
                            // A parse failure is only logged, so control falls through to the text
                            // element instead of dropping the message.
                            Log.e("HistoryMessage", "国家频道自定义消息解析失败：${e.message}")
                        }
                    }
                    // Reached when there is no custom element, no parser handled it, or parsing
                    // threw.
                    message.textElem?.let { elem ->
                        val content = elem.text
                        if (content.isNullOrEmpty() || message.status == 3) return null
                        return ChatMessage(
                            name = message.nickName ?: message.sender ?: activity.getString(StringRes.defaultNickname),
                            message = content,
                            senderUserId = message.sender ?: "",
                            avatarResId = DrawableRes.defaultAvatar,
                            avatarUrl = message.faceUrl ?: "",
                            tabType = ChatTab.COUNTRY,
                            time = message.timestamp,
                            messageId = message.msgID ?: "",
                            senderHonoraryId = SenderDisplayParser.getHonoraryIdFromString(message.cloudCustomData),
                            senderIdTier = SenderDisplayParser.getPersonalIdTierFromString(message.cloudCustomData)
                        )
                    }
                }
            }
            // Reached by COUNTRY messages that have neither a handled custom element nor a text
            // element.
            return null
        }

        WorldChatActivity.getLifecycleScope(activity).launch(Dispatchers.Default) {
            // Reversal flips the page before conversion: a page [c, b, a] yields [a, b, c].
            val chatMessages = messages.reversed().mapNotNull { convert(it) }
            withContext(Dispatchers.Main) {
                // On later fetches the new page goes in front: page [a, b] with existing [c, d]
                // gives [a, b, c, d]. Folding through upsert one message at a time applies its
                // duplicate handling and the maximum count.
                val mergedMessages = (if (isFirstFetch) chatMessages else chatMessages + state.chatMessageList)
                    .fold<ChatMessage, List<ChatMessage>>(ArrayList()) { current, message ->
                        MessageListUpdater.upsert(current, message, WorldChatActivity.getMaxMessageCount(activity))
                    }
                // The shared list is refilled in place rather than reassigned, so every holder of
                // this instance sees the merged contents.
                state.chatMessageList.clear()
                state.chatMessageList.addAll(mergedMessages)
                WorldChatActivity.updateChatList(activity, mergedMessages)
                // Called before the tab check, so the unread count is reported even for a tab not
                // on screen.
                onResult?.invoke(notifyUnreadCount)
                // If the user switched tabs during loading, the state still updates but nothing is
                // submitted; refreshMessages runs as the submit's completion callback.
                if (tab == WorldChatActivity.getCurrentTab(activity)) {
                    WorldChatActivity.submitList(activity, state.chatMessageList) {
                        WorldChatActivity.refreshMessages(activity)
                    }
                    WorldChatActivity.loadTab(activity, tab)
                }
            }
        }
    }
}
