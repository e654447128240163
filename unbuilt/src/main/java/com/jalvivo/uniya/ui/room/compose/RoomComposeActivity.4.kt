package com.jalvivo.uniya.ui.room.compose

import app.analytics.Analytics
import android.app.AlertDialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import app.resources.BaseComposeActivity
import app.Strings
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalvivo.uniya.network.util.UserPrefs
import app.im.TencentIMManager
import join.RoomJoinPolicy.RetryResult
import org.json.JSONObject
import app.room.VehiclePlaybackRequest
import java.io.File
import java.net.URL

class RoomComposeActivity : BaseComposeActivity() {

    private var currentGroupId: String? = null
    private var lastRoomNumber: String? = null
    private var lastEventMillis: Long = 0L
    private val vapEnabledState: MutableState<Boolean>

    // Returns true when the same payload for the same room and action arrives again within 1.5s.
    private fun isDuplicateMessage(groupId: String, roomId: String, actionCode: String, type: List<String>): Boolean {
        // A blank groupId is never a duplicate and leaves the stored fingerprint unchanged.
        if (groupId.isBlank()) return false

        // lastRoomNumber stores this whole fingerprint. Only the first type entry counts, cut to
        // 240 chars, so payloads that differ only after that still count as equal.
        val fp = "$roomId|$actionCode|${(type.firstOrNull() ?: "").take(240)}"
        val now = System.currentTimeMillis()
        // The window is inclusive and is measured from the last accepted message, since duplicates
        // don't refresh lastEventMillis. Copies at 0, 1000 and 2000ms: the one at 1000 is dropped,
        // but the one at 2000 gets through (2000 > 1500).
        if (fp == lastRoomNumber && (now - lastEventMillis) <= 1500L) return true
        lastRoomNumber = fp
        lastEventMillis = now
        return false
    }

    private fun loginImAndJoinRoom() {
        showDefaultLoading()
        TencentIMManager.ensureLogin(hostActivity, object : TencentIMManager.Callback {
            override fun onError(code: Int, message: String?) {
                Analytics.onJoinInterrupted()
                hideLoading()
                // A blank or missing message falls back to the generic failure text.
                val text = message?.takeUnless { it.isBlank() } ?: getString(Strings.room_enter_failed)
                showToast(text)
                finish()
            }

            override fun onSuccess() {
                roomViewModel.onImReady()
                roomViewModel.joinRoom(
                    {
                        hideLoading()
                        onJoinSuccess()
                    },
                    {
                        Analytics.onJoinCancelled()
                        hideLoading()
                    },
                    { code, message ->
                        Analytics.onJoinInterrupted()
                        hideLoading()
                        onJoinFailed(code, message)
                    },
                    { decision ->
                        Analytics.onJoinInterrupted()
                        hideLoading()
                        showConfirmDialog(decision)
                    }
                )
            }
        })
    }

    private fun isGroupMatch(groupId: String): Boolean {
        if (groupId.isBlank()) {
            Log.d(logTag, "gift301 skip room match: blank groupId")
            return false
        }
        val joinRoomId = roomViewModel.publicRoomCode.trim()
        val displayRoomId = roomViewModel.publicRoomId.trim()

        val normalizedGroupId = extractRoomIdOrSelf(groupId)
        val normalizedJoinRoomId = extractRoomIdOrSelf(joinRoomId)
        val normalizedDisplayRoomId = extractRoomIdOrSelf(displayRoomId)

        val matched =
            groupId == joinRoomId ||
                    groupId == displayRoomId ||
                    (
                            !normalizedGroupId.isBlank() &&
                                    (
                                            normalizedGroupId == normalizedJoinRoomId ||
                                                    normalizedGroupId == normalizedDisplayRoomId
                                            )
                            )
        if (!matched) {
            Log.d(
                logTag,
                "gift301 skip room mismatch," + "groupId=" + groupId + ",joinRoomId=" + joinRoomId + ",displayRoomId=" + displayRoomId
            )
        }
        return matched
    }

