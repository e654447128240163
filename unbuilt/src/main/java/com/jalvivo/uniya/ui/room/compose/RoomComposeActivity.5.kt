package com.jalvivo.uniya.ui.room.compose

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.fentatia.FloatManager
import app.im.PermissionRequester2
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.room.AnimationPlayer
import app.room.ErrorMessageSanitizer
import app.room.GiftConfigChecker
import app.room.RoomActionThrottle
import app.room.VehiclePlaybackRequest
import app.room.VoiceState
import app.room.VoiceStateResolver
import app.room.compose.FlightPathHelper
import app.room.compose.GiftFlight
import app.room.compose.RoomAdminMember
import app.room.compose.RoomMember
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.network.basbean.RoomInfoBean
import com.jalvivo.uniya.network.util.UserPrefs
import layout.measure.ActivityGuard
import org.json.JSONObject
import room.presence.ForegroundState
import room.presence.PresenceLeaseManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import world.OtherUserWorldController
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.jvm.internal.Ref

class RoomComposeActivity : BaseComposeActivity() {
    private lateinit var backgroundExecutor: PermissionRequester2
    private lateinit var currentRoomId: String
    private lateinit var networkCallback: NetworkRecoveryCallback
    private lateinit var pendingRoomSet: LinkedHashSet<String>
    private lateinit var activeRoomSet: LinkedHashSet<String>
    private lateinit var simpleMsgListener: SimpleMsgListener
    private lateinit var advancedMsgListener: AdvancedMsgListener

    private var exitPending = false
    private var isActiveFlag = false
    private var networkCallbackRegistered = false
    private lateinit var recentMessages: LinkedHashSet<String>
    private lateinit var activeFlights: SnapshotStateList
    private var lastEventMillis = 0L
    private var giftSvgaView: SVGAImageView? = null

    private var roomActive = false
    private var hostVisible = false

    private var gameSession: OtherUserWorldController? = null

    companion object {
        private const val WRAP_MAX_LENGTH = 240
        private const val RECENT_MESSAGE_CAPACITY = 200
        private lateinit var defaultLogSink: RoomActionThrottle
        private lateinit var defaultGiftConfig: GiftConfigChecker
        private lateinit var deliveryIdPattern: Regex
        private lateinit var senderIdPattern: Regex
        private lateinit var anchorIdPattern: Regex
        private lateinit var roomIdPattern: Regex
        private lateinit var codePattern: Regex
        private lateinit var anchorAvatarPattern: Regex
        private lateinit var avatarPattern: Regex
        private lateinit var redPacketIdPattern: Regex
        private lateinit var giftVapPattern: Regex
        private lateinit var action305Pattern: Regex
        private lateinit var gameIdPattern: Regex
        private lateinit var anchorKeySet: Set<String>
        private lateinit var decisionPattern: Regex
    }


    private fun enqueueFlightEvent(flight: GiftFlight) {
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        // A flight the helper rejects is logged and dropped, not queued for later.
        if (!FlightPathHelper.canLaunch(activeFlights, flight)) {
            Log.d(
                logTag,
                "gift301 flight dropped eventId=${flight.id},active=${activeFlights.size}",
            )
            return
        }
        activeFlights.add(flight)
    }

    // Called once the VAP file is resolved; the flag keeps playback from starting twice.
    private fun onVapFileLoaded(
        timeout: Runnable,
        isStillWanted: () -> Boolean,
        onDone: () -> Unit,
        url: String,
        fallback: () -> Unit,
        configureVap: (Any?) -> Unit,
        started: Ref.BooleanRef,
        file: File?,
    ) {
        // The timeout is cancelled first so it cannot also trigger the fallback. The shared flag
        // also blocks a second start.
        window.decorView.removeCallbacks(timeout)
        runOnce(started) {
            startVapPlayback(isStillWanted, onDone, file, url, fallback, configureVap)
        }
    }

    private fun releaseSvgaOverlay(released: Ref.BooleanRef, view: SVGAImageView, onReleased: () -> Unit) {
        // Idempotent: the release runs once per flag, however many paths call it.
        if (released.element) {
            return
        }
        released.element = true
        Log.d(logTag, "gift301 svga overlay release")
        view.stopAnimation(true)
        view.clear()
        // The callback is detached before the view is removed, so no further callbacks reach this
        // activity.
        view.callback = null
        (view.parent as? ViewGroup)?.removeView(view)
        onReleased()
    }

