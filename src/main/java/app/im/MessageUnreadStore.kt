package app.im

import android.content.Context
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.InboxUnreadSummaryBean
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The unread counts behind the chat tab's badge: IM one-to-one conversations (the chats and the
 * system senders', whose pages the chat tab opens; the groups' are read on their own pages),
 * friend requests, and the server's interaction and share-message counts. [getUnreadFlow]
 * carries their sum.
 */
object MessageUnreadStore {
    private var conversationUnread = 0
    private var friendUnread = 0
    private var interactionUnread = 0
    private var shareMsgUnread = 0
    private val unreadFlow = MutableStateFlow(0)
    private var listening = false

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            fetchConversationUnread()
        }
    }

    private val friendListener = object : V2TIMFriendshipListener() {
        override fun onFriendApplicationListAdded(applicationList: MutableList<V2TIMFriendApplication>?) {
            fetchFriendUnread()
        }

        override fun onFriendApplicationListDeleted(userIDList: MutableList<String>?) {
            fetchFriendUnread()
        }
    }

    fun getUnreadFlow(): StateFlow<Int> = unreadFlow.asStateFlow()

    /** Reads every count again, the IM ones and the two the server keeps. */
    fun refresh(context: Context) {
        fetchConversationUnread()
        fetchFriendUnread()
        fetchInteractionUnread {}
        fetchShareMsgUnread(context)
    }

    /** The inbox's unread total (likes, comments, mentions), also kept for the badge. */
    fun fetchInteractionUnread(onResult: (Int) -> Unit) {
        ApiProvider.subscribeAgain(
            ApiProvider.getApi().getInboxUnreadSummary(),
            object : BaseHttpObserver<InboxUnreadSummaryBean>() {
                override fun showError(msg: String?) {}
                override fun handleData(response: BaseResponse<InboxUnreadSummaryBean>) {
                    interactionUnread = response.data?.total ?: 0
                    publish()
                    onResult(interactionUnread)
                }
            }
        )
    }

    fun fetchShareMsgUnread(context: Context) {
        ApiProvider.subscribeAgain(
            ApiProvider.getApi().getShareMsgUnreadCount(BaseRequestBody.ShareMsgUnreadCountBody()),
            object : BaseHttpObserver<Int>() {
                override fun showError(msg: String?) {}
                override fun handleData(response: BaseResponse<Int>) {
                    shareMsgUnread = response.data ?: 0
                    publish()
                }
            }
        )
    }

    fun setFriendUnread(count: Int) {
        friendUnread = count
        publish()
    }

    /** Called after each IM login: counts follow new messages and friend requests from then on. */
    fun registerListeners() {
        if (listening) return
        listening = true
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        V2TIMManager.getFriendshipManager().addFriendListener(friendListener)
        fetchConversationUnread()
        fetchFriendUnread()
    }

    /** On logout every count goes back to 0 and the listeners are removed. */
    fun resetUnread() {
        if (listening) {
            listening = false
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
            V2TIMManager.getFriendshipManager().removeFriendListener(friendListener)
        }
        conversationUnread = 0
        friendUnread = 0
        interactionUnread = 0
        shareMsgUnread = 0
        publish()
    }

    private fun fetchConversationUnread() {
        V2TIMManager.getConversationManager().getConversationList(0L, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                conversationUnread = result.conversationList.filter { it.type == V2TIMConversation.V2TIM_C2C }.sumOf { it.unreadCount }
                publish()
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    private fun fetchFriendUnread() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(result: V2TIMFriendApplicationResult) {
                setFriendUnread(result.unreadCount)
                SocialEventBus.postEvent(SocialEvent.FriendRequestCountChanged(result.unreadCount))
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    private fun publish() {
        unreadFlow.value = conversationUnread + friendUnread + interactionUnread + shareMsgUnread
    }
}
