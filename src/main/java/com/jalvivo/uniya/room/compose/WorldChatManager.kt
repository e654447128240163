/*
 * Routes the instant-messaging SDK's group messages into chat messages and sends the user's own
 * text, expression, image and VIP messages. Two SDK listeners pick the channel by group ID and try
 * parse functions in a fixed order. Each parser returns a handled flag and an optional message:
 * unhandled means "try the next parser", and handled with no message means "recognised but
 * dropped". notifyListeners merges each message into ChannelBannerStore and passes it to every
 * registered callback. Every send goes through the channel-fee prepay before the SDK sends it, and
 * a successful send shows the message locally through the same notifyListeners path.
 */
package com.jalvivo.uniya.room.compose

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.chat.CountrySystemParseResult
import app.chat.CustomWorldChatMessage
import app.chat.GiftNotice
import app.chat.GlobalBroadcastParseResult
import app.chat.PublicExpressionMessageParseResult
import app.chat.PublicImageMessageParseResult
import app.chat.PublicSkillParseResult
import app.chat.VipMessageState
import app.im.GiftOverlay
import app.im.GlobalBroadcast
import app.im.GlobalBroadcastStore
import app.im.SystemMessageBanner
import app.media.SenderDisplayParser
import app.media.UserDetailCache
import app.resources.ResourceIds2
import app.skill.SkillMessageFormatter
import app.style.VipColorfulName
import app.update.GroupSystemMessageFilter
import app.update.ReleaseRecheck
import app.update.ImErrorMessages
import com.google.gson.Gson
import com.google.gson.JsonElement
import app.chat.ChatChannelState
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract
import com.jalvivo.uniya.network.basbean.SkillMessageContract
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import com.jalvivo.uniya.network.basbean.VipDetailBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.network.util.runOnMain
import com.jalvivo.uniya.room.ChannelBannerStore
import com.jalvivo.uniya.room.compose.WorldChatActivity.ChatTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import message.MessageSettingManager

/**
 * A singleton, so the callback map, appContext and the initialized flag are shared by every screen
 * that registers here.
 */
object WorldChatManager {

    // 存储参数：key=标识、value=消息回调
    private val callbacks = mutableMapOf<String, (ChatMessage) -> Unit>()
    /**
     * Set only by init. The listeners read it through UserPrefs and are registered in the same
     * call, so they never run before it is set. Public parsers that might run earlier guard access
     * with isInitialized.
     */
    private lateinit var appContext: Context
    /**
     * Makes a second init call a no-op, so each listener is added to the SDK at most once.
     */
    private var initialized = false

    /**
     * 注册消息回调（存入实例参数）
     * @param key 回调标识
     * @param callback 消息回调函数
     */
    fun registerCallback(key: String, callback: (ChatMessage) -> Unit) {
        // Map assignment, so registering again under an existing key replaces the earlier callback
        // rather than adding a second one.
        callbacks[key] = callback
    }

    /**
     * 注销回调
     */
    fun unregisterCallback(key: String) {
        // Removing a key that was never registered does nothing.
        callbacks.remove(key)
    }

    /**
     * 全局消息监听器（只注册一个，监听所有频道消息）
     * 通过群 ID 区分频道
     */
    private val dispatchMessage = object : V2TIMSimpleMsgListener() {
        // Receives custom (byte payload) group messages for every joined group. The channel is
        // decided later by comparing the group ID with the IDs stored in UserPrefs.
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            // Messages with no group or an empty payload are dropped before any parsing.
            if (groupID.isNullOrEmpty() || customData == null || customData.isEmpty()) return
            // Hands the work to runOnMain, so parsing, the banner-store merge and every callback
            // run there rather than in this SDK callback.
            runOnMain { handleCustomMessage(customData, groupID, sender, msgID) }
        }

