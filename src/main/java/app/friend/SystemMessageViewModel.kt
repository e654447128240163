/*
 * Backs the system message screen. It pages history from the IM conversation with user ID "101"
 * and turns each kept message into a NotifyListInfoBean wrapped in a SystemMessageEntry. It merges
 * those entries with global broadcasts from GlobalBroadcastStore into the dataList of one
 * StateFlow. Every list change goes through publishUiState, which rebuilds the merged list from
 * items and globalItems, so those fields must be updated before it is called. Family, CP and
 * guardian decisions first set a processing marker, then send an HTTP request, and on the answer
 * write a handled state both to FamilyInviteStore and to a copied bean in items. After each page
 * load, family invite and family apply statuses are also fetched to correct entries not handled
 * here.
 */
package app.friend

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activitymsg.MessageContentMapper
import app.activitymsg.SystemMessageFormatter
import app.im.GlobalBroadcast
import app.im.GlobalBroadcastStore
import app.im.GlobalBroadcastState
import app.im.SocialEvent
import app.im.SocialEventBus
import app.resources.ResourceIds2
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.FamilyApplyStatusBean
import com.jalvivo.uniya.network.basbean.FamilyInviteStatusBean
import com.jalvivo.uniya.network.basbean.NotifyListInfoBean
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import com.jalvivo.uniya.network.util.ContextHolder
import com.jalvivo.uniya.network.util.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 系统消息页 ViewModel
 */
class SystemMessageViewModel : ViewModel() {

    private val tag = "SystemMessageViewModel"

    /** UI 状态（列表由 IM 消息与全局广播合并而来） */
    private val _uiState = MutableStateFlow(SystemMessageUiState())
    /**
     * dataList is only replaced through publishUiState; other writes copy the current state and
     * keep its list.
     */
    val uiState: StateFlow<SystemMessageUiState> = _uiState.asStateFlow()

    /**
     * Page size for each history request, and also the hasMore threshold: a page that returns
     * fewer raw messages ends paging.
     */
    private val pageSize = 20
    /**
     * Paging cursor: the last raw message of the previous page, reset to null on refresh and on
     * clear so the next request starts without a cursor.
     */
    private var lastMessage: V2TIMMessage? = null
    private val gson = Gson()
    /**
     * IM-derived entries only; broadcasts are kept apart in globalItems and joined in at publish
     * time.
     */
    private var items: List<SystemMessageEntry> = emptyList()
    /**
     * Latest broadcast list from GlobalBroadcastStore, replaced on each emission of its state
     * flow.
     */
    private var globalItems: List<GlobalBroadcast> = emptyList()
    /**
     * Set by setInForeground; while true, every broadcast update is marked seen at once.
     */
    private var inForeground = false
    /**
     * Used only to post the failure callback of the family agree flow onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Collects for the life of viewModelScope; each emission swaps globalItems and republishes
        // the current state, so the merged list picks up new broadcasts without touching IM items.
        viewModelScope.launch {
            GlobalBroadcastStore.INSTANCE.stateFlow.collect { state ->
                globalItems = (state as GlobalBroadcastState).items
                if (inForeground) {
                    GlobalBroadcastStore.INSTANCE.markSeen(ContextHolder.instance.context)
                }
                publishUiState(_uiState.value)
            }
        }
    }

    /**
     * 本地消息状态存储
     */
    private fun getImStore() = FamilyInviteStore.getInstance(ContextHolder.instance.context)

    /**
     * IM消息转换为通知实体
     */
    private fun convertToNotifyBean(message: V2TIMMessage): NotifyListInfoBean {
        // 1. 提取消息内容
        val rawContent = when (message.elemType) {
            // Text messages use their text and custom messages are decoded from their byte
            // payload; any other element type, or a missing element, yields an empty string, which
            // parseMessageContent turns into a default bean.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> message.textElem?.text ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // 将自定义消息的 byte data 按 UTF-8 还原为字符串
                message.customElem?.data?.let { data ->
                    try {
                        // A decoding exception falls back to an empty string rather than failing
                        // the whole conversion.
                        String(data, Charsets.UTF_8)
                    } catch (e: Exception) { "" }
                } ?: ""
            }
            else -> ""
        }

