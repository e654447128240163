package com.jalvivo.uniya.ui.room.compose

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.basbean.RoomInfoBean
import com.jalvivo.uniya.network.util.VipLevelStore
import com.jalvivo.uniya.ui.chongwu.ChongWuListActivity
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import app.fentatia.FloatManager
import app.gameplatform.GamePlatformWebView
import app.gameplatform.GameSignalParser
import guide.RoomGuide
import guide.RoomGuideController
import resources.AnimIds
import app.resources.BaseComposeActivity
import resources.ResourceIds
import app.room.ErrorMessageSanitizer
import app.room.GameChatCollapseState
import roomkit.GiftUrlParser
import app.room.SdkEligibility
import app.room.VehiclePlaybackRequest

class RoomComposeActivity : BaseComposeActivity() {

    /** 防止重复退出房间。 */
    private var exitPending = false

    /** 网络恢复回调只注册一次。 */
    private var networkCallbackRegistered = false

    /** 当前房间内打开的游戏面板。 */
    private var gameView: GamePlatformWebView? = null

    private var currentGameTab = 0

    private var platformLookupCount = 0

    private var activeGameId: String = ""

    private var currentRoomId: String = ""

    private var playbackSignature: String? = null

    private var lastEnterTime = 0L

    private var enterTimeValue = 0L

    private val networkCallback: NetworkRecoveryCallback

    private val cachedRoomKey: MutableState<String>

    private val roomState: MutableState<GameChatCollapseState>

    private val simpleMsgListener: SimpleMessageListener

    private val advancedMsgListener: AdvancedMessageListener

    private val permissionLauncher: ActivityResultLauncher<String>

    private val activityResult: ActivityResultLauncher<Intent>

    private fun extractSenderName(text: String): String {
        // 依次尝试原文和去掉转义引号后的文本。
        for (candidate in listOf(text, text.replace("\\\"", "\""))) {
            val value = senderNameRegex.find(candidate)?.groupValues?.getOrNull(1)?.trim().orEmpty()
            if (!value.isBlank()) {
                return value
            }
        }
        return ""
    }

