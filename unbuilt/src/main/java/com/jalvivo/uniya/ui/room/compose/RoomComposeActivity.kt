package com.jalvivo.uniya.ui.room.compose

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.resources.BaseComposeActivity
import base.R
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.jalvivo.uniya.network.util.RegionConfig
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.im.CustomDataParser
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendViewModel
import game.GameSession
import app.gameplatform.GamePlatformWebView
import im.ActivityHelper
import app.room.RoomActionThrottle
import app.im.TencentIMManager
import kotlinx.coroutines.launch
import app.room.GameChatCollapseState
import roomstate.RecentKeyCache
import roomstate.RoomPanelState
import roomstate.TimestampedState

class RoomComposeActivity : BaseComposeActivity() {

    private enum class ComposeTarget {
        Background,
        Avatar,
        CountryMessage
    }

    companion object {
        private val defaultTimestampedState = TimestampedState()
        /**
         * Matches a 301 action under any of the listed keys, with the value quoted or bare, so
         * both "type":"301" and "type":301 hit.
         */
        private val action301Pattern = Regex("\"(?:action|cmd|command|type)\"\\s*:\\s*\"?301\"?")
        private val action302Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?302\"?")
        private val action304Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?304\"?")
        private val action305Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?305\"?")
        private val giftSvgaPattern = Regex("\"(?:giftSvga|svgaUrl|gifUrl|giftEffectUrl|effectUrl)\"\\s*:\\s*\"([^\"]+)\"")
        private val giftVapPattern = Regex("\"giftVap\"\\s*:\\s*\"([^\"]+)\"")
        private val deliveryIdPattern = Regex("\"(?:deliveryId|eventId)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * Lives in the companion object, so every instance of this activity in the process shares
         * the same 240-entry cache.
         */
        private val recentDeliveryKeys = RecentKeyCache(240)
        /**
         * 10 to 13 digits accepts both second and millisecond epoch values, e.g. 1700000000 and
         * 1700000000000.
         */
        private val timestampPattern = Regex("\"(?:ts|timestamp|timeStamp|sendTime|send_ts|sendTs)\"\\s*:\\s*(\\d{10,13})")
        private val codePattern = Regex("-(\\d{10,13})-")
        private val giftIdPattern = Regex("\"(?:giftId|gift_id)\"\\s*:\\s*(\\d+)")
        private val giftCodePattern = Regex("\"(?:giftCode|gift_code)\"\\s*:\\s*\"([^\"]+)\"")
        private val redPacketIdPattern = Regex("\"(?:redPacketId|red_packet_id)\"\\s*:\\s*(\\d+)")
        /**
         * The value may be quoted or bare and may carry a decimal part; key case is ignored.
         */
        private val amountPattern = Regex("\"(?:totalAmount|total_amount|sumAmount|sumCount|sum_count)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        private val anchorIdPattern = Regex("\"(?:anchorId|anchorID|anchor_id|sendAnchorId|fromAnchorId)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        private val senderIdPattern = Regex("\"(?:senderId|sendUserId|fromUserId|fromUserID|fromUid|from_uid|userId|userID|uid|memberId|anchorUserId|anchorUid|sendUid|sender_id|send_user_id|from_user_id|user_id)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        /**
         * All entries are lower case, so a key must be lower-cased before it is looked up here.
         */
        private val anchorKeySet = setOf("anchorid", "anchor_id", "sendanchorid", "fromanchorid", "senderid", "sender_id", "senduserid", "send_user_id", "fromuserid", "from_user_id", "fromuid", "from_uid", "userid", "user_id", "uid", "memberid", "anchoruserid", "anchoruid", "senduid")
        private val amountKeySet = setOf("totalamount", "total_amount", "sumamount", "sum_count", "sumcount")
        private val roomIdPattern = Regex("\"(?:roomNumber|roomId)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * Unlike most patterns here, the value may be empty. Any captured value ends at its first
         * quote character.
         */
        private val gameNamePattern = Regex("\"(?:senderName|sendUserNickName|nickName|nickname|fromNickName|userName|anchorName)\"\\s*:\\s*\"([^\"]*)\"")
        private val anchorAvatarPattern = Regex("\"(?:anchorAvatar|anchorAvatarUrl|anchorHeadPortrait|anchorFaceUrl|sendAnchorAvatar|fromAnchorAvatar)\"\\s*:\\s*\"([^\"]*)\"", setOf(RegexOption.IGNORE_CASE))
        private val avatarPattern = Regex("\"(?:senderAvatar|sendUserHeadPortrait|avatar|avatarUrl|faceUrl|fromAvatar|headPortrait)\"\\s*:\\s*\"([^\"]*)\"", setOf(RegexOption.IGNORE_CASE))
    }

    private var gameRoomSvgaView: SVGAImageView? = null
    private var lastEnterTimeMs: Long = 0
    private var enterTime: Long = 0
    private var networkCallbackRegistered = false
    private var lastRefreshTimeMs: Long = 0
    private var familyRoomExpected = false
    private var lastGiftTimeMs: Long = 0
    private var lastRedPacketTimeMs: Long = 0
    private var composeTarget: ComposeTarget? = null
    private var isRoomJoined = false
    private var pendingUserId: Long? = null
    private var hostVisible = false
    private var isActiveFlag = false
    private var gameSession: GameSession? = null
    private var pageIndexState = 0
    private var gamePanelOpen = false
    private var currentGameTab = 0
    private var lastGameTimeMs: Long = 0
    private var gameView: GamePlatformWebView? = null
    private var giftCacheWarmed = false
    private var resumedOnce = false

    private val roomViewModel: RoomComposeViewModel by viewModels()
    private val giftViewModel: RoomInviteFriendViewModel by viewModels()
    private var isFirstLaunch = true
    private val effectPlayer by lazy { createEffectPlayer() }
    private var cachedRoomKey = ""

    /**
     * ConnectivityManager calls back off the main thread, so the work is posted to the UI thread.
     * The finishing and destroyed check drops callbacks that arrive after the activity has ended.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread {
                if (!isFinishing && !isDestroyed) {
                    roomViewModel.reconnect("network available")
                    onVehicleStart("network available")
                    connectionWatcher.onNetworkAvailable()
                }
            }
        }
    }

    private var providerGroupId = ""
    private var currentGameId = ""
    private var lastRoomNumber = ""
    private var lastRoomName = ""
    private var inputText by mutableStateOf("")
    private var selectedTab by mutableStateOf(0)
    private var showPanel by mutableStateOf(false)
    private var panelState by mutableStateOf(RoomPanelState())
    private val chatCollapseState: GameChatCollapseState by mutableStateOf(GameChatCollapseState(false))
    private val gameCollapseState: GameChatCollapseState by mutableStateOf(GameChatCollapseState(true))
    private val connectionWatcher by lazy { createConnectionWatcher() }
    private val animationQueue = AnimationQueue()
    private val panelController by lazy { createPanelController() }
    private val pendingEffects = mutableStateListOf<String>()
    private val activeRoomSet = LinkedHashSet<String>()
    private var currentRoomIdText = ""
    private var currentMessage = ""
    private val pendingRoomSet = LinkedHashSet<String>()
    private var roomId = ""
    private val recentRoomSet = LinkedHashSet<String>()
    private var entryId = ""

    private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            // The simple listener carries no send time, so every handler below receives 0L as the
            // timestamp.
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            val raw = bytesToText(customData)
            // Only the first 300 characters are logged to keep log lines bounded.
            Log.d(logTag(), ">>> simple payload preview=${raw.take(300)}")
            val payloads = listOf(raw)
            handleRoomEvent(msgID, groupID, sender?.userID, payloads, 0L)
            handleGameEvent("simple", msgID, groupID, sender?.userID, payloads, timestampMs = 0L)
            handleRoomMessage("simple", msgID, groupID, sender?.userID, sender?.nickName, sender?.faceUrl, payloads, 0L)
            handleSenderMessage("simple", msgID, groupID, sender?.userID, sender?.nickName, sender?.faceUrl, payloads, 0L)
            // A null sender is passed on as an empty id.
            roomViewModel.handlePayloads(payloads, sender?.userID ?: "")
        }
    }

    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(message: V2TIMMessage?) {
            if (message == null) return
            // A missing group id becomes "", which stops the skip log below.
            val groupId = message.groupID?.trim() ?: ""
            val customText = bytesToText(message.customElem?.data)
            val textText = message.textElem?.text?.trim() ?: ""
            val cloudData = message.cloudCustomData?.trim() ?: ""
            Log.d(logTag(), ">>> advanced payload preview custom=${customText.take(200)},text=${textText.take(200)},cloud=${cloudData.take(200)}")
            // Blank parts are dropped and duplicates removed, so identical custom and cloud data
            // are handled once. If all three parts are blank the list is empty and nothing is
            // dispatched.
            val payloads = listOf(customText, textText, cloudData).filter { !it.isBlank() }.distinct()
            if (payloads.isNotEmpty()) {
                roomViewModel.handlePayloads(payloads, message.sender ?: "")
                // Only the custom element text is parsed into a chat item. Text and cloud data
                // reach the handlers through payloads alone.
                val originalChat = CustomDataParser.parse(
                    customText,
                    groupId,
                    roomViewModel.getRoomId(),
                    roomViewModel.getRoomOwnerId(),
                    message.sender,
                    UserPrefs.getUserId(activityContext())
                )
                // The IM timestamp is in seconds, so it is scaled to milliseconds, e.g. 1700000000
                // becomes 1700000000000.
                roomViewModel.onParsedMessage(originalChat, message.sender ?: "", message.nickName ?: "", message.faceUrl ?: "", message.timestamp * 1000L)
                handleRoomEvent(message.msgID, groupId, message.sender, payloads, message.timestamp * 1000L)
                handleGameEvent("advanced", message.msgID, groupId, message.sender, payloads, timestampMs = message.timestamp * 1000L)
                handleRoomMessage("advanced", message.msgID, groupId, message.sender, message.nickName, message.faceUrl, payloads, message.timestamp * 1000L)
                handleSenderMessage("advanced", message.msgID, groupId, message.sender, message.nickName, message.faceUrl, payloads, message.timestamp * 1000L)
                return
            }
            if (!groupId.isBlank()) {
                Log.d(logTag(), "gift301 skip advanced empty payload elemType=${message.elemType},msgId=${message.msgID ?: ""},groupId=$groupId")
            }
        }
    }

    /**
     * registerForActivityResult must run before the activity is STARTED, which is why every
     * launcher is a property initializer.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        Log.i(logTag(), "notification permission granted=$granted")
    }
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePickerResult(result)
    }
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCropResult(result)
    }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSettingsResult(result)
    }
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onDetailResult(result)
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        onPermissionsResult(grants)
    }
    private val activityHelper = ActivityHelper(this, false) { this }

    /**
     * Returns true when the user is throttled and shows the toast. The same 10 is passed to the
     * throttle and to the message text.
     */
    private fun checkLimit(userId: Long?): Boolean {
        if (!RoomActionThrottle.isLimited(userId, 10)) return false
        showWarnToast(getString(R.string.action_too_frequent, 10))
        return true
    }

    /**
     * Entries that are not red-packet payloads are skipped. Parsed entries are merged in order,
     * and the loop returns as soon as the merged result has a positive redPacketId. An empty list,
     * or one with no red-packet entry, yields a default GameRoomInfo.
     */
    private fun pickBestStats(userIds: List<String>): GameRoomInfo {
        var bestSoFar: GameRoomInfo? = null
        for (entry in userIds) {
            val parsed = parseRoomInfo(entry)
            if (!parsed.isRedPacketPayload) continue
            bestSoFar = mergeGameInfo(bestSoFar, parsed)
            if ((bestSoFar?.redPacketId ?: 0L) > 0L) {
                return bestSoFar ?: GameRoomInfo()
            }
        }
        return bestSoFar ?: GameRoomInfo()
    }

    /**
     * lifecycleScope runs on the main dispatcher and block is not a suspend function, so block
     * executes on the main thread. Nothing runs once the lifecycle is destroyed.
     */
    private fun <T> launchCallbacks(onStart: () -> Unit, block: () -> T, onResult: (T) -> Unit) {
        lifecycleScope.launch {
            onStart()
            onResult(block())
        }
    }

    // Collects the raw text, its unescaped form and, for a quoted JSON string, the unquoted body.
    private fun splitPayloadCandidates(text: String): List<String> {
        val barsString = text.trim()
        // Example: "{\"a\":1}" with its outer quotes yields three candidates: the raw text,
        // "{"a":1}" and {"a":1}. Blank input gives an empty list.
        if (barsString.isBlank()) return emptyList()
        val resultList = ArrayList<String>()
        resultList.add(barsString)
        val pairOne = barsString.replace("\\\"", "\"")
        if (pairOne != barsString) resultList.add(pairOne)
        if (barsString.startsWith("\"{") && barsString.endsWith("}\"")) {
            val pairTwo = barsString.removePrefix("\"").removeSuffix("\"").replace("\\\"", "\"")
            resultList.add(pairTwo)
        }
        return resultList.map { it.trim() }.filter { it.isNotBlank() }.distinct()
    }

    private fun checkCountryMessage() {
        if (RegionConfig.shouldSkipCountryCheck()) return
        if (roomViewModel.hasRequiredPermissions(activityContext())) {
            onPermissionsGranted()
            return
        }
        // The target is recorded before launching so the permission result can tell which flow
        // asked for it.
        composeTarget = ComposeTarget.CountryMessage
        permissionLauncher.launch(roomViewModel.requiredPermissions())
    }

    private fun startPermissionFlow() {
        // The entering flag is set before login so that late login callbacks can be ignored once
        // entry has been abandoned. Every path through the callbacks hides the loading indicator.
        roomViewModel.setEnteringRoom(true)
        showLoading()
        TencentIMManager.login(activityContext(), object : TencentIMManager.LoginCallback {
            override fun onError(code: Int, desc: String?) {
                if (!roomViewModel.isEnteringRoom()) {
                    hideLoading()
                    return
                }
                hideLoading()
                // A blank or null error description falls back to the generic enter-room failure
                // text.
                showWarnToast(desc?.takeIf { !it.isBlank() } ?: getString(R.string.enter_room_failed))
                // A failed login during entry releases the room and closes the activity.
                releaseRoom()
                finish()
            }

            override fun onSuccess() {
                if (!roomViewModel.isEnteringRoom()) {
                    hideLoading()
                    return
                }
                // joinRoom runs only after a successful login. Its three callbacks cover join
                // success, join failure with code and message, and a final case that only hides
                // loading.
                roomViewModel.onImLoginSuccess()
                roomViewModel.joinRoom(
                    {
                        hideLoading()
                        onRoomJoined()
                    },
                    { code, message ->
                        hideLoading()
                        onJoinRoomFailed(code, message)
                    },
                    {
                        hideLoading()
                    }
                )
            }
        })
    }
}