    private fun extractGameId(fields: String): String {
        // The payload is tried as-is, then with \" unescaped, and the first non-blank group 1
        // wins. If neither matches, the result is an empty string.
        for (candidate in listOf(fields, fields.replace("\\\"", "\""))) {
            val value = gameIdPattern.find(candidate)?.groupValues?.getOrNull(1)
                ?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return ""
    }

    private fun startRoomSession() {
        // Both releases run on every call, even when a leave is already pending.
        ActivityGuard.release(this)
        FloatManager.clearState()
        if (exitPending) {
            return
        }
        // Set before the request so a second call cannot send a second leave.
        exitPending = true
        getRoomViewModel().leaveRoom(
            {
                killRoomSession()
            },
            { code, message ->
                onLeaveRoomFailed(code, message)
            },
        )
    }

    private fun startVapPlayback(
        isStillWanted: () -> Boolean,
        onDone: () -> Unit,
        file: File?,
        url: String,
        fallback: () -> Unit,
        configureVap: (Any?) -> Unit,
    ) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        if (UserPrefs.isTexiaoTixing(getAppContext()) && !isFinishing && !isDestroyed && isStillWanted()) {
            // A missing file or root uses the fallback instead of completing as done.
            if (file != null && root != null) {
                AnimationPlayer.playVap(
                    this,
                    root,
                    file,
                    configureVap,
                    { canContinueVap(isStillWanted) },
                    { success -> onVapPlayFinished(onDone, url, fallback, success) },
                )
            } else {
                Log.w(logTag, "room vap unavailable, falling back url=$url")
                fallback()
            }
        } else {
            // When effects are off, the activity is closing, or playback is no longer wanted, the
            // step completes as done rather than using the fallback.
            onDone()
        }
    }

