/*
 * Runs one private chat screen on the V2TIM SDK and the app's HTTP API, and merges every result
 * into one ChatRoomUiState flow by copying it. initChat stores the peer and self ids in state,
 * registers the incoming-message listener and starts the history, profile, relation, friend and
 * blacklist loads, most of which read those ids back from state. History pages and live messages
 * become ChatInfoBean rows; each converted SDK message is also filed under a logical key, so a
 * later delete from the screen can find the SDK message. Side tables keyed by bean identity record
 * location data and card rows. Relation invite statuses are gathered into batches on a main-thread
 * handler and merged into a status map, and onCleared unregisters the listener and drops every
 * pending handler post.
 */
package app.friend

import app.activitymsg.ChatLocation
import app.activitymsg.MessageContentMapper
import app.activitymsg.MessageContentMapper.MessageContent
import app.activitymsg.SystemEventParser
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.RelationEligibilityBean
import com.jalvivo.uniya.network.basbean.RelationInviteBean
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.basbean.UserRelationshipBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.UserDetailBody
import com.jalvivo.uniya.network.base.BaseRequestBody.UserRelationshipBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.AppUtils
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload
import com.jalvivo.uniya.ui.cp.relation.RelationFailure
import com.jalvivo.uniya.ui.cp.relation.RelationRepository
import com.jalvivo.uniya.ui.cp.relation.RelationUiHelper
import com.jalvivo.uniya.ui.cp.relation.RelationUtilsKt
import app.update.ImErrorMessages
import im.FeatureFlags
import app.im.ChatMessageParser
import app.im.GlobalIMMessageManager
import app.im.SocialEvent
import app.im.SocialEventBus
import app.skill.AndroidSkillMessageResolution
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui.profile.FriendRelationship
import app.ui.profile.FriendRepository
import app.ui.profile.FriendRequestManager
import app.ui.profile.FriendRequestResult
import app.ui.profile.RelationshipState
import resources.StringIds
import app.skill.MessageResolver
import app.skill.SkillDialogKind
import app.skill.SkillMessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.im.SystemMessageEvent
import app.resources.ResourceIds2
import app.update.ToastHelper
import app.ui.profile.FriendStatusMapper
import message.MessageSettingManager
import appcontext.AppContextHolder
import com.jalvivo.uniya.ui.cp.relation.RelationSystemEvents
import android.util.Log

class ChatViewModel : ViewModel() {
    /**
     * The screen observes this flow. Updates read uiState.value and write back a modified copy, so
     * a callback that reads, waits and then writes would replace any change made in between.
     */
    val uiState = MutableStateFlow(ChatRoomUiState())

    /**
     * This is the same flow object as uiState under a second name. The inner classes below write
     * through it, so both names see the same value.
     */
    private val state = uiState

    // 分页记录：处理加载更多
    private var lastMessage: V2TIMMessage? = null

    // 逻辑键 -> SDK 消息，删除时用于找回原消息
    private val pendingMessages: MutableMap<String, MutableList<V2TIMMessage>> = LinkedHashMap()

    /**
     * Two collectors listen on the social event stream. When a SocialEvent.Cleared arrives, one
     * fetches the block status again and the other fetches the friend state again. Both read the
     * peer id from state at that moment.
     */
    init {
        viewModelScope.launch {
            SocialEventBus.events().filterIsInstance<SocialEvent.Cleared>().collect { loadBlacklistStatus() }
        }
        viewModelScope.launch {
            SocialEventBus.events().filterIsInstance<SocialEvent.Cleared>().collect { loadFriendState() }
        }
    }

    fun initChat(
        toUserId: String,
        toUserImAccount: Long,
        myUserId: String,
        myAvatar: String,
        toUserAvatar: String,
        myNickname: String
    ) {
        // Clears the delete index of any earlier conversation before the ids change, so no key
        // from the old chat points at an SDK message from a chat that is no longer shown.
        pendingMessages.clear()

        // The ids go into state first because the loads started below read toUserId,
        // toPlatformUserId or myUserId from uiState, not from these parameters.
        uiState.value = uiState.value.copy(
            toUserAvatar = toUserAvatar,
            toUserId = toUserId,
            toPlatformUserId = toUserImAccount,
            myUserId = myUserId,
            myAvatar = myAvatar,
            myNickname = myNickname
        )

        // 添加消息监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        loadUserRelationship(toUserImAccount)
        loadCurrentRoom(toUserImAccount)
        loadRelationEligibility()
        // Starts a new collector on each call. Relation system events make it rescan the loaded
        // rows for invite cards and check the relation entry again.
        viewModelScope.launch {
            GlobalIMMessageManager.INSTANCE.eventsFlow.collect(RelationEventCollector())
        }
        // The true call fills this user's avatar, sex and bubble. The false call fills the peer's
        // name, avatar, sex and bubble.
        loadUserDetail(myUserId, true)
        loadUserDetail(toUserImAccount.toString(), false)

        // 注册 CP 系统配置监听
        val hadConfig = RelationRepository.INSTANCE.cachedConfig != null
        RelationRepository.INSTANCE.loadRelationConfig { relationConfigBean: Any? ->
            if (!hadConfig && relationConfigBean != null) {// 只有在第一次拿到内存缓存时，才主动触发一次首屏加载
                mainHandler.post {
                    loadMessages(true)
                }
            }
        }
        // The first page is requested right away, without waiting for the config.
        loadMessages(true)
        // Marks the peer's messages as read when the chat opens. Incoming rows appended later mark
        // them again.
        markAsRead()
        loadFriendState()
        loadBlacklistStatus()
    }

    fun clearError() {
        // Puts the toast id back to null. The methods below set this same field to show a toast.
        uiState.value = uiState.value.copy(toastMessageResId = null)
    }

    fun clearDialog() {
        uiState.value = uiState.value.copy(showFriendRequestDialog = false)
    }

    fun openFriendRequestDialog() {
        uiState.value = uiState.value.copy(showFriendRequestDialog = true)
    }

    fun openRemarkDialog() {
        // The remark dialog opens only for a friend. Anyone else gets the remarkNotFriend toast
        // instead.
        if (!uiState.value.isFriend) {
            uiState.value = uiState.value.copy(toastMessageResId = StringIds.remarkNotFriend)
            return
        }
        uiState.value = uiState.value.copy(showRemarkDialog = true)
    }

    fun closeRemarkDialog() {
        uiState.value = uiState.value.copy(showRemarkDialog = false)
    }

    // ==========================================
    // 分页历史记录加载
    // ==========================================
    fun loadMessages(isRefresh: Boolean) {
        // Stops a second request while one is running. It also stops load-more after the last
        // page. A refresh still runs when hasMoreHistory is false, for example after clearHistory.
        if (uiState.value.isLoading || (!isRefresh && !uiState.value.hasMoreHistory)) return

        // isRefreshing is true only for a refresh, so the screen can tell a pull-to-refresh from a
        // load-more.
        uiState.value = uiState.value.copy(isLoading = true, isRefreshing = isRefresh)

        val option = V2TIMMessageListGetOption()
        option.setUserID(uiState.value.toUserId)
        // The page size of 20 must match the hasMoreHistory test in onSuccess below.
        option.setCount(20)
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG)
        // Load-more starts older than the stored lastMessage. A refresh has no anchor, so it
        // starts from the newest cloud message.
        if (!isRefresh) {
            val last = lastMessage
            if (last != null) option.setLastMsg(last)
        }