        // Routing order: type 313 first, in any group; then the live-stream group, the country
        // group and the world group. A group matching none of these stored IDs is ignored without
        // a log.
        private fun handleCustomMessage(
            customData: ByteArray,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            msgID: String?
        ) {
            // One catch covers every step. A malformed payload that throws in a direct Gson call
            // below is logged and dropped instead of escaping runOnMain.
            try {
                val jsonStr = String(customData, Charsets.UTF_8)
                // The full payload is written to the debug log for every custom message.
                Log.d("DEBUG_TAG", "收到自定义消息：群ID=$groupID 内容=$jsonStr")
                // Type 313 messages never become chat messages. They only trigger a release
                // recheck, and only when the filter accepts the group, the live-stream group ID
                // and the sender. Either way the method returns here.
                if (GroupSystemMessageFilter.isType313(jsonStr)) {
                    if (GroupSystemMessageFilter.isValidPlatformMessage(
                            jsonStr,
                            groupID,
                            UserPrefs.getLiveStreamGroupId(appContext),
                            sender?.userID
                        )
                    ) {
                        ReleaseRecheck.INSTANCE.requestCheckOnSignal()
                    }
                    return
                }
                // Live-stream group order: global broadcast (310), then system cards
                // (303/403/404), then gift and red-packet overlays (401/402). An earlier handled
                // result stops the later ones.
                if (groupID == UserPrefs.getLiveStreamGroupId(appContext)) {
                    val broadcast = parseBroadcastMessage(
                        jsonStr,
                        sender?.userID,
                        System.currentTimeMillis(),
                    )
                    // A handled 310 ends routing even when the item was dropped. A valid broadcast
                    // shows a banner only when the store reports it as new, so a repeated
                    // broadcast ID is stored and shown once.
                    if (broadcast.handled) {
                        broadcast.broadcast?.let { item ->
                            if (GlobalBroadcastStore.INSTANCE.addItemIfNew(appContext, item)) {
                                SystemMessageBanner.show(item.text)
                            }
                        }
                        return
                    }
                    // parseSystemMessage always tags its message with the COUNTRY tab, so system
                    // cards that arrive in the live-stream group are dispatched as country-channel
                    // messages.
                    val parseResult = parseSystemMessage(jsonStr, sender?.userID)
                    if (parseResult.handled) {
                        parseResult.message?.let { notifyListeners(it) }
                        return
                    }
                    // The block-animation preference is checked only after broadcasts and system
                    // cards, so it suppresses gift overlays alone.
                    if (UserPrefs.isBlockAnimationGift(appContext)) {
                        return
                    }
                    // Gson reads JSON numbers in an untyped map as Double, so a type of 401
                    // arrives as 401.0. That is why the later checks strip a ".0" suffix. Invalid
                    // JSON throws here and ends in the catch below.
                    val jsonObj =
                        Gson().fromJson(jsonStr, Map::class.java) as Map<String, Any?>
                    val type = jsonObj["type"]?.toString()
                    // Rejects any type other than 401 or 402, and any sender the origin contract
                    // refuses for that code.
                    if (!isAcceptableGroupMessage(type, sender?.userID)) {
                        return
                    }
                    // buildNotice is passed as the red-packet formatter, so a 402 notice gets its
                    // text from the string resource. A null GiftNotice, meaning missing fields,
                    // shows nothing.
                    buildGiftText(jsonObj) { buildNotice(it) }?.let {
                        GiftOverlay.INSTANCE.show(it.fromName, it.toName, it.text)
                    }
                } else if (groupID == UserPrefs.getCountryGroupId(appContext)) {
                    val tabType = ChatTab.COUNTRY
                    val countryImage = parseImageMessage(jsonStr, tabType, sender?.userID, msgID)
                    if (countryImage.handled) {
                        countryImage.message?.let { notifyListeners(it) }
                        return
                    }
                    val countryExpression =
                        parseExpressionMessage(jsonStr, tabType, sender?.userID, msgID)
                    if (countryExpression.handled) {
                        countryExpression.message?.let { notifyListeners(it) }
                        return
                    }
                    // Passes COUNTRY as the expected route, so a type 128 notice routed to WORLD
                    // is handled and dropped here.
                    val countryNotice = parseCountryNotice(jsonStr, ChatTab.COUNTRY, sender?.userID)
                    if (countryNotice.handled) {
                        countryNotice.message?.let { notifyListeners(it) }
                        return
                    }
                    val countryParseResult = parseSystemMessage(jsonStr, sender?.userID)
                    if (!countryParseResult.handled) {
                        Log.w("WorldChatManager", "drop unknown country custom message")
                        return
                    }
                    countryParseResult.message?.let { notifyListeners(it) }
                } else if (groupID == UserPrefs.getWorldGroupId(appContext)) {
                    val tabType = ChatTab.WORLD
                    val worldImage = parseImageMessage(jsonStr, tabType, sender?.userID, msgID)
                    if (worldImage.handled) {
                        worldImage.message?.let { notifyListeners(it) }
                        return
                    }
                    val worldExpression =
                        parseExpressionMessage(jsonStr, tabType, sender?.userID, msgID)
                    if (worldExpression.handled) {
                        worldExpression.message?.let { notifyListeners(it) }
                        return
                    }
                    val publicNotice = parseCountryNotice(jsonStr, tabType, sender?.userID)
                    if (publicNotice.handled) {
                        publicNotice.message?.let { notifyListeners(it) }
                        return
                    }
                    // Plain world text is any payload that failed the parsers above. It only
                    // becomes a message when contents is non-empty. Invalid JSON throws and is
                    // caught below.
                    val jsonObj = Gson().fromJson(jsonStr, CustomWorldChatMessage::class.java)
                    if (jsonObj.contents.isNotEmpty()) {
                        val userName = sender?.nickName ?: ""
                        val message = jsonObj.contents
                        // The SDK sender's ID comes first; the payload's own userId is used only
                        // when the sender info is null.
                        val senderUserId = sender?.userID ?: jsonObj.userId
                        // A non-numeric userId gives a null platformUserId instead of an
                        // exception.
                        val platformUserId = jsonObj.userId.toLongOrNull()
                        val avatarUrl = sender?.faceUrl ?: ""
                        val messageId = msgID ?: ""
                        // The three VIP flags are set to 0 here rather than read from the payload.
                        notifyListeners(
                            ChatMessage(
                                name = userName,
                                message = message,
                                avatarUrl = avatarUrl,
                                tabType = ChatTab.WORLD,
                                vipActive = 0,
                                colorfulNameEnabled = 0,
                                vipMysteryEnabled = 0,
                                senderUserId = senderUserId,
                                platformUserId = platformUserId,
                                messageId = messageId,
                                senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(jsonObj.senderDisplay),
                                senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(jsonObj.senderDisplay)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // The message is dropped after logging. Other messages keep being handled because
                // the exception stays inside this call.
                Log.e("CustomMsgError", "解析失败：${e.message}", e)
            }
        }
    }

    /**
     * 高级消息监听器（补充监听国家频道普通文本，保证消息分发覆盖）
     */
    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        // Only text elements pass. Custom payloads are left to dispatchMessage, so one message is
        // not turned into a chat message by both listeners.
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (msg == null || msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) return
            val groupID = msg.groupID
            val text = msg.textElem?.text
            if (groupID.isNullOrEmpty() || text.isNullOrEmpty()) return
            // Like the custom path, the message is built and dispatched on the main thread through
            // runOnMain.
            runOnMain { appendCountryMessage(groupID, msg, text) }
        }

        // Only the country group produces messages here. Text elements from the world or
        // live-stream groups are ignored.
        private fun appendCountryMessage(
            groupID: String,
            message: V2TIMMessage,
            text: String
        ) {
            if (groupID == UserPrefs.getCountryGroupId(appContext)) {
                // The honorary ID and tier come from the message's cloudCustomData string, the
                // same field that sendTextMessage fills through withSenderDisplay.
                notifyListeners(
                    ChatMessage(
                        name = message.nickName ?: "",
                        message = text,
                        avatarUrl = message.faceUrl ?: "",
                        tabType = ChatTab.COUNTRY,
                        senderUserId = message.sender ?: "",
                        messageId = message.msgID ?: "",
                        senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryIdFromString(message.cloudCustomData),
                        senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTierFromString(message.cloudCustomData)
                    )
                )
            }
        }
    }

    /**
     * 初始化：注册全局监听器（只执行一次）
     * @param context 取其ApplicationContext保存
     */
    fun init(context: Context) {
        // The guard makes repeated calls cheap; only the first call's context is kept.
        if (initialized) return
        // Keeps the application context rather than the caller's, so a screen's context is not
        // held by this singleton.
        appContext = context.applicationContext
        // The simple listener receives custom group payloads as raw bytes. The advanced listener
        // below receives full message objects and is used for text.
        V2TIMManager.getInstance().addSimpleMsgListener(dispatchMessage)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        // Set only after both listeners are added. A throw before this line leaves the flag false,
        // so a later init call tries again.
        initialized = true
        Log.d("WorldChatManager", "✅ WorldChatManager 初始化完成，消息监听已注册")
    }

    /**
     * A message of a channel's history, read as the live listeners read that channel's messages:
     * text, then image, expression, notices and system cards, then the world's plain custom text.
     * What the listeners would drop gives null. The message keeps its send time.
     */
    fun toChatMessage(msg: V2TIMMessage, tabType: ChatTab): ChatMessage? {
        // The SDK sender ID is passed to the parsers, which check it against the origin contract
        // for system and notice types.
        val sender = msg.sender
        val message = when (msg.elemType) {
            // Empty text gives null through takeIf, which matches the live text listener's
            // empty-text drop.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> msg.textElem?.text?.takeIf { it.isNotEmpty() }?.let { text ->
                ChatMessage(
                    name = msg.nickName ?: "",
                    message = text,
                    avatarUrl = msg.faceUrl ?: "",
                    tabType = tabType,
                    senderUserId = sender ?: "",
                    messageId = msg.msgID ?: "",
                    senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryIdFromString(msg.cloudCustomData),
                    senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTierFromString(msg.cloudCustomData)
                )
            }
            // A custom element without data returns null from the whole method right away.
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val jsonStr = msg.customElem?.data?.let { String(it, Charsets.UTF_8) } ?: return null
                // The parsers are wrapped in lambdas so they run one at a time.
                // firstNotNullOfOrNull stops at the first one whose handled flag is true and
                // yields that pair. Later parsers are not run after that.
                listOf(
                    { parseImageMessage(jsonStr, tabType, sender, msg.msgID).let { it.handled to it.message } },
                    { parseExpressionMessage(jsonStr, tabType, sender, msg.msgID).let { it.handled to it.message } },
                    { parseCountryNotice(jsonStr, tabType, sender).let { it.handled to it.message } },
                    { parseSystemMessage(jsonStr, sender).let { it.handled to it.message } },
                ).firstNotNullOfOrNull { parse -> parse().takeIf { it.first } }?.second
                    ?: if (tabType == ChatTab.WORLD) worldText(jsonStr, msg) else null
            }
            else -> null
        }
        // The SDK timestamp is copied onto the message. notifyListeners then uses it rather than
        // the server clock whenever it is positive.
        return message?.copy(timestampSeconds = msg.timestamp)
    }

    /**
     * Used only for the WORLD tab in history, and builds the same shape as the live world
     * plain-text branch. A parse failure or empty contents gives null rather than throwing.
     */
    private fun worldText(jsonStr: String, msg: V2TIMMessage): ChatMessage? {
        val custom = try {
            Gson().fromJson(jsonStr, CustomWorldChatMessage::class.java)
        } catch (_: Exception) {
            return null
        }
        if (custom.contents.isEmpty()) return null
        return ChatMessage(
            name = msg.nickName ?: "",
            message = custom.contents,
            avatarUrl = msg.faceUrl ?: "",
            tabType = ChatTab.WORLD,
            vipActive = 0,
            colorfulNameEnabled = 0,
            vipMysteryEnabled = 0,
            senderUserId = msg.sender ?: custom.userId,
            platformUserId = custom.userId.toLongOrNull(),
            messageId = msg.msgID ?: "",
            senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(custom.senderDisplay),
            senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(custom.senderDisplay)
        )
    }

    /**
     * Single exit for incoming and locally shown messages. The banner store is updated first, so
     * it sees the message even when no screen has registered a callback.
     */
    private fun notifyListeners(message: ChatMessage) {
        // Live messages keep timestampSeconds at 0, so the store's server time is used. A history
        // message with timestamp 1700 uses 1700.
        ChannelBannerStore.INSTANCE.mergeMessage(
            ChannelBannerStore.INSTANCE.loginUserId,
            message,
            message.timestampSeconds.takeIf { it > 0 }
                ?: ChannelBannerStore.INSTANCE.serverTimeSeconds,
        )
        // With no callbacks registered the message reaches only the banner store, and a warning is
        // logged.
        if (callbacks.isEmpty()) {
            Log.w("WorldChatManager", "⚠️ 暂无消息回调，消息已忽略")
            return
        }
        // Every callback gets the same ChatMessage instance, in the map's iteration order.
        callbacks.forEach { (key, callback) ->
            Log.d("WorldChatManager", "➡️ 分发消息到：$key")
            callback(message)
        }
    }

    /**
     * Precedence: mystery mode wins over any nickname; then a non-blank nickname; then the unknown
     * label. ("  ", 0) gives the unknown label, and ("Ann", 1) gives the mystery label. The send
     * methods pass 0, so they never produce the mystery label.
     */
    fun displayNickname(nickName: String?, vipMysteryEnabled: Int): String = when {
        vipMysteryEnabled == 1 -> "神秘人"
        !nickName.isNullOrBlank() -> nickName
        else -> "未知用户"
    }

    /**
     * Blanks the value in mystery mode. Otherwise a null value becomes an empty string.
     */
    fun orEmpty(value: String?, vipMysteryEnabled: Int): String =
        if (vipMysteryEnabled == 1) "" else value.orEmpty()

    /**
     * Same precedence as displayNickname, but both labels come from localized string resources
     * through the given context.
     */
    fun resolveDisplayName(context: Context, nickName: String?, vipMysteryEnabled: Int): String = when {
        vipMysteryEnabled == 1 -> context.getString(ResourceIds2.anonymousName)
        !nickName.isNullOrBlank() -> nickName
        else -> context.getString(ResourceIds2.unknownUser)
    }

    /**
     * Turns the callback-based HTTP call into a suspend call. Both the data path and the error
     * path resume, so callers get a VipMessageState and never an HTTP exception.
     */
    suspend fun fetchVipDetail(): VipMessageState = withContext(Dispatchers.IO) {
        // The coroutine stays suspended until one observer method fires or the caller is
        // cancelled.
        suspendCancellableCoroutine { continuation ->
            ApiProvider.subscribeOnce(ApiProvider.getApi().vipDetail(), object : BaseHttpObserver<VipDetailBean>() {
                override fun handleData(t: BaseResponse<VipDetailBean>) {
                    // The second argument is the onCancellation handler, here null, so nothing
                    // runs if the result arrives after cancellation.
                    continuation.resume(buildVipState(t.data), null)
                }

                override fun showError(message: String?) {
                    // Any error gives the default state: no VIP and no free world messages.
                    continuation.resume(VipMessageState(), null)
                }
            })
        }
    }

    /**
     * A null bean gives all zeros, with the style resolved for (0, 0).
     */
    fun buildVipState(bean: VipDetailBean?): VipMessageState {
        val vipLevel = bean?.vipLevel ?: 0
        // VIP counts as active only when the level is above 0 and validNum is above 0. Level 3
        // with validNum 0 gives 0.
        val vipActive = if (vipLevel > 0 && (bean?.validNum ?: 0) > 0) 1 else 0
        // Mystery needs active VIP and the bean's own flag. Level 3, validNum 5 and flag 1 give 1;
        // the same bean with validNum 0 gives 0.
        val vipMysteryEnabled = if (vipActive == 1 && (bean?.vipMysteryEnabled ?: 0) == 1) 1 else 0
        // Colourful names need active VIP and level 2 or higher. Level 1 active gives 0; level 2
        // active gives 1.
        val colorfulNameEnabled = if (vipActive == 1 && vipLevel >= 2) 1 else 0
        return VipMessageState(
            vipActive,
            colorfulNameEnabled,
            vipMysteryEnabled,
            bean?.vipFreeWorldMsgBalance ?: 0,
            VipColorfulName.resolveStyle(colorfulNameEnabled, vipLevel),
        )
    }

    /**
     * The entry point for country-channel text from user input. It runs the message-permission
     * check and sends only when that check allows it.
     */
    fun sendTextWithCheck(
        context: Context,
        content: String,
    ) {
        // Whitespace-only input shows the empty-content toast and never reaches the permission
        // check.
        if (content.trim().isEmpty()) {
            runOnMain { showToast(context) }
            return
        }

        // Runs on Main, so every branch below can show a Toast directly.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = MessageSettingManager.checkMessagePermission(context, content, "", 0)) {
                is MessageSettingManager.CheckResult.Allowed -> {
                    // Sends result.content, the text returned by the check, rather than the raw
                    // input.
                    sendTextMessage(
                        context = context,
                        text = result.content,
                    )
                }

                is MessageSettingManager.CheckResult.Muted -> {
                    // A muted user sees the reason given by the check, and nothing is sent.
                    Toast.makeText(context, result.reason, Toast.LENGTH_SHORT).show()
                }

                is MessageSettingManager.CheckResult.Error -> {
                    Log.w("WorldChatManager", "message permission check failed: ${result.error}")
                    // A failed check gives the generic send-failed toast after a warning log, and
                    // nothing is sent.
                    Toast.makeText(context, ResourceIds2.sendFailed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showToast(context: Context) {
        Toast.makeText(context, ResourceIds2.emptyContentHint, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads numbers that Gson may give as Double or as String: 1.7E12 gives 1700000000000, "42"
     * gives 42, and "4.5" or a missing key gives null.
     */
    private fun toLong(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }

    /**
     * Returns unhandled for invalid JSON or a non-310 type. For a 310 it returns handled, with an
     * item only when the origin contract and the field checks pass.
     */
    fun parseBroadcastMessage(
        jsonStr: String,
        sender: String?,
        receivedAt: Long,
    ): GlobalBroadcastParseResult {
        val map = try {
            Gson().fromJson(jsonStr, Map::class.java) as? Map<String, Any?>
        } catch (_: Exception) {
            return GlobalBroadcastParseResult(false, null)
        } ?: return GlobalBroadcastParseResult(false, null)
        // Gson gives the type as 310.0, so the ".0" suffix is removed before comparing with "310".
        if (map["type"]?.toString()?.removeSuffix(".0") != "310") return GlobalBroadcastParseResult(false, null)
        // A 310 from a sender the contract refuses is still marked handled. The live-stream branch
        // then stops and does not try other parsers on it.
        if (!PrivilegedMessageOriginContract.INSTANCE.canAcceptGroupMessage(310, sender)) {
            return GlobalBroadcastParseResult(true, null)
        }
        // A missing createdAt falls back to the receive time. A missing broadcastId or expireAt
        // becomes 0, which the check below rejects.
        val broadcast = GlobalBroadcast(
            toLong(map["broadcastId"]) ?: 0L,
            map["eventId"]?.toString().orEmpty(),
            map["text"]?.toString().orEmpty(),
            toLong(map["createdAt"]) ?: receivedAt,
            toLong(map["expireAt"]) ?: 0L,
        )
        // expireAt is compared with receivedAt, which the caller takes from
        // System.currentTimeMillis, so both are in milliseconds. expireAt 1000 with receivedAt
        // 2000 gives handled with no item.
        return if (broadcast.broadcastId > 0 && broadcast.text.isNotBlank() && broadcast.expireAt > receivedAt) {
            GlobalBroadcastParseResult(true, broadcast)
        } else {
            GlobalBroadcastParseResult(true, null)
        }
    }

    /**
     * Sends to the country group with no permission check, for text the caller has already
     * approved.
     */
    fun sendApprovedText(context: Context, approvedContent: String) {
        sendTextMessage(context, approvedContent)
    }

    private fun sendTextMessage(
        context: Context,
        text: String,
    ) {
        // Plain text always goes to the country group; the world channel uses sendCustomMessage.
        val groupID = UserPrefs.getCountryGroupId(context)
        // A blank group ID means the user has not joined a country group yet. The user sees the
        // group-not-ready toast and nothing is sent.
        if (groupID.isBlank()) {
            runOnMain { showNotLoggedInToast(context) }
            return
        }
        val senderDisplay = UserDetailCache.INSTANCE.cachedDisplay
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        // The sender display is written into cloudCustomData before sendMessage. The prepay
        // voucher is then merged into that value rather than replacing it.
        SenderDisplayParser.INSTANCE.withSenderDisplay(null, senderDisplay)?.let {
            message.cloudCustomData = it
        }
        // Default priority for country text. Expression, image and VIP sends use NORMAL.
        sendMessage(context, groupID, message, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(p0: V2TIMMessage?) {
                runOnMain { handleSendSuccess(p0) }
            }

            // The toast maps the SDK error code to a message resource, falling back to the generic
            // send-failed text.
            override fun onError(p0: Int, p1: String?) = runOnMain { showSendError(p1, p0, context) }
            override fun onProgress(p0: Int) {}

            private fun showSendError(desc: String?, code: Int, context: Context) {
                Log.e("WorldChatManager", "国家消息发送失败：$desc,code: $code")
                Toast.makeText(context, ImErrorMessages.resOrDefault(code, ResourceIds2.sendFailed), Toast.LENGTH_SHORT).show()
            }

            private fun handleSendSuccess(p0: V2TIMMessage?) {
                Log.e("WorldChatManager", "国家消息发送成功：$p0")
                Toast.makeText(context, ResourceIds2.sendSuccess, Toast.LENGTH_SHORT).show()
                // The local copy is built from stored profile values and the sent text. Only msgID
                // comes from the SDK's returned message.
                notifyListeners(
                    ChatMessage(
                        name = UserPrefs.getUserNickName(context),
                        message = text,
                        avatarUrl = UserPrefs.getUserAvatar(context),
                        tabType = ChatTab.COUNTRY,
                        senderUserId = V2TIMManager.getInstance().loginUser ?: "",
                        platformUserId = UserPrefs.getId(context).toLong(),
                        messageId = p0?.msgID ?: "",
                        senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(senderDisplay),
                        senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(senderDisplay),
                    )
                )
            }
        })
    }

    private fun showNotLoggedInToast(context: Context) {
        Toast.makeText(context, ResourceIds2.groupNotReady, Toast.LENGTH_SHORT).show()
    }

    // 先申请频道费用凭证，成功后再发送消息
    private fun sendMessage(
        context: Context,
        groupID: String,
        message: V2TIMMessage,
        priority: Int,
        callback: V2TIMSendCallback<V2TIMMessage>,
    ) {
        // A fresh random request ID for each send is passed with the group ID to the prepay
        // request.
        val requestId = ChannelFeePrepay.INSTANCE.newRandomId()
        // The SDK send happens only inside the Ready branch. For Blocked or any other result the
        // caller's callback is never invoked, so only the toast here reports the failure.
        ChannelFeePrepay.INSTANCE.requestPrepay(groupID, requestId) { prepay ->
            when (prepay) {
                is ChannelFeePrepay.PrepayResult.Ready -> {
                    // A Ready result without a voucher sends the message with its cloudCustomData
                    // unchanged.
                    prepay.voucher?.let { voucher ->
                        message.cloudCustomData =
                            ChannelFeePrepay.INSTANCE.attachVoucher(voucher, message.cloudCustomData)
                    }
                    // The message goes to the group only: receiver null, onlineUserOnly false, no
                    // offline-push info.
                    V2TIMManager.getMessageManager().sendMessage(
                        message,
                        null,
                        groupID,
                        priority,
                        false,
                        null,
                        callback
                    )
                }

                is ChannelFeePrepay.PrepayResult.Blocked -> {
                    Toast.makeText(context, ResourceIds2.channelFeeBlocked, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Toast.makeText(context, ResourceIds2.sendFailed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A blank URL returns with no feedback. VIP styling is applied only on the WORLD tab, and
     * mystery is always off.
     */
    fun sendExpressionMessage(
        context: Context,
        tabType: ChatTab,
        expressionUrl: String,
        emojiName: String,
        vipState: VipMessageState,
    ) {
        if (expressionUrl.isBlank()) return
        // Builds the payload with messageKind "expression" and msgType 2, the values
        // parseExpressionMessage checks for on receipt. Omitting imageUrl here sets its default
        // bit in the helper's mask.
        val custom = CustomWorldChatMessage(
            userId = UserPrefs.getId(context).toString(),
            userName = displayNickname(UserPrefs.getUserNickName(context), 0),
            avatar = orEmpty(UserPrefs.getUserAvatar(context), 0),
            msgType = 2,
            contents = emojiName,
            vipActive = if (tabType == ChatTab.WORLD) vipState.vipActive else 0,
            colorfulNameEnabled = if (tabType == ChatTab.WORLD) vipState.colorfulNameEnabled else 0,
            colorfulNameStyle = if (tabType == ChatTab.WORLD) vipState.colorfulNameStyle else 0,
            vipMysteryEnabled = 0,
            messageKind = "expression",
            expressionUrl = expressionUrl,
            emojiName = emojiName,
            senderDisplay = UserDetailCache.INSTANCE.cachedDisplay
        )
        // Any tab other than COUNTRY sends to the world group.
        val groupID = if (tabType == ChatTab.COUNTRY) {
            UserPrefs.getCountryGroupId(context)
        } else {
            UserPrefs.getWorldGroupId(context)
        }
        if (groupID.isBlank()) {
            Toast.makeText(context, ResourceIds2.groupNotReady, Toast.LENGTH_SHORT).show()
            return
        }
        val json = Gson().toJson(custom)
        // The JSON string becomes the custom element's bytes, using the platform default charset.
        // Receivers decode the payload as UTF-8.
        val message = V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray())
        sendMessage(context, groupID, message, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(p0: V2TIMMessage?) {
                runOnMain { handleSendSuccess(p0) }
            }

            override fun onError(p0: Int, p1: String?) = runOnMain { showSendError(p1, p0, context) }
            override fun onProgress(p0: Int) {}

            private fun showSendError(desc: String?, code: Int, context: Context) {
                Log.e("WorldChatManager", "表情发送失败：$desc,code: $code")
                Toast.makeText(context, ImErrorMessages.resOrDefault(code, ResourceIds2.sendFailed), Toast.LENGTH_SHORT).show()
            }

            private fun handleSendSuccess(p0: V2TIMMessage?) {
                // The local copy is made by running the sent payload through
                // parseExpressionMessage, so it matches what receivers build. It appears only if
                // the payload passes that parser's checks.
                parseExpressionMessage(
                    Gson().toJson(custom),
                    tabType,
                    V2TIMManager.getInstance().loginUser,
                    p0?.msgID
                ).message?.let { notifyListeners(it) }
            }
        })
    }

    /**
     * Only https URLs are sent, the same rule parseImageMessage applies on receipt. Anything else
     * returns silently.
     */
    fun sendImageMessage(
        context: Context,
        tabType: ChatTab,
        imageUrl: String,
        vipState: VipMessageState,
    ) {
        if (!imageUrl.startsWith("https://", ignoreCase = true)) return
        // messageKind "image" and msgType 3 are what parseImageMessage requires. contents is the
        // fixed image label receivers also fall back to.
        val custom = CustomWorldChatMessage(
            userId = UserPrefs.getId(context).toString(),
            userName = displayNickname(UserPrefs.getUserNickName(context), 0),
            avatar = orEmpty(UserPrefs.getUserAvatar(context), 0),
            msgType = 3,
            contents = "[图片]",
            vipActive = if (tabType == ChatTab.WORLD) vipState.vipActive else 0,
            colorfulNameEnabled = if (tabType == ChatTab.WORLD) vipState.colorfulNameEnabled else 0,
            colorfulNameStyle = if (tabType == ChatTab.WORLD) vipState.colorfulNameStyle else 0,
            vipMysteryEnabled = 0,
            messageKind = "image",
            imageUrl = imageUrl,
            senderDisplay = UserDetailCache.INSTANCE.cachedDisplay
        )
        // Picks the group by tab the same way sendExpressionMessage does.
        val groupID = if (tabType == ChatTab.COUNTRY) {
            UserPrefs.getCountryGroupId(context)
        } else {
            UserPrefs.getWorldGroupId(context)
        }
        if (groupID.isBlank()) {
            Toast.makeText(context, ResourceIds2.groupNotReady, Toast.LENGTH_SHORT).show()
            return
        }
        val json = Gson().toJson(custom)
        val messageManager = V2TIMManager.getMessageManager()
        val message = messageManager.createCustomMessage(json.toByteArray())
        sendMessage(context, groupID, message, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(p0: V2TIMMessage?) {
                runOnMain { handleSendSuccess(p0) }
            }

            override fun onError(p0: Int, p1: String?) = runOnMain { showSendError(p1, p0, context) }
            override fun onProgress(p0: Int) {}

            private fun showSendError(desc: String?, code: Int, context: Context) {
                Log.e("WorldChatManager", "图片发送失败：$desc,code: $code")
                Toast.makeText(context, ImErrorMessages.resOrDefault(code, ResourceIds2.sendFailed), Toast.LENGTH_SHORT).show()
            }

            private fun handleSendSuccess(p0: V2TIMMessage?) {
                // Re-parses the exact JSON that was sent, so the local image message carries the
                // same fields a receiver would get.
                parseImageMessage(
                    json,
                    tabType,
                    V2TIMManager.getInstance().loginUser,
                    p0?.msgID
                ).message?.let { notifyListeners(it) }
            }
        })
    }

    /**
     * World-channel VIP text. The caller is expected to pass content that has already been
     * approved; no check runs here.
     */
    fun sendVipMessage(
        context: Context,
        approvedContent: String,
        vipState: VipMessageState,
    ) {
        sendCustomMessage(context, approvedContent, vipState)
    }

    private fun sendCustomMessage(
        context: Context,
        content: String,
        vipState: VipMessageState,
    ) {
        // msgType and messageKind are left to the class defaults. Receivers fail the image and
        // expression checks on it and read it in the world plain-text branch.
        val custom = CustomWorldChatMessage(
            userId = UserPrefs.getId(context).toString(),
            userName = displayNickname(UserPrefs.getUserNickName(context), 0),
            avatar = orEmpty(UserPrefs.getUserAvatar(context), 0),
            contents = content,
            vipActive = vipState.vipActive,
            colorfulNameEnabled = vipState.colorfulNameEnabled,
            colorfulNameStyle = vipState.colorfulNameStyle,
            vipMysteryEnabled = 0,
            senderDisplay = UserDetailCache.INSTANCE.cachedDisplay
        )
        // Always the world group, whatever tab the caller is on.
        val groupID = UserPrefs.getWorldGroupId(context)

        // A missing world group ID shows the group-not-ready toast and nothing is sent.
        if (groupID.isBlank()) {
            runOnMain { showCustomSendFailed(context) }
            return
        }
        val json = Gson().toJson(custom)
        val message = V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray())
        sendMessage(context, groupID, message, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(p0: V2TIMMessage?) {
                runOnMain { handleSendSuccess(p0) }
            }

            override fun onError(p0: Int, p1: String?) = runOnMain { showSendError(p1, p0, context) }
            override fun onProgress(p0: Int) {}

            private fun showSendError(desc: String?, code: Int, context: Context) {
                Log.e("WorldChatManager", "自定义消息发送失败：$desc,code: $code")
                Toast.makeText(context, ImErrorMessages.resOrDefault(code, ResourceIds2.sendFailed), Toast.LENGTH_SHORT).show()
            }

            private fun handleSendSuccess(p0: V2TIMMessage?) {
                Log.e("WorldChatManager", "自定义消息发送成功：")
                Toast.makeText(context, ResourceIds2.sendSuccess, Toast.LENGTH_SHORT).show()
                // The local copy keeps the sender's VIP and colourful-name flags from the payload.
                // The receiving branch sets those flags to 0.
                notifyListeners(
                    ChatMessage(
                        name = custom.userName,
                        message = custom.contents,
                        avatarUrl = custom.avatar,
                        tabType = ChatTab.WORLD,
                        vipActive = custom.vipActive,
                        colorfulNameEnabled = custom.colorfulNameEnabled,
                        vipMysteryEnabled = 0,
                        senderUserId = V2TIMManager.getInstance().loginUser ?: "",
                        platformUserId = UserPrefs.getId(context).toLong(),
                        messageId = p0?.msgID ?: "",
                        senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(custom.senderDisplay),
                        senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(custom.senderDisplay),
                    )
                )
            }
        })
    }

    private fun showCustomSendFailed(context: Context) {
        Toast.makeText(context, ResourceIds2.groupNotReady, Toast.LENGTH_SHORT).show()
    }

    /**
     * Formats the red-packet amount into a string resource. It uses appContext without a guard and
     * is reached only from the live-stream listener path, after init.
     */
    private fun buildNotice(text: String): String {
        return appContext.getString(
            ResourceIds2.redPacketNotice,
            text,
        )
    }

    /**
     * Returns an empty name when init has not run, so system cards parsed from history before init
     * get a blank sender name instead of throwing.
     */
    private fun getSystemSenderName(): String {
        return if (::appContext.isInitialized) appContext.getString(ResourceIds2.systemSenderName) else ""
    }

    /**
     * The same guard, used for the unknown-actor label passed to the skill formatter.
     */
    private fun getUnknownLabel(): String {
        return if (::appContext.isInitialized) appContext.getString(ResourceIds2.anonymousName) else ""
    }

    /**
     * Returns null for any type other than 401 or 402, and for a known type with missing fields.
     * The caller then shows no overlay.
     */
    fun buildGiftText(
        jsonObj: Map<*, *>,
        redPacketText: (String) -> String
    ): GiftNotice? {
        // Normalises Gson's Double form: 402.0 becomes "402.0", then "402", then 402. A missing or
        // non-numeric type matches neither branch.
        return when (jsonObj["type"]?.toString()?.removeSuffix(".0")?.toIntOrNull()) {
            401 -> {
                val giftName = jsonObj["giftName"]?.toString() ?: ""
                // num 3.0 becomes "3", so {"type":401.0,"giftName":"Rose","num":3.0} gives the
                // text "Rose ×3".
                val num = toPlainString(jsonObj["num"])
                // A gift needs a non-blank name and a count. A missing name or count gives null
                // rather than a partial notice.
                if (giftName.isBlank() || num.isBlank()) return null
                // Missing from or to names become empty strings and do not reject the notice.
                GiftNotice(jsonObj["fromName"]?.toString() ?: "", jsonObj["toName"]?.toString() ?: "", "$giftName ×$num")
            }

            402 -> {
                // Only the amount is required. totalAmount 100.0 is passed to the formatter as
                // "100".
                val totalAmount = toPlainString(jsonObj["totalAmount"])
                if (totalAmount.isBlank()) return null
                // For red packets the anchor name fills the first name slot and the room name
                // fills the second.
                GiftNotice(
                    jsonObj["anchorName"]?.toString() ?: "",
                    jsonObj["roomName"]?.toString() ?: "",
                    redPacketText(totalAmount)
                )
            }

            else -> null
        }
    }

    /**
     * Whole numbers drop their decimal part: 3.0 gives "3", while 2.5 keeps "2.5". Non-numbers use
     * toString, and null gives "".
     */
    fun toPlainString(value: Any?): String = when (value) {
        is Number -> {
            val doubleValue = value.toDouble()
            if (doubleValue % 1.0 == 0.0) doubleValue.toLong().toString() else value.toString()
        }

        else -> value?.toString() ?: ""
    }

    /**
     * Both the numeric code and the origin contract must pass. "401.0" is accepted, and a null or
     * non-numeric type gives false.
     */
    fun isAcceptableGroupMessage(type: String?, sender: String?): Boolean {
        val code = type?.removeSuffix(".0")?.toIntOrNull() ?: return false
        // Only the numeric code and the sender are passed to the origin contract.
        return code in listOf(401, 402) &&
            PrivilegedMessageOriginContract.INSTANCE.canAcceptGroupMessage(code, sender)
    }

    /**
     * Reads type 128 notices. The result is handled whenever the type matches, and it carries a
     * message only for a trusted sender with a matching route and non-blank text.
     */
    fun parseCountryNotice(
        jsonStr: String,
        tabType: ChatTab,
        sender: String?,
    ): PublicSkillParseResult {
        val message = try {
            Gson().fromJson(jsonStr, SystemMessageContentBean::class.java)
        } catch (_: Exception) {
            // Invalid JSON counts as unhandled, so the caller goes on to the next parser.
            return PublicSkillParseResult(false, null)
        }

        if (message.typeInt != 128) {
            return PublicSkillParseResult(false, null)
        }

        // An untrusted sender still gets a handled result, so the caller stops and the notice is
        // dropped.
        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
            return PublicSkillParseResult(true, null)
        }

        // Any tab other than COUNTRY expects the route "WORLD". A COUNTRY notice arriving in the
        // world group is dropped as handled.
        val expectedRoute = if (tabType == ChatTab.COUNTRY) "COUNTRY" else "WORLD"
        if (message.route != expectedRoute) {
            return PublicSkillParseResult(true, null)
        }

        if (message.text.isBlank()) {
            return PublicSkillParseResult(true, null)
        }

        // Validation does not decide whether the notice shows. It only decides whether the bean is
        // attached as skillMessage.
        val isValidSkill = SkillMessageContract.validate(message)
        // Falls back to the target's nickname when the actor's nickname is blank.
        val userName = message.actorNickName.ifBlank { message.targetNickName }
        // Before init the unknown label is an empty string, so the formatter gets "" for an
        // unnamed user.
        val displayText = SkillMessageFormatter.instance.resolveMessageText(message, getUnknownLabel())

        // The sender ID is the notice's actor ID as a string, not the SDK sender passed in, and
        // the avatar is always empty.
        return PublicSkillParseResult(
            true,
            ChatMessage(
                name = userName,
                message = displayText,
                avatarUrl = "",
                tabType = tabType,
                vipMysteryEnabled = if (message.actorMystery == 1) 1 else 0,
                skillMessage = if (isValidSkill) message else null,
                senderUserId = message.actorUserId.toString()
            )
        )
    }

    /**
     * Parses the world and country image payload that sendImageMessage writes.
     */
    fun parseImageMessage(
        jsonStr: String,
        tabType: ChatTab,
        sender: String?,
        fallbackMessageId: String?,
    ): PublicImageMessageParseResult {
        val custom = try {
            Gson().fromJson(jsonStr, CustomWorldChatMessage::class.java)
        } catch (_: Exception) {
            return PublicImageMessageParseResult(false, null)
        }

        // All three markers must match, so a plain world text payload is left unhandled for the
        // next parser.
        if (custom.schemaVersion != 1 ||
            custom.messageKind != "image" ||
            custom.msgType != 3
        ) {
            return PublicImageMessageParseResult(false, null)
        }

        // A recognised image with a non-https URL is handled and dropped. The live listener then
        // stops instead of showing it as text.
        if (!custom.imageUrl.startsWith("https://", ignoreCase = true)) {
            return PublicImageMessageParseResult(true, null)
        }

        return PublicImageMessageParseResult(
            true,
            ChatMessage(
                name = custom.userName,
                message = custom.contents.ifBlank { "[图片]" },
                avatarUrl = custom.avatar,
                tabType = tabType,
                vipActive = custom.vipActive,
                colorfulNameEnabled = custom.colorfulNameEnabled,
                vipMysteryEnabled = 0,
                senderUserId = sender ?: custom.userId,
                platformUserId = custom.userId.toLongOrNull(),
                messageId = fallbackMessageId.orEmpty(),
                imageUrl = custom.imageUrl,
                senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(custom.senderDisplay),
                senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(custom.senderDisplay),
            )
        )
    }

    /**
     * Same structure as parseImageMessage, but for messageKind "expression" and msgType 2.
     */
    fun parseExpressionMessage(
        jsonStr: String,
        tabType: ChatTab,
        sender: String?,
        fallbackMessageId: String?,
    ): PublicExpressionMessageParseResult {
        val custom = try {
            Gson().fromJson(jsonStr, CustomWorldChatMessage::class.java)
        } catch (_: Exception) {
            return PublicExpressionMessageParseResult(false, null)
        }

        if (custom.schemaVersion != 1 ||
            custom.messageKind != "expression" ||
            custom.msgType != 2
        ) {
            return PublicExpressionMessageParseResult(false, null)
        }

        val expressionUrl = custom.expressionUrl
        // A recognised expression with a blank URL is handled with no message.
        if (expressionUrl.isBlank()) {
            return PublicExpressionMessageParseResult(true, null)
        }

        return PublicExpressionMessageParseResult(
            true,
            ChatMessage(
                name = custom.userName,
                message = custom.contents.ifBlank { custom.emojiName },
                avatarUrl = custom.avatar,
                tabType = tabType,
                vipActive = custom.vipActive,
                colorfulNameEnabled = custom.colorfulNameEnabled,
                vipMysteryEnabled = 0,
                senderUserId = sender ?: custom.userId,
                platformUserId = custom.userId.toLongOrNull(),
                messageId = fallbackMessageId.orEmpty(),
                expressionUrl = expressionUrl,
                expressionName = custom.emojiName,
                senderHonoraryId = SenderDisplayParser.INSTANCE.getHonoraryId(custom.senderDisplay),
                senderIdTier = SenderDisplayParser.INSTANCE.getPersonalIdTier(custom.senderDisplay),
            )
        )
    }

    /**
     * Reads system card types 303, 403 and 404. Messages from every branch are tagged COUNTRY and
     * marked as system messages.
     */
    fun parseSystemMessage(
        jsonStr: String,
        sender: String?,
    ): CountrySystemParseResult {
        // Invalid JSON becomes null here and an unhandled result below, so it never throws.
        val jsonObj = try {
            Gson().fromJson(jsonStr, Map::class.java) as? Map<String, Any?>
        } catch (_: Exception) {
            null
        }

        if (jsonObj == null) return CountrySystemParseResult(false, null)
        // Gson gives the type as a Double, so 403.0 becomes "403" before comparing.
        val type = jsonObj["type"]?.toString()?.removeSuffix(".0")
        if (type != "303" && type != "403" && type != "404") {
            return CountrySystemParseResult(false, null)
        }
        // An untrusted sender gets a handled result with no message, so the card is dropped
        // without trying other parsers.
        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
            return CountrySystemParseResult(true, null)
        }
        // Prefers the fallbackText key and uses the text key only when fallbackText is absent. The
        // result is used for 404 cards and for the text of non-summon cards.
        val fallbackText = jsonObj["fallbackText"]?.toString() ?: jsonObj["text"]?.toString().orEmpty()

        // 403 builds a CP card from params.fromName and params.toName. Every other card field gets
        // an empty or zero value.
        val card = if (type == "403") {
            val params = jsonObj["params"] as? Map<*, *>
            val fromName = params?.get("fromName")?.toString().orEmpty()
            val toName = params?.get("toName")?.toString().orEmpty()
            // A missing or blank name in either slot drops the card.
            if (fromName.isBlank() || toName.isBlank()) return CountrySystemParseResult(true, null)
            CountrySystemCard(CountrySystemCard.CardKind.CP, fromName, toName, "", 0, 0, false, "", "", "", 0, "")
        } else if (type == "303") {
            // Room red-packet notices of type 303 are handled and dropped rather than shown as
            // summon cards.
            if (jsonObj["noticeKind"]?.toString() == "ROOM_RED_PACKET") {
                return CountrySystemParseResult(true, null)
            }
            val text = jsonObj["text"]?.toString().orEmpty()
            val publicRoomId = jsonObj["publicRoomId"]?.toString().orEmpty()
            // The room ID must match the whole pattern: six digits with no leading zero. "102345"
            // passes, "012345" and "1234567" fail, and so does any card whose text is blank.
            if (text.isBlank() || !Regex("[1-9][0-9]{5}").matches(publicRoomId)) {
                return CountrySystemParseResult(true, null)
            }
            // A summon card carries the sender's nickname, text, room name, room ID and personal
            // ID. Its other fields get empty or zero values.
            CountrySystemCard(
                CountrySystemCard.CardKind.SUMMON,
                jsonObj["fromNickName"]?.toString().orEmpty(),
                "", "", 0, 0, false,
                text,
                jsonObj["roomName"]?.toString().orEmpty(),
                publicRoomId,
                0,
                jsonObj["fromPersonalId"]?.toString().orEmpty()
            )
        } else {
            // 404 cards are built from eventType and params by the card class's own parser. A null
            // result is handled and dropped.
            CountrySystemCard.companion.parseCard(
                jsonObj["eventType"]?.toString(),
                jsonObj["params"] as? Map<*, *>,
                fallbackText,
            ) ?: return CountrySystemParseResult(true, null)
        }
        // Summon cards show their own text; every other kind is rendered through resolveText.
        val messageText = if (card.kind == CountrySystemCard.CardKind.SUMMON) {
            card.text
        } else {
            resolveText(card, fallbackText)
        }
        // Summon cards show the sender's name and avatar, while other kinds show the system sender
        // name and no avatar. Every kind takes the room avatar from coverUrl.
        return CountrySystemParseResult(
            true,
            ChatMessage(
                name = if (card.kind == CountrySystemCard.CardKind.SUMMON) card.primaryName else getSystemSenderName(),
                message = messageText,
                avatarUrl = if (card.kind == CountrySystemCard.CardKind.SUMMON) jsonObj["fromAvatar"]?.toString().orEmpty() else "",
                roomAvatarUrl = jsonObj["coverUrl"]?.toString().orEmpty(),
                tabType = ChatTab.COUNTRY,
                isSystemMessage = true,
                publicRoomId = card.publicRoomId,
                roomName = card.roomName,
                vipMysteryEnabled = 0,
                countryCard = card
            )
        )
    }

    /**
     * Before init there is no context for the renderer, so the text falls back to fallbackText, or
     * to the card's text when that is blank.
     */
    private fun resolveText(card: CountrySystemCard, fallbackText: String): String {
        if (!::appContext.isInitialized) return fallbackText.ifBlank { card.text }
        // The renderer's CharSequence is flattened to a String, so any styling spans it carried
        // are lost.
        return CountryCardRenderer.INSTANCE.buildCardText(appContext, card).toString()
    }
}

// ChatMessage is a compiled Kotlin data class kept as Java; these give its Kotlin callers the
// named-argument constructor and copy, through the class's own mask forms.

/** An argument left out (null) takes the class's default. */
fun ChatMessage(
    name: String,
    message: String,
    tabType: WorldChatActivity.ChatTab,
    avatarResId: Int? = null,
    avatarUrl: String? = null,
    roomAvatarUrl: String? = null,
    time: String? = null,
    isSystemMessage: Boolean? = null,
    publicRoomId: String? = null,
    roomName: String? = null,
    vipActive: Int? = null,
    colorfulNameEnabled: Int? = null,
    vipMysteryEnabled: Int? = null,
    skillMessage: SystemMessageContentBean? = null,
    senderUserId: String? = null,
    platformUserId: Long? = null,
    userPresentation: PublicMessageUserPresentation? = null,
    messageId: String? = null,
    expressionUrl: String? = null,
    expressionName: String? = null,
    imageUrl: String? = null,
    timestampSeconds: Long? = null,
    senderHonoraryId: Int? = null,
    senderIdTier: String? = null,
    countryCard: CountrySystemCard? = null,
): ChatMessage {
    // Built in the data class's constructor order, so each list index is a bit position. name,
    // message and tabType sit at indexes 0, 1 and 6 and are always given.
    val given = listOf(null, null, avatarResId, avatarUrl, roomAvatarUrl, time, tabType, isSystemMessage, publicRoomId, roomName,
        vipActive, colorfulNameEnabled, vipMysteryEnabled, skillMessage, senderUserId, platformUserId, userPresentation,
        messageId, expressionUrl, expressionName, imageUrl, timestampSeconds, senderHonoraryId, senderIdTier, countryCard)
    // A set bit tells the constructor to ignore the passed value and use the class default for
    // that slot.
    var mask = 0
    // Every omitted optional argument sets its bit. Omitting only avatarResId and avatarUrl gives
    // mask 4 or 8 = 12.
    given.forEachIndexed { bit, v -> if (bit !in listOf(0, 1, 6) && v == null) mask = mask or (1 shl bit) }
    // Omitted values are replaced with type-correct values because the constructor needs non-null
    // arguments. The mask makes the constructor use the defaults for those slots instead.
    return ChatMessage(name, message, avatarResId ?: 0, avatarUrl ?: "", roomAvatarUrl ?: "", time ?: "", tabType,
        isSystemMessage ?: false, publicRoomId ?: "", roomName ?: "", vipActive ?: 0, colorfulNameEnabled ?: 0,
        vipMysteryEnabled ?: 0, skillMessage, senderUserId ?: "", platformUserId, userPresentation, messageId ?: "",
        expressionUrl ?: "", expressionName ?: "", imageUrl ?: "", timestampSeconds ?: 0L, senderHonoraryId, senderIdTier,
        countryCard, mask, null)
}

/** An argument left out (null) keeps the current value. */
fun ChatMessage.copy(time: String? = null, timestampSeconds: Long? = null): ChatMessage {
    // (1 shl 25) - 1 sets all 25 bits, which tells the copy helper to keep every current field
    // value.
    var mask = (1 shl 25) - 1
    // Clearing bit 5 makes the copy take the new time instead of the current one.
    if (time != null) mask = mask and (1 shl 5).inv()
    // Clearing bit 21 makes the copy take the new timestampSeconds, as toChatMessage does with the
    // SDK time.
    if (timestampSeconds != null) mask = mask and (1 shl 21).inv()
    // Every slot whose bit stays set is filled with a type-correct value that the copy ignores.
    // Only the time and timestampSeconds slots are read.
    return ChatMessage.`copy$default`(this, null, null, 0, null, null, time, null, false, null, null, 0, 0, 0, null, null,
        null, null, null, null, null, null, timestampSeconds ?: 0L, null, null, null, mask, null)
}

/** The channel state with its defaults: an empty list, more history to load. */
fun ChatChannelState(): ChatChannelState = ChatChannelState(ArrayList<ChatMessage>(), false, true, null, false, 0, 63, null)

/** The VIP state with its defaults: no VIP, no free world messages. */
fun VipMessageState(): VipMessageState = VipMessageState(0, 0, 0, 0, 0, 31, null)

/** The world channel's custom message; an argument left out (null) takes the class's default. */
fun CustomWorldChatMessage(
    userId: String,
    userName: String,
    avatar: String,
    contents: String,
    msgType: Int? = null,
    vipActive: Int? = null,
    colorfulNameEnabled: Int? = null,
    colorfulNameStyle: Int? = null,
    vipMysteryEnabled: Int? = null,
    messageKind: String? = null,
    expressionUrl: String? = null,
    emojiName: String? = null,
    imageUrl: String? = null,
    senderDisplay: JsonElement? = null,
): CustomWorldChatMessage {
    // Bits 5 and 10 are always set: the constructor slots after contents and after
    // vipMysteryEnabled always take the class defaults, whatever value is passed for them.
    var mask = 0x20 or 0x400
    // Each check below maps one omitted argument to its slot bit. msgType is slot 3, so 0x8.
    if (msgType == null) mask = mask or 0x8
    if (vipActive == null) mask = mask or 0x40
    if (colorfulNameEnabled == null) mask = mask or 0x80
    if (colorfulNameStyle == null) mask = mask or 0x100
    if (vipMysteryEnabled == null) mask = mask or 0x200
    if (messageKind == null) mask = mask or 0x800
    if (expressionUrl == null) mask = mask or 0x1000
    if (emojiName == null) mask = mask or 0x2000
    if (imageUrl == null) mask = mask or 0x4000
    if (senderDisplay == null) mask = mask or 0x8000
    // An expression send that leaves out only imageUrl, with a non-null senderDisplay, has mask
    // 0x20 or 0x400 or 0x4000 = 0x4420.
    return CustomWorldChatMessage(userId, userName, avatar, msgType ?: 0, contents, "", vipActive ?: 0, colorfulNameEnabled ?: 0,
        colorfulNameStyle, vipMysteryEnabled ?: 0, 0, messageKind ?: "", expressionUrl ?: "", emojiName ?: "", imageUrl ?: "",
        senderDisplay, mask, null)
}