    private fun playVehicleSvga(b: VehiclePlaybackRequest, e_: SVGAVideoEntity) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        // Without a content root there is nowhere to draw, so the event is handled directly.
        if (root == null) {
            onRoomEventReceived(b)
            return
        }
        val svgaView = SVGAImageView(this).apply {
            loops = 1
            clearsAfterDetached = true
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                gravity = Gravity.CENTER
            }
            isClickable = false
            isFocusable = false
        }
        giftSvgaView = svgaView
        svgaView.callback = object : com.opensource.svgaplayer.SVGACallback {
            override fun onFinished() {
                dispatchRoomEvent(this@RoomComposeActivity, b)
            }

            override fun onStep(step: Int, progress: Double) {
                // While the activity is alive and effects are enabled, progress is ignored. Once
                // either stops, the event is dispatched mid-playback.
                if (!isFinishing && !isDestroyed && UserPrefs.isTexiaoTixing(getAppContext())) return
                dispatchRoomEvent(this@RoomComposeActivity, b)
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }
        }
        root.addView(svgaView)
        svgaView.setVideoItem(e_)
        svgaView.startAnimation()
        Log.i(logTag, "room vehicle playback started eventId=${b.eventId},roomId=${b.roomId}")
    }

    private fun extractCode(fields: String): String {
        for (candidate in listOf(fields, fields.replace("\\\"", "\""))) {
            val value = codePattern.find(candidate)?.groupValues?.getOrNull(1)
                ?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return ""
    }

    private fun killRoomSession() {
        clearPendingSession()
        finish()
    }

    private fun canContinueVap(isStillWanted: () -> Boolean): Boolean {
        // Rechecked during playback, so turning effects off or leaving stops the animation.
        return isStillWanted() && UserPrefs.isTexiaoTixing(getAppContext()) && !isFinishing && !isDestroyed
    }

    private fun showRetryDialog() {
        // Showing a dialog on a finishing or destroyed activity can fail, so it is skipped.
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setMessage(getString(ResourceIds2.room_load_failed))
            .setPositiveButton(ResourceIds2.retry) { _, _ ->
                getRoomViewModel().checkRoomRecovery("user retry")
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    private fun findNumericFieldInJson(
        element: JSONObject?,
        field: Set<String>,
        depth: Int = 0,
    ): Long {
        if (element == null) {
            return 0L
        }
        // Nesting stops after depth 4, so at most five levels are searched. A deeper match is
        // reported as 0.
        if (depth > 4) {
            return 0L
        }
        for (key in element.keys()) {
            val normalizedKey = key.trim()
            val value = element.opt(normalizedKey)
            // Keys are compared lowercased with Locale.ROOT, so the field set must hold lowercase
            // names.
            val canonicalKey = normalizedKey.lowercase(Locale.ROOT)
            if (canonicalKey in field) {
                val ts = parseTimestamp(value)
                // A matching key whose value does not parse to a positive number does not end the
                // search; its value is still descended into below.
                if (ts > 0) {
                    return ts
                }
            }
            when (value) {
                is JSONObject -> {
                    val nested = findNumericFieldInJson(value, field, depth + 1)
                    if (nested > 0) {
                        return nested
                    }
                }

                is String -> {
                    val nestedString = value.trim()
                    if (nestedString.isBlank()) {
                        continue
                    }
                    val jsonNested = parseJsonObject(nestedString)
                    // String values may hold JSON themselves. If parsing fails, it is retried with
                    // escaped quotes (\") turned into plain quotes.
                    val parsed = jsonNested ?: parseJsonObject(nestedString.replace("\\\"", "\""))
                    val nested = findNumericFieldInJson(parsed, field, depth + 1)
                    if (nested > 0) {
                        return nested
                    }
                }
            }
        }
        // Returns 0 when nothing positive is found. Otherwise it returns the first positive hit in
        // key order.
        return 0L
    }

    private fun onLeaveRoomFailed(code: Int, message: String) {
        val text = ErrorMessageSanitizer.sanitize(message) ?: ""
        if (text.isNotEmpty()) {
            showToast(text)
        }
        // While the activity is still active, the flag is cleared so the user can try leaving
        // again. Otherwise the activity closes despite the failure.
        if (isActiveFlag) {
            exitPending = false
        } else {
            clearPendingSession()
            finish()
        }
    }

    private fun onVapPlayFinished(onDone: () -> Unit, url: String, fallback: () -> Unit, success: Boolean) {
        // A failed play goes to the fallback; only success counts as done.
        if (success) {
            onDone()
        } else {
            Log.w(logTag, "room vap play failed, falling back url=$url")
            fallback()
        }
    }

    private fun markEventSeen(eventId: String): Boolean {
        // Returns false for an id already seen, so callers can drop the duplicate event.
        if (!pendingRoomSet.add(eventId)) {
            return false
        }
        // Over 240 ids, the oldest-inserted id is evicted, since LinkedHashSet keeps insertion
        // order. A repeated id is not re-inserted, so it keeps its old position.
        while (pendingRoomSet.size > 240) {
            pendingRoomSet.remove(pendingRoomSet.firstOrNull() ?: break)
        }
        return true
    }

    private fun runOnce(done: Ref.BooleanRef, block: () -> Unit) {
        if (!done.element) {
            done.element = true
            block()
        }
    }

    private fun updateForegroundService() {
        val roomID = PresenceLeaseManager.presenceState.let { state ->
            if (state.owner != ForegroundState.None) state.roomNumber else null
        }
        val code = getRoomViewModel().publicRoomCode
        val isOnSeat = getRoomViewModel().uiState.value.isSelfOnSeat
        // A result of 0 counts as having the microphone permission.
        val hasMicPerm = androidx.core.content.ContextCompat.a(this, "android.permission.RECORD_AUDIO") == 0
        val resolved = VoiceStateResolver.resolveState(roomID, code, isOnSeat, hasMicPerm)
            ?: return
        RoomForegroundService.update(
            context = this,
            state = resolved,
            isMuted = getRoomViewModel().uiState.value.voiceEnabled,
            isForeground = ProcessLifecycleOwner.get().lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED),
        )
        requestNotificationPermission(resolved != VoiceState.None)
    }

    private fun extractDurationMillis(fields: String): Long {

        // A group that is not a number, or is 0 or less, counts as absent, so the result is 0
        // rather than an error.
        for (candidate in listOf(fields, fields.replace("\\\"", "\""))) {
            val value = redPacketIdPattern.find(candidate)?.groupValues?.getOrNull(1)
                ?.toLongOrNull()
                ?: 0L
            if (value > 0L) {
                return value
            }
        }
        return 0L
    }

    private fun checkRoomPermission(roomId: String): Boolean {
        return defaultGiftConfig.canAccess(getRoomViewModel().publicRoomCode, roomId)
    }

    private fun truncateForDisplay(input: String): String {
        // Newlines are escaped before the length check, so each one counts as two characters. For
        // example, 300 characters come out as 240 plus "...", which is 243.
        val normalized = input.replace("\n", "\\n")
        if (normalized.length <= WRAP_MAX_LENGTH) return normalized
        return normalized.take(WRAP_MAX_LENGTH) + "..."
    }

    private fun syncPlayerVisibility() {
        // The session is active only while the room is active and the host is visible.
        gameSession?.updateActiveState(roomActive && hostVisible)
    }

    private fun extractImageField(fields: String): String {

        for (candidate in listOf(fields, fields.replace("\\\"", "\""))) {
            val value = roomIdPattern.find(candidate)?.groupValues?.getOrNull(1)
                ?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return ""
    }

    private fun rememberRecentMessage(messageKey: String): Boolean {
        // A blank key is never stored and counts as not new. Past RECENT_MESSAGE_CAPACITY (200),
        // the oldest key is evicted.
        if (messageKey.isBlank() || !recentMessages.add(messageKey)) {
            return false
        }
        while (recentMessages.size > RECENT_MESSAGE_CAPACITY) {
            recentMessages.remove(recentMessages.first())
        }
        return true
    }

    private fun loadRoomInfo(source: String, msgId: String, detail: String? = null) {
        getRoomViewModel().fetchRoomInfo(
            onSuccess = { roomInfo ->
                Log.i(
                    logTag,
                    "game refresh apply authoritative room state source=$source,msgId=$msgId,platformGameId=" +
                        roomInfo.getSafePlatformGameId(),
                )
                applyRoomInfo(roomInfo, source)
            },
            onError = { code, message -> onRoomInfoRefreshFailed(source, msgId, detail, code, message) },
        )
    }

    private fun toRoomCard(q: RoomMember): RoomAdminMember? {
        val userId = q.userId.trim()
        // A member without a user id yields no card.
        if (userId.isBlank()) {
            return null
        }
        // The manage nickname is preferred, falling back to the plain nickname. The avatar falls
        // back the same way, but without trimming.
        val manageNickname = q.manageNickname.trim().ifBlank { q.nickname.trim() }
        return RoomAdminMember(
            userId = userId,
            accountName = q.personalId.trim(),
            nickname = manageNickname,
            avatarUrl = q.manageAvatar.ifBlank { q.avatar },
            officialRole = 0,
        )
    }

    private fun extractFirstMatch(source: String): String {
        val candidates = splitPayloadCandidates(source)
        // Any anchorAvatarPattern match in any candidate beats avatarPattern, whichever candidate
        // comes first.
        for (candidate in candidates) {
            anchorAvatarPattern.findAll(candidate).forEach { match ->
                val value = match.groupValues.getOrNull(1)?.trim().orEmpty()
                if (value.isNotBlank()) return value
            }
        }
        for (candidate in candidates) {
            avatarPattern.findAll(candidate).forEach { match ->
                val value = match.groupValues.getOrNull(1)?.trim().orEmpty()
                if (value.isNotBlank()) return value
            }
        }
        return ""
    }

    private fun isAdminUser(roomId: String): Boolean {
        return defaultGiftConfig.isAdmin(getRoomViewModel().publicRoomCode, roomId)
    }

    private fun unregisterNetworkMonitor() {
        if (!networkCallbackRegistered) {
            return
        }
        // Cleared before unregistering, so repeat calls do nothing even if the unregister throws;
        // runCatching swallows that failure.
        networkCallbackRegistered = false
        val manager = getSystemService(ConnectivityManager::class.java) ?: return
        runCatching { manager.unregisterNetworkCallback(networkCallback) }
    }

    private fun findDurationFromCandidates(source: String): Long {
        val candidates = splitPayloadCandidates(source)
        // For each candidate, the order is: JSON field search, then anchorIdPattern, then
        // senderIdPattern. A later candidate is tried only when all three give 0.
        for (candidate in candidates) {
            val json = parseJsonObject(candidate)
            val fromJson = findNumericFieldInJson(
                element = json,
                field = anchorKeySet,
            )
            if (fromJson > 0L) return fromJson

            val regexTimestamp = anchorIdPattern.find(candidate)
                ?.groupValues
                ?.getOrNull(1)
            val parsedTimestamp = parseTimestamp(regexTimestamp)
            if (parsedTimestamp > 0L) return parsedTimestamp

            val regexFinishTime = senderIdPattern.find(candidate)
                ?.groupValues
                ?.getOrNull(1)
            val parsedFinish = parseTimestamp(regexFinishTime)
            if (parsedFinish > 0L) return parsedFinish
        }
        return 0L
    }

    private fun markPacketSeen(packetId: String): Boolean {
        if (!activeRoomSet.add(packetId)) {
            return false
        }
        // Same rule as markEventSeen: capped at 240 ids, oldest first out, and a duplicate returns
        // false.
        while (activeRoomSet.size > 240) {
            activeRoomSet.remove(activeRoomSet.firstOrNull() ?: break)
        }
        return true
    }

    private fun unregisterGiftListeners() {
        Log.i(logTag, "gift301 unregister listener")
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }
}