        // 2. 解析 JSON 内容
        val parsedContent = parseMessageContent(rawContent)

        // 3. 构建展示文本
        val formattedText = SystemMessageFormatter.instance.buildMessageText(
            ContextHolder.instance.context,
            parsedContent
        )
        // Both the formatted text and the raw payload are passed so MessageContentMapper can
        // choose between them, with the protocol_privileged_message string as its third input.
        val contentText = MessageContentMapper.resolveText(
            formattedText,
            rawContent,
            ContextHolder.instance.context.getString(ResourceIds2.protocol_privileged_message)
        )

        // Field values come from the parsed content, so a non-JSON payload leaves the ids at the
        // defaults of SystemMessageContentBean.
        val bean = NotifyListInfoBean().apply {
            this.content = contentText
            this.type = parsedContent.typeInt
            this.familyId = parsedContent.familyId
            this.familyNum = parsedContent.familyNum

            // 按消息类型选取操作对象 ID（用于 agree 等操作）
            this.objectId = when (parsedContent.typeInt) {
                // objectId is the id later sent as toUserId, fromUserId, cpId or guardianId by the
                // action methods. Types 114, 111 and 103 prefer fromUserId and fall back to
                // toUserId when it is 0 or negative; for example fromUserId=0, toUserId=42 gives
                // 42.
                114 -> {
                    if (parsedContent.fromUserId > 0) parsedContent.fromUserId else parsedContent.toUserId
                }

                111 -> {
                    if (parsedContent.fromUserId > 0) parsedContent.fromUserId else parsedContent.toUserId
                }

                // Types 117 and 120 prefer cpId and guardianId respectively, falling back to
                // applyId; every other type prefers applyId and then toUserId.
                117 -> {
                    if (parsedContent.cpId > 0) parsedContent.cpId else parsedContent.applyId
                }

                120 -> {
                    if (parsedContent.guardianId > 0) parsedContent.guardianId else parsedContent.applyId
                }

                103 -> {
                    // 优先使用fromUserId，如果为0则使用toUserId
                    if (parsedContent.fromUserId > 0) parsedContent.fromUserId else parsedContent.toUserId
                }

                else -> {
                    // 默认优先使用applyId，其次使用toUserId
                    if (parsedContent.applyId > 0) parsedContent.applyId else parsedContent.toUserId
                }
            }
            // userId always holds toUserId, whichever id was chosen for objectId above.
            this.userId = parsedContent.toUserId
            this.name = parsedContent.name
            this.cpId = parsedContent.cpId

            this.guardianId = parsedContent.guardianId


            this.extraInfo = rawContent  // 保留原始消息用于展示详情

            // 构建日志信息，包含关键字段
            val logInfo = "type=$type, objectId=$objectId, " +
                    "fromUserId=${parsedContent.fromUserId}, toUserId=${parsedContent.toUserId}, " +
                    "applyId=${parsedContent.applyId}, familyNum=$familyNum, cpId=$cpId,content=$content"
            Logger.INSTANCE.logMsgPair(tag, "解析消息", logInfo)
        }

        // 4. 时间戳
        bean.createTime = (message.timestamp * 1000).toString()

        // 5. 家族相关类型的处理状态从本地存储读取
        bean.imMsgId = message.msgID
        // Only types listed in knownTypes read a stored handled state; other beans keep the
        // default isAlreadyRead value.
        if (bean.type in FamilyMessageHelper.INSTANCE.knownTypes) {
            // Type 103 also passes familyNum as a second key to the store lookup, the same key
            // requestFamilyInviteStatus writes with setFamilyStatus; other known types look up by
            // message id alone.
            val cacheKey = if (bean.type == 103) bean.familyNum else null
            bean.isAlreadyRead = getImStore().getFamilyStatus(message.msgID, cacheKey)
        }

