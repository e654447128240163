package com.jalvivo.uniya.ui.room.compose

import V3.c_2
import Z3.a_2
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import app.fentatia.FloatManager
import app.gameplatform.GameSignalParser
import app.im.PermissionRequester2
import app.resources.BaseComposeActivity
import app.resources.ResourceIds2
import app.resources.ThemeIds
import app.room.FeedState
import app.room.GameChatCollapseState
import app.room.compose.GiftFlight
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.im.RoomCustomFeedDecoder
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import org.json.JSONObject

class RoomComposeActivity : BaseComposeActivity() {

    private var isActiveFlag: Boolean = false

    private var roomId: Long = 0L
    private var isClosing: Boolean = false

    /** Start time of the message listener; older messages are treated as history. */
    private var enterTime: Long = 0L

    private var lastEventMillis: Long = 0L

    private lateinit var pageIndexState: MutableState<Int>

    private lateinit var roomStateHolder: MutableState<GameChatCollapseState?>

    private lateinit var feedStateHolder: MutableState<FeedState?>
    private lateinit var giftFeedStateHolder: MutableState<FeedState?>

    /** Sequential queue managing gift animation playback. */
    private lateinit var effectQueue: AnimationQueue

    private lateinit var activeRoomSet: LinkedHashSet<String>

    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    private lateinit var secondaryImagePickerLauncher: ActivityResultLauncher<Intent>

    private lateinit var backgroundExecutor: PermissionRequester2

    private fun handleGameInviteMessage(
        source: String,
        msgIdRaw: String?,
        groupIdRaw: String?,
        senderRaw: String?,
        extra1: String?,
        extra2: String?,
        payloads: List<String>,
        timestamp: Long,
    ) {
        val msgId = msgIdRaw?.trim() ?: ""
        val groupId = groupIdRaw?.trim() ?: ""
        val sender = senderRaw?.trim() ?: ""

        // The sender is checked before anything else, so messages from other senders never reach
        // parsing, dedup or room loading.
        if (!PrivilegedMessageOriginContract.isTrustedGroupSystemSender(sender)) {
            Log.w(
                getLogTag(),
                "game304 skip untrusted sender source=$source,msgId=$msgId,groupId=$groupId,sender=$sender",
            )
            return
        }

        // Trimming, dropping blanks and removing duplicates keeps one payload repeated under
        // several fields from being parsed twice.
        val cleanedPayloads = payloads.map { it.trim() }.filterNot { it.isBlank() }.distinct()

        if (cleanedPayloads.isEmpty() || !isCurrentGroup(groupId)) {
            return
        }

        val msgTs = resolveMessageTimestamp(msgId, cleanedPayloads, timestamp)
        val listenerTs = enterTime
        // Messages sent more than 8 s before the listener started count as history.
        val isHistory = listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L
        val signal = GameSignalParser.parseSignal(cleanedPayloads, getRoomViewModel().getCurrentGameId())
        // Game signals are handled before the history check, so a signal from history still
        // reloads room info (REFRESH_ONLY) instead of being dropped.
        if (signal != null) {
            // Dedup applies only when msgId is non-blank; messages without an id are never
            // deduplicated on this path.
            if (msgId.isNotBlank() && !markEventSeen(msgId)) {
                Log.d(getLogTag(), "game307 skip duplicate message, msgId=$msgId")
                return
            }
            Log.i(getLogTag(), "game307 source=$source,msgId=$msgId,gameId=${signal.getGameId()},history=$isHistory")
            when (GameSignalParser.refreshModeFor(signal, isHistory)) {
                GameSignalParser.RefreshMode.APPLY_OFF -> applyPlatformRoom("", "307")
                GameSignalParser.RefreshMode.REFRESH_WITH_FALLBACK -> loadRoomInfo("307", msgId, signal.getGameId())
                GameSignalParser.RefreshMode.REFRESH_ONLY -> loadRoomInfo("307 history", msgId)
            }
            return
        }
        if (isHistory) {
            Log.d(
                getLogTag(),
                "game304 skip history source=$source,msgId=$msgId,msgTs=$msgTs," +
                        "listenerTs=$listenerTs,groupId=$groupId",
            )
            return
        }
        if (msgId.isNotBlank() && !markEventSeen(msgId)) {
            Log.d(getLogTag(), "game304 skip duplicate message, msgId=$msgId")
            return
        }

        val matchedPayload = cleanedPayloads.any { isGameInviteText(it) }
        if (!matchedPayload) {
            Log.d(getLogTag(), "game304 skip non-game-invite payload source=$source,msgId=$msgId,groupId=$groupId")
            return
        }
        Log.i(getLogTag(), "game304 signal source=$source,msgId=$msgId,groupId=$groupId,sender=$sender")
        loadRoomInfo(source, msgId)
    }

