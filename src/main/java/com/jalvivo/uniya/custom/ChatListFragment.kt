/*
 * Shows the user's one-to-one chats as a list of plain views under four fixed entry rows, each
 * chat with its last message and an unread badge. The list is read from the Tencent IM
 * conversation manager, filtered by isChat, and redrawn on resume and on each new message. The
 * message listener is registered only between onResume and onPause. The rows container is released
 * in onDestroyView, so loads finishing after that draw nothing. markAllRead and runConfirmedAction
 * both reload the list and refresh MessageUnreadStore once the SDK answers.
 */
package com.jalvivo.uniya.custom

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.activitymsg.ChatIdHelper
import app.im.MessageUnreadStore
import app.im.ProviderUserIdResolver
import com.jalvivo.uniya.R
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The chat tab's conversation list (the user's chats, newest first, each with its unread count),
 * below the entries to friend requests, interaction, activity and system messages; a tap on a
 * conversation opens the chat. The system senders' (101-103) and the groups' conversations (the
 * channels, the family, rooms) are left out: their messages have their own pages. HomeTabsFragment's
 * menu marks them all read or, after its confirm dialog, clears them.
 */
class ChatListFragment : Fragment() {
    /**
     * Null whenever there is no view. showConversations checks it before drawing.
     */
    private var rows: LinearLayout? = null
    private var conversations: List<V2TIMConversation> = emptyList()

    /**
     * Any incoming message reloads the whole list, which refreshes both the order and the unread
     * counts.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            loadConversations {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return ScrollView(requireContext()).apply { addView(list) }
    }

    override fun onResume() {
        super.onResume()
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        loadConversations {}
    }

    override fun onPause() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        super.onPause()
    }

    override fun onDestroyView() {
        rows = null
        super.onDestroyView()
    }

    private fun loadConversations(onError: () -> Unit) {
        // Starts at sequence 0 and asks for up to 100 conversations, so only the first page is
        // read and filtered.
        V2TIMManager.getConversationManager().getConversationList(0L, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                conversations = result.conversationList.filter(::isChat)
                showConversations()
            }

            override fun onError(code: Int, desc: String?) {
                onError()
            }
        })
    }

    private fun showConversations() {
        val list = rows ?: return
        val context = list.context
        // Rebuilds everything on each load: the four entries, then either the empty text or one
        // row per chat.
        list.removeAllViews()
        val entries = listOf<Pair<Int, () -> Unit>>(R.string.friend_requests_title to { FriendRequestActivity.start(context) },
            R.string.interaction_title to { InteractionMsgActivity.launch(context) },
            R.string.activity_msg_title to { ActivityMsgActivity.start(context) },
            R.string.sys_msg_title to { SystemMessageActivity.start(context) })
        for ((label, open) in entries) {
            list.addView(TextView(context).apply {
                setText(label)
                setTextColor(Color.WHITE)
                setPadding(32, 24, 32, 24)
                setOnClickListener { open() }
            })
        }
        if (conversations.isEmpty()) {
            list.addView(TextView(context).apply {
                setText(R.string.chat_list_empty)
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                setPadding(0, 48, 0, 48)
            })
        }
        for (conversation in conversations) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(32, 24, 32, 24)
                // The conversation ID is kept on the row as its tag.
                tag = conversation.conversationID
                setOnClickListener { openChat(conversation) }
            }
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(TextView(context).apply { text = conversation.showName; setTextColor(Color.WHITE) })
            texts.addView(TextView(context).apply { text = preview(conversation.lastMessage); setTextColor(Color.GRAY) })
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply {
                val unread = conversation.unreadCount
                // Counts above 99 are capped in the text, so 150 shows "99+", and a count of 0
                // hides the badge.
                text = if (unread > 99) "99+" else unread.toString()
                setTextColor(Color.WHITE)
                visibility = if (unread > 0) View.VISIBLE else View.GONE
            })
            list.addView(row)
        }
    }

    /** A one-to-one conversation with a user, not with a system sender (101-103) nor a group's. */
    private fun isChat(conversation: V2TIMConversation): Boolean =
        ChatIdHelper.INSTANCE.isValidChatTarget(0, conversation.userID)

    /** A conversation opens the chat with its user. */
    private fun openChat(conversation: V2TIMConversation) {
        // The IM user ID is resolved to a numeric id first, and the chat opens with both.
        val userId = conversation.userID
        val context = requireContext()
        ProviderUserIdResolver.resolve(userId, { id: Long ->
            ChatRoom2Activity.startWithPlatformUser(context, userId, id, conversation.showName.orEmpty(), conversation.faceUrl.orEmpty())
        })
    }

    private fun preview(message: V2TIMMessage?): String {
        if (message == null) return ""
        val res = when (message.elemType) {
            // Text messages show their own words. Every other type maps to a fixed label, and
            // unknown types get the generic one.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> return message.textElem?.text.orEmpty()
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> R.string.msg_preview_image
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> R.string.msg_preview_voice
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> R.string.msg_preview_video
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> R.string.msg_preview_location
            else -> R.string.msg_preview_other
        }
        return getString(res)
    }

    /** The menu's "mark all read": every conversation's unread count goes to 0, and the tab badge with it. */
    fun markAllRead() {
        V2TIMManager.getMessageManager().markAllMessageAsRead(object : V2TIMCallback {
            override fun onSuccess() {
                // Reloads the list and refreshes the unread store after the SDK confirms. A
                // failure changes nothing.
                loadConversations {}
                context?.let { MessageUnreadStore.refresh(it) }
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /**
     * The confirmed "clear": every listed conversation is deleted with its messages. [onLoadError] runs
     * when the list can't be read, [onClearError] when a conversation can't be deleted.
     */
    fun runConfirmedAction(onLoadError: () -> Unit, onClearError: () -> Unit) {
        V2TIMManager.getConversationManager().getConversationList(0L, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                val chats = result.conversationList.filter(::isChat)
                // Counts down the pending deletions. Each callback, success or failure, decrements
                // it, and only the last one finishes the operation.
                var left = chats.size
                var failed = false
                // With no chats the loop below never runs, so the list is reloaded here instead.
                if (left == 0) loadConversations(onLoadError)
                for (conversation in chats) {
                    V2TIMManager.getConversationManager().deleteConversation(conversation.conversationID, object : V2TIMCallback {
                        override fun onSuccess() = done()

                        override fun onError(code: Int, desc: String?) {
                            failed = true
                            done()
                        }

                        private fun done() {
                            // For example, with 3 chats where 1 deletion fails: the first two
                            // callbacks return early, and the third reports onClearError once,
                            // then reloads and refreshes the unread store.
                            if (--left > 0) return
                            if (failed) onClearError()
                            loadConversations(onLoadError)
                            context?.let { MessageUnreadStore.refresh(it) }
                        }
                    })
                }
            }

            override fun onError(code: Int, desc: String?) {
                onLoadError()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChatListFragment = ChatListFragment()
    }
}