    private fun showConfirmDialog(decision: RetryResult) {
        AlertDialog.Builder(this).setMessage(getString(Strings.room_join_confirm))
            .setPositiveButton(Strings.confirm) { _, _ ->
                showDefaultLoading()
                val started = roomViewModel.confirmRetry(
                    decision,
                    {
                        hideLoading()
                        onJoinSuccess()
                    },
                    {
                        hideLoading()
                    },
                    { code, message ->
                        hideLoading()
                        onJoinFailed(code, message)
                    },
                    { nextDecision ->
                        hideLoading()
                        // Each new retry decision can bring up another confirm dialog, so the
                        // chain repeats until the user cancels or the join settles.
                        showConfirmDialog(nextDecision)
                    }
                )
                // When the retry did not start, the spinner shown above is hidden here.
                if (!started) {
                    hideLoading()
                }
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /**
     * Keys are tried in this order and the first numeric value wins. Numeric strings are trimmed
     * first; other strings are skipped. For {"cmd":"301","type":"text"} this returns 301. It
     * returns -1 when nothing matches or root is null.
     */
    private fun parseActionCode(root: JSONObject?): Int {
        if (root == null) return -1
        val candidates = arrayOf("action", "cmd", "command", "type", "messageType", "msgType", "businessId")
        for (key in candidates) {
            val value = root.opt(key)
            if (value is Number) {
                return value.toInt()
            }
            if (value is String) {
                val parsed = value.trim().toIntOrNull()
                if (parsed != null) return parsed
            }
        }
        return -1
    }

    private fun isGameInvite(root: JSONObject?, type: String): Boolean {
        Log.d(logTag, "game304 >>> isGameInviteActionPayload check started")
        val rootAction = parseActionCode(root)
        Log.d(logTag, "game304 >>> rootJson action=" + rootAction + ",expected=304")
        // Checks run from cheapest to loosest: top-level field, then JSON nested in the message
        // content, then a regex on the raw text.
        if (rootAction == 304) {
            Log.d(logTag, "game304 detected action=304 from JSON field")
            return true
        }
        val messageContent = extractMessageContent(root)
        Log.d(logTag, "game304 >>> messageContent length=" + messageContent.length)
        val nestedAction = parseActionCode(parseJsonObject(messageContent))
        Log.d(logTag, "game304 >>> nestedJson action=" + nestedAction + ",expected=304")
        if (nestedAction == 304) {
            Log.d(logTag, "game304 detected action=304 from nested JSON")
            return true
        }
        // The second candidate turns \" into ", so the pattern also matches JSON that arrives as
        // an escaped string.
        val candidates = listOf(type, type.replace("\\\"", "\""))
        Log.d(
            logTag,
            "game304 >>> regex check on " + candidates.size + " candidates,payload preview=" + type.take(200)
        )
        val matched = candidates.any { candidate ->
            val hit = action304Pattern.containsMatchIn(candidate)
            if (hit) {
                Log.d(logTag, "game304 >>> regex matched in candidate: " + candidate.take(100))
            }
            hit
        }
        if (matched) {
            Log.d(logTag, "game304 detected action=304 from regex match")
            return true
        }
        Log.d(logTag, "game304 >>> regex not matched, pattern=" + action304Pattern.pattern)
        return false
    }

    private fun playVehicleAnimation(request: VehiclePlaybackRequest, roomId: String) {
        try {
            SVGAParser(this).decodeFromURL(URL(request.animationUrl),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        runOnUiThread {
                            // Skip if the room changed or the activity is going away meanwhile.
                            if (currentGroupId == roomId && !isFinishing && !isDestroyed) {
                                playVehicleVideo(request, videoItem)
                            }
                        }
                    }

                    override fun onError() {
                        Log.w(logTag, "room vehicle decode failed eventId=" + request.eventId)
                        // A failed decode hands the request to onRoomEventReceived instead of
                        // dropping it.
                        runOnUiThread { onRoomEventReceived(request) }
                    }
                })
        } catch (e: Exception) {
            Log.w(logTag, "room vehicle decode exception eventId=" + request.eventId)
            // URL parsing or parser setup errors take the same path as a decode failure.
            onRoomEventReceived(request)
        }
    }

    private fun extractStringField(raw: String): String {
        for (value in listOf(raw, raw.replace("\\\"", "\""))) {
            val match = stringFieldPattern.find(value)
            // A blank capture counts as no match, so the unescaped variant is still tried.
            val field = match?.groupValues?.getOrNull(1)?.trim() ?: ""
            if (!field.isBlank()) return field
        }
        return ""
    }

    private fun isGameInviteText(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return false
        val root = parseJsonObject(trimmed)
        return isGameInvite(root, resolveText(trimmed, extractMessageContent(root)))
    }

    private fun loadVehicleAnimation(
        url: String,
        onStart: () -> Unit,
        onError: () -> Unit,
        onSuccess: (File) -> Unit = {},
        onFinish: () -> Boolean = { true }
    ) {
        var handled = false

        // Only one of the timeout and the load result may run. Whichever comes second is dropped.
        fun runOnceGuarded(fallback: () -> Unit) {
            if (!handled) {
                handled = true
                fallback()
            }
        }

        val timeoutHandler = Runnable {
            runOnceGuarded {
                Log.i(logTag, "room vap not ready in 10000ms, falling back url=" + url)
                onError()
            }
        }

        fun cancelTimeoutAndInvoke(cont: () -> Unit) {
            // The timeout is removed first so it cannot fire later. If it already fired,
            // runOnceGuarded drops this late result.
            window.decorView.removeCallbacks(timeoutHandler)
            runOnceGuarded(cont)
        }

        // Only arm the timeout when the file is not cached yet.
        if (roomVapCache.getCached(url) == null) {
            window.decorView.postDelayed(timeoutHandler, 10_000L)
        }
        roomVapCache.load(url) { result: File? ->
            cancelTimeoutAndInvoke {
                // A file that arrived still goes to onError when onFinish returns false. onStart
                // always runs before onSuccess.
                if (result != null && onFinish()) {
                    onStart()
                    onSuccess(result)
                } else {
                    onError()
                }
            }
        }
    }

