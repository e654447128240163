package com.jalvivo.uniya.ui.room.compose

import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.network.basbean.RoomInfoBean
import com.jalvivo.uniya.network.util.PermissionDialogHelper
import com.jalvivo.uniya.network.util.UserPrefs
import app.gameplatform.GamePlatformWebView
import app.gameplatform.GameSignalParser
import app.im.PermissionRequester
import app.im.PickValidator
import app.im.TencentIMManager
import app.im.UrlResolver
import kotlin.jvm.internal.Ref
import message.GiftNotice
import message.RoomBottomBarStates
import room.presence.SessionResult
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.room.ErrorMessageSanitizer
import room.RoomActionRules
import app.room.RoomActionThrottle
import app.room.VehiclePlaybackRequest
import world.OtherUserWorldController
import java.net.URL
import java.util.LinkedHashSet

class RoomComposeActivity : BaseComposeActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE: Int

        private val actionThrottle: RoomActionThrottle

        private val sensitiveKeyPattern: Regex
        private val signValuePattern: Regex
        private val gameIdParamPattern: Regex
        private val tokenParamPattern: Regex
        private val signParamPattern: Regex
    }

    // ── 去重 ──────────────────────────────────────────────────
    private var lastEventKeyTime: Long = 0L
    private var lastEventKey: String? = null

    private var roomEnterTime: Long = 0L
    private var gameOpenTime: Long = 0L
    private var gameCloseTime: Long = 0L

    // ── 游戏 ──────────────────────────────────────────────────
    private var gameWebView: GamePlatformWebView? = null
    private var gameLoadToken: Int = 0
    private var roomGameChecked: Boolean = false
    private var pendingGameId: String = ""
    private var currentGameId: String = ""
    private var requestedGameId: String = ""

    private var worldController: OtherUserWorldController? = null
    private var isRoomOwner: Boolean = false

    private val loadingState: MutableState<Boolean>

    // ── 礼物动画 ──────────────────────────────────────────────
    private val animationQueue: AnimationQueue
    private var currentVehicleSignature: String? = null

    private val processedIds: LinkedHashSet<Long> = LinkedHashSet()
    private val pickMediaLauncher: ActivityResultLauncher<Intent>

    private enum class ComposeTarget {
        Background,
        Avatar,
        CountryMessage
    }

    private fun handleMediaResult(target: ComposeTarget, resultCode: Int, data: Intent?) {
        // A cancelled or failed pick is ignored.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return
        }
        val pickedMedia = V3.c_2.c(data)
        when (target) {
            ComposeTarget.Background -> {
                // Only the first picked item is used.
                val item = pickedMedia!!.firstOrNull() ?: return
                // A reported size of 0 or less counts as unknown, and the size is then read from
                // the file.
                val size = item.j().takeIf { it > 0L }
                // When checkLimit returns true the pick is rejected and no upload starts.
                if (checkLimit(size ?: PickValidator.fileSize(item.f()))) {
                    return
                }
                // Loading stays visible until one of the two upload callbacks hides it.
                showDefaultLoading()
                getRoomViewModel().uploadBackground(
                    getActivity(),
                    item,
                    { showErrorToast() },
                    { message -> showMessageOrDefault(message) }
                )
                return
            }
            ComposeTarget.Avatar -> {
                val item = pickedMedia!!.firstOrNull() ?: return
                val size = item.j().takeIf { it > 0L }
                if (checkLimit(size ?: PickValidator.fileSize(item.f()))) {
                    return
                }
                showDefaultLoading()
                getRoomViewModel().uploadAvatar(
                    getActivity(),
                    item,
                    { showFailureToast() },
                    { message -> showMessageOrDefaultDj(message) }
                )
                return
            }
            ComposeTarget.CountryMessage -> {
                // For country messages the picked media is only counted and logged.
                if (pickedMedia.isEmpty()) {
                    return
                }
                Log.d(getLogTag(), "country message selected media count=${pickedMedia.size}")
                return
            }
        }
    }

    private fun handleRetryTimeout(token: Int) {
        // A timeout from an earlier load carries an older token and is ignored.
        if (token != gameLoadToken) return
        val roomId = requestedGameId
        clearPendingSession()
        // The room id is only set pending again when the timed-out request is still the current
        // game.
        if (!roomId.isBlank() && roomId == currentGameId) {
            setPendingRoomId(roomId)
        }
        showWarnToast(getString(ResourceIds2.game_load_timeout))
    }

    /** 打开游戏标签 */
    private fun openGameTab(roomId: String, resume: Boolean) {
        launchCallbacks(
            { isCurrentGame(roomId) },
            { onGameTimeout() }
        ) { result -> onGameTabRestore(resume, roomId, result) }
    }

    private fun onDetached() {
        hideLoading()
    }

    /** 补播已排队的礼物消息，再继续播放下一个礼物动画 */
    private fun flushPendingEffects() {
        for (request in animationQueue.pendingNotices()) {
            dispatchGiftNotice(request)
        }
        playNextGiftAnimation()
    }

    private fun showErrorToast() {
        hideLoading()
        showSuccessToast(getString(ResourceIds2.room_background_updated))
    }

    /**
     * 加载礼物动画的 SVGA 资源，带超时保护。
     *
     * @param url 资源 URL
     * @param onDone 动画完成/跳过后的回调（只会执行一次）
     */
    private fun loadSvgaGift(url: String, onDone: () -> Unit) {
        // This flag is shared by the timeout task and both decode callbacks, so whichever path
        // finishes first runs onDone and the others do nothing.
        val completed = Ref.BooleanRef()
        val timeoutTask = Runnable { onSvgaTimeout(completed, url, onDone) }

        if (!isVapUrlValid(url)) {
            // 10000ms 内未解码完成则跳过该动画，防止后续礼物卡住
            window.decorView.postDelayed(timeoutTask, 10000L)
        }

        try {
            SVGAParser(this).decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        Log.w(getLogTag(), "gift301 svga decode error url=$url")
                        // Both callbacks hop to the UI thread, the same thread the posted timeout
                        // runs on, so the flag is only ever read and set on that one thread.
                        runOnUiThread { cancelTimeoutAndInvoke(timeoutTask, completed, onDone) }
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        runOnUiThread {
                            // On success onDone is passed on to playSvgaEffect instead of being
                            // called here, so the next gift waits for this animation to finish
                            // playing.
                            cancelTimeoutAndInvoke(timeoutTask, completed) {
                                Log.i(getLogTag(), "gift301 svga decode success url=$url")
                                playSvgaEffect(videoItem, onDone)
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // URL() throws on a malformed address; onDone still runs so the queue moves on to the
            // next gift.
            Log.w(getLogTag(), "gift301 svga decode exception url=$url")
            cancelTimeoutAndInvoke(timeoutTask, completed, onDone)
        }
    }

    private fun isCurrentGame(roomId: String): Boolean =
        pendingGameId == roomId

    private fun showExitAndFinish() {
        hideLoading()
        showWarnToast(getString(ResourceIds2.room_closed))
        finish()
    }

    private fun retryOrInvoke(entry: AnimationQueue.Entry, onDone: () -> Unit) {
        // A blank SVGA address finishes the entry at once, so later entries are not held up.
        if (entry.svgaUrl.isBlank()) {
            onDone()
        } else {
            loadSvgaGift(entry.svgaUrl, onDone)
        }
    }

    private fun showMessageOrDefault(message: String) {
        hideLoading()
        val sanitized = ErrorMessageSanitizer.sanitizeMessage(message).orEmpty()
        if (sanitized.isNotEmpty()) {
            showWarnToast(sanitized)
        } else {
            showWarnToast(getString(ResourceIds2.room_background_update_failed))
        }
    }

    /** SVGA 解码超时，跳过动画直接执行回调 */
    private fun onSvgaTimeout(completed: Ref.BooleanRef, url: String, onDone: () -> Unit) {
        if (!completed.element) {
            completed.element = true
            Log.i(getLogTag(), "gift301 svga skipped, not ready in 10000ms url=$url")
            onDone()
        }
    }

    /** 游戏加载超时，退出游戏标签 */
    private fun onGameTimeout() {
        pendingGameId = ""
        showWarnToast(getString(ResourceIds2.game_load_timeout))
        resetGameTab("game tab timeout", "")
    }

    private fun handleJoinError(errorCode: Int, message: String) {
        hideLoading()
        onEnterRoomFailed(errorCode, message)
    }

    /** 国家消息选图结果 */
    private fun onCountryMessage(result: ActivityResult) {
        handleMediaResult(ComposeTarget.CountryMessage, result.resultCode, result.data)
    }

    private fun showFailureToast() {
        hideLoading()
        showSuccessToast(getString(ResourceIds2.room_avatar_updated))
    }

    private fun cancelTimeoutAndInvoke(timeoutTask: Runnable, completed: Ref.BooleanRef, onDone: () -> Unit) {
        // The pending timeout is removed before the flag is checked, so a decode that finishes in
        // time stops the skip task from firing later.
        window.decorView.removeCallbacks(timeoutTask)
        if (!completed.element) {
            completed.element = true
            onDone()
        }
    }

    /**
     * 游戏标签就绪后的处理。
     *
     * @param resume true 时若自己已不在房间内，则放弃打开并重置游戏标签
     */
    private fun onGameTabRestore(resume: Boolean, roomId: String, result: String) {
        // On resume, the game tab is dropped if the user is no longer in the room.
        if (resume && !isSelfInRoom()) {
            pendingGameId = ""
            resetGameTab("game tab restore", "")
            return
        }

        joinRoomChannel(roomId, "game tab") { clearGameUrl() }
    }

    private fun applyDecision(decision: SessionResult.RetryResult) {
        hideLoading()
        applyExitDecision(decision)
    }

    private fun loadGameView(token: Int, roomId: String, html: String) {
        // The field is cleared before release(), so any callback from the old view fails the
        // identity check in the listener.
        gameWebView?.let {
            gameWebView = null
            it.release()
        }
        val webViewListener = object : GamePlatformWebView.Listener {
            override fun onRenderLost(view: GamePlatformWebView, crashed: Boolean) {
                // Render events from a view that has since been replaced are dropped.
                if (view !== gameWebView) {
                    return
                }
                if (crashed) {
                    closeGame()
                    showWarnToast(getString(ResourceIds2.game_render_crashed))
                } else {
                    handleExitDecision()
                }
            }

            override fun onPerfUnplayable(view: GamePlatformWebView) {
                if (view === gameWebView) {
                    showWarnToast(getString(ResourceIds2.game_render_unplayable))
                }
            }
        }
        val gamePlatformWebView = GamePlatformWebView(getActivity(), roomId, webViewListener)
        gamePlatformWebView.loadUrl(html)
        gameWebView = gamePlatformWebView
        // 加载期间已有新的请求，则丢弃本次会话
        if (token != gameLoadToken) {
            clearPendingSession()
            return
        }
        setPageIndex(getCurrentRound() + 1)
    }

    private fun showMessageOrDefaultDj(message: String) {
        hideLoading()
        val sanitized = ErrorMessageSanitizer.sanitizeMessage(message).orEmpty()
        if (sanitized.isNotEmpty()) {
            showWarnToast(sanitized)
        } else {
            showWarnToast(getString(ResourceIds2.room_avatar_update_failed))
        }
    }

    /**
     * 入队一个礼物动画播放项并开始播放；SVGA 与 VAP 地址都为空或关闭了特效时不入队
     */
    private fun enqueueEffect(
        animationVapUrl: String?,
        receivers: Set<Long> = emptySet(),
        source: GiftNotice? = null,
        resolvedVapUrl: String = ""
    ) {
        // The SVGA address is trimmed and the VAP address is resolved first; if both end up blank,
        // nothing is queued and the effect setting is never read.
        val vapUrl = animationVapUrl?.trim().orEmpty()
        val gameUrl = UrlResolver.resolve(resolvedVapUrl).orEmpty()
        if (vapUrl.isBlank() && gameUrl.isBlank()) {
            return
        }
        if (!UserPrefs.isGiftEffectEnabled(getAppContext())) {
            Log.d(getLogTag(), "gift301 skip enqueue: effect disabled")
            return
        }
        Log.d(getLogTag(), "gift301 enqueue play svgaUrl=$vapUrl,vapUrl=$gameUrl")
        animationQueue.enqueue(vapUrl, receivers, source, gameUrl)
        playNextGiftAnimation()
    }

    private fun clearGameUrl() {
        pendingGameId = ""
    }

    private fun showRoomPanel() {
        hideLoading()
        getRoomViewModel().leaveRoom { finishActivity() }
    }

    /**
     * Null, empty or undecodable bytes all give an empty string; otherwise the decoded text is
     * trimmed.
     */
    private fun decodeUtf8(bytes: ByteArray?): String {
        if (bytes == null) {
            return ""
        }
        if (bytes.isEmpty()) {
            return ""
        }
        return try {
            String(bytes, Charsets.UTF_8).trim()
        } catch (e: Exception) {
            ""
        }
    }

    private fun onHeartbeat(heartbeatGameId: String) {
        // The heartbeat may arrive off the main thread, so the game state is compared on the UI
        // thread.
        runOnUiThread { onHeartbeatGame(heartbeatGameId) }
    }

    /** 保持屏幕常亮 */
    private fun setKeepScreenOn(stillAlive: Boolean) {
        if (stillAlive) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun finishActivity() {
        finish()
    }

    private fun observeRoomMembers(reconnect: Boolean) {
        TencentIMManager.login2(getActivity(), RoomLoginCallback(reconnect, this))
    }

    private fun onHeartbeatGame(heartbeatGameId: String) {
        if (GameSignalParser.isRoomChanged(heartbeatGameId, currentGameId)) {
            refreshRoomInfo("heartbeat")
        }
    }

    /** 座驾进场：关闭特效时只交给 ViewModel 处理，否则先加载动画再播放 */
    private fun handleGameEntry(request: VehiclePlaybackRequest) {
        // Any SVGA view still showing is released before the new entry is handled, even when
        // effects are off.
        releaseSvgaView()
        if (!UserPrefs.isGiftEffectEnabled(getAppContext())) {
            getRoomViewModel().addVehicleNotice(request)
            return
        }
        // The signature is kept so the async preload callbacks can check that this request is
        // still the current one before playing.
        val roomId = buildRoomSignature(request)
        currentVehicleSignature = roomId
        if (request.animationVapUrl.isBlank()) {
            // 没有动画资源，直接播放
            playVehicleAnimation(request, roomId)
        } else {
            preloadVehicleAnimation(
                request.animationVapUrl,
                { applyRoomBean(request) },
                { playVehicleIfCurrent(roomId, request) }
            ) { onVehicleParseError(roomId) }
        }
    }

    private fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    @Composable
    private fun renderOwnerWorldPage(
        params: String,
        list: List<RoomInfoBean.WorldGiftListBean>,
        onBackClick: () -> Unit
    ) {
        val roomId = UserPrefs.getUserId(this)
        val validItem = RoomBottomBarStates(list)
        // This is an empty string when no IM user is logged in.
        val currentUserId = V2TIMManager.getInstance().getLoginUser() ?: ""
        val immersive = RoomActionRules.resolveOwnerWorldId(isRoomOwner, roomId, params, currentUserId, validItem)

        // Keyed on params, so the value goes back to 0 when params change.
        val _roomId_audience = remember(params) { mutableLongStateOf(0L) }
        LaunchedEffect(params, immersive) {
            RoomWorldInitializer(immersive, params, _roomId_audience, this@RoomComposeActivity)
        }

        // 已解析出世界 id 时直接使用，否则使用异步加载到的值
        val audienceRoomId = immersive.takeIf { it > 0L } ?: _roomId_audience.longValue
        // The controller is kept in the activity field and reused, so recomposition does not build
        // a second one.
        val controller = remember {
            worldController ?: OtherUserWorldController(this).also {
                worldController = it
            }
        }
        LaunchedEffect(audienceRoomId, params) {
            RoomSessionUpdater(audienceRoomId, controller, roomId, params, this@RoomComposeActivity)
        }
        controller.Content(onBackClick)
    }

    private fun requestRecordAudio(granted: () -> Unit) {
        PermissionRequester.request(
            getActivity(),
            "android.permission.RECORD_AUDIO",
            granted
        ) { permanentlyDenied -> onRecordAudioDenied(permanentlyDenied) }
    }

    /** 录音权限被拒绝；被永久拒绝时引导去设置页开启 */
    private fun onRecordAudioDenied(permanentlyDenied: Boolean) {
        val message = getString(ResourceIds2.record_audio_permission_denied)
        showWarnToast(message)
        // When the permission is permanently denied, the user is also shown a dialog and sent to
        // the app settings page.
        if (permanentlyDenied) {
            PermissionDialogHelper.show(getActivity(), message)
            PermissionRequester.openAppSettings(getActivity())
        }
    }

    /** 房间信息加载完成后，若没有待打开的游戏则打开房间的平台游戏 */
    private fun onRoomInfoLoaded(info: RoomInfoBean) {
        // Results that arrive after the activity has started finishing are ignored.
        if (isFinishing || isDestroyed) {
            return
        }
        // The check is marked done even when a pending game blocks the room game from opening.
        roomGameChecked = true
        // An already pending game takes precedence over the room's own platform game.
        if (!pendingGameId.isBlank()) {
            return
        }
        openGame(info.safePlatformGameId, "entry")
    }

    /** 房间游戏信息读取失败时保持语音房 */
    private fun onRoomInfoLoadFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        // On failure the room stays voice-only and no game is opened.
        roomGameChecked = true
        Log.w(
            getLogTag(),
            "\u8fdb\u623f\u8bfb\u53d6\u623f\u95f4\u6e38\u620f\u5931\u8d25\uff0c\u4fdd\u6301\u8bed\u97f3\u623f: code=" +
                code + ", message=" + message
        )
    }

    private fun applyRoomBean(request: VehiclePlaybackRequest) {
        onRoomEventReceived(request)
    }

    /** 1500ms 内相同的座驾、发言人和首个接收者视为重复事件 */
    private fun isDuplicateEvent(
        animationVapUrl: String,
        mountNo: String,
        speakerId: String,
        receiverIds: List<String>
    ): Boolean {
        // Only events with a blank animation address are de-duplicated; any event that carries an
        // address is never treated as a duplicate.
        if (!animationVapUrl.isBlank()) {
            return false
        }
        val firstReceiverId = receiverIds.firstOrNull().orEmpty()
        val signature = buildString {
            append(mountNo)
            append("|")
            append(speakerId)
            append("|")
            // The first receiver id is capped at 240 characters inside the signature.
            append(firstReceiverId.take(240))
        }
        val now = System.currentTimeMillis()
        // The window is inclusive and measured from the last accepted event. With events at 1000
        // and 2500 ms the second is a duplicate (1500 ≤ 1500); at 2501 ms it is not.
        if (signature == lastEventKey && now - lastEventKeyTime <= 1500L) {
            return true
        }
        // A duplicate does not refresh the key or the time, so repeats never extend the window.
        lastEventKey = signature
        lastEventKeyTime = now
        return false
    }
}