    /**
     * This builder matches openImagePicker except that results go to secondaryImagePickerLauncher.
     */
    private fun openSecondaryImagePicker(activity: RoomComposeActivity) {
        c_2.a(activity.getActivity())
            .f(a_2.n())
            .u(ThemeIds.pickerTheme)
            .q(1)
            .l(true)
            .e(4)
            .i(1)
            .f(true)
            .g(false)
            .h(true)
            .a(true)
            .t(true)
            .k(100)
            .c(activity.secondaryImagePickerLauncher)
    }

    private fun setRoomState(u1: GameChatCollapseState) {
        roomStateHolder.value = u1
    }

    private fun setMutableValue(holder: MutableState<Pair<*, *>?>, value: Pair<*, *>?) {
        holder.value = value
    }

    private fun clearStateValue(holder: MutableState<Pair<*, *>?>) {
        // Clearing is the same as setting null, for holders of nullable pairs.
        setMutableValue(holder, null)
    }

    private fun handleGiftMessage(
        source: String,
        msgIdRaw: String?,
        groupIdRaw: String?,
        senderRaw: String?,
        payloadList: List<String>,
        retryAttempt: Int = 0,
        forced: Boolean = false,
        timestamp: Long = 0L,
    ) {
        val groupId = groupIdRaw?.trim() ?: ""
        val sender = senderRaw?.trim() ?: ""
        val msgId = msgIdRaw?.trim() ?: ""

        if (!PrivilegedMessageOriginContract.isTrustedGroupSystemSender(sender)) {
            Log.w(
                getLogTag(),
                "gift301 skip untrusted sender source=$source,msgId=$msgId," +
                        "groupId=$groupId,sender=$sender",
            )
            return
        }

        val payloads = payloadList.map { it.trim() }.filterNot { it.isBlank() }.distinct()
        if (payloads.isEmpty()) {
            Log.d(getLogTag(), "gift301 skip empty payload source=$source,msgId=$msgId,groupId=$groupId,sender=$sender")
            return
        }
        if (!isCurrentGroup(groupId)) {
            return
        }
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            Log.d(getLogTag(), "gift301 skip message: effect disabled source=$source,msgId=$msgId")
            return
        }
        // Either preference turning effects off drops the message, and both log the same text.
        if (UserPrefs.isBlockAnimationGift(getAppContext())) {
            Log.d(getLogTag(), "gift301 skip message: effect disabled source=$source,msgId=$msgId")
            return
        }
        val msgTs = resolveMessageTimestamp(msgId, payloads, timestamp)
        val listenerTs = enterTime
        if (listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L) {
            Log.d(
                getLogTag(),
                "gift301 skip history source=$source,msgId=$msgId,msgTs=$msgTs,listenerTs=$listenerTs," +
                        "groupId=$groupId",
            )
            return
        }
        val eventId = extractEventId(payloads)
        var flight: GiftFlight? = null
        // A flight is built on every retry, or on first sight when rememberRecentMessage returns
        // true.
        if (retryAttempt > 0 || rememberRecentMessage(eventId)) {
            flight = buildGiftMessage(eventId, payloads)
        }
        // A repeated eventId still offers its flight to the queue, and falls back to
        // enqueueFlightEvent if the queue refuses it; only the SVGA effect is suppressed.
        if (!forced && eventId.isNotBlank() && !markGiftEventSeen(eventId)) {
            Log.d(getLogTag(), "gift301 skip duplicate eventId source=$source,eventId=$eventId")
            if (flight != null && !effectQueue.offerFlight(eventId, flight)) {
                enqueueFlightEvent(flight)
            }
            return
        }
        // Passing forced skips all three duplicate checks, so forced messages can play an effect
        // that was already seen.
        if (!forced && msgId.isNotBlank() && !markGiftMessageSeen(msgId)) {
            Log.d(getLogTag(), "gift301 skip duplicate msgId source=$source,msgId=$msgId")
            return
        }
        if (!forced && isDuplicateEvent(msgId, groupId, sender, payloads)) {
            Log.d(
                getLogTag(),
                "gift301 skip duplicate blank msg source=$source,groupId=$groupId,sender=$sender",
            )
            return
        }
        val payloadSize = payloads.sumOf { it.length }
        Log.d(
            getLogTag(),
            "gift301 receive source=$source,msgId=$msgId,groupId=$groupId,sender=$sender," +
                    "payloadCount=${payloads.size},payloadSize=$payloadSize,retryAttempt=$retryAttempt",
        )
        val resolved = resolveGiftPayload(payloads)
        val svgaUrl = resolved.getSvgaUrl()
        if (!resolved.hasAnyUrl()) {
            if (!resolved.isGiftPayload()) {
                Log.d(getLogTag(), "gift301 skip non-gift payload source=$source,msgId=$msgId,groupId=$groupId")
                return
            }
            val giftCount = getRoomViewModel().getUiState().value.getGiftItems().size
            val payloadText = payloads.lastOrNull() ?: ""
            Log.w(
                getLogTag(),
                "gift301 skip: svga unresolved," +
                        "retryAttempt=$retryAttempt,giftListSize=$giftCount,payload=${truncateForDisplay(payloadText)}",
            )
            // The gift list may not be loaded yet; retry a few times before giving up.
            if (giftCount == 0 && retryAttempt < 6) {
                // Retries are scheduled for retryAttempt 0 through 5; the call that arrives with
                // retryAttempt 6 falls through to the flight or gives up.
                scheduleRetry(source, groupId, sender, payloads, retryAttempt + 1)
            } else if (flight != null) {
                enqueueFlightEvent(flight)
            }
            // The gift config is warmed up on every unresolved result, whether or not a retry was
            // scheduled.
            warmupGiftConfig("svga unresolved")
            return
        }
        Log.i(getLogTag(), "gift301 play source=$source,msgId=$msgId,svgaUrl=$svgaUrl,sender=$sender")
        // The effect is keyed by this message's eventId; when the eventId is blank, the set holds
        // only the empty string.
        enqueueEffect(svgaUrl, setOf(eventId), flight, resolved.getVapUrl())
    }

    private fun requestImagePicker() {
        val activity = this
        // The picker opens only from inside the runWithPermission callback.
        backgroundExecutor.runWithPermission {
            openImagePicker(activity)
        }
    }

    private fun setFeedState(w1: FeedState) {
        feedStateHolder.value = w1
    }

    private fun onRoomSettingsChanged(activity: RoomComposeActivity, g2: State<RoomComposeUiState>) {
        // Header updates are skipped while the view model reports the room as exiting.
        if (!activity.getRoomViewModel().isExiting()) {
            val title = activity.resolveRoomState(g2).getRoomTitle()
            // A blank room title falls back to the owner's name for the collapsed header.
            activity.collapseRoom(
                if (title.isBlank()) activity.resolveRoomState(g2).getOwnerInfo().getName() else title,
                activity.resolveRoomState(g2).getOwnerInfo().getAvatarUrl(),
            )
        }
    }

    private fun restoreRoomSession() {
        val savedRoomId = getRoomViewModel().getRoomId()
        // The pending flag is cleared before the restore attempt, so a failed restore is not
        // retried on the next call.
        if (getRoomViewModel().hasPendingRestore()) {
            getRoomViewModel().clearPendingRestore()
            if (FloatManager.completeForegroundRestore(savedRoomId)) {
                // The room is marked as not closing again only when the float restore succeeds for
                // this room id.
                isClosing = false
                getRoomViewModel().reloadRoom("restore")
            }
        }
    }

    private fun openImagePicker(activity: RoomComposeActivity) {
        c_2.a(activity.getActivity())
            .f(a_2.n())
            .u(ThemeIds.pickerTheme)
            .q(1)
            .l(true)
            .e(4)
            .i(1)
            .f(true)
            .g(false)
            .h(true)
            .a(true)
            .t(true)
            .k(100)
            .c(activity.imagePickerLauncher)
    }

    private fun setGiftFeedState(w1: FeedState) {
        giftFeedStateHolder.value = w1
    }

    private fun onRoomInfoChanged(activity: RoomComposeActivity, g2: State<RoomComposeUiState>) {
        if (!activity.getRoomViewModel().isExiting()) {
            val title = activity.resolveRoomState(g2).getRoomTitle()
            activity.collapseRoom(
                if (title.isBlank()) activity.resolveRoomState(g2).getOwnerInfo().getName() else title,
                activity.resolveRoomState(g2).getOwnerInfo().getAvatarUrl(),
            )
        }
    }

    /** Shows a confirmation dialog and runs [onConfirm] when the positive button is pressed. */
    private fun showConfirmDialog(onConfirm: () -> Unit) {
        // No dialog is attached to an activity that is finishing or already destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        AlertDialog.Builder(this)
            .setMessage(getString(ResourceIds2.confirmMessage))
            .setPositiveButton(
                ResourceIds2.confirmButton,
            ) { _, _ ->
                onConfirm.invoke()
            }
            .setNegativeButton(ResourceIds2.cancelButton, null)
            .setCancelable(true)
            .show()
    }

    private fun handleRedPacketMessage(
        source: String,
        msgIdRaw: String?,
        groupIdRaw: String?,
        senderRaw: String?,
        senderNameRaw: String?,
        avatarRaw: String?,
        payloads: List<String>,
        timestamp: Long,
    ) {
        val groupId = groupIdRaw?.trim() ?: ""
        val sender = senderRaw?.trim() ?: ""
        val msgId = msgIdRaw?.trim() ?: ""
        val cleanedPayloads = payloads.map { it.trim() }.filterNot { it.isBlank() }.distinct()
        if (cleanedPayloads.isEmpty() || !isCurrentGroup(groupId)) {
            return
        }

        // Parsing comes before the sender check, so payloads that are not red packets return
        // silently, whoever sent them.
        val info = parseRedPacketPayload(cleanedPayloads)
        if (!info.isRedPacketPayload()) {
            return
        }
        if (!PrivilegedMessageOriginContract.isTrustedGroupSystemSender(sender)) {
            Log.w(
                getLogTag(),
                "redPacket302 reject untrusted sender source=$source,msgId=$msgId," +
                        "groupId=$groupId,sender=$sender",
            )
            return
        }
        val msgTs = resolveMessageTimestamp(msgId, cleanedPayloads, timestamp)
        val listenerTs = enterTime
        if (listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L) {
            Log.d(
                getLogTag(),
                "redPacket302 skip history source=$source,msgId=$msgId,msgTs=$msgTs,listenerTs=$listenerTs," +
                        "groupId=$groupId",
            )
            return
        }
        if (msgId.isNotBlank() && !markPacketSeen(msgId)) {
            return
        }
        if (isDuplicateMessage(msgId, groupId, sender, cleanedPayloads)) {
            return
        }

        // A payload without a room number falls back to the current room id, and the message is
        // dropped only when both are blank.
        val roomNumber = info.getRoomNumber().ifBlank { getRoomViewModel().getRoomId().trim() }
        if (roomNumber.isBlank()) {
            return
        }
        // The sender name and avatar from the payload take priority, and the message fields fill
        // in only where the payload values are blank.
        val senderName = info.getSenderName().ifBlank { senderNameRaw?.trim() ?: "" }
        val avatar = info.getSenderAvatar().ifBlank { avatarRaw?.trim() ?: "" }
        Log.i(
            getLogTag(),
            "redPacket302 receive source=$source,msgId=$msgId,groupId=$groupId,sender=$sender," +
                    "senderName=$senderName,redPacketId=${info.getRedPacketId()},roomNumber=$roomNumber," +
                    "totalAmount=${info.getTotalAmount()},msgTs=$timestamp",
        )
        getRoomViewModel().showRedPacket(
            info.getRedPacketId(),
            roomNumber,
            info.getTotalAmount(),
            senderName,
            avatar,
        )
    }

    /**
     * Any parse failure, including non-object JSON, becomes null.
     */
    private fun parseJsonObject(raw: String): JSONObject? {
        return try {
            JSONObject(raw)
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun setPageIndex(index: Int) {
        pageIndexState.value = index
    }

    private fun handleRoomCustomFeed(
        msgIdRaw: String?,
        groupIdRaw: String?,
        senderRaw: String?,
        payloads: List<String>,
        timestamp: Long,
    ) {
        // The decoder returning null ends handling before any trim, trust or group check.
        val feedMessage = RoomCustomFeedDecoder.decodeAll(payloads)
            ?: return
        val msgId = msgIdRaw?.trim() ?: ""
        val groupId = groupIdRaw?.trim() ?: ""
        val sender = senderRaw?.trim() ?: ""
        if (!PrivilegedMessageOriginContract.isTrustedGroupSystemSender(sender)) {
            Log.w(getLogTag(), "roomCustomFeed skip untrusted type=${feedMessage.getType()},msgId=$msgId,sender=$sender")
            return
        }
        if (!isCurrentGroup(groupId)) {
            return
        }
        // The raw payloads are used for the timestamp here, not trimmed or deduplicated copies.
        val msgTs = resolveMessageTimestamp(msgId, payloads, timestamp)
        val listenerTs = enterTime
        if (listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L) {
            return
        }
        getRoomViewModel().handleCustomFeed(feedMessage, msgId, msgTs)
    }

    /** Reads a positive timestamp from a number or a (possibly quoted) numeric string; 0 otherwise. */
    private fun parseTimestamp(raw: Any?): Long {
        // "\"12345\"" gives 12345, "12.9" gives 12, and 3.7 gives 3, while "-5", "0", "abc", blank
        // strings and null all give 0.
        return when (raw) {
            is Number -> raw.toLong().takeIf { it > 0L }
            is String -> raw.trim().trim('"', '\'')
                .takeIf { it.isNotBlank() }
                ?.let { value ->
                    value.toLongOrNull()?.takeIf { it > 0L }
                        ?: value.toDoubleOrNull()?.toLong()?.takeIf { it > 0L }
                }

            else -> null
        } ?: 0L
    }

    private fun submitRoomPassword(activity: RoomComposeActivity, password: String) {
        // The loading indicator is shown before the call, and each of the four outcome callbacks
        // receives this activity.
        activity.showDefaultLoading()
        activity.getRoomViewModel().verifyRoomPassword(
            password,
            { onPasswordVerified(activity) },
            { onPasswordFailed(activity) },
            { code, message -> onRetryFailed(activity, code, message) },
            { result -> onRetryResult(activity, result) },
        )
    }

    private fun playNextGiftAnimation() {
        // Turning effects off empties the queue instead of keeping entries for later.
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            if (effectQueue.pendingCount() > 0) {
                Log.d(getLogTag(), "gift301 clear queue: effect disabled,size=${effectQueue.pendingCount()}")
            }
            effectQueue.clear()
            return
        }
        // A null from startNext means nothing is left to play, so the chain stops here.
        val entry = effectQueue.startNext()
            ?: return
        Log.d(
            getLogTag(),
            "gift301 consume play queue svgaUrl=${entry.getSvgaUrl()},remaining=${effectQueue.pendingCount()}",
        )
        val activity = this
        val onFinish: () -> Unit = { flushPendingEffects(activity) }
        val runEntry: () -> Unit = { retryOrInvoke(entry, onFinish, activity) }
        // An entry with a blank VAP URL goes straight to runEntry; otherwise playVapAnimation
        // receives both onFinish and runEntry.
        if (entry.getVapUrl().isBlank()) {
            runEntry.invoke()
            return
        }
        playVapAnimation(entry.getVapUrl(), onFinish, runEntry)
    }
}