        // A refresh rebuilds the row list from scratch, so the delete index is emptied with it.
        // Load-more keeps the existing index because the earlier rows stay.
        if (isRefresh) pendingMessages.clear()

        V2TIMManager.getMessageManager()
            .getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    val messageList = messages ?: emptyList()
                    // A myUserId that is not numeric becomes -1 before it is handed to the
                    // resolver.
                    val myId = uiState.value.myUserId.toLongOrNull() ?: -1L

                    // The resolver returns one decision per message. Skill candidates become rows
                    // only when routed to PRIVATE_CHAT, and other candidates are dropped. Plain
                    // messages are converted and indexed. Skill rows are never indexed, so
                    // deleting one only removes it from the list.
                    MessageResolver.INSTANCE.resolveAll(messageList, myId) { resolved: Any? ->
                        @Suppress("UNCHECKED_CAST") val decisions = resolved as List<AndroidSkillMessageResolution>
                        val newList: MutableList<ChatInfoBean> = mutableListOf()
                        for (decision in decisions) {
                            var chatInfoBean: ChatInfoBean? = null
                            if (decision.isSkillCandidate) {
                                val skillEvent = decision.event
                                if (skillEvent != null && skillEvent.route == SkillDialogKind.PRIVATE_CHAT) {
                                    chatInfoBean = toChatInfoFromPrivate(skillEvent)
                                }
                            } else {
                                chatInfoBean = toChatInfo(decision.source)
                                indexMessage(chatInfoBean, decision.source)
                            }
                            if (chatInfoBean != null) newList.add(chatInfoBean)
                        }

                        // The page arrives newest first, so its last element is the oldest and
                        // anchors the next load-more. An empty page keeps the previous anchor.
                        if (messageList.isNotEmpty()) lastMessage = messageList.last()
                        // 反转为按时间正序，加载更多时接在已有消息之前
                        val finalList: MutableList<ChatInfoBean> = newList.reversed().toMutableList()
                        // On load-more, the older page is placed before the rows already shown, so
                        // the list stays in time order.
                        if (!isRefresh) finalList.addAll(uiState.value.messageList)

                        uiState.value = uiState.value.copy(
                            messageList = finalList,
                            isLoading = false,
                            isRefreshing = false,
                            hasMoreHistory = messageList.size >= 20
                        )
                    }
                }

                override fun onError(errorCode: Int, desc: String?) {
                    // Only the loading flags are reset. hasMoreHistory keeps its value, so the
                    // same request can be tried again.
                    uiState.value = uiState.value.copy(isLoading = false, isRefreshing = false)
                }
            })
    }

    private fun loadUserDetail(userId: String, isBubbleMode: Boolean) {
        // Ids that are not positive numbers, such as "", "0" or "abc", skip the request.
        val id = userId.toLongOrNull()?.takeIf { it > 0L } ?: return
        val body = UserDetailBody()
        body.userId = id

        ApiProvider.subscribe3(ApiProvider.getApi().getUserDetail(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                val bean = response.data as UserDetailBean?
                val effectBean = (bean?.effectsList ?: emptyList()).firstOrNull { it.mallType == 5 }
                // The image is used when it is non-blank after trimming. Otherwise the trimmed
                // animationUrl is used, and it may be blank. With neither, the bubble is "".
                val bubbleUrl = effectBean?.image?.trim()?.takeIf { it.isNotBlank() }
                    ?: effectBean?.animationUrl?.trim()
                    ?: ""
                val current = uiState.value

                if (isBubbleMode) {
                    uiState.value = current.copy(
                        myAvatar = bean?.avatar ?: current.myAvatar,
                        mySex = bean?.sex,
                        myBubbleUrl = bubbleUrl
                    )
                } else {
                    uiState.value = current.copy(
                        toUserName = bean?.nickName ?: current.toUserName,
                        toUserAvatar = bean?.avatar ?: current.toUserAvatar,
                        toUserSex = bean?.sex,
                        toUserBubbleUrl = bubbleUrl
                    )
                }
            }

            override fun onErrorMessage(msgError: String?) {
                // A failed request clears only the bubble of the side it was loading.
                if (isBubbleMode) {
                    uiState.value = uiState.value.copy(myBubbleUrl = "")
                } else {
                    uiState.value = uiState.value.copy(toUserBubbleUrl = "")
                }
            }
        })
    }

    fun loadCurrentRoom(userId: Long) {
        // Accounts of zero or below are skipped.
        if (userId <= 0L) return
        val body = UserDetailBody()
        body.userId = userId

        ApiProvider.subscribe3(ApiProvider.getApi().getUserDetail(body), object : BaseHttpObserver<Any>() {
            override fun onErrorMessage(msgError: String?) {}

            override fun handleData(response: BaseResponse<Any>) {
                val bean = response.data as UserDetailBean?
                if (bean == null || uiState.value.toPlatformUserId != userId) return
                uiState.value = uiState.value.copy(
                    peerRoomPublicId = (bean.currentPublicRoomId ?: "").trim(),
                    peerRoomName = (bean.currentRoomName ?: "").trim()
                )
            }
        })
    }

    private fun loadUserRelationship(userProfileId: Long) {
        val body = UserRelationshipBody()
        body.userId = userProfileId

        // Unlike loadUserDetail, this request is sent without checking the id first.
        ApiProvider.subscribe3(ApiProvider.getApi().getUserRelationship(body), object : BaseHttpObserver<Any>() {
            override fun onErrorMessage(msgError: String?) {}

            override fun handleData(response: BaseResponse<Any>) {
                val relationshipBean = response.data as UserRelationshipBean?
                if (relationshipBean == null) return
                uiState.value = uiState.value.copy(
                    hasCp = relationshipBean.hasCp(),
                    hasGuard = relationshipBean.hasGuard(),
                    cpInfo = relationshipBean.cps,
                    guardInfo = relationshipBean.guards
                )
            }
        })
    }


    fun loadRelationEligibility() {
        // The target comes from state, so this returns at once until initChat has stored a
        // positive peer account.
        val targetId = uiState.value.toPlatformUserId.takeIf { it > 0L } ?: return
        // The failure callback is empty, so on error the heart icon keeps its last value.
        RelationRepository.INSTANCE.checkRelationEligibility(targetId, { bean: Any? -> applyEligibility(bean as RelationEligibilityBean?) }, {})
    }

    private fun applyEligibility(bean: RelationEligibilityBean?) {
        // The heart icon shows only when a bean came back and its showEntry is true.
        uiState.value = uiState.value.copy(showHeartIcon = bean != null && bean.showEntry)
    }

    // =====================================================
    // 标记已读
    // =====================================================
    private fun markAsRead() {
        // Marks the whole C2C conversation with toUserId as read. Both the success and the error
        // results are ignored.
        V2TIMManager.getMessageManager()
            .markC2CMessageAsRead(
                uiState.value.toUserId,
                object : V2TIMCallback {
                    override fun onSuccess() {} // 已读成功

                    override fun onError(
                        errorCode: Int,
                        desc: String?
                    ) {
                    } // 已读失败
                })
    }

    // 监听器（驱动 event -> state）
    private val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(v2TIMMessage: V2TIMMessage?) {
            // A null message, or one without a sender, is ignored.
            if (v2TIMMessage == null) return
            // 仅处理当前聊天窗口的消息
            val senderId = v2TIMMessage.sender ?: return
            // Keeps messages sent by the peer. It also keeps this user's own messages whose
            // conversation userID is the peer. Example with peer "42": sender "42" is kept; own
            // message with userID "42" is kept; sender "77" is dropped.
            if (senderId != uiState.value.toUserId && (!v2TIMMessage.isSelf || v2TIMMessage.userID != uiState.value.toUserId)) return
            val myId = uiState.value.myUserId.toLongOrNull() ?: -1L
            // The resolver gets the message first. When it returns true, the message is shown only
            // if the event is routed to PRIVATE_CHAT. When it returns false, the message is
            // converted as a plain message.
            val handled = MessageResolver.INSTANCE.resolveMessage(v2TIMMessage, myId, false) { resolved: Any? ->
                val event = resolved as SkillMessageEvent?
                if (event != null && event.route == SkillDialogKind.PRIVATE_CHAT) {
                    appendPrivateMessage(event)
                }
            }
            if (!handled) {
                appendReceivedMessage(v2TIMMessage)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the addAdvancedMsgListener call in initChat.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        // Removes every post on the handler: the config reload, the scheduled reloads and any
        // pending relation flush. None of them can then run after the model is cleared.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun loadFriendState() {
        val friendId = uiState.value.toUserId
        // Returns when there is no peer yet, or when the friendship feature is turned off.
        if (friendId.isEmpty()) return
        if (!FeatureFlags.isFriendshipEnabled()) return
        // The fetched state is applied only if the peer is still the same. Failures are ignored.
        FriendRepository.INSTANCE.fetchRelationship(
            friendId,
            { friendRelationship: Any? -> applyFriendStateIfCurrent(friendId, friendRelationship as FriendRelationship) },
            {}
        )
    }

    fun sendFriendRequest() {
        val friendId = uiState.value.toUserId
        if (friendId.isEmpty()) return
        // The manager receives the current relationship. The first callback brings the new state,
        // and the second brings the feedback shown as a toast.
        friendshipStore.requestFriend(
            friendId,
            uiState.value.friendRelationship,
            { friendRelationship: Any? -> applyFriendStateIfCurrent(friendId, friendRelationship as FriendRelationship) },
            { feedback: Any? -> applyFeedback(feedback as FriendRequestResult) }
        )
    }

    //==========================================
    // 黑名单状态加载
    //==========================================
    private fun loadBlacklistStatus() {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        // Like loadFriendState, this does nothing while the friendship feature is off.
        if (!FeatureFlags.isFriendshipEnabled()) return
        V2TIMManager.getFriendshipManager()
            .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(
                    friendInfos: List<V2TIMFriendInfo>?
                ) {
                    // Scans the whole black list for the peer. A null or empty list means the peer
                    // is not blocked.
                    var isBlocked = false
                    if (!friendInfos.isNullOrEmpty()) {
                        for (info in friendInfos) {
                            if (info.userID == userId) {
                                isBlocked = true
                                break
                            }
                        }
                    }
                    uiState.value = uiState.value.copy(isBlocked = isBlocked)
                }

                // On error, isBlocked keeps its previous value.
                override fun onError(
                    errorCode: Int, desc: String?
                ) {
                }
            })
    }

    fun blockUser() {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        V2TIMManager.getFriendshipManager()
            .addToBlackList(listOf(userId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                    // A successful block also clears the chat history with the peer. clearHistory
                    // reports its own result as a toast from its callback.
                    clearHistory()
                    uiState.value = uiState.value.copy(
                        toastMessageResId = StringIds.blockSuccess,
                        isBlocked = true
                    )
                    // Tells other listeners of the social bus that the relationship changed.
                    SocialEventBus.postEvent(SocialEvent.Cleared)
                }

                override fun onError(errorCode: Int, desc: String?) {
                    uiState.value = uiState.value.copy(toastMessageResId = StringIds.blockFailed)
                }
            })
    }

    fun unblockUser() {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(listOf(userId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                    uiState.value = uiState.value.copy(
                        toastMessageResId = StringIds.unblockSuccess,
                        isBlocked = false
                    )
                    // Posts the same event as blockUser, so listeners fetch the relationship again
                    // after an unblock.
                    SocialEventBus.postEvent(SocialEvent.Cleared)
                }

                override fun onError(errorCode: Int, desc: String?) {
                    uiState.value = uiState.value.copy(toastMessageResId = StringIds.unblockFailed)
                }
            })
    }

    fun deleteFriend() {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            listOf(userId),
            V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
                    // A short-lived FriendOperationCallback handles the toasts and the bus event.
                    // The friend state is then fetched again, but only if the peer is still the
                    // one deleted.
                    FriendOperationCallback(userId).onSuccess(results)
                    if (uiState.value.toUserId == userId) {
                        loadFriendState()
                    }
                }

                override fun onError(errorCode: Int, desc: String?) {
                    // Errors reuse the same callback class, which shows the delete-failed toast.
                    FriendOperationCallback(userId).onError(errorCode, desc)
                }
            })
    }

    fun setFriendRemark(remark: String) {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        // Only the user ID and the remark are set on the info object that is sent.
        val info = V2TIMFriendInfo()
        info.setUserID(userId)
        info.setFriendRemark(remark)
        V2TIMManager.getFriendshipManager().setFriendInfo(info, object : V2TIMCallback {
            override fun onError(errorCode: Int, desc: String?) {
                uiState.value = uiState.value.copy(toastMessageResId = StringIds.remarkFailed)
            }

            override fun onSuccess() {
                // Success closes the dialog and stores the remark locally, without fetching it
                // again.
                uiState.value = uiState.value.copy(
                    toastMessageResId = StringIds.remarkSuccess,
                    showRemarkDialog = false,
                    friendRemark = remark
                )
            }
        })
    }

    fun clearHistory() {
        val userId = uiState.value.toUserId
        // Returns without a call when no peer is set.
        if (userId.isEmpty()) return
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, object : V2TIMCallback {
            override fun onError(errorCode: Int, desc: String?) {
                uiState.value = uiState.value.copy(toastMessageResId = StringIds.clearHistoryFailed)
            }

            override fun onSuccess() {
                // The index, the rows and the paging anchor are reset together. hasMoreHistory
                // false and a null lastMessage stop load-more until the next refresh.
                pendingMessages.clear()
                uiState.value = uiState.value.copy(
                    messageList = emptyList(),
                    hasMoreHistory = false,
                    toastMessageResId = StringIds.clearHistorySuccess
                )
                lastMessage = null
            }
        })
    }

    private fun applyFriendState(state: FriendRelationship) {
        // One state feeds three fields: isFriend is true for FRIEND, and hasPendingFriendRequest
        // is true for OUTGOING_PENDING.
        uiState.value = uiState.value.copy(
            isFriend = state.state == RelationshipState.FRIEND,
            hasPendingFriendRequest = state.state == RelationshipState.OUTGOING_PENDING,
            friendRelationship = state
        )
        // The remark is fetched only for friends.
        if (state.state == RelationshipState.FRIEND) {
            loadFriendRemark()
        }
        // Every state change also settles whether an incoming application is shown.
        checkFriendApplication(state.state)
    }

    private fun checkFriendApplication(friendshipState: RelationshipState) {
        val userId = uiState.value.toUserId
        // The incoming application is looked up only when the peer is neither a friend nor waiting
        // on this user's own request. The result is applied only if the peer is still the same.
        if (friendshipState != RelationshipState.FRIEND && friendshipState != RelationshipState.OUTGOING_PENDING) {
            FriendRepository.INSTANCE.findApplication(userId) { found: Any? ->
                val application = found as V2TIMFriendApplication?
                if (uiState.value.toUserId == userId) {
                    setFriendApplication(application)
                }
            }
            return
        }
        // For a friend, or an outgoing request that is still pending, any stored application is
        // cleared.
        setFriendApplication(null)
    }

    private fun applyFeedback(feedback: FriendRequestResult) {
        uiState.value = uiState.value.copy(toastMessageResId = feedback.messageResId)
    }

    private fun setFriendApplication(application: V2TIMFriendApplication?) {
        // The stored application is the one handleFriendApplication answers later.
        this.friendApplication = application
        uiState.value = uiState.value.copy(hasIncomingFriendRequest = application != null)
    }

    fun handleFriendApplication(accept: Boolean) {
        val application = friendApplication
        // The dialog closes first. With no stored application, the state is fetched again instead
        // of sending a reply.
        uiState.value = uiState.value.copy(showFriendRequestDialog = false)
        if (application == null) {
            loadFriendState()
            return
        }
        // The boolean result picks the toast and decides whether the stored application is
        // cleared.
        FriendRepository.INSTANCE.respondToApplication(application, accept) { success: Any? ->
            applyInviteStatus(accept, success as Boolean)
        }
    }

    // ==========================================
    // 发送消息
    // ==========================================
    fun sendTextMessage(text: String) {
        // Blank text such as "   " is ignored. While the peer is blocked, a toast is shown and
        // nothing is sent.
        if (text.isBlank()) return
        if (uiState.value.isBlocked) {
            uiState.value = uiState.value.copy(toastMessageResId = StringIds.sendBlocked)
            return
        }
        // The message is built and sent inside a coroutine on viewModelScope.
        viewModelScope.launch {
            val message = V2TIMManager.getMessageManager().createTextMessage(text)
            V2TIMManager.getMessageManager().sendMessage(
                message,
                uiState.value.toUserId,
                null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                buildOfflinePushInfo(text),
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(sent: V2TIMMessage?) {
                        // When the SDK returns no message, the list is left unchanged.
                        if (sent == null) return
                        // The sent message is converted, indexed so it can be deleted, and
                        // appended at the end of the list.
                        val bean = toChatInfo(sent)
                        indexMessage(bean, sent)
                        val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()
                        updatedList.add(bean)
                        uiState.value = uiState.value.copy(messageList = updatedList)
                    }

                    override fun onError(errorCode: Int, desc: String?) {
                        // Errors are handed to ImErrorMessages, and state does not change.
                        ImErrorMessages.showErrorCode(errorCode)
                    }

                    override fun onProgress(progress: Int) {}
                })
        }
    }

    fun sendImageMessage(imagePath: String?) {
        // A null or empty path is ignored, and a blocked peer gets the same toast as for text.
        if (imagePath.isNullOrEmpty()) return
        if (uiState.value.isBlocked) {
            uiState.value = uiState.value.copy(toastMessageResId = StringIds.sendBlocked)
            return
        }
        // Images carry no push text, so buildOfflinePushInfo(null) adds no description.
        val message = V2TIMManager.getMessageManager().createImageMessage(imagePath)
        V2TIMManager.getMessageManager().sendMessage(
            message,
            uiState.value.toUserId,
            null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            buildOfflinePushInfo(null),
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(sent: V2TIMMessage?) {
                    if (sent == null) return
                    val bean = toChatInfo(sent)
                    indexMessage(bean, sent)
                    val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()
                    updatedList.add(bean)
                    uiState.value = uiState.value.copy(messageList = updatedList)
                }

                override fun onError(errorCode: Int, desc: String?) {
                    ImErrorMessages.showErrorCode(errorCode)
                }

                override fun onProgress(progress: Int) {}
            })
    }

    fun sendLocationMessage(latitude: Double, longitude: Double, desc: String) {
        if (uiState.value.isBlocked) {
            uiState.value = uiState.value.copy(toastMessageResId = StringIds.sendBlocked)
            return
        }
        // The SDK takes the description, then longitude, then latitude. That is the reverse of
        // this method's parameter order.
        val message = V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude)
        V2TIMManager.getMessageManager().sendMessage(
            message,
            uiState.value.toUserId,
            null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            buildOfflinePushInfo(ChatLocation.factory.formatPreview(AppContextHolder.getContext(), desc)),
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(sent: V2TIMMessage?) {
                    if (sent == null) return
                    val bean = toChatInfo(sent)
                    indexMessage(bean, sent)
                    val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()
                    updatedList.add(bean)
                    uiState.value = uiState.value.copy(messageList = updatedList)
                }

                override fun onError(errorCode: Int, desc: String?) {
                    ImErrorMessages.showErrorCode(errorCode)
                }

                override fun onProgress(progress: Int) {}
            })
    }

    private fun buildOfflinePushInfo(desc: String?): V2TIMOfflinePushInfo {
        val context = AppContextHolder.getContext()
        val info = V2TIMOfflinePushInfo()
        // The push title is the app name.
        info.setTitle(AppUtils.getAppName(context))
        // The text is truncated for the push. When the result is null, no description is set.
        val pushDesc = ChatMessageParser.INSTANCE.truncate(desc)
        if (pushDesc != null) {
            info.setDesc(pushDesc)
        }
        // A null or blank login user leaves out the ext payload. Otherwise the payload is built
        // from the login user and the peer and stored as UTF-8 bytes.
        val loginUser = V2TIMManager.getInstance().loginUser?.takeIf { !it.isBlank() }
        if (loginUser != null) {
            info.setExt(
                ChatMessageParser.INSTANCE.buildC2cMessage(loginUser, uiState.value.toUserId).toByteArray(Charsets.UTF_8)
            )
        }
        return info
    }

    // ==========================================
    // 解析与构建消息数据
    // ==========================================

    internal fun toChatInfo(
        message: V2TIMMessage,
        overrideContent: String? = null
    ): ChatInfoBean {
        val bean = ChatInfoBean()

        // A myUserId that is not numeric becomes 0. The Long peer account is narrowed with
        // toInt().
        val currentMyId = uiState.value.myUserId.toIntOrNull() ?: 0
        val currentToId = uiState.value.toPlatformUserId.toInt()

        // The sender and receiver ids come from isSelf, not from the message's own ids.
        bean.setSendUserId(if (message.isSelf) currentMyId else currentToId)
        bean.setReceiveUserId(if (message.isSelf) currentToId else currentMyId)
        bean.setSendUserNickname(message.nickName ?: "")
        bean.setSendUserHeadIcon(message.faceUrl ?: "")
        // The SDK timestamp is in seconds, and the row stores milliseconds as a string. Example:
        // 12 becomes "12000", which messageKey then uses.
        bean.setSendTime((message.timestamp * 1000L).toString())

        // 自定义消息转管道 JSON 反序列化
        var messageContent: MessageContent? = null
        // Only custom elements are decoded into a MessageContent. Every other type passes null on.
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            val data = message.customElem?.data
            val rawCloud = if (data == null) null else String(data, Charsets.UTF_8)
            messageContent = MessageContentMapper.toMessageContent(rawCloud)
        }

        bean.setMsgType(messageType(message, messageContent))
        // An overrideContent replaces the built text completely.
        bean.setContent(
            if (overrideContent != null) overrideContent else buildMessageContent(
                message, messageContent
            )
        )
        bean.setIsSelf(message.isSelf)

        // The location is kept in a side table keyed by this exact bean instance, so getLocation
        // must be asked with the same object.
        val location = ChatLocation.factory.fromMessage(message)
        if (location != null) {
            locations[bean] = location
        }

        // 记录按卡片渲染的消息
        if (overrideContent == null && MessageContentMapper.isAcceptable(
                message.elemType, messageContent
            )
        ) {
            cardMessages.add(bean)
        }
        return bean
    }

    private fun messageType(
        message: V2TIMMessage,
        messageContent: MessageContent?
    ): Int {
        val elemType = message.elemType

        // Codes: text 1, image 2, video 3, sound 4, custom 5, or 8 for a gift or an invite card.
        // Any other type falls back to 1.
        return when (elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> 1
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> 2
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> 4
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> 3
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // GiftContent is compared as a single value. InviteCardContent is matched by type
                // because it carries its own text.
                if (messageContent == MessageContent.GiftContent || (messageContent is MessageContent.InviteCardContent)) {
                    return 8
                }
                5
            }

            else -> 1
        }
    }

    private fun buildMessageContent(
        message: V2TIMMessage,
        messageContent: MessageContent?
    ): String {
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                val textElem = message.textElem
                // Text is shown through SystemEventParser together with the message's
                // cloudCustomData.
                return SystemEventParser.instance.resolveDisplayText(
                    AppContextHolder.getContext(),
                    textElem?.text ?: "",
                    message.cloudCustomData
                )
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                val imageList = message.imageElem?.imageList
                // Uses the URL of the first image, or "" when that entry or its URL is null. With
                // no images at all, the image preview string is used.
                if (!imageList.isNullOrEmpty()) return imageList[0]?.url ?: ""
                return AppContextHolder.getContext().getString(StringIds.imagePreview)
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> return AppContextHolder.getContext()
                .getString(StringIds.voicePreview)

            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> return AppContextHolder.getContext()
                .getString(StringIds.videoPreview)

            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> return AppContextHolder.getContext().getString(StringIds.filePreview)
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> return ChatLocation.factory.formatPreview(
                AppContextHolder.getContext(),
                message.locationElem?.desc
            )

            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val data = message.customElem?.data
                // The raw custom data is decoded once. It stays "" when there is no data.
                var rawCloud = ""

                if (data != null) {
                    rawCloud = String(data, Charsets.UTF_8)
                }

                // Gift rows keep the raw JSON as their content.
                if (messageContent == MessageContent.GiftContent) return rawCloud
                if (messageContent is MessageContent.InviteCardContent) return messageContent.text

                // Relation cards also keep the raw JSON, which collectRelationInvites later parses
                // with RelationCardPayload.parsePayload.
                if (messageContent == MessageContent.RelationCardContent) {
                    return rawCloud
                }

                if (messageContent == MessageContent.AddressContent) {
                    // Address cards show the gift text when the config and the gift match.
                    // Otherwise they show a title chosen by direction.
                    val giftText = buildGiftMessageText(message)
                    if (giftText != null) return giftText
                    return AppContextHolder.getContext()
                        .getString(RelationUtilsKt.selectTitleRes(message.isSelf))
                }
                if (messageContent is MessageContent.GiftNoticeContent) {
                    val text = RelationUiHelper.buildGiftNoticeText(
                        AppContextHolder.getContext(),
                        messageContent.notice,
                        message.isSelf
                    )
                    // When no notice text can be built, the content's own text is used.
                    return if (text != null) text else messageContent.text
                }

                if (messageContent == MessageContent.VoiceRoomInviteContent) {
                    return AppContextHolder.getContext().getString(StringIds.voiceRoomInvitePreview)
                } else if (messageContent is MessageContent.TextContent) {
                    return messageContent.text
                }

                // Any custom content not matched above shows the unsupported preview.
                return AppContextHolder.getContext().getString(StringIds.unsupportedMessagePreview)
            }

            else -> return AppContextHolder.getContext().getString(StringIds.unsupportedMessagePreview)
        }
    }

    private fun buildGiftMessageText(message: V2TIMMessage): String? {
        // Returns null while no config is cached. initChat reloads the history once the config
        // first arrives.
        val config = RelationRepository.INSTANCE.cachedConfig ?: return null
        val data = message.customElem?.data
        val rawCloud = if (data == null) null else String(data, Charsets.UTF_8)
        val extBean = MessageUtil.parseChatInfo(rawCloud) ?: return null
        val giftBean = extBean.giftInfo ?: return null
        val giftId = giftBean.giftId.toLong()

        // Only the configured cp or guardian gift ids pass. Example with cpGiftId 101 and
        // guardianGiftId 202: 101 gives cpGiftName, 202 gives guardianGiftName, and 0 or 303 give
        // null.
        if (giftId <= 0 || (giftId != config.cpGiftId && giftId != config.guardianGiftId)) return null

        // 按礼物 ID 取后台配置中的礼物名字
        val giftName: String?
        if (giftId == config.cpGiftId) {
            giftName = config.cpGiftName
        } else {
            giftName = config.guardianGiftName
        }

        // The format string receives the gift name, or "" when it is missing, and the count 1.
        return AppContextHolder.getContext().getString(
            (if (message.isSelf) StringIds.giftSentFormat else StringIds.giftReceivedFormat),
            giftName ?: "",
            1
        )
    }

    fun deleteMessage(message: ChatInfoBean) {
        // Takes one SDK message filed under the row's logical key, if there is one.
        val imMessage = takeIndexedMessage(message)
        if (imMessage != null) {
            // The server delete result is ignored either way.
            V2TIMManager.getMessageManager().deleteMessages(listOf(imMessage), object : V2TIMCallback {
                override fun onSuccess() {}

                override fun onError(errorCode: Int, desc: String?) {}
            })
        }
        // The row leaves the list even when no SDK message was indexed for it, as with skill rows.
        deleteMessageFromList(message)
    }

    private fun takeIndexedMessage(bean: ChatInfoBean): V2TIMMessage? {
        val key = messageKey(bean)
        val list = pendingMessages[key] ?: return null
        // An empty list under a key is removed, and the delete then finds no SDK message.
        if (list.isEmpty()) {
            pendingMessages.remove(key)
            return null
        }
        // Rows with the same key share one list, and the last one added is taken first. Example:
        // "a" then "b" under one key; the first delete takes "b".
        val message = list.removeAt(list.lastIndex)
        if (list.isEmpty()) {
            pendingMessages.remove(key)
        }
        return message
    }

    private fun deleteMessageFromList(messageToDelete: ChatInfoBean) {
        val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()

        // 先按相同对象删除。
        val removed = updatedList.remove(messageToDelete)

        // 兜底按逻辑身份匹配。
        if (!removed) {
            // As a fallback, the first row whose logical key matches is removed.
            val key = messageKey(messageToDelete)
            val index =
                updatedList.indexOfFirst { messageKey(it) == key }

            if (index >= 0) {
                updatedList.removeAt(index)
            }
        }

        uiState.value = uiState.value.copy(messageList = updatedList)
    }

    private fun applyFriendStateIfCurrent(friendId: String, state: FriendRelationship) {
        // Drops the result when the chat has switched to another peer since the request began.
        if (uiState.value.toUserId == friendId) {
            applyFriendState(state)
        }
    }

    private fun applyInviteStatus(accept: Boolean, success: Boolean) {
        // Picks the toast. Success with accept gives acceptSuccess, and success without accept
        // gives rejectSuccess. A failed accept gives acceptFailed, and a failed reject gives
        // rejectFailed.
        uiState.value = uiState.value.copy(
            toastMessageResId = if (success && accept) StringIds.friendAcceptSuccess
            else if (success) StringIds.friendRejectSuccess
            else if (accept) StringIds.friendAcceptFailed
            else StringIds.friendRejectFailed
        )
        // On success, the stored application is cleared and the bus event is posted. The friend
        // state is fetched again either way.
        if (success) {
            setFriendApplication(null)
            SocialEventBus.postEvent(SocialEvent.Cleared)
        }
        loadFriendState()
    }

    private fun loadFriendRemark() {
        val userId = uiState.value.toUserId
        if (userId.isEmpty()) return
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            listOf(userId),
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                    // Uses the remark of the first result. An empty remark is not written, so an
                    // earlier value stays.
                    val remark = results?.firstOrNull()?.friendInfo?.friendRemark ?: ""
                    if (remark.isNotEmpty()) {
                        uiState.value = uiState.value.copy(friendRemark = remark)
                    }
                }

                override fun onError(errorCode: Int, desc: String?) {}
            })
    }

    private fun appendPrivateMessage(event: SkillMessageEvent) {
        // Skill rows are not indexed, so deleteMessage can only remove them from the list.
        val bean = toChatInfoFromPrivate(event)
        val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()
        updatedList.add(bean)
        uiState.value = uiState.value.copy(messageList = updatedList)
        // Each appended incoming row marks the conversation as read again.
        markAsRead()
    }

    private fun appendReceivedMessage(message: V2TIMMessage, content: String? = null) {
        // A non-null content is passed to toChatInfo as its override text.
        val bean = toChatInfo(message, content)
        indexMessage(bean, message)
        val updatedList: MutableList<ChatInfoBean> = uiState.value.messageList.toMutableList()
        updatedList.add(bean)
        uiState.value = uiState.value.copy(messageList = updatedList)
        markAsRead()
    }

    private fun indexMessage(bean: ChatInfoBean, message: V2TIMMessage) {
        val key = messageKey(bean)
        // Messages with the same key build up in one list in arrival order.
        pendingMessages.getOrPut(key) { ArrayList() }.add(message)
    }

    // 由收发双方、类型、时间和内容组成的逻辑键，用于对应 SDK 消息
    private fun messageKey(bean: ChatInfoBean): String {
        // The send time falls back to sendTimeNew when blank, and the content falls back to
        // contentNew when blank. Example: sender 10, receiver 20, type 1, time "12000" and content
        // "hi" give "10#20#1#12000#hi".
        var sendTime = bean.sendTime?.trim() ?: ""
        if (sendTime.isBlank()) {
            sendTime = bean.sendTimeNew?.trim() ?: ""
        }
        var content = bean.content?.trim() ?: ""
        if (content.isBlank()) {
            content = bean.contentNew?.trim() ?: ""
        }
        return listOf(
            bean.sendUserId.toString(),
            bean.receiveUserId.toString(),
            bean.msgType.toString(),
            sendTime,
            content
        ).joinToString("#")
    }

    private fun toChatInfoFromPrivate(
        event: SkillMessageEvent
    ): ChatInfoBean {
        // The event timestamp is already in milliseconds, so it is stored without scaling.
        val metadata = event.metadata
        val bean = ChatInfoBean()
        val currentMyId = uiState.value.myUserId.toIntOrNull() ?: 0
        val currentToId = uiState.value.toPlatformUserId.toInt()

        bean.setSendUserId(if (metadata.isSelf) currentMyId else currentToId)
        bean.setReceiveUserId(if (metadata.isSelf) currentToId else currentMyId)
        bean.setSendUserNickname(metadata.nickname ?: "")
        bean.setSendUserHeadIcon(metadata.avatarUrl ?: "")
        bean.setSendTime(metadata.timestampMs.toString())
        // Private skill rows always use type 5 and the event's authoritative content. They are
        // never added to the card or location tables.
        bean.setMsgType(5)
        bean.setContent(event.authoritativeContent)
        bean.setIsSelf(metadata.isSelf)
        return bean
    }

    /**
     * This is written only through setFriendApplication.
     */
    private var friendApplication: V2TIMFriendApplication? = null

    /**
     * The set works by object identity, so two equal beans are separate entries, and a lookup must
     * use the same instance. It is wrapped to be synchronized.
     */
    private val cardMessages: MutableSet<ChatInfoBean> =
        Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<ChatInfoBean, Boolean>()))

    /**
     * Posts on this handler run on the main thread: the config reload, scheduled reloads and
     * relation flushes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 回调提取为常量
    private val relationFlushTask = Runnable { flushRelations() }

    private val locations: MutableMap<ChatInfoBean, ChatLocation> =
        Collections.synchronizedMap(IdentityHashMap<ChatInfoBean, ChatLocation>())

    fun getLocation(bean: ChatInfoBean): ChatLocation? {
        // Returns null for any bean instance other than the one toChatInfo stored.
        return locations[bean]
    }

    fun isCardMessage(message: ChatInfoBean): Boolean {
        // Only rows built by toChatInfo with no override and accepted content are in this set.
        return cardMessages.contains(message)
    }

    fun scheduleReload() {
        // Each call posts its own refresh 1.2 s later. These posts are removed only all at once,
        // in onCleared.
        mainHandler.postDelayed({ loadMessages(true) }, 1200L)
    }

    /**
     * Created once per view model from FriendRepository and used by sendFriendRequest.
     */
    private val friendshipStore: FriendRequestManager = FriendRepository.INSTANCE.createPager()

    // 待查询状态的关系邀请：inviteId -> relationType
    private val pendingRelations: MutableMap<Long, String> = LinkedHashMap()

    private fun collectRelationInvites() {
        // Parses every row's content as a relation card and keeps only invites. A null
        // relationType becomes "cp". Invites that already have a status are queued again.
        uiState.value.messageList
            .mapNotNull { RelationCardPayload.parsePayload((it as ChatInfoBean).content) }
            .filter { it.isInvite }
            .forEach { pendingRelations[it.inviteId] = it.relationType ?: "cp" }
        if (pendingRelations.isNotEmpty()) {
            // Cancels any waiting flush and posts a new one 100 ms later, so several calls within
            // 100 ms lead to one flush. This works because relationFlushTask is one shared
            // Runnable.
            mainHandler.removeCallbacks(relationFlushTask)
            mainHandler.postDelayed(relationFlushTask, 100L)
        }
    }

    fun trackRelationInvite(inviteId: Long, relationType: String) {
        // Queues only positive invite ids that have no status yet, and then restarts the same 100
        // ms wait.
        if (inviteId > 0L && !uiState.value.relationInviteStatuses.containsKey(inviteId)) {
            pendingRelations[inviteId] = relationType
            mainHandler.removeCallbacks(relationFlushTask)
            mainHandler.postDelayed(relationFlushTask, 100L)
        }
    }

    private fun flushRelations() {
        // Takes a snapshot and clears the queue, so invites queued while requests run go into the
        // next flush.
        val batch: MutableMap<Long, String> = pendingRelations.toMutableMap()
        pendingRelations.clear()

        // Groups the ids by relation type. Example: {11:"cp", 12:"guardian", 13:"cp"} gives cp
        // [11, 13] and guardian [12].
        val byType: MutableMap<String, MutableList<Long>> = LinkedHashMap()
        for (entry in batch.entries) {
            byType.getOrPut(entry.value) { ArrayList() }.add(entry.key)
        }
        for (entry in byType.entries) {
            val inviteIds = entry.value
            // Sends one status request per type. Each reply is matched with the ids of its own
            // group.
            RelationRepository.INSTANCE.updateInviteStatus(entry.key, inviteIds) { invitations: Any? ->
                @Suppress("UNCHECKED_CAST") deliverInviteStatusList(inviteIds, invitations as List<RelationInviteBean>)
            }
        }
    }

    private fun deliverInviteStatusList(
        inviteIds: List<Long>,
        invitations: List<RelationInviteBean>
    ) {
        // Maps each returned invite id to its status.
        val byId = invitations.associate { it.inviteId to it.status }
        // 未返回状态的邀请记为 6
        val statuses = inviteIds.associateWith { byId[it] ?: 6 }
        // Ids missing from the reply get 6, and new entries replace old ones. Example: {11:1} with
        // ids [11, 13] and a reply of 11→3 gives {11:3, 13:6}.
        uiState.value = uiState.value.copy(
            relationInviteStatuses = uiState.value.relationInviteStatuses + statuses
        )
    }

    fun respondRelationInvite(payload: RelationCardPayload, accept: Boolean, done: () -> Unit) {
        // A null relationType is sent as "cp". done is called on both success and failure.
        RelationRepository.INSTANCE.respondToRelation(
            payload.relationType ?: "cp",
            payload.inviteId,
            payload.fromUserId,
            accept,
            { applyRelationInvite(done, payload, accept) },
            { failure: Any? -> onRelationInviteFailure(done, failure as RelationFailure) }
        )
    }

    private fun onRelationInviteFailure(
        hideLoading: () -> Unit,
        failure: RelationFailure
    ) {
        hideLoading()
        RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
        // After a failure, all invite cards on screen are queued so their statuses are fetched
        // again.
        collectRelationInvites()
    }

    private fun applyRelationInvite(
        hideLoading: () -> Unit, payload: RelationCardPayload, sent: Boolean
    ) {
        hideLoading()
        // Stores the status right away: 1 for accept and 2 for reject, with no query.
        uiState.value = uiState.value.copy(
            relationInviteStatuses = uiState.value.relationInviteStatuses +
                (payload.inviteId to if (sent) 1 else 2)
        )
        // The heart-icon entry is checked again after an answer.
        loadRelationEligibility()
    }

    /** The peer's and this user's profiles and their relationship, loaded again. */
    fun refreshUserInfo() {
        val peerId = uiState.value.toPlatformUserId
        loadUserDetail(uiState.value.myUserId, true)
        loadUserDetail(peerId.toString(), false)
        loadUserRelationship(peerId)
        loadRelationEligibility()
    }

    /** Invites the peer into a relation ("cp" or "guardian"); the entry is checked again once sent. */
    fun sendInvite(targetId: Long, relationType: String) {
        RelationRepository.INSTANCE.applyRelation(relationType, targetId, "", "",
            { loadRelationEligibility() },
            { failure: Any? -> RelationUiHelper.showFailure(failure as RelationFailure, ResourceIds2.defaultFailureText) })
    }

    fun pinChat() {
        // The conversation id is "c2c_" followed by the peer id. The result is ignored.
        V2TIMManager.getConversationManager().pinConversation("c2c_" + uiState.value.toUserId, true, SilentCallback())
    }

    /** Muted chats still receive messages but raise no notification. */
    fun setDoNotDisturb(enabled: Boolean) {
        // Applies to the peer's C2C messages only. The result is ignored.
        val opt = if (enabled) V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE else V2TIMMessage.V2TIM_RECEIVE_MESSAGE
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(listOf(uiState.value.toUserId), opt, SilentCallbackB())
    }

    /** No call service runs in this program: the screen says so. */
    fun startVoiceCall() {
        uiState.value = uiState.value.copy(toastMessageResId = ResourceIds2.callUnavailable)
    }

    /**
     * Video calls show the same toast as voice calls.
     */
    fun startVideoCall() = startVoiceCall()

    fun enterRelationMode() {
        // Sets which relation dialog the screen shows.
        uiState.value = uiState.value.copy(showRelationDialog = RelationType.RELATION)
    }

    fun clearRelationState() {
        // NONE hides the relation dialog again.
        uiState.value = uiState.value.copy(showRelationDialog = RelationType.NONE)
    }


    /**
     * Wraps a flow and passes on only SocialEvent.Stopped values. Everything else is dropped.
     */
    private inner class ErrorFilterFlow(
        private val upstream: Flow<SocialEvent>
    ) : Flow<SocialEvent> {
        override suspend fun collect(collector: FlowCollector<SocialEvent>) {
            upstream.collect(ErrorFilterCollector(collector))
        }
    }

    private inner class FriendOperationCallback(
        private val callbackTargetId: String
    ) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
        override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
            val operationResults = results ?: emptyList()
            // Turns each operation result into a (userID, resultCode) pair for FriendStatusMapper.
            val statusList = ArrayList<Pair<String, Int>>(operationResults.size)
            for (result in operationResults) {
                statusList.add(result.userID to result.resultCode)
            }
            val containsTargetId = FriendStatusMapper.INSTANCE.containsTargetId(callbackTargetId, statusList)
            // State changes only if the peer is still the one the delete was sent for.
            if (state.value.toUserId == callbackTargetId) {
                if (containsTargetId) {
                    // Setting the peer as a stranger goes through applyFriendState, so
                    // hasIncomingFriendRequest is also rechecked. The remark is then cleared in
                    // the same copy as the toast.
                    applyFriendState(FriendRelationship(RelationshipState.STRANGER, false))
                    state.value = state.value.copy(
                        toastMessageResId = ResourceIds2.friendDeleted,
                        friendRemark = ""
                    )
                } else {
                    state.value = state.value.copy(
                        toastMessageResId = ResourceIds2.friendDeleteFailed
                    )
                }
            }
            // The bus event is posted after every success reply, even when the peer changed or the
            // target was missing.
            SocialEventBus.postEvent(SocialEvent.Cleared)
        }

        override fun onError(code: Int, desc: String?) {
            // The failure toast is shown even if the peer has changed.
            state.value = state.value.copy(
                toastMessageResId = ResourceIds2.friendDeleteFailed
            )
        }
    }

    private inner class ErrorFilterCollector(
        private val downstream: FlowCollector<SocialEvent>
    ) : FlowCollector<SocialEvent> {
        /**
         * Passes on only SocialEvent.Stopped. Other events end here.
         */
        override suspend fun emit(value: SocialEvent) {
            if (value is SocialEvent.Stopped) {
                downstream.emit(value)
            }
        }
    }

    private inner class RefreshCollector : FlowCollector<SocialEvent> {
        /**
         * Any event fetches both the friend state and the block status again.
         */
        override suspend fun emit(value: SocialEvent) {
            loadFriendState()
            loadBlacklistStatus()
        }
    }

    private inner class SilentCallback : V2TIMCallback {
        /**
         * Ignores both the result and the error.
         */
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    private inner class ReloadCollector : FlowCollector<SocialEvent> {
        /**
         * Any event fetches only the friend state again.
         */
        override suspend fun emit(value: SocialEvent) {
            loadFriendState()
        }
    }

    private inner class SilentCallbackB : V2TIMCallback {
        /**
         * Ignores the result the same way SilentCallback does.
         */
        override fun onError(code: Int, desc: String?) {
        }

        override fun onSuccess() {
        }
    }

    private inner class SuccessFilterCollector(
        private val downstream: FlowCollector<SocialEvent>
    ) : FlowCollector<SocialEvent> {
        /**
         * Passes on only SocialEvent.Cleared. Other events end here.
         */
        override suspend fun emit(value: SocialEvent) {
            if (value is SocialEvent.Cleared) {
                downstream.emit(value)
            }
        }
    }

    private inner class SuccessFilterFlow(
        private val upstream: Flow<SocialEvent>
    ) : Flow<SocialEvent> {
        /**
         * Collects the upstream flow through SuccessFilterCollector, so collectors of this flow
         * see only Cleared events.
         */
        override suspend fun collect(collector: FlowCollector<SocialEvent>) {
            upstream.collect(SuccessFilterCollector(collector))
        }
    }

    private inner class RelationEventCollector : FlowCollector<SystemMessageEvent> {
        override suspend fun emit(value: SystemMessageEvent) {
            // Only event contents that RelationSystemEvents handles trigger a rescan of invites
            // and a new eligibility check.
            if (RelationSystemEvents.isHandledType(value.content)) {
                collectRelationInvites()
                loadRelationEligibility()
            }
        }
    }

    private inner class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
        /**
         * Every outcome resets sendingMessage, the flag that sendCheckedMessage sets before
         * sending.
         */
        override fun onError(code: Int, desc: String?) {
            state.value = state.value.copy(
                sendingMessage = false
            )
            ImErrorMessages.showErrorCode(code)
        }

        override fun onProgress(progress: Int) {
        }

        public override fun onSuccess(message: V2TIMMessage?) {
            if (message != null) {
                // A sent message is converted, indexed and appended in the same copy that resets
                // the flag.
                val converted = toChatInfo(message)
                indexMessage(converted, message)
                val currentList = state.value.messageList.toMutableList()
                currentList.add(converted)
                state.value = state.value.copy(
                    messageList = currentList,
                    sendingMessage = false
                )
                return
            }
            // A null message only resets the flag.
            state.value = state.value.copy(
                sendingMessage = false
            )
        }
    }

    // Checks the text against the message permissions and sends it only when allowed.
    private fun sendCheckedMessage(text: String): suspend CoroutineScope.() -> Unit = {
        val context = AppContextHolder.getContext()
        when (val result = MessageSettingManager.checkMessagePermission(context, text, "", 0)) {
            is MessageSettingManager.CheckResult.Allowed -> {
                // The checker returns the text to send, and this text is used both for the message
                // and for the push preview.
                val checkedText = result.content
                state.value = state.value.copy(
                    sendingMessage = true
                )
                // Sends at priority 0 with the SDK's standard send arguments. SendMessageCallback
                // handles the result.
                V2TIMManager.getMessageManager().sendMessage(
                    V2TIMManager.getMessageManager().createTextMessage(checkedText),
                    state.value.toUserId, null, 0, false, buildOfflinePushInfo(checkedText),
                    SendMessageCallback()
                )
            }
            is MessageSettingManager.CheckResult.Muted -> {
                // For a muted sender, the toast id in state is cleared and the message is shown
                // directly through ToastHelper.
                state.value = state.value.copy(
                    toastMessageResId = null
                )
                ToastHelper.INSTANCE.showToastRes(ResourceIds2.messageNotAllowed, context)
            }
            is MessageSettingManager.CheckResult.Error -> {
                state.value = state.value.copy(
                    toastMessageResId = null
                )
                // A failed check is logged with its error and reported with its own toast.
                Log.w("ChatRoom2ViewModel", "message permission check failed: ${result.error}")
                ToastHelper.INSTANCE.showToastRes(ResourceIds2.messagePermissionCheckFailed, context)
            }
        }
    }

}