    private fun maybeRequestNotificationPermission(force: Boolean) {
        // Only asks while resumed, because a permission dialog needs the activity in the
        // foreground.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val preferences = getSharedPreferences("room_notification_permission", 0)
            val sdkInt = Build.VERSION.SDK_INT
            // Below API 33 notifications need no runtime permission, so they count as granted. 0
            // is PERMISSION_GRANTED.
            val granted = sdkInt < 33 ||
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0
            if (SdkEligibility.shouldAskNotificationPermission(
                    sdkInt,
                    granted,
                    preferences.getBoolean("asked_once", false),
                    force,
                )
            ) {
                // The flag is written before launching, so it stays set however the dialog ends.
                preferences.edit().putBoolean("asked_once", true).apply()
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }

    private fun onGameRefreshFailed(source: String, msgId: String, fallbackGameId: String?, code: Int, message: String) {
        Log.w(getLogTag(), "game refresh failed source=$source,msgId=$msgId,code=$code,message=$message")
        // With no fallback id the failure is only logged, and the current game state is left as it
        // is.
        if (fallbackGameId != null) {
            applyPlatformGame(fallbackGameId, source)
        }
    }

    private fun submitRoomCode(code: String) {
        showDefaultLoading()
        getRoomViewModel().submitRoomCode(
            code,
            { onSubmitSucceeded() },
            { errorCode, message -> onSubmitFailed(errorCode, message) },
        )
    }

    private fun extractTotalAmount(text: String): Long {
        // Each candidate is tried as JSON keys first, then by regex. The first positive amount
        // wins, and 0 means none was found.
        for (item in splitCandidates(text)) {
            val fromJson = findLongValue(parseJsonObject(item), totalAmountKeys)
            if (fromJson > 0L) {
                return fromJson
            }
            val fromText = toLongValue(totalAmountRegex.find(item)?.groupValues?.getOrNull(1))
            if (fromText > 0L) {
                return fromText
            }
        }
        return 0L
    }

    private fun mergeRoomText(payload: String, content: String): String {
        val trimmedPayload = payload.trim()
        val trimmedContent = content.trim()
        // Content is appended only when it adds text. Example: payload "a" with content "b" gives
        // "a\nb", while content "a" or "  " gives "a".
        return if (!trimmedContent.isBlank() && trimmedContent != trimmedPayload) {
            trimmedPayload + "\n" + trimmedContent
        } else {
            trimmedPayload
        }
    }

    private fun watchNetworkRecovery() {
        if (!networkCallbackRegistered) {
            val connectivityManager = getSystemService(ConnectivityManager::class.java)
            if (connectivityManager != null) {
                val request = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                // A failed registration is logged and leaves the flag false, so a later call tries
                // again.
                runCatching { connectivityManager.registerNetworkCallback(request, networkCallback) }
                    .onSuccess { networkCallbackRegistered = true }
                    .onFailure { Log.w(getLogTag(), "could not watch for network recovery", it) }
            }
        }
    }

    private fun onSubmitSucceeded() {
        hideLoading()
        showSuccessToast(getString(ResourceIds.submitSuccess))
    }

    private fun onTaskResult(result: ActivityResult) {
        // -1 is RESULT_OK. A missing extra also reads as -1, which means no tab to open.
        val tabIndex = result.data?.getIntExtra("result_task_home_tab", -1) ?: -1
        if (result.resultCode == -1 && tabIndex >= 0) {
            openMainTab(tabIndex)
        }
    }

    private fun mergeGameRoomInfo(primary: GameRoomInfo?, fallback: GameRoomInfo): GameRoomInfo {
        // 优先取 primary 中的有效值，缺失时回退到 fallback。
        if (primary == null) {
            return fallback
        }
        // Numbers count as present only when above 0 and strings only when not blank. Example:
        // primary totalAmount 0 with fallback 500 gives 500. The result is valid if either side
        // is.
        return GameRoomInfo(
            primary.redPacketId.takeIf { it > 0L } ?: fallback.redPacketId,
            primary.totalAmount.takeIf { it > 0L } ?: fallback.totalAmount,
            primary.senderId.takeIf { it > 0L } ?: fallback.senderId,
            primary.roomNumber.ifBlank { fallback.roomNumber },
            primary.senderName.ifBlank { fallback.senderName },
            primary.senderAvatar.ifBlank { fallback.senderAvatar },
            primary.isValid || fallback.isValid,
        )
    }

    private fun registerMessageListeners() {
        enterTimeValue = System.currentTimeMillis()
        Log.i(
            getLogTag(),
            "gift301 register listener joinRoomId=${getRoomViewModel().joinRoomId()},displayRoomId=${getRoomViewModel().displayRoomId()},listenerTs=$enterTimeValue",
        )
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    private fun onSubmitFailed(code: Int, message: String?) {
        hideLoading()
        val safeMessage = ErrorMessageSanitizer.sanitizeMessage(message).orEmpty()
        if (safeMessage.length > 0) {
            showWarnToast(safeMessage)
        } else {
            showWarnToast(getString(ResourceIds.submitFailed))
        }
    }

    private fun exitRoom() {
        // 首次退出后忽略重复的退出请求。
        if (exitPending) {
            return
        }
        exitPending = true
        FloatManager.close()
        closeActiveGame()
        finish()
    }

    private fun openFamilyList() {
        val value = getRoomViewModel().uiState.value
        val familyId = value.roomInfo.familyId
        val title = value.roomTitle
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        FamilyListActivity.launch(getActivityContext(), !familyId.isBlank(), familyId)
    }

    private fun closeActiveGame() {
        currentGameTab++
        val hadGame = !(currentRoomId.isBlank() && gameView == null)
        currentRoomId = ""
        val view = gameView
        // The field is cleared before release, so this path releases a given view at most once.
        if (view != null) {
            gameView = null
            view.release()
        }
        if (hadGame) {
            setGameReloadKey(getGameReloadKey() + 1)
        }
    }

    private fun enterRoomByCode(code: String) {
        showDefaultLoading()
        getRoomViewModel().enterRoomByCode(
            code,
            { onEnterRoomSucceeded() },
            { errorCode, message -> onEnterRoomFailed(code, errorCode, message) },
        )
    }

    private fun playVehicle(request: VehiclePlaybackRequest) {
        // 只有签名仍等于当前签名时才播放，避免晚到的事件串房。
        if (playbackSignature != buildRoomSignature(request)) {
            return
        }
        resetRoomBridge()
        getRoomViewModel().playVehicle(request)
    }

    private fun openMainTab(tabIndex: Int) {
        val value = getRoomViewModel().uiState.value
        val title = value.roomTitle
        // The room is shown as a float window before leaving, so it stays reachable after the
        // switch.
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        val intent = Intent(getActivityContext(), MainActivity::class.java)
        intent.putExtra("extra_tab_index", tabIndex)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
        // above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(AnimIds.enter, AnimIds.exit)
    }

    private fun requestGamePlatformCode(requestSeq: Int, gameId: String, msgId: String, retryCount: Int) {
        val gameRoomId = getRoomViewModel().displayRoomId()
        // With no room id no request is sent, and the sequence is handled as a retry timeout.
        if (gameRoomId.isBlank()) {
            handleRetryTimeout(requestSeq)
            return
        }
        val body = BaseRequestBody.GamePlatformCodeBody()
        body.publicRoomId = gameRoomId
        // A blank game id is sent as null, not as an empty string.
        body.gameId = gameId.ifBlank { null }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().gamePlatformCode(body),
            RoomPlayUrlCallback(requestSeq, this, gameId, retryCount, msgId),
        )
    }

    private fun onEnterRoomSucceeded() {
        hideLoading()
        showSuccessToast(getString(ResourceIds.enterRoomSuccess))
    }

    private fun provideContext(): Context {
        return this
    }

    private fun openPetList() {
        val value = getRoomViewModel().uiState.value
        val title = value.roomTitle
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        ChongWuListActivity.launch(getActivityContext())
    }

    private fun resolveEventTime(text: String, list: List<*>, timestamp: Long): Long {
        // 依次尝试顶层时间、文本中的时间和列表中的时间。
        val normalized = normalizeTimestampMillis(timestamp)
        if (normalized > 0L) {
            return normalized
        }
        val delay = extractDelay(text)
        if (delay > 0L) {
            return delay
        }
        val fallback = extractLongField(list)
        if (fallback > 0L) {
            return fallback
        }
        // 0 means no source held a positive time.
        return 0L
    }

    private fun onEnterRoomFailed(code: String, errorCode: Int, message: String?) {
        hideLoading()
        val safeMessage = ErrorMessageSanitizer.sanitizeMessage(message).orEmpty()
        // An empty code with error -1 shows the empty-code message even when the server sent a
        // message.
        if (errorCode == -1 && code.trim().isEmpty()) {
            showWarnToast(getString(ResourceIds.roomCodeEmpty))
        } else if (safeMessage.isNotEmpty()) {
            showWarnToast(safeMessage)
        } else {
            showWarnToast(getString(ResourceIds.enterRoomFailed))
        }
    }

    private fun applyRoomPlatformGame(bean: RoomInfoBean?, source: String) {
        val platformId = bean?.safePlatformGameId
        // A missing bean or id becomes an empty id, which still goes through the decision, so it
        // can close an open game.
        applyPlatformGame(platformId ?: "", source)
    }

    private fun readCachedRoomKey(): String {
        return cachedRoomKey.value
    }

    private fun openMineTab() {
        openMainTab(2)
    }

    private fun parseRoomEntry(entry: String): GiftResolveResult {
        // 识别优先级：直接的动画地址、礼物编号对应的地址、名称/标题字段、礼物 ID、礼物代码。
        val payload = entry.trim()
        if (payload.isBlank()) {
            return GiftResolveResult()
        }
        val json = parseJsonObject(payload)
        val text = mergeRoomText(payload, extractMessageContent(json))
        if (!isGift301(json, text)) {
            return GiftResolveResult()
        }
        GiftUrlParser.parseSvgaUrl(text)?.let { svga ->
            return GiftResolveResult(svga, true)
        }
        val giftCount = GiftUrlParser.parseGiftCount(text)
        if (giftCount != null) {
            val dynamicSvga = getRoomViewModel().findGiftAnimationUrl(giftCount.first, giftCount.second)
            if (dynamicSvga != null) {
                return GiftResolveResult(dynamicSvga, true)
            }
        }
        val nameField = extractNameField(text)
        val titleField = extractTitleField(text)
        if (nameField.isBlank() && titleField.isBlank()) {
            val gifts = getRoomViewModel().uiState.value.giftItems
            val giftId = extractTimestamp(text)
            if (giftId > 0L) {
                val gift = gifts.find { it.giftId == giftId }
                // When no gift matches, the result has empty addresses but is still marked as a
                // gift payload.
                return GiftResolveResult(gift?.giftSvga?.trim().orEmpty(), true, gift?.giftVap?.trim().orEmpty())
            }
            val giftCode = extractRoomId(text)
            if (!giftCode.isBlank()) {
                // Codes are compared trimmed and case-insensitively.
                val gift = gifts.find { it.giftCode.trim().equals(giftCode, true) }
                return GiftResolveResult(gift?.giftSvga?.trim().orEmpty(), true, gift?.giftVap?.trim().orEmpty())
            }
            return GiftResolveResult(isGiftPayload = true)
        }
        return GiftResolveResult(nameField, true, titleField)
    }

    /**
     * Example: roomId "12", generation 3, eventId "e9" gives "12|3|e9". A change in any part makes
     * an older request stale.
     */
    private fun buildRoomSignature(request: VehiclePlaybackRequest): String {
        return "${request.roomId}|${request.generation}|${request.eventId}"
    }

    private fun formatErrorMessage(resId: Int, message: String?): String {
        // With no usable message the template is filled with "" and trailing spaces, ASCII colons
        // and full-width colons are trimmed. Example: "Failed: " becomes "Failed".
        return ErrorMessageSanitizer.sanitizeMessage(message)?.let { getString(resId, it) } ?: run {
            val string = getString(resId, "")
            string.trimEnd(' ', ':', '：')
        }
    }

    private fun getGameChatState(): GameChatCollapseState {
        return roomState.value
    }

    private fun createRoomGuide(): RoomGuideController {
        return RoomGuideController(this, setOf(RoomGuide.Target.ROOM_MENU, RoomGuide.Target.ROOM_SEATS))
    }

    private fun resolveFirstGift(list: List<*>): GiftResolveResult {
        // 同一批数据里可能只有某一条带有动画地址，逐条查找。
        var loaded = false
        list.forEach { item ->
            val resolved = parseRoomEntry(item as String)
            // Records whether any entry was a gift payload even when none carried an animation
            // address, so the caller can tell "gift without URL" from "not a gift".
            loaded = loaded || resolved.isGiftPayload
            if (resolved.hasAnyUrl()) {
                return resolved
            }
        }
        return GiftResolveResult("", loaded)
    }

    private fun applyPlatformGame(rawGameId: String, source: String) {
        // Once the activity is finishing or destroyed, game signals are ignored and no game is
        // opened.
        if (!isFinishing && !isDestroyed) {
            platformLookupCount++
            activeGameId = GameSignalParser.normalizeId(rawGameId)
            FloatManager.updateGameId(getRoomViewModel().joinRoomId(), activeGameId)
            val decision = GameSignalParser.decide(activeGameId, currentRoomId, readCachedRoomKey())
            Log.i(
                getLogTag(),
                "room platform game source=$source room=$activeGameId active=$currentRoomId action=${decision.action}",
            )
            // The dismissed game is handled before the action runs, whatever the action is.
            dismissGame(decision.dismissedGameId)
            when (val roomAction = decision.action) {
                is GameSignalParser.RoomAction.Open -> {
                    // The current game is closed before the new one is entered, so at most one
                    // game view is held.
                    closeActiveGame()
                    retryEnterRoom(roomAction.gameId)
                }
                GameSignalParser.RoomAction.Close -> closeActiveGame()
                GameSignalParser.RoomAction.None -> Unit
            }
        }
    }

    private fun activeGameHash(): Int {
        return currentRoomId.hashCode()
    }

    private fun normalizeTimestampMillis(timestamp: Long): Long {
        // 小于阈值的值按秒级时间戳处理，换算成毫秒。
        return when {
            timestamp <= 0L -> 0L
            // Values below 1_000_000_000_000 are taken as seconds. 1_700_000_000 becomes
            // 1_700_000_000_000 ms, and values at or above the threshold pass through unchanged.
            timestamp < MILLIS_THRESHOLD -> timestamp * 1000L
            else -> timestamp
        }
    }

    private fun parseGameRoomInfo(entry: String): GameRoomInfo {
        val payload = entry.trim()
        if (payload.isBlank()) {
            return GameRoomInfo()
        }
        val json = parseJsonObject(payload)
        val text = mergeRoomText(payload, extractMessageContent(json))
        if (!isGift302(json, text)) {
            return GameRoomInfo()
        }
        val redPacketId = extractRedPacketId(text)
        return GameRoomInfo(
            redPacketId,
            extractTotalAmount(text),
            extractSenderId(text),
            extractRoomNumber(text),
            extractSenderName(text),
            extractSenderAvatar(text),
            true,
        )
    }

    private fun warmupGiftConfig(reason: String) {
        // 10 秒内只预热一次礼物配置。
        val now = System.currentTimeMillis()
        // lastEnterTime starts at 0, so the first call always loads. If the clock moves backwards
        // the difference goes negative, and loads stay skipped until it passes the stored time
        // plus 10 s.
        if (now - lastEnterTime < 10_000L) {
            return
        }
        lastEnterTime = now
        Log.i(getLogTag(), "gift301 warmup gift config, reason=$reason")
        getRoomViewModel().loadGiftConfig(VipLevelStore.getCachedCountryCode(getAppContext()))
    }

    private companion object {
        // 区分秒级和毫秒级时间戳的阈值。
        const val MILLIS_THRESHOLD = 1_000_000_000_000L

        private val senderNameRegex: Regex

        private val totalAmountRegex: Regex

        private val totalAmountKeys: Set<String>
    }
}