    private fun extractGroupId(candidates: List<String>): String {
        for (type in candidates) {
            // The first non-blank id wins, in list order, with the raw text tried before the
            // unescaped one.
            for (value in listOf(type, type.replace("\\\"", "\""))) {
                val match = deliveryIdPattern.find(value)
                val groupId = match?.groupValues?.getOrNull(1)?.trim() ?: ""
                if (!groupId.isBlank()) {
                    return groupId
                }
            }
        }
        return ""
    }

    private fun isGift301(root: JSONObject?, payload: String): Boolean {
        if (parseActionCode(root) == 301) return true
        if (parseActionCode(parseJsonObject(extractMessageContent(root))) == 301) return true
        val candidates = listOf(payload, payload.replace("\\\"", "\""))
        return candidates.any { action301Pattern.containsMatchIn(it) }
    }

    private fun extractPositiveLong(raw: String): Long {
        for (value in listOf(raw, raw.replace("\\\"", "\""))) {
            // Only positive values count; 0 means none found, and this includes captures that
            // overflow Long, since toLongOrNull returns null for them.
            val parsed = longFieldPattern.find(value)?.groupValues?.getOrNull(1)?.toLongOrNull() ?: 0L
            if (parsed > 0L) return parsed
        }
        return 0L
    }

    private fun isSvgaCached(url: String): Boolean {
        return try {
            // A malformed URL or a cache error counts as not cached.
            SVGACache.isCached(SVGACache.buildCacheKey(URL(url)))
        } catch (e: Exception) {
            false
        }
    }

    private fun extractMessageContent(root: JSONObject?): String {
        if (root == null) return ""
        // Keys are tried in this order. A JSONObject value is serialized back to text, and the
        // first non-blank value wins.
        val candidates = arrayOf("message", "data", "content")
        for (key in candidates) {
            val value = root.opt(key)
            if (value is JSONObject) {
                val valueStr = value.toString().trim()
                if (!valueStr.isBlank()) return valueStr
            } else if (value is String) {
                val valueStr = value.trim()
                if (!valueStr.isBlank()) return valueStr
            }
        }
        return ""
    }

    private fun isGift302(root: JSONObject?, payload: String): Boolean {
        if (parseActionCode(root) == 302) return true
        if (parseActionCode(parseJsonObject(extractMessageContent(root))) == 302) return true
        val candidates = listOf(payload, payload.replace("\\\"", "\""))
        return candidates.any { action302Pattern.containsMatchIn(it) }
    }

    private fun extractDelay(raw: String): Long {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return 0L
        // Returns 0 when there is no match or the capture does not fit in a Long.
        val value = durationPattern.find(trimmed)?.groupValues?.getOrNull(1)?.toLongOrNull()
        if (value != null) return normalizeTimestampMillis(value)
        return 0L
    }

    private fun isVapEnabled(): Boolean {
        return vapEnabledState.value
    }

    private fun playSvgaOverlay(videoItem: SVGAVideoEntity, onEnd: () -> Unit) {
        // onEnd runs right away here, so whatever waits on it still goes on.
        if (!UserPrefs.isTexiaoTixing(appContext)) {
            onEnd()
            return
        }
        if (!isFinishing && !isDestroyed) {
            val group = findViewById<ViewGroup>(android.R.id.content)
            if (group == null) {
                onEnd()
                return
            }
            val view = SVGAImageView(this)
            // One loop means onFinished marks the single end of playback.
            view.loops = 1
            view.clearsAfterDetached = true
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            view.layoutParams = params
            view.visibility = View.VISIBLE
            // This guards against onFinished running twice. The view is removed before onEnd so
            // the next overlay never stacks on it.
            var finished = false
            view.callback = object : SVGACallback {
                override fun onPause() {
                }

                override fun onFinished() {
                    if (finished) return
                    finished = true
                    (view.parent as? ViewGroup)?.removeView(view)
                    onEnd()
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
            group.addView(view)
            view.setVideoItem(videoItem)
            view.startAnimation()
            return
        }
        // In a finishing or destroyed activity nothing plays, but onEnd still runs.
        onEnd()
    }

    private fun extractLongField(candidates: List<String>): Long {
        for (type in candidates) {
            for (value in listOf(type, type.replace("\\\"", "\""))) {
                // An overflowing or non-numeric capture, or a non-positive normalized result, is
                // skipped and the search goes on to the next candidate.
                val parsed = timestampPattern.find(value)?.groupValues?.getOrNull(1)?.toLongOrNull()
                if (parsed != null) {
                    val timestamp = normalizeTimestampMillis(parsed)
                    if (timestamp > 0L) return timestamp
                }
            }
        }
        return 0L
    }

    companion object {
        private val action301Pattern: Regex
        private val action302Pattern: Regex
        private val action304Pattern: Regex
        private val deliveryIdPattern: Regex
        private val timestampPattern: Regex
        private val durationPattern: Regex
        private val longFieldPattern: Regex
        private val stringFieldPattern: Regex
    }
}