        return bean
    }

    /**
     * 系统消息一键已读
     */
    fun markAllRead(onComplete: (Boolean) -> Unit) {
        // The same conversation id is used by clearSystemMessages and markSystemMessagesRead, and
        // it pairs with the user ID "101" queried in loadHistory.
        val conversationId = "c2c_101"
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            conversationId,
            0L, // clearTimestamp
            0L, // clearSequence
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.INSTANCE.logMsgPair(tag, "系统消息一键已读", "成功")
                    // Only the unread count on the IM side changes; items and the per-message
                    // handled states stay as they are.
                    onComplete(true)
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.INSTANCE.logMsgPair(tag, "系统消息一键已读失败", "code=$code, desc=$desc")
                    onComplete(false)
                }
            }
        )
    }

    /**
     * 家族邀请同意/拒绝
     */
    fun familyCommandAgree2(
        familyNum: String,
        toUserId: Int,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        // Unlike the bean-based actions, the processing marker here is keyed by toUserId rather
        // than by a bean's objectId.
        _uiState.value = _uiState.value.copy(
            processingApplyId = toUserId,
            processingAction = if (agree) Decision.AGREE else Decision.REJECT
        )

        val requestBean = BaseRequestBody.FamilyInviteAgreeBody().apply {
            this.familyNumber = familyNum
            this.toUserId = toUserId.toLong()
            // 1 = agree, 2 = reject, the same codes the other action bodies send.
            this.status = if (agree) 1 else 2
        }

        val call = ApiProvider.getApi().familyInviteAgree(requestBean)

        ApiProvider.subscribeDefault(call, object : BaseHttpObserver<Any>() {
            override fun handleData(baseResult: BaseResponse<Any>) {
                // Success updates every type 103 entry of this family; because isNeedShow is true,
                // it also persists the state and clears the processing marker.
                updateFamilyReadStatus(familyNum, if (agree) 1 else 2, true)

                callback(true, baseResult.msg)
            }

            override fun showError(error: String?) {
                _uiState.value = _uiState.value.copy(
                    processingApplyId = null,
                    processingAction = null
                )

                callback(false, error)

                // After a failure the invite statuses are queried again, so entries reflect what
                // the server now holds.
                requestFamilyInviteStatus()
            }
        })
    }

    /**
     * 家族同意/拒绝回调
     * @param bean NotifyListInfoBean 实体（包含完整家族信息）
     * @param agree 是否同意
     * @param callback 回调 (success, errorMsg)
     */
    fun familyAgree(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        // beginAction marks bean.objectId as processing, and the same objectId is sent as toUserId
        // below.
        beginAction(bean, agree)

        val requestBody = BaseRequestBody.FamilyAgreeBody().apply {
            // A null familyNum is sent as an empty string; the call is not skipped.
            this.familyNumber = bean.familyNum ?: ""
            this.toUserId = bean.objectId.toLong()
            this.status = if (agree) 1 else 2
        }

        val call = ApiProvider.getApi().familyAgree(requestBody)

        // The error path of this observer can still record a handled state from the server's error
        // code; see buildFamilyAgreeCallback.
        ApiProvider.subscribeDefault(call, buildFamilyAgreeCallback(bean, agree, callback))
    }

    /**
     * 加载系统消息（isRefresh=true 为下拉刷新，否则加载更多）
     */
    fun loadHistory(
        isRefresh: Boolean
    ) {
        // A refresh always runs, even while a load is in progress, and resets the cursor; it also
        // clears the unread count and forces a broadcast config fetch.
        if (isRefresh) {
            lastMessage = null
            _uiState.value = _uiState.value.copy(
                isRefreshing = true,
                isLoading = true
            )
            markSystemMessagesRead()
            GlobalBroadcastStore.INSTANCE.fetchRemoteConfig(ContextHolder.instance.context, true)
        } else {
            // Load-more is dropped while any load is running, or after a short page has set
            // hasMore to false.
            if (_uiState.value.isLoading || !_uiState.value.hasMore) return
            _uiState.value = _uiState.value.copy(isLoading = true)
        }

        val option = V2TIMMessageListGetOption().apply {
            userID = "101"
            count = pageSize
            getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
            // On refresh the cursor is left unset, so the first page is fetched again.
            if (!isRefresh) {
                this@SystemMessageViewModel.lastMessage?.let { lastMsg = it }
            }
        }

        Logger.INSTANCE.logMsgPair(tag, "加载系统消息", "isRefresh=$isRefresh, userId=101")

        V2TIMManager.getMessageManager().getHistoryMessageList(
            option,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    Logger.INSTANCE.logMsgPair(tag, "加载系统消息成功", "count=${messages?.size}")

                    // 只接受可信系统账号发送的消息
                    val filteredMessages = messages?.filter {
                        // Messages from senders the contract does not accept are dropped before
                        // conversion, but they still count toward the cursor and toward hasMore
                        // below.
                        PrivilegedMessageOriginContract.INSTANCE.isTrustedSystemSender(it.sender)
                    }
                    val newItems = filteredMessages?.map { it.toNotifyItem() } ?: emptyList()
                    // The cursor is the last raw message, not the last kept one, so a page made
                    // only of dropped messages still moves paging forward.
                    if (!messages.isNullOrEmpty()) {
                        lastMessage = messages.last()
                    }

                    // 合并数据
                    items = if (isRefresh) newItems else items + newItems
                    // 已被后续消息处理过的未读关系消息标记为已处理
                    items = filterReadItems(items)

                    // hasMore uses the raw count: 20 raw messages of which 3 are kept still gives
                    // hasMore=true, while 19 raw messages ends paging.
                    val hasMoreData = (messages?.size ?: 0) >= pageSize
                    // Both status checks read the newly merged items and update them later,
                    // through their own publishUiState calls.
                    requestFamilyInviteStatus()

                    // 拉取完成后，对尚未处理的家族申请消息发送 HTTP 状态检测
                    sendFamilyApplyStatus()

                    // Clears both loading flags and rebuilds dataList from the new items.
                    publishUiState(
                        _uiState.value.copy(
                            isLoading = false,
                            isRefreshing = false,
                            hasMore = hasMoreData
                        )
                    )
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.INSTANCE.logMsgPair(tag, "加载系统消息失败", "code=$code, desc=$desc")
                    // On error, items and the cursor stay unchanged, so a retry requests the same
                    // page.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }
            }
        )
    }

    /**
     * CP关系申请
     * @param bean NotifyListInfoBean 实体
     * @param agree 是否同意
     * @param callback 回调 (success, errorMsg)
     */

    fun cpToggleAgree(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        beginAction(bean, agree)

        val requestBean = BaseRequestBody.AgreeCpsBody().apply {
            this.fromUserId = bean.objectId.toLong()  // 申请人ID
            this.status = if (agree) 1 else 2  // 1=同意，2=拒绝
        }

        val call = ApiProvider.getApi().agreeCps(
            requestBean
        )

        // All four CP and guardian actions share buildCpsCallback, so they record success and
        // error states the same way.
        ApiProvider.subscribeOnce(call, buildCpsCallback(bean, agree, callback))
    }

    /**
     * CP解绑确认
     */
    fun cpUnbindCheck(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        beginAction(bean, agree)

        val requestBean = BaseRequestBody.CpsUnbindCheckBody().apply {
            this.cpId = bean.objectId
            this.status = if (agree) 1 else 2
        }

        val call = ApiProvider.getApi().cpsUnbindCheck(requestBean)

        ApiProvider.subscribeDefault(call, buildCpsCallback(bean, agree, callback))
    }

    /**
     * 守护申请同意/拒绝
     */
    fun guardianAgree(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        beginAction(bean, agree)

        val requestBean = BaseRequestBody.AgreeGuardianBody().apply {
            this.fromUserId = bean.objectId.toLong()
            this.status = if (agree) 1 else 2
        }

        val call = ApiProvider.getApi().agreeGuardian(requestBean)

        ApiProvider.subscribeOnce(call, buildCpsCallback(bean, agree, callback))
    }

    /**
     * 守护解绑确认
     */
    fun guardianUnbindCheck(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        beginAction(bean, agree)

        val requestBean = BaseRequestBody.GuardianUnbindCheckBody().apply {
            this.guardianId = bean.objectId
            this.status = if (agree) 1 else 2
        }

        val call = ApiProvider.getApi().guardianUnbindCheck(requestBean)

        ApiProvider.subscribeDefault(call, buildCpsCallback(bean, agree, callback))
    }

    /**
     * 判断IM消息是否已读
     * @param imMsgId IM消息ID
     * @return 是否已读
     */
    fun isMsgRead(imMsgId: Long): Boolean {
        // Delegates to the store's isSkillDone for this id; the in-memory list is not consulted.
        return getImStore().isSkillDone(imMsgId)
    }

    /**
     * 移除IM消息
     * @param imMsgId IM消息ID
     */
    fun removeImMessage(imMsgId: Long) {
        // Only records the id in the store; items and the UI state are not changed here.
        getImStore().markSkillDone(imMsgId)
    }

    /**
     * The flag is read by the broadcast collector in init; switching to true also marks the
     * current broadcasts seen immediately.
     */
    fun setInForeground(value: Boolean) {
        inForeground = value
        if (value) {
            GlobalBroadcastStore.INSTANCE.markSeen(ContextHolder.instance.context)
        }
    }

    /**
     * 查询各家族的邀请状态并同步到本地
     */
    private fun requestFamilyInviteStatus() {
        // Collects distinct, non-blank familyNum values from type 103 entries, so several invites
        // of one family cost one request; for example "A", "A" and a blank value produce a single
        // request for "A".
        val allFamilyNums = items
            .filter { it.notifyBean.type == 103 }
            .mapNotNull { it.notifyBean.familyNum?.takeIf { n -> !n.isBlank() } }
            .toSet()

        allFamilyNums.forEach { familyNum ->
            val requestBean = BaseRequestBody.FamilyInfoBody().apply {
                this.familyNumber = familyNum
            }
            val call = ApiProvider.getApi().familyInviteStatus(requestBean)
            ApiProvider.subscribeOnce(call, object : BaseHttpObserver<Any>() {
                override fun handleData(baseResult: BaseResponse<Any>) {
                    // A missing or differently typed data payload yields null, and the response is
                    // then ignored.
                    val status = (baseResult.data as? FamilyInviteStatusBean)?.result
                    status?.let {
                        // The status is stored under familyNum first; the entries are then
                        // refreshed from the store without clearing the processing marker.
                        getImStore().setFamilyStatus(familyNum, it)
                        updateFamilyReadStatus(familyNum, it, false)
                    }
                }

                // Errors are ignored, and entries keep their current state.
                override fun showError(error: String?) {}
            })
        }
    }

    /**
     * 清空所有系统消息
     */
    fun clearSystemMessages(onComplete: (Boolean) -> Unit) {
        val conversationId = "c2c_101"

        V2TIMManager.getConversationManager().deleteConversation(
            conversationId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.INSTANCE.logMsgPair(tag, "清空系统消息", "成功")
                    // Local state is reset only after the IM deletion succeeds; on error nothing
                    // changes besides the log.
                    lastMessage = null
                    items = emptyList()
                    GlobalBroadcastStore.INSTANCE.clearAll(ContextHolder.instance.context)
                    // A fresh default state replaces flags such as hasMore as well as the list;
                    // globalItems keeps its value until the store emits again.
                    publishUiState(SystemMessageUiState())
                    SocialEventBus.postEvent(SocialEvent.Started)
                    onComplete(true)
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.INSTANCE.logMsgPair(tag, "清空系统消息失败", "code=$code, desc=$desc")
                    onComplete(false)
                }
            }
        )
    }

    /**
     * 标记系统消息会话已读
     */
    private fun markSystemMessagesRead() {
        // Called on every refresh; the result is only logged and never affects loading.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            "c2c_101",
            0L,
            0L,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.INSTANCE.logMsgPair(tag, "标记系统消息已读", "成功")
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.INSTANCE.logMsgPair(tag, "标记系统消息已读失败", "code=$code, desc=$desc")
                }
            }
        )
    }

    /**
     * 更新单条消息的已读/处理状态（本地存储 + 内存列表）
     */
    private fun updateReadStatus(
        bean: NotifyListInfoBean,
        newState: Int,
        isNeedShow: Boolean = true
    ) {
        // Persists the state under the message id when one exists; beans without an id are updated
        // only in memory.
        val imMsgId = bean.imMsgId
        // 写入本地存储
        if (!imMsgId.isNullOrEmpty()) {
            getImStore().setMessageStates(listOf(imMsgId), newState)
        }
        items = items.map {
            // Matching uses the IM id when one is available, and object identity otherwise, so a
            // bean without an id only matches the exact instance passed in.
            val match = if (!imMsgId.isNullOrEmpty()) {
                it.messageId == imMsgId
            } else {
                it.notifyBean === bean
            }
            if (match) {
                it.copy(notifyBean = it.notifyBean.copyWithReadStatus(newState))
            } else {
                it
            }
        }
        // isNeedShow true ends a user action by clearing the processing marker; background status
        // syncs pass false, so an action in flight keeps its marker.
        publishUiState(
            if (isNeedShow) {
                _uiState.value.copy(processingApplyId = null, processingAction = null)
            } else {
                _uiState.value
            }
        )
    }

    private fun publishUiState(state: SystemMessageUiState) {
        // The merge is rebuilt from scratch each time, so callers must update items or globalItems
        // first and pass the state whose other fields they want kept.
        val merged = MessageMerger.INSTANCE.merge(items, globalItems, ::convertBroadcastToNotifyBean)
        _uiState.value = state.copy(dataList = merged)
    }

    private fun convertBroadcastToNotifyBean(broadcast: GlobalBroadcast): NotifyListInfoBean {
        return NotifyListInfoBean().apply {
            // Broadcast beans set only type 310, the text, an empty extraInfo, and createdAt as
            // createTime; every other field keeps its default.
            this.type = 310
            this.content = broadcast.text
            this.extraInfo = ""
            this.createTime = broadcast.createdAt.toString()
        }
    }

    private fun V2TIMMessage.toNotifyItem(): SystemMessageEntry {
        // The raw payload saved in extraInfo is parsed a second time, and describeContent derives
        // the last argument from it.
        val bean = convertToNotifyBean(this)
        // timestamp is in seconds, so 1700000000 becomes 1700000000000 ms.
        return SystemMessageEntry(
            timestamp * 1000L,
            bean,
            null,
            msgID,
            FamilyMessageHelper.INSTANCE.describeContent(parseMessageContent(bean.extraInfo ?: ""))
        )
    }

    /**
     * 已被后续消息处理过、仍未读的关系消息标记为已处理（4）
     */
    private fun filterReadItems(list: List<SystemMessageEntry>): List<SystemMessageEntry> {
        // Only entries with both a message id and a relation key take part; all others pass
        // through unchanged.
        val relationMessages = list.mapNotNull { entry ->
            val messageId = entry.messageId ?: return@mapNotNull null
            val relationKey = entry.relationKey ?: return@mapNotNull null
            FamilyMessageHelper.KeyedMessage(messageId, entry.notifyBean.type, entry.timeMs, relationKey)
        }
        // findHandledIds decides from type, time and key which messages count as handled; the rule
        // lives in FamilyMessageHelper.
        val handledIds = FamilyMessageHelper.INSTANCE.findHandledIds(relationMessages)
        return list.map {
            // Only still-unread entries (isAlreadyRead 0) are changed to 4; any other stored state
            // is kept.
            if (handledIds.contains(it.messageId) && it.notifyBean.isAlreadyRead == 0) {
                it.copy(notifyBean = it.notifyBean.copyWithReadStatus(4))
            } else {
                it
            }
        }
    }

    /**
     * 复制通知实体并设置新的已读/处理状态
     */
    private fun NotifyListInfoBean.copyWithReadStatus(state: Int): NotifyListInfoBean {
        // A new instance is built instead of mutating the bean, so the old list, the old UI state
        // and any caller holding the bean stay untouched. Only the fields copied below carry over.
        val source = this
        return NotifyListInfoBean().apply {
            this.title = source.title
            this.content = source.content
            this.type = source.type
            this.familyId = source.familyId
            this.familyNum = source.familyNum
            this.objectId = source.objectId
            this.userId = source.userId
            this.name = source.name
            this.cpId = source.cpId
            this.guardianId = source.guardianId
            this.extraInfo = source.extraInfo
            this.createTime = source.createTime
            this.imMsgId = source.imMsgId
            this.isAlreadyRead = state
        }
    }

    /**
     * explicitBeans limits the check to the given beans, as after a FAMILY_APPLY_HANDLED error;
     * otherwise all current entries are scanned.
     */
    private fun sendFamilyApplyStatus(explicitBeans: List<NotifyListInfoBean>? = null) {
        val sourceBeans = explicitBeans ?: items.map { it.notifyBean }

        // 找出本地尚未处理的家族申请（type==101）
        val pendingBeans = sourceBeans.filter { bean ->
            bean.type == 101 &&
                    !bean.imMsgId.isNullOrEmpty() &&
                    !bean.familyNum.isNullOrBlank() &&
                    bean.objectId > 0
        }.filter {
            // Only beans whose stored state is 0 or 4 are checked again; a bean recorded with any
            // other state is skipped.
            val state = getImStore().getFamilyStatus(it.imMsgId, null)
            state == 0 || state == 4
        }

        // 按 familyNum+toUserId 分组，同一组只请求一次
        pendingBeans.groupBy { Pair(it.familyNum ?: "", it.objectId.toInt()) }
            .forEach { (key, beans) ->
                val requestBean = BaseRequestBody.FamilyAgreeBody().apply {
                    // Beans with the same familyNum and objectId share one request; for example,
                    // two messages for family "F1" and user 7 plus one for user 8 give two
                    // requests.
                    this.familyNumber = key.first
                    this.toUserId = key.second.toLong()
                }
                ApiProvider.subscribeOnce(
                    ApiProvider.getApi().familyApplyStatus(requestBean),
                    object : BaseHttpObserver<Any>() {
                        override fun handleData(baseResult: BaseResponse<Any>) {
                            val status = (baseResult.data as? FamilyApplyStatusBean)?.result
                            val statusCode = FamilyMessageHelper.INSTANCE.normalizeCode(status)
                            // A null code leaves all beans in the group as they are.
                            if (statusCode != null) {
                                // false keeps any processing marker, since this is a background
                                // sync.
                                beans.forEach { updateReadStatus(it, statusCode, false) }
                            }
                        }

                        override fun showError(error: String?) {}
                    }
                )
            }
    }

    /**
     * 批量更新同一 familyNum 下所有 type=103 消息项的处理状态
     */
    private fun updateFamilyReadStatus(familyNum: String, newState: Int, isNeedShow: Boolean = false) {
        val targetIds = items.filter { it.notifyBean.type == 103 && it.notifyBean.familyNum == familyNum }
        if (isNeedShow) {
            // Only user-started actions persist newState for these message ids; background syncs
            // rely on the store already holding the family status.
            getImStore().setMessageStates(
                targetIds.mapNotNull { it.messageId },
                newState
            )
        }
        items = items.map {
            if (targetIds.contains(it)) {
                // The displayed state is read back from the store with both the message id and
                // familyNum, not taken from newState directly.
                it.copy(
                    notifyBean = it.notifyBean.copyWithReadStatus(
                        getImStore().getFamilyStatus(it.messageId, familyNum)
                    )
                )
            } else {
                it
            }
        }
        publishUiState(
            if (isNeedShow) {
                _uiState.value.copy(processingApplyId = null, processingAction = null)
            } else {
                _uiState.value
            }
        )
    }

    /**
     * 解析消息内容
     */
    private fun parseMessageContent(rawContent: String): SystemMessageContentBean {
        // A blank payload yields an empty bean without a parse attempt.
        if (rawContent.isBlank()) return SystemMessageContentBean()

        return try {
            // Only payloads starting with "{" after trimming are treated as JSON. Anything else,
            // or JSON that fails to parse, becomes a bean whose text is the raw payload; for
            // example, "hello" gives text="hello".
            if (rawContent.trim().startsWith("{")) {
                gson.fromJson(rawContent, SystemMessageContentBean::class.java)
            } else {
                SystemMessageContentBean(text = rawContent)
            }
        } catch (e: Exception) {
            Logger.INSTANCE.logMsgPair(tag, "解析消息内容失败", e.message)
            SystemMessageContentBean(text = rawContent)
        }
    }

    /**
     * 统一执行操作开始时的 UI 标记
     */
    private fun beginAction(bean: NotifyListInfoBean, agree: Boolean) {
        // Sets the processing marker, which updateReadStatus with isNeedShow=true, or a showError,
        // clears again.
        _uiState.value = _uiState.value.copy(
            processingApplyId = bean.objectId,
            processingAction = if (agree) Decision.AGREE else Decision.REJECT
        )
    }

    /**
     * 构建家族同意/拒绝的回调 Observer
     *
     * 服务端返回错误时，若本地仍未处理，则按错误码更新状态；
     * 失败回调优先使用服务端给出的家族申请错误文案。
     */
    private fun buildFamilyAgreeCallback(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) = object : BaseHttpObserver<Any>() {
        // Holds a server message captured in onResponseError so showError can prefer it over its
        // own error text; it is set only when the error code is a family apply key and the message
        // is not blank.
        private var errorMsg: String? = null

        override fun onResponseError(tag: String?, response: BaseResponse<Any>) {
            if (FamilyMessageHelper.INSTANCE.isFamilyApplyKey(response.errorCode)) {
                response.msg?.takeIf { it.isNotBlank() }?.let { errorMsg = it }
            }

            // The server's error code is turned into a local state only when the message is still
            // unhandled (0) or marked as handled by a later message (4).
            val currentState = getImStore().getFamilyStatus(bean.imMsgId, null)
            if (currentState == 0 || currentState == 4) {
                FamilyMessageHelper.INSTANCE.lookupStatus(response.errorCode, response.status)?.let { status ->
                    updateReadStatus(bean, status, true)
                    // For FAMILY_APPLY_HANDLED, the apply status is also queried again for this
                    // bean, so the server's current result can replace the looked-up status.
                    if (response.errorCode == "FAMILY_APPLY_HANDLED") {
                        sendFamilyApplyStatus(listOf(bean))
                    }
                }
            }
        }

        override fun handleData(baseResult: BaseResponse<Any>) {
            updateReadStatus(bean, FamilyMessageHelper.INSTANCE.toStatusCode(agree), true)
            callback(true, baseResult.msg)
        }

        override fun showError(error: String?) {
            _uiState.value = _uiState.value.copy(
                processingApplyId = null,
                processingAction = null
            )
            // The failure callback is posted to the main thread, while the marker reset above runs
            // on the calling thread.
            mainHandler.post {
                callback(false, errorMsg ?: error)
            }
        }
    }

    /**
     * 构建 CP/守护 操作的回调 Observer（CP、守护的申请与解绑共用）
     */
    private fun buildCpsCallback(
        bean: NotifyListInfoBean,
        agree: Boolean,
        callback: (Boolean, String?) -> Unit
    ) = object : BaseHttpObserver<Any>() {
        override fun onResponseError(tag: String?, response: BaseResponse<Any>) {
            val currentState = getImStore().getFamilyStatus(bean.imMsgId, null)
            // Unlike the family flow, only state 0 is corrected here; a bean marked 4 keeps that
            // state.
            if (currentState == 0) {
                // resolveStatus maps the bean type and the response status to a local state; a
                // null result leaves the bean unchanged.
                FamilyMessageHelper.INSTANCE.resolveStatus(bean.type, response.status)
                    ?.let { updateReadStatus(bean, it, true) }
            }
        }

        override fun handleData(baseResult: BaseResponse<Any>) {
            // toStatusCode turns the agree flag into the stored state, the same mapping the family
            // agree callback uses.
            updateReadStatus(bean, FamilyMessageHelper.INSTANCE.toStatusCode(agree), true)
            callback(true, baseResult.msg)
        }

        override fun showError(error: String?) {
            _uiState.value = _uiState.value.copy(
                processingApplyId = null,
                processingAction = null
            )
            // No status query follows a failure here, unlike in familyCommandAgree2.
            callback(false, error)
        }
    }

}
