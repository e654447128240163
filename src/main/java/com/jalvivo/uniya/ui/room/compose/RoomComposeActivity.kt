package com.jalvivo.uniya.ui.room.compose

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import app.room.RoomWorldPager
import app.room.VehicleRules
import app.room.dialog.RoomBottomMenuDialog
import app.room.dialog.WorldSummonDialog
import app.room.compose.MessageFeeCallback
import com.jalvivo.uniya.room.ChannelBannerHistoryLoader
import com.jalvivo.uniya.room.compose.WorldChatManager
import com.jalvivo.uniya.network.basbean.ImMessageFeeConfigBean
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import app.room.dialog.RoomSeatApplyListDialog
import app.room.dialog.RoomSeatApplyListItemState
import com.jalvivo.uniya.shequ.publish.ReportActivity
import app.chat.UserDetailLoader
import app.im.ProviderUserIdResolver
import app.room.dialog.RoomInviteFriendDialog
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendViewModel
import com.jalvivo.uniya.leaderboard.LeaderboardActivity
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
import app.gameplatform.GamePlatformWebView
import app.room.RoomActionThrottle
import app.im.TencentIMManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.room.GameChatCollapseState
import roomstate.RecentKeyCache
import roomstate.RoomPanelState
import roomstate.TimestampedState
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import android.app.AlertDialog
import android.content.Intent
import app.fentatia.FloatManager
import app.gameplatform.GameSignalParser
import app.im.MediaPermissionRequester
import app.resources.ResourceIds2
import app.resources.ThemeIds
import app.room.FeedState
import app.room.compose.GiftFlight
import app.room.compose.GiftEffectCache
import app.room.compose.GiftFlightOverlay
import app.room.dialog.RoomGiftDialog
import app.room.dialog.RoomGiftReceiverItem
import app.room.dialog.RoomRedPacketDialog
import app.room.dialog.RoomRedPacketReceiveDialogKt
import app.room.dialog.RoomRedPacketResultDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import userprofile.UserProfileViewModel
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract
import com.jalvivo.uniya.ui.room.compose.im.RoomCustomFeedDecoder
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import org.json.JSONObject
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.network.basbean.RoomInfoBean
import com.jalvivo.uniya.network.basbean.RoomNativeAccessBean
import com.jalvivo.uniya.network.util.PermissionDialogHelper
import app.im.PermissionRequester
import app.im.PickValidator
import app.im.UrlResolver
import kotlin.jvm.internal.Ref
import room.presence.SessionResult
import app.room.ErrorMessageSanitizer
import app.room.VehiclePlaybackRequest
import world.OtherUserWorldController
import java.net.URL
import java.util.LinkedHashSet
import app.analytics.Analytics
import app.room.compose.RoomDrawerContent
import app.room.compose.RoomMainContent
import app.room.compose.RoomGamePage
import app.room.dialog.GameMoreDialog
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.Strings
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import room.presence.SessionResult.RetryResult
import java.io.File
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.room.AnimationPlayer
import app.room.GiftConfigChecker
import app.room.VoiceState
import app.room.VoiceStateResolver
import app.room.compose.FlightPathHelper
import app.room.compose.RoomAdminMember
import app.room.compose.RoomMember
import layout.measure.ActivityGuard
import room.presence.ForegroundState
import room.presence.PresenceLeaseManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Locale
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.ui.chongwu.ChongWuListActivity
import com.jalvivo.uniya.ui.jiazu.FamilyListActivity
import guide.RoomGuide
import guide.RoomGuideController
import resources.AnimIds
import resources.ResourceIds
import roomkit.GiftUrlParser
import app.room.SdkEligibility
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.jalvivo.uniya.ui.room.compose.im.RoomImViewModel
import com.jalvivo.uniya.ui.room.compose.im.ParsedRoomMessage
import app.gameplatform.GamePlatformUrls
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import com.jalvivo.uniya.ui.room.compose.viewmodel.SendState
import app.room.dialog.LockRoomDialog
import logic.LoadingPolicy
import logic.RoomDrawerLayout
import logic.RoomTracker
import app.room.AdminChecks
import app.family.RoomNavigation
import app.room.compose.CountryInfo
import app.room.compose.CountryRegionScreen
import app.room.compose.RoomBlacklistMember
import app.room.compose.RoomBlacklistScreen
import androidx.compose.runtime.currentComposer
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomAdminManageScreen
import app.room.compose.RoomBackgroundBannerItem
import app.room.compose.RoomBackgroundScreenKt
import app.room.compose.RoomSettingScreen
import app.room.compose.RoomSettingType
import app.room.compose.VipApplyStatus
import app.room.dialog.RoomTakeMode
import app.room.dialog.ToggleState
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode
import app.room.compose.AdminMemberMerger
import screens.resolveRoomName
import widgets.MessageDialog
import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import collapse.CollapsedRoomManager
import com.jalvivo.uniya.room.ChannelTextUtils
import common.GlobalEventBus
import app.skill.CountdownConfirmDialog
import floatwindow.FloatWindowManager
import app.gameplatform.GameSignalParser.RoomGameChange
import family.GroupVoiceResolver
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.room.RoomAccessRequester
import app.room.RoomEntryGuard
import tracking.RoomEntryTracker
import android.content.pm.PackageManager

/**
 * 房间页启用 Compose 内容层。
 */
class RoomComposeActivity : BaseComposeActivity() {

    /**
     * Which flow a picked image belongs to. pickRoomCover and pickBackgroundImage set it before
     * the picker opens, and checkCountryMessage sets it before asking for permissions.
     * onImagePickerResult reads it back and takes Background when it is still null.
     */
    private enum class ComposeTarget {
        Background,
        Avatar,
        CountryMessage
    }

    /**
     * Shared by every instance of the activity. It holds loose field patterns that read values
     * straight out of JSON-like text at any nesting, plus the entry throttle and the gift event
     * cache, which therefore outlive any single room screen.
     */
    companion object {
        private val defaultTimestampedState = TimestampedState()
        /**
         * Each action pattern matches one of its key names followed by the code, with or without
         * quotes around the code, so both "cmd":301 and "type":"301" match. The 301 pattern
         * accepts fewer key names than the 302, 304 and 305 ones. They are the last resort after
         * parseActionCode has found no number in the root or the nested JSON.
         */
        private val action301Pattern = Regex("\"(?:action|cmd|command|type)\"\\s*:\\s*\"?301\"?")
        private val action302Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?302\"?")
        private val action304Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?304\"?")
        private val action305Pattern = Regex("\"(?:action|cmd|command|type|messageType|msgType|businessId)\"\\s*:\\s*\"?305\"?")
        /**
         * Captures a non-empty quoted value under any of these keys. extractNameField takes it as
         * the SVGA address in parseRoomEntry, so a payload that names its own effect needs no
         * gift-list lookup.
         */
        private val giftSvgaPattern = Regex("\"(?:giftSvga|svgaUrl|gifUrl|giftEffectUrl|effectUrl)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * The VAP address counterpart read by extractTitleField; parseRoomEntry returns it beside
         * the SVGA address.
         */
        private val giftVapPattern = Regex("\"giftVap\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * The gift event id. extractGroupId returns its first match, and handleGiftMessage dedupes
         * with it and builds the flight under it.
         */
        private val deliveryIdPattern = Regex("\"(?:deliveryId|eventId)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * Seen gift event ids, kept in the companion so that a delivery handled by an earlier
         * instance of this activity is still recognised. markGiftEventSeen relies on add returning
         * false for a known id.
         */
        private val recentDeliveryKeys = RecentKeyCache(240)
        /**
         * Ten to thirteen digits, so both second and millisecond timestamps match;
         * extractLongField normalises whichever it finds.
         */
        private val timestampPattern = Regex("\"(?:ts|timestamp|timeStamp|sendTime|send_ts|sendTs)\"\\s*:\\s*(\\d{10,13})")
        /**
         * A run of 10 to 13 digits between hyphens, read from a message id. For "x-1234567890-y"
         * extractCode yields 1234567890, which resolveMessageTimestamp turns into milliseconds
         * when the payloads carry no time.
         */
        private val codePattern = Regex("-(\\d{10,13})-")
        /**
         * Gift ids and codes pick an entry in the loaded gift list when a payload carries no
         * effect address of its own.
         */
        private val giftIdPattern = Regex("\"(?:giftId|gift_id)\"\\s*:\\s*(\\d+)")
        private val giftCodePattern = Regex("\"(?:giftCode|gift_code)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * The red packet id as a bare number; extractDurationMillis reads it from the raw text,
         * then from the unescaped text.
         */
        private val redPacketIdPattern = Regex("\"(?:redPacketId|red_packet_id)\"\\s*:\\s*(\\d+)")
        /**
         * Amounts may be quoted and may have a decimal part, and the key names match
         * case-insensitively. parseTimestamp later truncates decimals, so 12.50 becomes 12.
         */
        private val amountPattern = Regex("\"(?:totalAmount|total_amount|sumAmount|sumCount|sum_count)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        private val anchorIdPattern = Regex("\"(?:anchorId|anchorID|anchor_id|sendAnchorId|fromAnchorId)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        /**
         * A last-resort sender id pattern, tried after the JSON key search and the anchor pattern
         * in findDurationFromCandidates. It includes plain uid and userId, so the first such field
         * in the text wins.
         */
        private val senderIdPattern = Regex("\"(?:senderId|sendUserId|fromUserId|fromUserID|fromUid|from_uid|userId|userID|uid|memberId|anchorUserId|anchorUid|sendUid|sender_id|send_user_id|from_user_id|user_id)\"\\s*:\\s*\"?(\\d+(?:\\.\\d+)?)\"?", setOf(RegexOption.IGNORE_CASE))
        /**
         * Lower-case key names for the JSON search. findNumericFieldInJson lower-cases each key
         * with Locale.ROOT before testing membership, so "anchorId" and "ANCHOR_ID" both count.
         */
        private val anchorKeySet = setOf("anchorid", "anchor_id", "sendanchorid", "fromanchorid", "senderid", "sender_id", "senduserid", "send_user_id", "fromuserid", "from_user_id", "fromuid", "from_uid", "userid", "user_id", "uid", "memberid", "anchoruserid", "anchoruid", "senduid")
        /**
         * Lower-case amount keys for the same JSON search, used by extractTotalAmount.
         */
        private val amountKeySet = setOf("totalamount", "total_amount", "sumamount", "sum_count", "sumcount")
        /**
         * The red packet's room number, as a quoted string under roomNumber or roomId.
         */
        private val roomIdPattern = Regex("\"(?:roomNumber|roomId)\"\\s*:\\s*\"([^\"]+)\"")
        /**
         * Sender names may be empty strings here. extractSenderName skips a blank capture and
         * tries the unescaped text next.
         */
        private val gameNamePattern = Regex("\"(?:senderName|sendUserNickName|nickName|nickname|fromNickName|userName|anchorName)\"\\s*:\\s*\"([^\"]*)\"")
        /**
         * Anchor avatar keys are tried across all candidates before the general avatar keys below,
         * so an anchor's picture wins over a sender's.
         */
        private val anchorAvatarPattern = Regex("\"(?:anchorAvatar|anchorAvatarUrl|anchorHeadPortrait|anchorFaceUrl|sendAnchorAvatar|fromAnchorAvatar)\"\\s*:\\s*\"([^\"]*)\"", setOf(RegexOption.IGNORE_CASE))
        private val avatarPattern = Regex("\"(?:senderAvatar|sendUserHeadPortrait|avatar|avatarUrl|faceUrl|fromAvatar|headPortrait)\"\\s*:\\s*\"([^\"]*)\"", setOf(RegexOption.IGNORE_CASE))




        /**
         * A time field of 10 to 13 digits, optionally after a quote; extractDelay converts the
         * first match to milliseconds.
         */
        private val durationPattern = Regex("\"(?:time|createTime|sendTime|ts|timestamp)\"\\s*:\\s*\"?(\\d{10,13})")
        /**
         * The first numeric giftId, gift_id or id, quoted or not, read by extractPositiveLong.
         */
        private val longFieldPattern = Regex("\"(?:giftId|gift_id|id)\"\\s*:\\s*\"?(\\d+)")
        /**
         * The first non-empty giftName, name or title, read by extractStringField.
         */
        private val stringFieldPattern = Regex("\"(?:giftName|name|title)\"\\s*:\\s*\"([^\"]+)\"")

        /**
         * The longest payload text truncateForDisplay writes to the log before it adds an
         * ellipsis.
         */
        private const val WRAP_MAX_LENGTH = 240
        /**
         * How many gift event ids rememberRecentMessage keeps for this instance before it drops
         * the oldest.
         */
        private const val RECENT_MESSAGE_CAPACITY = 200
        /**
         * Answers the access and admin questions of checkRoomPermission and isAdminUser from the
         * room's public code.
         */
        private val defaultGiftConfig = GiftConfigChecker()
        /**
         * Matches a game id whether quoted or bare. The value stops at a quote, comma or closing
         * brace, so "gameId":42, gives 42.
         */
        private val gameIdPattern = Regex("\"(?:platformGameId|gameId|game_id)\"\\s*:\\s*\"?([^\",}]+)")

        private val tracker = RoomTracker()

        /** One room entry in flight at a time, and an open room is not entered twice. */
        private val roomEntryGuard = RoomActionThrottle(30000L) { SystemClock.elapsedRealtime() }

        // 区分秒级和毫秒级时间戳的阈值。
        const val MILLIS_THRESHOLD = 1_000_000_000_000L

        /**
         * These aliases let the red packet extractors read the shared patterns and key set under
         * their own names.
         */
        private val senderNameRegex = gameNamePattern

        private val totalAmountRegex = amountPattern

        private val totalAmountKeys: Set<String> = amountKeySet

        /**
         * Packs the entry arguments into extras that onReady reads back under the same keys. The
         * calling activity's class name goes along so that handleBackPress can bring that screen
         * to the front again when the room is minimised.
         */
        fun newIntent(
            act: Activity,
            roomName: String = "",
            roomNumber: String = "",
            publicRoomId: String = "",
            providerGroupId: String = "",
            roomCoverUrl: String = "",
            isFamilyOwner: Boolean = true,
            resumeFromCollapsed: Boolean = false,
            familyRoomExpected: Boolean = false,
            platformGameId: String = ""
        ): Intent {
            val intent = Intent(act, RoomComposeActivity::class.java)
            intent.putExtra("extra_room_name", roomName)
            intent.putExtra("extra_room_number", roomNumber)
            intent.putExtra("extra_public_room_id", publicRoomId)
            intent.putExtra("extra_provider_group_id", providerGroupId)
            intent.putExtra("extra_room_cover_url", roomCoverUrl)
            intent.putExtra("extra_is_family_owner", isFamilyOwner)
            intent.putExtra("extra_resume_from_collapsed", resumeFromCollapsed)
            intent.putExtra("extra_return_activity_class_name", act.javaClass.name)
            intent.putExtra("extra_family_room_expected", familyRoomExpected)
            intent.putExtra("extra_platform_game_id", platformGameId)
            return intent
        }

        /**
         * Exposes the shared throttle so callers outside the companion can test a room's entry
         * slot or release it.
         */
        fun entryGuard(): RoomActionThrottle = roomEntryGuard

        /**
         * Enters a room in up to three passes through itself. A missing room number is first
         * resolved from the public id, then an entry check runs with accessChecked false, and the
         * pass with accessChecked true launches the activity. Each failure shows a toast, reports
         * to RoomEntryTracker and calls onFailed once.
         */
        fun start(
            act: Activity,
            roomName: String = "",
            roomNumber: String = "",
            publicRoomId: String = "",
            providerGroupId: String = "",
            roomCoverUrl: String = "",
            isFamilyOwner: Boolean = true,
            resumeFromCollapsed: Boolean = false,
            onFailed: (() -> Unit)? = null,
            accessChecked: Boolean = false,
            familyRoomExpected: Boolean = false,
            platformGameId: String = ""
        ) {
            // A fresh user entry starts a tracked attempt. Resumes, and the passes that come back
            // with accessChecked true, do not start another.
            RoomEntryTracker.begin(!resumeFromCollapsed && !accessChecked)
            val trimmedRoomId = publicRoomId.trim()
            // Without a room number the room is looked up by its public id first
            if (roomNumber.isBlank()) {
                // The resolved provider room id comes back as roomNumber, so the next pass takes
                // the validation branches below instead of another lookup. The public id and the
                // group id are also replaced by the resolved ones.
                RoomAccessRequester.INSTANCE.requestNativeAccess(act, trimmedRoomId, { access: RoomNativeAccessBean ->
                    RoomEntryTracker.onAccessResolved()
                    start(
                        act, roomName, access.providerRoomId, access.publicRoomId, access.providerGroupId,
                        roomCoverUrl, isFamilyOwner, resumeFromCollapsed, onFailed, accessChecked,
                        familyRoomExpected, platformGameId
                    )
                }, { _: String? ->
                    Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                    RoomEntryTracker.onFailed()
                    onFailed?.invoke()
                })
                return
            }
            // Public room ids are six digits without a leading zero
            if (!Regex("[1-9][0-9]{5}").matches(trimmedRoomId)) {
                // A public id that is not exactly six digits starting with 1 to 9, such as 012345
                // or 12345, is refused before any network call.
                Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                RoomEntryTracker.onFailed()
                onFailed?.invoke()
            } else if (GroupVoiceResolver.INSTANCE.isVoiceRoom(0, familyRoomExpected, roomNumber) &&
                GroupVoiceResolver.INSTANCE.buildIdentity(roomNumber, publicRoomId, providerGroupId) == null
            ) {
                // A room that GroupVoiceResolver treats as a voice room must also yield an
                // identity from its room number, public id and group id; otherwise entry stops
                // here.
                Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                RoomEntryTracker.onFailed()
                onFailed?.invoke()
            } else {
                // Only the first pass of a fresh entry takes the throttle. The pass after the
                // entry check and a resume from a collapsed room skip it, so the slot their own
                // first pass took does not block them.
                if (!accessChecked && !resumeFromCollapsed &&
                    !entryGuard().tryAcquire(roomNumber, CollapsedRoomManager.isCollapsed(roomNumber))
                ) {
                    Log.i(
                        "RoomComposeActivity",
                        "newInstance: ignored, an entry for $roomNumber is already in flight or that room is already open"
                    )
                    RoomEntryTracker.onSkipped()
                    return
                }
                if (!accessChecked) {
                    // The entry check decides whether the user may enter. On success the method
                    // runs again with accessChecked true, a remaining wait (Long) shows a
                    // countdown dialog, and an error shows a toast. Both failure paths release the
                    // throttle slot with clearLastRoom so the user can try again at once.
                    RoomEntryGuard.INSTANCE.checkEntry(act, trimmedRoomId, {
                        start(
                            act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                            isFamilyOwner, resumeFromCollapsed, onFailed, true, familyRoomExpected, platformGameId
                        )
                    }, { remaining: Long ->
                        entryGuard().clearLastRoom(roomNumber)
                        CountdownConfirmDialog(act, remaining) {}.show()
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    }, { _: String? ->
                        entryGuard().clearLastRoom(roomNumber)
                        Toast.makeText(act, act.getString(Strings.ROOM_ENTER_ERROR), Toast.LENGTH_SHORT).show()
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    })
                    return
                }
                Log.i("RoomComposeActivity", "newInstance: platformGameId=$platformGameId")
                // When a collapsed copy of this room can be restored, that copy is brought back
                // and no new activity starts.
                if (!resumeFromCollapsed && CollapsedRoomManager.tryRestore(act, roomNumber, platformGameId)) {
                    RoomEntryTracker.onSkipped()
                    return
                }
                // A collapsed instance of the room is closed first and the entry is retried afterwards
                if (resumeFromCollapsed || !CollapsedRoomManager.dismissThen(roomNumber, {
                        start(
                            act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                            isFamilyOwner, false, onFailed, true, familyRoomExpected, platformGameId
                        )
                    })
                ) {
                    // startActivity can throw, for example when no activity matches the intent. A
                    // failure releases the throttle slot and reports the entry as failed instead
                    // of crashing the caller.
                    val result = runCatching {
                        act.startActivity(
                            newIntent(
                                act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                                isFamilyOwner, resumeFromCollapsed, familyRoomExpected, platformGameId
                            )
                        )
                    }
                    if (result.exceptionOrNull() != null) {
                        entryGuard().clearLastRoom(roomNumber)
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    }
                }
            }
        }

        /**
         * Any http or https address up to the next whitespace or quote.
         */
        private val urlPattern = Regex("https?://[^\\s\"]+")
    }

    private var gameRoomSvgaView: SVGAImageView? = null
    private var lastEnterTimeMs: Long = 0
    /**
     * When the user entered the room, in wall-clock milliseconds; every handler treats messages
     * sent more than 8 s before it as history. It stays 0 until joinRoom, joinOwnRoom or
     * resumeRoom sets it, and while it is 0 no message counts as history.
     */
    private var enterTime: Long = 0
    /**
     * True once the network callback is registered, so watchNetworkRecovery registers it once and
     * unregisterNetworkMonitor only unregisters what was registered.
     */
    private var networkCallbackRegistered = false
    private var lastRefreshTimeMs: Long = 0
    private var familyRoomExpected = false
    private var lastGiftTimeMs: Long = 0
    private var lastRedPacketTimeMs: Long = 0
    private var composeTarget: ComposeTarget? = null
    /**
     * Set by onRoomJoined; refreshRoomState reloads the room only after this is true.
     */
    private var isRoomJoined = false
    private var pendingUserId: Long? = null
    /**
     * True between onResume and onPause; together with roomActive it decides whether the world
     * page player is active.
     */
    private var hostVisible = false
    /**
     * Set when the main room screen is shown. After that, onLeaveRoomFailed lets the user try
     * leaving again instead of finishing.
     */
    private var isActiveFlag = false
    /**
     * Compose state that serves as both the game page index and its reload key. RoomGamePage
     * receives it, and each change recomposes that page.
     */
    private var pageIndexState by mutableStateOf(0)
    private var gamePanelOpen = false
    private var currentGameTab = 0
    private var lastGameTimeMs: Long = 0
    private var giftCacheWarmed = false
    private var resumedOnce = false

    /**
     * roomViewModel and viewModel below come from the same activity ViewModelStore under the same
     * class, so both names reach one RoomComposeViewModel instance.
     */
    private val roomViewModel: RoomComposeViewModel by viewModels()
    private var isFirstLaunch = true
    /**
     * Lazily returns the same animationQueue instance.
     */
    private val effectPlayer by lazy { createEffectPlayer() }
    /**
     * The room game id the user left for voice, or empty. applyPlatformGame passes it to
     * GameSignalParser.decide so the room's signals keep that game closed, and RoomGamePage is
     * told whether it is set.
     */
    private var cachedRoomKey by mutableStateOf("")

    /**
     * Registered through watchNetworkRecovery for networks with internet capability. onAvailable
     * runs off the main thread, so the work hops to the UI thread and is skipped once the activity
     * is finishing. It then reconnects the view model, resumes queued gift effects and reloads
     * room state if the room is already joined.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread {
                if (!isFinishing && !isDestroyed) {
                    roomViewModel.reconnect()
                    onVehicleStart("network available")
                    connectionWatcher.onNetworkAvailable()
                }
            }
        }
    }

    private var providerGroupId = ""
    /**
     * The platform game id from the intent, normalised. It is the room's game for
     * checkGameComplete and the id handed to the float window when the room collapses.
     */
    private var currentGameId = ""
    /**
     * Holds the last fingerprint that isDuplicateMessage compares against.
     */
    private var lastRoomNumber = ""
    private var lastRoomName = ""
    private var inputText by mutableStateOf("")
    private var selectedTab by mutableStateOf(0)
    private var showPanel by mutableStateOf(false)
    private var panelState by mutableStateOf(RoomPanelState())
    private val chatCollapseState: GameChatCollapseState by mutableStateOf(GameChatCollapseState("", 0, false))
    private val gameCollapseState: GameChatCollapseState by mutableStateOf(GameChatCollapseState("", 0, true))
    private val connectionWatcher by lazy { createConnectionWatcher() }
    /**
     * The one gift effect queue. effectQueue and effectPlayer refer to this same object, and
     * playNextGiftAnimation drains it one entry at a time.
     */
    private val animationQueue = AnimationQueue()
    private val panelController by lazy { createPanelController() }
    private val pendingEffects = mutableStateListOf<String>()
    /**
     * Red packet message ids already handled, capped at 240 by markPacketSeen.
     */
    private val activeRoomSet = LinkedHashSet<String>()
    private var currentRoomIdText = ""
    private var currentMessage = ""
    /**
     * Game message ids already handled, capped at 240 by markEventSeen. The 304 and 307 paths
     * share this set.
     */
    private val pendingRoomSet = LinkedHashSet<String>()
    private var roomId = ""
    /**
     * Gift message ids already handled, capped at 240 by markGiftMessageSeen.
     */
    private val recentRoomSet = LinkedHashSet<String>()

    /**
     * The simple listener only sees the custom bytes, decoded as UTF-8 into a single payload, and
     * gets no send time. It passes 0, so each handler takes the time from the payload or the
     * message id instead. Every handler receives the same payload and acts only on what it
     * recognises.
     */
    private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            val raw = bytesToText(customData)
            Log.d(getLogTag(), ">>> simple payload preview=${raw.take(300)}")
            val payloads = listOf(raw)
            handleRoomEvent(msgID, groupID, sender?.userID, payloads, 0L)
            handleGameEvent("simple", msgID, groupID, sender?.userID, payloads, timestampMs = 0L)
            handleRoomMessage("simple", msgID, groupID, sender?.userID, sender?.nickName, sender?.faceUrl, payloads, 0L)
            handleSenderMessage("simple", msgID, groupID, sender?.userID, sender?.nickName, sender?.faceUrl, payloads, 0L)
            roomViewModel.handlePayloads(payloads, sender?.userID ?: "")
        }
    }

    /**
     * Gathers the custom element, the text element and the cloud custom data, dropping blank and
     * repeated ones, so one message may offer up to three payloads. The SDK timestamp is in
     * seconds and is multiplied by 1000 before it reaches the handlers.
     */
    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(message: V2TIMMessage?) {
            if (message == null) return
            val groupId = message.groupID?.trim() ?: ""
            val customText = bytesToText(message.customElem?.data)
            val textText = message.textElem?.text?.trim() ?: ""
            val cloudData = message.cloudCustomData?.trim() ?: ""
            Log.d(getLogTag(), ">>> advanced payload preview custom=${customText.take(200)},text=${textText.take(200)},cloud=${cloudData.take(200)}")
            val payloads = listOf(customText, textText, cloudData).filter { !it.isBlank() }.distinct()
            if (payloads.isNotEmpty()) {
                roomViewModel.handlePayloads(payloads, message.sender ?: "")
                // Only the custom element is parsed into a chat entry, with the group, the room
                // and owner ids, the sender and the user's own id as context.
                val originalChat = CustomDataParser.INSTANCE.parse(
                    customText,
                    groupId,
                    roomViewModel.getRoomId(),
                    roomViewModel.getRoomOwnerId(),
                    message.sender,
                    UserPrefs.getId(this@RoomComposeActivity).toString()
                )
                roomViewModel.onParsedMessage(originalChat, message.sender ?: "", message.nickName ?: "", message.faceUrl ?: "", message.timestamp * 1000L)
                handleRoomEvent(message.msgID, groupId, message.sender, payloads, message.timestamp * 1000L)
                handleGameEvent("advanced", message.msgID, groupId, message.sender, payloads, timestampMs = message.timestamp * 1000L)
                handleRoomMessage("advanced", message.msgID, groupId, message.sender, message.nickName, message.faceUrl, payloads, message.timestamp * 1000L)
                handleSenderMessage("advanced", message.msgID, groupId, message.sender, message.nickName, message.faceUrl, payloads, message.timestamp * 1000L)
                return
            }
            // A group message with nothing readable is only logged; a message outside a group is
            // dropped without a log.
            if (!groupId.isBlank()) {
                Log.d(getLogTag(), "gift301 skip advanced empty payload elemType=${message.elemType},msgId=${message.msgID ?: ""},groupId=$groupId")
            }
        }
    }

    /**
     * Result launchers are registered as the activity is constructed, before it starts, as
     * registerForActivityResult requires. Each one hands its result to one handler further down.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        Log.i(getLogTag(), "notification permission granted=$granted")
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
    /**
     * Runs picker work after the media permissions that MediaPermissionRequester asks for;
     * requestImagePicker reaches it as backgroundExecutor.
     */
    private val activityHelper = MediaPermissionRequester(this, false) { this }

    /**
     * Returns true and shows a warning when the file is larger than 10 × 1024 × 1024 bytes; a null
     * size counts as 0 and passes. For example, 11,000,000 bytes is refused and 9,000,000 is
     * accepted.
     */
    private fun checkLimit(userId: Long?): Boolean {
        if ((userId ?: 0L) <= 10L * 1024 * 1024) return false
        showWarnToast(getString(R.string.action_too_frequent, 10))
        return true
    }

    /**
     * Entries that are not red-packet payloads are skipped. Parsed entries are merged in order,
     * and the loop returns as soon as the merged result has a positive redPacketId. An empty list,
     * or one with no red-packet entry, yields a default RedPacketResolveResult.
     */
    private fun pickBestStats(userIds: List<String>): RedPacketResolveResult {
        var bestSoFar: RedPacketResolveResult? = null
        for (entry in userIds) {
            val parsed = parseRoomInfo(entry)
            if (!parsed.isRedPacketPayload) continue
            // mergeGameInfo keeps the values that earlier entries already found and only fills
            // gaps from the new entry, so the first payload to name a field decides it.
            bestSoFar = mergeGameInfo(bestSoFar, parsed)
            if ((bestSoFar?.redPacketId ?: 0L) > 0L) {
                return bestSoFar ?: RedPacketResolveResult()
            }
        }
        return bestSoFar ?: RedPacketResolveResult()
    }

    /**
     * lifecycleScope runs on the main dispatcher, so every path executes on the main thread. The room's
     * game check (its info read, roomGameChecked) is awaited up to 10 s, as the room's other loads; then,
     * while [onStart] still holds, [onResult], or [block] when the wait ran out. Nothing runs once the
     * lifecycle is destroyed.
     */
    private fun launchCallbacks(onStart: () -> Boolean, block: () -> Unit, onResult: (Unit) -> Unit) {
        lifecycleScope.launch {
            // Polls the flag every 100 ms. withTimeoutOrNull yields Unit when the loop ends and
            // null after 10 s. If onRoomInfoLoaded sets the flag 2.35 s in, the loop sees it on
            // the poll at about 2.4 s and onResult runs.
            val checked = withTimeoutOrNull(10_000L) { while (!roomGameChecked) delay(100L) }
            if (!onStart()) return@launch
            if (checked == null) block() else onResult(Unit)
        }
    }

    // Collects the raw text, its unescaped form and, for a quoted JSON string, the unquoted body.
    private fun splitPayloadCandidates(text: String): List<String> {
        val barsString = text.trim()
        if (barsString.isBlank()) return emptyList()
        val resultList = ArrayList<String>()
        resultList.add(barsString)
        val pairOne = barsString.replace("\\\"", "\"")
        if (pairOne != barsString) resultList.add(pairOne)
        // Handles a JSON object sent as a quoted string. For the text "{\"a\":1}", quotes
        // included, the candidates are the raw text, its unescaped form "{"a":1}" and the bare
        // object {"a":1}.
        if (barsString.startsWith("\"{") && barsString.endsWith("}\"")) {
            val pairTwo = barsString.removePrefix("\"").removeSuffix("\"").replace("\\\"", "\"")
            resultList.add(pairTwo)
        }
        // Each candidate is trimmed, blanks are removed and duplicates are dropped keeping first
        // positions, so the raw text always comes first.
        return resultList.map { it.trim() }.filter { it.isNotBlank() }.distinct()
    }

    private fun checkCountryMessage() {
        // Nothing happens where RegionConfig says to skip the check. With the permissions already
        // held, the picker path runs at once; otherwise the target becomes CountryMessage and the
        // prompt's answer arrives in onPermissionsResult.
        if (RegionConfig.shouldSkipCountryCheck()) return
        if (roomViewModel.hasRequiredPermissions(this@RoomComposeActivity)) {
            onPermissionsGranted()
            return
        }
        composeTarget = ComposeTarget.CountryMessage
        permissionLauncher.launch(roomViewModel.requiredPermissions())
    }

    /**
     * Logs in to IM and then joins through the view model. The entering flag, set first, lets both
     * callbacks tell whether releaseRoom has since cancelled the entry; in that case they only
     * hide the loading view.
     */
    private fun startPermissionFlow() {
        roomViewModel.setEnteringRoom(true)
        showDefaultLoading()
        TencentIMManager.login(this@RoomComposeActivity, object : TencentIMManager.LoginCallback {
            override fun onError(code: Int, desc: String?) {
                if (!roomViewModel.isEnteringRoom()) {
                    hideLoading()
                    return
                }
                hideLoading()
                showWarnToast(desc?.takeIf { !it.isBlank() } ?: getString(R.string.enter_room_failed))
                // The entering flag and the throttle slot are released before finishing, so a new
                // entry to the same room is not blocked.
                releaseRoom()
                finish()
            }

            override fun onSuccess() {
                if (!roomViewModel.isEnteringRoom()) {
                    hideLoading()
                    return
                }
                roomViewModel.onImLoginSuccess()
                // The three join callbacks are success, failure with a code and message, and a
                // third one that only hides the loading view.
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


    /**
     * Cleared when a foreground restore succeeds in restoreRoomSession.
     */
    private var isClosing: Boolean = false


    /**
     * Time, in milliseconds, of the last fingerprint stored by isDuplicateMessage.
     */
    private var lastEventMillis: Long = 0L


    private val roomStateHolder: MutableState<GameChatCollapseState?> = mutableStateOf(null)

    private val feedStateHolder: MutableState<FeedState?> = mutableStateOf(null)
    private val giftFeedStateHolder: MutableState<FeedState?> = mutableStateOf(null)

    /** Sequential queue managing gift animation playback. */
    private val effectQueue: AnimationQueue = animationQueue



    /**
     * A getter rather than a stored value, because activityResult is declared and registered
     * further down. Reading it only when the picker starts means that field is already set.
     */
    private val secondaryImagePickerLauncher: ActivityResultLauncher<Intent> get() = activityResult

    private val backgroundExecutor: MediaPermissionRequester = activityHelper

    /**
     * Handles game signals from the group after the sender and current-group checks. A 307
     * platform game signal is acted on even when it is history, through a refresh mode that
     * depends on it. A 304 invite is dropped when it is history, already seen or not an invite,
     * and otherwise reloads the room info. Both share markEventSeen, so one message id triggers at
     * most one of them.
     */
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

        // Only a sender that PrivilegedMessageOriginContract accepts as a group system sender may
        // change the room's game.
        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
            Log.w(
                getLogTag(),
                "game304 skip untrusted sender source=$source,msgId=$msgId,groupId=$groupId,sender=$sender",
            )
            return
        }

        val cleanedPayloads = payloads.map { it.trim() }.filterNot { it.isBlank() }.distinct()

        if (cleanedPayloads.isEmpty() || !isCurrentGroup(groupId)) {
            return
        }

        // For example, with enterTime 100000 a message time of 91000 is history, since 91000 <
        // 92000. A message time of 0 (unknown) never counts as history.
        val msgTs = resolveMessageTimestamp(msgId, cleanedPayloads, timestamp)
        val listenerTs = enterTime
        // Messages sent more than 8 s before the listener started count as history.
        val isHistory = listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L
        val signal = GameSignalParser.instance.parseSignal(cleanedPayloads, roomViewModel.getPublicRoomId())
        if (signal != null) {
            if (msgId.isNotBlank() && !markEventSeen(msgId)) {
                Log.d(getLogTag(), "game307 skip duplicate message, msgId=$msgId")
                return
            }
            Log.i(getLogTag(), "game307 source=$source,msgId=$msgId,gameId=${signal.getGameId()},history=$isHistory")
            // GameSignalParser picks the response: close the platform game, refresh room info with
            // the signal's game id as fallback if the refresh fails, or only refresh.
            when (GameSignalParser.instance.refreshModeFor(signal, isHistory)) {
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

        // Any one payload that reads as a 304 invite is enough.
        val matchedPayload = cleanedPayloads.any { isGameInviteText(it) }
        if (!matchedPayload) {
            Log.d(getLogTag(), "game304 skip non-game-invite payload source=$source,msgId=$msgId,groupId=$groupId")
            return
        }
        Log.i(getLogTag(), "game304 signal source=$source,msgId=$msgId,groupId=$groupId,sender=$sender")
        // The reloaded room info, not the invite payload, decides the game; loadRoomInfo applies
        // the platform game id that comes back.
        loadRoomInfo(source, msgId)
    }

    /**
     * The same single-image gallery as openImagePicker, but the result goes to the launcher that
     * feeds onCountryMessage.
     */
    private fun openSecondaryImagePicker(activity: RoomComposeActivity) {
        PictureSelector.create(activity.getActivity())
            .openGallery(PictureMimeType.ofImage())
            .theme(ThemeIds.pickerTheme)
            .selectionMode(1)
            .isPreviewImage(true)
            .imageSpanCount(4)
            .maxSelectNum(1)
            .isCamera(true)
            .isGif(false)
            .isCompress(true)
            .isAndroidQTransform(true)
            .isMaxSelectEnabledMask(true)
            .minimumCompressSize(100)
            .forResult(activity.secondaryImagePickerLauncher)
    }

    private fun setRoomState(u1: GameChatCollapseState) {
        roomStateHolder.value = u1
    }

    private fun setMutableValue(holder: MutableState<Pair<*, *>?>, value: Pair<*, *>?) {
        holder.value = value
    }

    private fun clearStateValue(holder: MutableState<Pair<*, *>?>) {
        setMutableValue(holder, null)
    }

    /**
     * Plays the effect for a 301 gift message. Sender, payload, group, the user's effect settings
     * and the 8 s history cutoff are checked first. Three dedup layers follow: event id across
     * instances, message id, and a 1.5 s window for blank ids; all are skipped when forced is
     * true. When no effect address resolves because the gift list is still empty, the message is
     * retried up to six times, a second apart.
     */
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

        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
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
        // With the user's effect switch off, or gift animations blocked, the whole message is
        // dropped, flight included.
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            Log.d(getLogTag(), "gift301 skip message: effect disabled source=$source,msgId=$msgId")
            return
        }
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
        // A flight is built for a retry, or for an event id this instance has not seen before. A
        // blank event id gets none, since rememberRecentMessage returns false for it.
        if (retryAttempt > 0 || rememberRecentMessage(eventId)) {
            flight = buildGiftMessage(eventId, payloads)
        }
        // The event id was already seen, possibly by an earlier instance through the companion
        // cache. A flight built here is still handed on, to the effect queue first and to the
        // overlay directly if the queue does not take it.
        if (!forced && eventId.isNotBlank() && !markGiftEventSeen(eventId)) {
            Log.d(getLogTag(), "gift301 skip duplicate eventId source=$source,eventId=$eventId")
            if (flight != null && !effectQueue.offerFlight(eventId, flight)) {
                enqueueFlightEvent(flight)
            }
            return
        }
        if (!forced && msgId.isNotBlank() && !markGiftMessageSeen(msgId)) {
            Log.d(getLogTag(), "gift301 skip duplicate msgId source=$source,msgId=$msgId")
            return
        }
        // Messages with a blank id are compared by group, sender and first payload; the same
        // triple within 1.5 s is a duplicate.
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
        val svgaUrl = resolved.svgaUrl
        // No address resolved. A non-gift payload is ignored. A gift whose list is still empty is
        // retried on attempts 1 to 6, a second apart; after the sixth retry, or with the list
        // already loaded, only the flight runs. Either way the gift config is warmed, at most once
        // per 10 s.
        if (!resolved.hasAnyUrl()) {
            if (!resolved.isGiftPayload) {
                Log.d(getLogTag(), "gift301 skip non-gift payload source=$source,msgId=$msgId,groupId=$groupId")
                return
            }
            val giftCount = roomViewModel.getUiState().value.giftItems.size
            val payloadText = payloads.lastOrNull() ?: ""
            Log.w(
                getLogTag(),
                "gift301 skip: svga unresolved," +
                        "retryAttempt=$retryAttempt,giftListSize=$giftCount,payload=${truncateForDisplay(payloadText)}",
            )
            // The gift list may not be loaded yet; retry a few times before giving up.
            if (giftCount == 0 && retryAttempt < 6) {
                scheduleRetry(source, groupId, sender, payloads, retryAttempt + 1)
            } else if (flight != null) {
                enqueueFlightEvent(flight)
            }
            warmupGiftConfig("svga unresolved")
            return
        }
        Log.i(getLogTag(), "gift301 play source=$source,msgId=$msgId,svgaUrl=$svgaUrl,sender=$sender")
        // The SVGA address, the event id, the flight and the VAP address go to the queue together,
        // so the flight can follow the effect.
        enqueueEffect(svgaUrl, setOf(eventId), flight, resolved.vapUrl)
    }

    /**
     * viewModel and roomViewModel are the same instance; the setting screen gets freshly loaded
     * admins.
     */
    private fun onSettingScreenShown() = viewModel.refreshAdmins()
    private fun onBackgroundScreenShown() = viewModel.loadBackgrounds()
    /**
     * The target is set before the picker opens because handleMediaResult reads it when the result
     * arrives.
     */
    private fun pickRoomCover() {
        composeTarget = ComposeTarget.Avatar
        requestImagePicker()
    }
    private fun pickBackgroundImage() {
        composeTarget = ComposeTarget.Background
        requestImagePicker()
    }
    /**
     * Toasts success, or the sanitised server message with the generic failure text as fallback.
     */
    private fun updateRoomName(name: String) {
        viewModel.updateRoomName(name, { showInfoToast(getString(Strings.operationSucceeded)) }, { _, message ->
            showInfoToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(Strings.operationFailed))
        })
    }
    private fun updateRoomNotice(notice: String) {
        viewModel.updateRoomNotice(notice, { showInfoToast(getString(Strings.operationSucceeded)) }, { _, message ->
            showInfoToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(Strings.operationFailed))
        })
    }
    private fun toRoomMember(user: LiveUserInfo): RoomAdminMember? = viewModel.toRoomMember(user)

    /**
     * The picker opens from within MediaPermissionRequester.runWithPermission.
     */
    private fun requestImagePicker() {
        val activity = this
        backgroundExecutor.runWithPermission {
            openImagePicker(activity)
        }
    }

    private fun setFeedState(w1: FeedState) {
        feedStateHolder.value = w1
    }

    /**
     * Minimises the room under the edited title, or under the room info name when the title is
     * blank, with its cover. Nothing happens while the room is being exited.
     */
    private fun onRoomSettingsChanged(activity: RoomComposeActivity, g2: State<RoomComposeUiState>) {
        if (!activity.roomViewModel.isExiting()) {
            val title = activity.resolveRoomState(g2).roomTitle
            activity.collapseRoom(
                if (title.isBlank()) activity.resolveRoomState(g2).roomInfo.name else title,
                activity.resolveRoomState(g2).roomInfo.cover,
            )
        }
    }

    /**
     * The pending flag is cleared before the attempt so a restore runs once. The room reloads only
     * if FloatManager completes the foreground restore for this room id.
     */
    private fun restoreRoomSession() {
        val savedRoomId = roomViewModel.getRoomId()
        if (roomViewModel.hasPendingRestore()) {
            roomViewModel.clearPendingRestore()
            if (FloatManager.completeForegroundRestore(savedRoomId)) {
                isClosing = false
                roomViewModel.reloadRoom("restore")
            }
        }
    }

    /**
     * A single image from the gallery, camera allowed, GIFs excluded and compression on. The
     * result goes to imagePickerLauncher and then to handleMediaResult with the current target.
     */
    private fun openImagePicker(activity: RoomComposeActivity) {
        PictureSelector.create(activity.getActivity())
            .openGallery(PictureMimeType.ofImage())
            .theme(ThemeIds.pickerTheme)
            .selectionMode(1)
            .isPreviewImage(true)
            .imageSpanCount(4)
            .maxSelectNum(1)
            .isCamera(true)
            .isGif(false)
            .isCompress(true)
            .isAndroidQTransform(true)
            .isMaxSelectEnabledMask(true)
            .minimumCompressSize(100)
            .forResult(activity.imagePickerLauncher)
    }

    private fun setGiftFeedState(w1: FeedState) {
        giftFeedStateHolder.value = w1
    }

    /**
     * Same as onRoomSettingsChanged: minimises with the current title and cover unless the room is
     * being exited.
     */
    private fun onRoomInfoChanged(activity: RoomComposeActivity, g2: State<RoomComposeUiState>) {
        if (!activity.roomViewModel.isExiting()) {
            val title = activity.resolveRoomState(g2).roomTitle
            activity.collapseRoom(
                if (title.isBlank()) activity.resolveRoomState(g2).roomInfo.name else title,
                activity.resolveRoomState(g2).roomInfo.cover,
            )
        }
    }

    /** Shows a confirmation dialog and runs [onConfirm] when the positive button is pressed. */
    private fun showConfirmDialog(onConfirm: () -> Unit) {
        // No dialog is built for an activity that is finishing or destroyed.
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

    /**
     * Shows a 302 red packet the user can grab. The payload is parsed before the sender check, so
     * non-packet messages are dropped without a warning. After the sender and history checks come
     * the message id dedup and a 1.5 s payload check, and the room number falls back to the view
     * model's room id.
     */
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

        val info = parseRedPacketPayload(cleanedPayloads)
        if (!info.isRedPacketPayload) {
            return
        }
        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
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
        // The message id is passed first. A blank id skips this check; a non-blank one catches the
        // same sender and first payload arriving again under another id within 1.5 s.
        if (isDuplicateMessage(msgId, groupId, sender, cleanedPayloads)) {
            return
        }

        // A packet that names no room is taken as this room's; with neither room number, it is
        // dropped.
        val roomNumber = info.roomNumber.ifBlank { roomViewModel.getRoomId().trim() }
        if (roomNumber.isBlank()) {
            return
        }
        // The name and avatar from the payload win; the IM sender's nickname and face URL fill in.
        val senderName = info.senderName.ifBlank { senderNameRaw?.trim() ?: "" }
        val avatar = info.senderAvatar.ifBlank { avatarRaw?.trim() ?: "" }
        Log.i(
            getLogTag(),
            "redPacket302 receive source=$source,msgId=$msgId,groupId=$groupId,sender=$sender," +
                    "senderName=$senderName,redPacketId=${info.redPacketId},roomNumber=$roomNumber," +
                    "totalAmount=${info.totalAmount},msgTs=$timestamp",
        )
        roomViewModel.showRedPacket(
            info.redPacketId,
            roomNumber,
            info.totalAmount,
            senderName,
            avatar,
        )
    }

    /**
     * Returns null for anything that is not a JSON object, such as an array or plain text.
     */
    private fun parseJsonObject(raw: String): JSONObject? {
        return try {
            JSONObject(raw)
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun setPageIndex(index: Int) {
        pageIndexState = index
    }

    /**
     * Room feeds are decoded first, so only messages that decode as a feed reach the sender check
     * and its warning. This handler keeps no message id set; the history cutoff is its only time
     * filter before the view model gets the feed with its resolved time.
     */
    private fun handleRoomCustomFeed(
        msgIdRaw: String?,
        groupIdRaw: String?,
        senderRaw: String?,
        payloads: List<String>,
        timestamp: Long,
    ) {
        val feedMessage = RoomCustomFeedDecoder.INSTANCE.decodeAll(payloads)
            ?: return
        val msgId = msgIdRaw?.trim() ?: ""
        val groupId = groupIdRaw?.trim() ?: ""
        val sender = senderRaw?.trim() ?: ""
        if (!PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(sender)) {
            Log.w(getLogTag(), "roomCustomFeed skip untrusted type=${feedMessage.getType()},msgId=$msgId,sender=$sender")
            return
        }
        if (!isCurrentGroup(groupId)) {
            return
        }
        val msgTs = resolveMessageTimestamp(msgId, payloads, timestamp)
        val listenerTs = enterTime
        if (listenerTs > 0L && msgTs > 0L && msgTs < listenerTs - 8_000L) {
            return
        }
        roomViewModel.handleCustomFeed(feedMessage, msgId, msgTs)
    }

    /** Reads a positive timestamp from a number or a (possibly quoted) numeric string; 0 otherwise. */
    private fun parseTimestamp(raw: Any?): Long {
        // For example: 1700 gives 1700; the text '42' gives 42; "12.9" gives 12 through the Double
        // route; -5, blank text or a Boolean give 0.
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
        activity.showDefaultLoading()
        // Each of the four outcome callbacks hides the loading view; only the retry failure also
        // shows a message.
        activity.roomViewModel.verifyRoomPassword(
            password,
            { onPasswordVerified(activity) },
            { onPasswordFailed(activity) },
            { code, message -> onRetryFailed(activity, code, message) },
            { result -> onRetryResult(activity, result) },
        )
    }

    /**
     * Starts the next queued effect, if there is one; with effects switched off the whole queue is
     * cleared instead. An entry with a VAP address tries VAP first and falls back to its SVGA
     * address. Either path ends in flushPendingEffects, which releases held flights and calls this
     * method again.
     */
    private fun playNextGiftAnimation() {
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            if (effectQueue.pendingCount() > 0) {
                Log.d(getLogTag(), "gift301 clear queue: effect disabled,size=${effectQueue.pendingCount()}")
            }
            effectQueue.clear()
            return
        }
        // When startNext returns null there is nothing to play now, and the method ends.
        val entry = effectQueue.startNext()
            ?: return
        Log.d(
            getLogTag(),
            "gift301 consume play queue svgaUrl=${entry.getSvgaUrl()},remaining=${effectQueue.pendingCount()}",
        )
        val activity = this
        val onFinish: () -> Unit = { flushPendingEffects() }
        val runEntry: () -> Unit = { retryOrInvoke(entry, onFinish) }
        // With no VAP address the SVGA address plays, or the entry finishes at once when that
        // address is blank too.
        if (entry.getVapUrl().isBlank()) {
            runEntry.invoke()
            return
        }
        playVapAnimation(entry.getVapUrl(), onFinish, runEntry)
    }

    // ── 去重 ──────────────────────────────────────────────────
    private var lastEventKeyTime: Long = 0L
    /**
     * Signature and time of the last blank-id gift message checked by isDuplicateEvent.
     */
    private var lastEventKey: String? = null

    private var roomEnterTime: Long = 0L
    private var gameOpenTime: Long = 0L
    private var gameCloseTime: Long = 0L

    // ── 游戏 ──────────────────────────────────────────────────
    private var gameWebView: GamePlatformWebView? = null
    /**
     * Incremented for each play-address request. Answers and timeouts that carry an older value
     * are ignored, so only the latest game request can open a page.
     */
    private var gameLoadToken: Int = 0
    /**
     * Set once the room's own game has been read or has failed to load; launchCallbacks waits for
     * it before opening a game tab.
     */
    private var roomGameChecked: Boolean = false
    /**
     * The game id waiting to open. While it is set, onRoomInfoLoaded does not open the room's own
     * game, and launchCallbacks only acts if it still matches.
     */
    private var pendingGameId: String = ""
    /**
     * The game whose play address was last requested; openGamePlayUrl makes it the open game when
     * the address arrives.
     */
    private var requestedGameId: String = ""

    private var isRoomOwner: Boolean = false
    private val showBottomMenu = mutableStateOf(false)
    private val showInviteDialog = mutableStateOf(false)
    private val showLockDialog = mutableStateOf(false)
    private val showSeatApplyList = mutableStateOf(false)
    private val showSummonDialog = mutableStateOf(false)
    /**
     * Filled by MessageFeeCallback after the summon menu item is tapped; the summon dialog waits
     * until it is non-null.
     */
    private val summonFee = mutableStateOf<ImMessageFeeConfigBean?>(null)
    /**
     * Supplies the friend list and the invite state for RoomInviteFriendDialog.
     */
    private val giftViewModel: RoomInviteFriendViewModel by viewModels()
    // The gift panel's catalogue and balance, as the private chat's gift panel reads them.
    private val giftPanel: UserProfileViewModel by viewModels()
    /**
     * The panel's send-to-all switch, passed with each send.
     */
    private val giftAllSeats = mutableStateOf(false)
    /**
     * Receiver ids the user switched off; every other seated user counts as selected.
     */
    private val giftDeselected = mutableStateOf<Set<String>>(emptySet())
    private val showRedPacketDialog = mutableStateOf(false)
    private val showGameMore = mutableStateOf(false)
    /** Where each seated user sits on screen, for the gift flights. */
    private val giftAnchors = GiftEffectCache()

    /**
     * Loading flag for the creator's screen, written through setLoading.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    // ── 礼物动画 ──────────────────────────────────────────────
    private var currentVehicleSignature: String? = null

    private val processedIds: LinkedHashSet<Long> = LinkedHashSet()


    /**
     * Acts only on RESULT_OK. Background and avatar take the first picked item and refuse files
     * over 10 MiB. The size checked is the item's own, or the file's size on disk when the item
     * reports none; accepted files upload with loading shown. The country message target only logs
     * how many items came back.
     */
    private fun handleMediaResult(target: ComposeTarget, resultCode: Int, data: Intent?) {
        if (resultCode != android.app.Activity.RESULT_OK) {
            return
        }
        val pickedMedia = PictureSelector.obtainMultipleResult(data)
        when (target) {
            ComposeTarget.Background -> {
                val item = pickedMedia!!.firstOrNull() ?: return
                val size = item.size.takeIf { it > 0L }
                if (checkLimit(size ?: PickValidator.INSTANCE.getFileSize(item.realPath))) {
                    return
                }
                showDefaultLoading()
                // The first callback is the success one and shows the background-updated text. The
                // second shows the sanitised error or the update-failed text. Both hide the
                // loading view.
                roomViewModel.uploadBackground(
                    getActivity(),
                    item,
                    { showErrorToast() },
                    { message -> showMessageOrDefault(message) }
                )
                return
            }
            ComposeTarget.Avatar -> {
                val item = pickedMedia!!.firstOrNull() ?: return
                val size = item.size.takeIf { it > 0L }
                if (checkLimit(size ?: PickValidator.INSTANCE.getFileSize(item.realPath))) {
                    return
                }
                showDefaultLoading()
                roomViewModel.uploadAvatar(
                    getActivity(),
                    item,
                    { showFailureToast() },
                    { message -> showMessageOrDefaultDj(message) }
                )
                return
            }
            ComposeTarget.CountryMessage -> {
                if (pickedMedia.isNullOrEmpty()) {
                    return
                }
                Log.d(getLogTag(), "country message selected media count=${pickedMedia.size}")
                return
            }
        }
    }

    /**
     * Handles a failed or timed-out game request for the current token. The request state is
     * cleared, but if the requested game is still the room's own game it is marked pending again.
     * That keeps onRoomInfoLoaded from reopening it.
     */
    private fun handleRetryTimeout(token: Int) {
        if (token != gameLoadToken) return
        val roomId = requestedGameId
        clearPendingSession()
        if (!roomId.isBlank() && roomId == currentGameId) {
            setPendingRoomId(roomId)
        }
        showWarnToast(getString(ResourceIds2.game_load_timeout))
    }

    /** 打开游戏标签 */
    private fun openGameTab(roomId: String, resume: Boolean) {
        // The game waits as the pending one: the room's own game (onRoomInfoLoaded) stays closed for it.
        pendingGameId = roomId
        // Runs once the room's game check is done, or after 10 s. If this game is still the
        // pending one, a finished check opens it through onGameTabRestore and a timeout resets the
        // tab.
        launchCallbacks(
            { isCurrentGame(roomId) },
            { onGameTimeout() }
        ) { result -> onGameTabRestore(resume, roomId, result.toString()) }
    }

    private fun onDetached() {
        hideLoading()
    }

    /** 补播已排队的礼物消息，再继续播放下一个礼物动画 */
    private fun flushPendingEffects() {
        // Flights the queue held back while the effect played go to the overlay before the next
        // effect starts.
        for (request in animationQueue.takeFlights()) {
            enqueueFlightEvent(request)
        }
        playNextGiftAnimation()
    }

    /**
     * Background upload success: hides loading and shows the background-updated text.
     */
    private fun showErrorToast() {
        hideLoading()
        showInfoToast(getString(ResourceIds2.room_background_updated))
    }

    /**
     * 加载礼物动画的 SVGA 资源，带超时保护。
     *
     * @param url 资源 URL
     * @param onDone 动画完成/跳过后的回调（只会执行一次）
     */
    private fun loadSvgaGift(url: String, onDone: () -> Unit) {
        // Whichever of the timeout, the decode error or the decode success comes first calls
        // onDone; the shared flag makes the others do nothing.
        val completed = Ref.BooleanRef()
        val timeoutTask = Runnable { onSvgaTimeout(completed, url, onDone) }

        if (!isSvgaCached(url)) {
            // 10000ms 内未解码完成则跳过该动画，防止后续礼物卡住
            window.decorView.postDelayed(timeoutTask, 10000L)
        }

        try {
            // The parser's callbacks move to the UI thread before they touch views or the flag.
            SVGAParser(this).decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        Log.w(getLogTag(), "gift301 svga decode error url=$url")
                        runOnUiThread { cancelTimeoutAndInvoke(timeoutTask, completed, onDone) }
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        runOnUiThread {
                            cancelTimeoutAndInvoke(timeoutTask, completed) {
                                Log.i(getLogTag(), "gift301 svga decode success url=$url")
                                playSvgaOverlay(videoItem, onDone)
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // A malformed address makes the URL constructor throw; the entry then finishes at once
            // so the queue moves on.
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

    /**
     * A blank SVGA address finishes the entry immediately so the queue continues.
     */
    private fun retryOrInvoke(entry: AnimationQueue.Entry, onDone: () -> Unit) {
        if (entry.svgaUrl.isBlank()) {
            onDone()
        } else {
            loadSvgaGift(entry.svgaUrl, onDone)
        }
    }

    /**
     * Background upload failure: shows the sanitised message, or the background-update-failed text
     * when nothing is left of it.
     */
    private fun showMessageOrDefault(message: String) {
        hideLoading()
        val sanitized = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message).orEmpty()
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

    /**
     * The room code is passed as empty, so an error code of -1 shows the room-code-empty text
     * rather than the server message.
     */
    private fun handleJoinError(errorCode: Int, message: String) {
        hideLoading()
        onEnterRoomFailed("", errorCode, message)
    }

    /** 国家消息选图结果 */
    private fun onCountryMessage(result: ActivityResult) {
        handleMediaResult(ComposeTarget.CountryMessage, result.resultCode, result.data)
    }

    /**
     * Avatar upload success: hides loading and shows the avatar-updated text.
     */
    private fun showFailureToast() {
        hideLoading()
        showInfoToast(getString(ResourceIds2.room_avatar_updated))
    }

    /**
     * The timer is removed first so a later timeout cannot run. The flag still blocks a second
     * call if the timer had already fired.
     */
    private fun cancelTimeoutAndInvoke(timeoutTask: Runnable, completed: Ref.BooleanRef, onDone: () -> Unit) {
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
        if (resume && !isSelfInRoom()) {
            pendingGameId = ""
            resetGameTab("game tab restore", "")
            return
        }

        // Applies the game through applyPlatformGame, then clears the pending id.
        joinRoomChannel(roomId, "game tab") { clearGameUrl() }
    }

    private fun applyDecision(decision: SessionResult.RetryResult) {
        hideLoading()
        applyExitDecision(decision)
    }

    /**
     * Replaces any open web view with a new one that loads the given address. The listener
     * compares the reporting view with gameWebView, so late callbacks from a replaced view are
     * ignored. A crash closes the game with a warning; a normal exit closes it quietly. If the
     * token changed during setup, the pending session is cleared instead of bumping the page
     * index.
     */
    private fun loadGameView(token: Int, roomId: String, html: String) {
        gameWebView?.let {
            gameWebView = null
            it.release()
        }
        val webViewListener = object : GamePlatformWebView.Listener {
            override fun onExit(view: GamePlatformWebView, crashed: Boolean) {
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

            override fun onPageReady(view: GamePlatformWebView) {
                if (view === gameWebView) hideLoading()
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
        // Bumping the page index recomposes RoomGamePage with the new web view.
        setPageIndex(getCurrentRound() + 1)
    }

    private fun showMessageOrDefaultDj(message: String) {
        hideLoading()
        val sanitized = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message).orEmpty()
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
        receivers: Set<String> = emptySet(),
        source: GiftFlight? = null,
        resolvedVapUrl: String = ""
    ) {
        // The first argument carries the SVGA address, and UrlResolver turns the VAP address into
        // a secure URL. With both blank there is nothing to play.
        val vapUrl = animationVapUrl?.trim().orEmpty()
        val gameUrl = UrlResolver.INSTANCE.toSecureUrl(resolvedVapUrl).orEmpty()
        if (vapUrl.isBlank() && gameUrl.isBlank()) {
            return
        }
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            Log.d(getLogTag(), "gift301 skip enqueue: effect disabled")
            return
        }
        Log.d(getLogTag(), "gift301 enqueue play svgaUrl=$vapUrl,vapUrl=$gameUrl")
        // The entry is queued and playback is attempted; playNextGiftAnimation goes no further
        // when startNext has no entry to give.
        animationQueue.enqueue(vapUrl, receivers, source, gameUrl)
        playNextGiftAnimation()
    }

    private fun clearGameUrl() {
        pendingGameId = ""
    }

    /**
     * Leaves the room through the view model and finishes from the callback it is given.
     */
    private fun showRoomPanel() {
        hideLoading()
        roomViewModel.leaveRoom({ finishActivity() })
    }

    /**
     * Null or empty bytes give an empty string; otherwise the UTF-8 text, trimmed.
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

    /**
     * Heartbeats may arrive off the main thread, so the check runs on the UI thread.
     */
    private fun onHeartbeat(heartbeatGameId: String) {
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

    /**
     * A heartbeat whose game differs from currentGameId triggers a room info refresh, which
     * applies the room's current game.
     */
    private fun onHeartbeatGame(heartbeatGameId: String) {
        if (GameSignalParser.instance.isRoomChanged(heartbeatGameId, currentGameId)) {
            refreshRoomInfo("heartbeat")
        }
    }

    /** 座驾进场：关闭特效时只交给 ViewModel 处理，否则先加载动画再播放 */
    private fun handleGameEntry(request: VehiclePlaybackRequest) {
        // Any vehicle overlay still showing is removed first. With effects off the arrival becomes
        // a notice only.
        releaseSvgaView()
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            roomViewModel.addVehicleNotice(request)
            return
        }
        val roomId = buildRoomSignature(request)
        // The signature marks this request as current. When a newer request has replaced it,
        // playVehicleIfCurrent and onVehicleParseError drop results that finish later.
        currentVehicleSignature = roomId
        if (request.animationVapUrl.isBlank()) {
            // 没有动画资源，直接播放
            playVehicleAnimation(request, roomId)
        } else {
            // With a VAP address the file is loaded first. On success the notice is added, then
            // the SVGA plays if the request is still current. A failure or a 10 s wait clears the
            // signature.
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

    /**
     * Renders the room owner's world beside the room. The world id comes from
     * VehicleRules.resolveOwnerId when that is positive, and otherwise from the state handed to
     * RoomWorldInitializer.
     */
    @Composable
    private fun renderOwnerWorldPage(
        params: String,
        list: List<LiveUserInfo>,
        onBackClick: () -> Unit
    ) {
        val roomId = UserPrefs.getId(this).toLong()
        // Maps each online user's trimmed id to its numeric form with the u prefix removed: u12345
        // maps to 12345 and a non-numeric id maps to 0.
        val validItem = list.associate { it.userID.trim() to (it.userID.trim().removePrefix("u").toLongOrNull() ?: 0L) }
        val currentUserId = V2TIMManager.getInstance().getLoginUser() ?: ""
        val immersive = VehicleRules.INSTANCE.resolveOwnerId(isRoomOwner, roomId, params, currentUserId, validItem)

        // Remembered per owner id, so switching owners starts again from 0.
        val _roomId_audience = remember(params) { mutableLongStateOf(0L) }
        LaunchedEffect(params, immersive) {
            RoomWorldInitializer(immersive, params, _roomId_audience, this@RoomComposeActivity)
        }

        // 已解析出世界 id 时直接使用，否则使用异步加载到的值
        val audienceRoomId = immersive.takeIf { it > 0L } ?: _roomId_audience.longValue
        // One controller is reused across recompositions and stored in gameSession, where
        // syncPlayerVisibility and onDestroy reach it.
        val controller = remember {
            gameSession ?: OtherUserWorldController(this).also {
                gameSession = it
            }
        }
        // Restarts whenever the resolved world id or the owner id changes.
        LaunchedEffect(audienceRoomId, params) {
            RoomSessionUpdater(audienceRoomId, controller, roomId, params, this@RoomComposeActivity)
        }
        controller.renderPanel(onBackClick)
    }

    /**
     * Asks for RECORD_AUDIO. A grant runs the action; a denial goes to onRecordAudioDenied with
     * whether it is permanent.
     */
    private fun requestRecordAudio(granted: () -> Unit) {
        PermissionRequester.INSTANCE.requestPermission(
            getActivity(),
            "android.permission.RECORD_AUDIO",
            granted
        ) { permanentlyDenied: Boolean -> onRecordAudioDenied(permanentlyDenied) }
    }

    /** 录音权限被拒绝；被永久拒绝时引导去设置页开启 */
    private fun onRecordAudioDenied(permanentlyDenied: Boolean) {
        val message = getString(ResourceIds2.record_audio_permission_denied)
        showWarnToast(message)
        if (permanentlyDenied) {
            // On a permanent denial the dialog is shown and the app settings are opened together.
            PermissionDialogHelper.INSTANCE.showPermissionDialog(getActivity(), message)
            PermissionRequester.INSTANCE.openAppSettings(getActivity())
        }
    }

    /** 房间信息加载完成后，若没有待打开的游戏则打开房间的平台游戏 */
    private fun onRoomInfoLoaded(info: RoomInfoBean) {
        if (isFinishing || isDestroyed) {
            return
        }
        // The flag is set before the pending check, so a waiting game tab goes ahead even when it,
        // and not the room's own game, is the one opened.
        roomGameChecked = true
        if (!pendingGameId.isBlank()) {
            return
        }
        // Opens the room's platform game; applyPlatformGame's decision may still keep it closed.
        openGame(info.safePlatformGameId, "entry")
    }

    /** 房间游戏信息读取失败时保持语音房 */
    private fun onRoomInfoLoadFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        // A failed read still counts as checked, so waiting game tabs are released and the room
        // stays a voice room.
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
        // Returns false whenever the first argument is non-blank. handleGiftMessage passes the
        // message id there, so only blank-id messages are compared. Two such messages with the
        // same group, sender and first payload 1 s apart give true for the second; 2 s apart they
        // give false. Every non-duplicate call replaces the stored signature.
        if (!animationVapUrl.isBlank()) {
            return false
        }
        val firstReceiverId = receiverIds.firstOrNull().orEmpty()
        val signature = buildString {
            append(mountNo)
            append("|")
            append(speakerId)
            append("|")
            append(firstReceiverId.take(240))
        }
        val now = System.currentTimeMillis()
        if (signature == lastEventKey && now - lastEventKeyTime <= 1500L) {
            return true
        }
        lastEventKey = signature
        lastEventKeyTime = now
        return false
    }

    private var currentGroupId: String? = null
    /**
     * The bottom menu's effect switch; isVapEnabled reads it.
     */
    private val vapEnabledState: MutableState<Boolean> = mutableStateOf(true)

    // Returns true when the same payload for the same room and action arrives again within 1.5s.
    private fun isDuplicateMessage(groupId: String, roomId: String, actionCode: String, type: List<String>): Boolean {
        // A blank first argument never counts as a duplicate. Only the latest fingerprint is kept,
        // because a non-duplicate call overwrites it, so the sequence A, B, A within 1.5 s is not
        // caught.
        if (groupId.isBlank()) return false

        val fp = "$roomId|$actionCode|${(type.firstOrNull() ?: "").take(240)}"
        val now = System.currentTimeMillis()
        if (fp == lastRoomNumber && (now - lastEventMillis) <= 1500L) return true
        lastRoomNumber = fp
        lastEventMillis = now
        return false
    }

    /**
     * Logs in to IM if needed and joins through the view model. Its four callbacks are: success;
     * one that records the room as left and hides loading; failure; and a confirmation decision.
     * The failure and decision paths report to Analytics, and a decision opens showConfirmDialog,
     * which can loop through further decisions.
     */
    private fun loginImAndJoinRoom() {
        showDefaultLoading()
        TencentIMManager.ensureLogin(getActivity(), object : TencentIMManager.Callback {
            override fun onError(code: Int, message: String?) {
                Analytics.INSTANCE.failRoomEnterToSpeak()
                hideLoading()
                val text = message?.takeUnless { it.isBlank() } ?: getString(Strings.room_enter_failed)
                showInfoToast(text)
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
                        Analytics.INSTANCE.onRoomLeft(false)
                        hideLoading()
                    },
                    { code, message ->
                        Analytics.INSTANCE.failRoomEnterToSpeak()
                        hideLoading()
                        onJoinFailed(code, message)
                    },
                    { decision ->
                        Analytics.INSTANCE.failRoomEnterToSpeak()
                        hideLoading()
                        showConfirmDialog(decision)
                    }
                )
            }
        })
    }

    /**
     * A group matches when it equals the room's join code or display id, or when the first run of
     * six or more digits in each is the same. For example, "grp123456" matches the join code
     * "123456"; an id without such a run is compared as it stands. A blank group never matches.
     */
    private fun isGroupMatch(groupId: String): Boolean {
        if (groupId.isBlank()) {
            Log.d(logTag, "gift301 skip room match: blank groupId")
            return false
        }
        val joinRoomId = roomViewModel.publicRoomCode.trim()
        val displayRoomId = roomViewModel.publicRoomId().trim()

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
                // confirmRetry returns whether it started; when it did not, the loading view is
                // hidden here.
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
                        showConfirmDialog(nextDecision)
                    }
                )
                if (!started) {
                    hideLoading()
                }
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    /**
     * Returns the first of these keys, in order, that holds a number or integer text; a key
     * holding other text is passed over. For {"type":"gift","cmd":"301"} the type is skipped and
     * 301 is returned; with no such key the result is -1.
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

    /**
     * An invite is recognised from the root action, then from the action of the nested message,
     * data or content JSON, and last from the 304 pattern over the text and its unescaped form.
     */
    private fun isGameInvite(root: JSONObject?, type: String): Boolean {
        Log.d(logTag, "game304 >>> isGameInviteActionPayload check started")
        val rootAction = parseActionCode(root)
        Log.d(logTag, "game304 >>> rootJson action=" + rootAction + ",expected=304")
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

    /**
     * Decodes the request's SVGA. The decoded animation plays only if currentGroupId still equals
     * the signature and the activity is alive; a decode error or exception turns the arrival into
     * a notice.
     */
    private fun playVehicleAnimation(request: VehiclePlaybackRequest, roomId: String) {
        try {
            SVGAParser(this).decodeFromURL(URL(request.animationUrl),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        runOnUiThread {
                            // Skip if the room changed or the activity is going away meanwhile.
                            if (currentGroupId == roomId && !isFinishing && !isDestroyed) {
                                playVehicleSvga(request, videoItem)
                            }
                        }
                    }

                    override fun onError() {
                        Log.w(logTag, "room vehicle decode failed eventId=" + request.eventId)
                        runOnUiThread { onRoomEventReceived(request) }
                    }
                })
        } catch (e: Exception) {
            Log.w(logTag, "room vehicle decode exception eventId=" + request.eventId)
            onRoomEventReceived(request)
        }
    }

    private fun extractStringField(raw: String): String {
        for (value in listOf(raw, raw.replace("\\\"", "\""))) {
            val match = stringFieldPattern.find(value)
            val field = match?.groupValues?.getOrNull(1)?.trim() ?: ""
            if (!field.isBlank()) return field
        }
        return ""
    }

    private fun isGameInviteText(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return false
        val root = parseJsonObject(trimmed)
        // The text tested is the payload merged with its nested content, so a 304 inside a quoted
        // message string is still found.
        return isGameInvite(root, resolveText(trimmed, extractMessageContent(root)))
    }

    /**
     * Loads a VAP file through roomVapCache, arming a 10 s timeout only when the file is not
     * cached yet. A local once-flag lets either the timeout or the load result act, not both.
     * Success needs a non-null file and onFinish() returning true, and then runs onStart before
     * onSuccess; anything else calls onError.
     */
    private fun loadVehicleAnimation(
        url: String,
        onStart: () -> Unit,
        onError: () -> Unit,
        onSuccess: (File) -> Unit = {},
        onFinish: () -> Boolean = { true }
    ) {
        var handled = false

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

        // This local helper shadows the member of the same name inside this method.
        fun cancelTimeoutAndInvoke(cont: () -> Unit) {
            window.decorView.removeCallbacks(timeoutHandler)
            runOnceGuarded(cont)
        }

        // Only arm the timeout when the file is not cached yet.
        if (roomVapCache.getCached(url) == null) {
            window.decorView.postDelayed(timeoutHandler, 10_000L)
        }
        roomVapCache.load(url) { result: File? ->
            cancelTimeoutAndInvoke {
                if (result != null && onFinish()) {
                    onStart()
                    onSuccess(result)
                } else {
                    onError()
                }
            }
        }
    }

    /**
     * Returns the first delivery id or event id across the payloads, trying each raw and then
     * unescaped; empty when none has one.
     */
    private fun extractGroupId(candidates: List<String>): String {
        for (type in candidates) {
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

    /**
     * A 301 gift is recognised from the root action, then from the nested content's action, and
     * last from the 301 pattern in the text.
     */
    private fun isGift301(root: JSONObject?, payload: String): Boolean {
        if (parseActionCode(root) == 301) return true
        if (parseActionCode(parseJsonObject(extractMessageContent(root))) == 301) return true
        val candidates = listOf(payload, payload.replace("\\\"", "\""))
        return candidates.any { action301Pattern.containsMatchIn(it) }
    }

    private fun extractPositiveLong(raw: String): Long {
        for (value in listOf(raw, raw.replace("\\\"", "\""))) {
            val parsed = longFieldPattern.find(value)?.groupValues?.getOrNull(1)?.toLongOrNull() ?: 0L
            if (parsed > 0L) return parsed
        }
        return 0L
    }

    /**
     * Any error while building the key, such as a malformed address, counts as not cached, which
     * arms the decode timeout.
     */
    private fun isSvgaCached(url: String): Boolean {
        return try {
            SVGACache.isCached(SVGACache.buildCacheKey(URL(url)))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the first of message, data or content that holds a non-blank string or an object,
     * serialised; arrays and numbers are passed over.
     */
    private fun extractMessageContent(root: JSONObject?): String {
        if (root == null) return ""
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

    /**
     * The 302 counterpart of isGift301: root action, nested action, then the pattern.
     */
    private fun isGift302(root: JSONObject?, payload: String): Boolean {
        if (parseActionCode(root) == 302) return true
        if (parseActionCode(parseJsonObject(extractMessageContent(root))) == 302) return true
        val candidates = listOf(payload, payload.replace("\\\"", "\""))
        return candidates.any { action302Pattern.containsMatchIn(it) }
    }

    /**
     * Reads the first time-like field and converts it to milliseconds: "time":1234567890 gives
     * 1234567890000, and a 13-digit value stays as it is.
     */
    private fun extractDelay(raw: String): Long {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return 0L
        val value = durationPattern.find(trimmed)?.groupValues?.getOrNull(1)?.toLongOrNull()
        if (value != null) return normalizeTimestampMillis(value)
        return 0L
    }

    private fun isVapEnabled(): Boolean {
        return vapEnabledState.value
    }

    /**
     * Plays one SVGA loop as a full-screen view over the content and calls onEnd once it finishes.
     * When effects are off, the activity is going away or the content view is missing, onEnd runs
     * at once so the queue is not left waiting.
     */
    private fun playSvgaOverlay(videoItem: SVGAVideoEntity, onEnd: () -> Unit) {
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
            view.loops = 1
            view.clearsAfterDetached = true
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            view.layoutParams = params
            view.visibility = View.VISIBLE
            // The flag lets the finish callback remove the view and call onEnd a single time, even
            // if it is reported again.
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
        onEnd()
    }

    /**
     * Returns the first timestamp-keyed value across the candidates, in milliseconds, or 0 when
     * none is found.
     */
    private fun extractLongField(candidates: List<String>): Long {
        for (type in candidates) {
            for (value in listOf(type, type.replace("\\\"", "\""))) {
                val parsed = timestampPattern.find(value)?.groupValues?.getOrNull(1)?.toLongOrNull()
                if (parsed != null) {
                    val timestamp = normalizeTimestampMillis(parsed)
                    if (timestamp > 0L) return timestamp
                }
            }
        }
        return 0L
    }


    /**
     * Set by the first leave or exit request so repeats are ignored; onLeaveRoomFailed clears it
     * again while the main screen is active.
     */
    private var exitPending = false
    /**
     * Gift event ids seen by this instance, up to 200; only the first sighting builds a flight.
     */
    private val recentMessages = LinkedHashSet<String>()
    /**
     * A snapshot list observed by GiftFlightOverlay; each entry is removed by its id when it
     * lands.
     */
    private val activeFlights: SnapshotStateList<GiftFlight> = mutableStateListOf()
    /**
     * The vehicle SVGA overlay currently attached, if any.
     */
    private var giftSvgaView: SVGAImageView? = null

    /**
     * True once the room is joined; together with hostVisible it drives the world player.
     */
    private var roomActive = false

    /**
     * The owner's world controller, created on the first render of the world page.
     */
    private var gameSession: OtherUserWorldController? = null



    /**
     * Adds a gift flight to the overlay unless effects are off, the activity is going away or
     * FlightPathHelper refuses it.
     */
    private fun enqueueFlightEvent(flight: GiftFlight) {
        if (!UserPrefs.isTexiaoTixing(getAppContext())) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        if (!FlightPathHelper.INSTANCE.canAddFlight(activeFlights, flight)) {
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
        // Removing the timeout first keeps it from firing after playback has begun.
        window.decorView.removeCallbacks(timeout)
        runOnce(started) {
            startVapPlayback(isStillWanted, onDone, file, url, fallback, configureVap)
        }
    }

    /**
     * Releases only once: stops and clears the animation, drops its callback and detaches the view
     * before calling onReleased.
     */
    private fun releaseSvgaOverlay(released: Ref.BooleanRef, view: SVGAImageView, onReleased: () -> Unit) {
        if (released.element) {
            return
        }
        released.element = true
        Log.d(logTag, "gift301 svga overlay release")
        view.stopAnimation(true)
        view.clear()
        view.callback = null
        (view.parent as? ViewGroup)?.removeView(view)
        onReleased()
    }

    /**
     * Returns the first game id found, trying the raw text first: "gameId":"abc" gives abc and
     * "game_id":42} gives 42.
     */
    private fun extractGameId(fields: String): String {
        for (candidate in listOf(fields, fields.replace("\\\"", "\""))) {
            val value = gameIdPattern.find(candidate)?.groupValues?.getOrNull(1)
                ?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return ""
    }

    /**
     * The guard and float state are released on every call, before the repeat check; only the
     * first call asks the view model to leave. Success clears the pending game request and
     * finishes; failure goes to onLeaveRoomFailed.
     */
    private fun startRoomSession() {
        ActivityGuard.release(this)
        FloatManager.clearState()
        if (exitPending) {
            return
        }
        exitPending = true
        roomViewModel.leaveRoom(
            {
                killRoomSession()
            },
            { code, message ->
                onLeaveRoomFailed(code, message)
            },
        )
    }

    /**
     * Plays the VAP file over the content view while effects are on, the activity is alive and the
     * caller still wants it. A missing file or content view falls back to SVGA, and any other
     * refusal ends the entry through onDone. The player checks canContinueVap as it runs, and a
     * failed play also falls back.
     */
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
            if (file != null && root != null) {
                AnimationPlayer.INSTANCE.playAnimation(
                    this,
                    root,
                    file,
                    configureVap,
                    { canContinueVap(isStillWanted) },
                    { success: Boolean -> onVapPlayFinished(onDone, url, fallback, success) },
                )
            } else {
                Log.w(logTag, "room vap unavailable, falling back url=$url")
                fallback()
            }
        } else {
            onDone()
        }
    }

    /**
     * Plays a vehicle's SVGA once over the content; the view ignores touches so the room stays
     * usable. When it finishes, or on any frame while the activity is going away or effects are
     * off, the overlay is removed and the arrival becomes a notice.
     */
    private fun playVehicleSvga(b: VehiclePlaybackRequest, e_: SVGAVideoEntity) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        // With no content view the arrival becomes a notice.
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

    /**
     * Returns the digits between hyphens in the message id, raw text first, or empty when there
     * are none.
     */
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

    /**
     * The player checks this as it runs; once any part turns false the VAP stops.
     */
    private fun canContinueVap(isStillWanted: () -> Boolean): Boolean {
        return isStillWanted() && UserPrefs.isTexiaoTixing(getAppContext()) && !isFinishing && !isDestroyed
    }

    /**
     * The retry asks the view model to check room recovery with the reason user retry.
     */
    private fun showRetryDialog() {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setMessage(getString(ResourceIds2.room_load_failed))
            .setPositiveButton(ResourceIds2.retry) { _, _ ->
                roomViewModel.checkRoomRecovery("user retry")
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    /**
     * Searches a JSON object for the first key in the given set, compared lower-case, whose value
     * is a positive number. It descends into nested objects and into strings that parse as JSON,
     * raw or unescaped, but not into arrays, and stops below four levels of nesting under the
     * root. For an object whose data field is the string {"userId":"77"}, with anchorKeySet, that
     * string is parsed and 77 is returned.
     */
    private fun findNumericFieldInJson(
        element: JSONObject?,
        field: Set<String>,
        depth: Int = 0,
    ): Long {
        if (element == null) {
            return 0L
        }
        if (depth > 4) {
            return 0L
        }
        for (key in element.keys()) {
            val normalizedKey = key.trim()
            val value = element.opt(normalizedKey)
            val canonicalKey = normalizedKey.lowercase(Locale.ROOT)
            // A matching key whose value is not a positive number does not end the search; values
            // nested under it are still tried.
            if (canonicalKey in field) {
                val ts = parseTimestamp(value)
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
                    val parsed = jsonNested ?: parseJsonObject(nestedString.replace("\\\"", "\""))
                    val nested = findNumericFieldInJson(parsed, field, depth + 1)
                    if (nested > 0) {
                        return nested
                    }
                }
            }
        }
        return 0L
    }

    /**
     * Shows the sanitised message, if any. While the main screen is active the exit flag is
     * cleared so leaving can be tried again; otherwise the activity finishes anyway.
     */
    private fun onLeaveRoomFailed(code: Int, message: String) {
        val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
        if (text.isNotEmpty()) {
            showInfoToast(text)
        }
        if (isActiveFlag) {
            exitPending = false
        } else {
            clearPendingSession()
            finish()
        }
    }

    private fun onVapPlayFinished(onDone: () -> Unit, url: String, fallback: () -> Unit, success: Boolean) {
        if (success) {
            onDone()
        } else {
            Log.w(logTag, "room vap play failed, falling back url=$url")
            fallback()
        }
    }

    /**
     * Returns false for a repeat. The set keeps insertion order, so the 241st id evicts the oldest
     * one.
     */
    private fun markEventSeen(eventId: String): Boolean {
        if (!pendingRoomSet.add(eventId)) {
            return false
        }
        while (pendingRoomSet.size > 240) {
            pendingRoomSet.remove(pendingRoomSet.firstOrNull() ?: break)
        }
        return true
    }

    /**
     * Runs the block only on the first call with a given flag.
     */
    private fun runOnce(done: Ref.BooleanRef, block: () -> Unit) {
        if (!done.element) {
            done.element = true
            block()
        }
    }

    /**
     * Starts or updates the foreground service for the room. The room number comes from the
     * presence lease unless no owner holds it. VoiceStateResolver combines it with the public
     * code, the seat state and the microphone permission, and a null result means no service call.
     * The notification permission is then requested, forced whenever the voice state is not None.
     */
    private fun updateForegroundService() {
        val roomID = PresenceLeaseManager.INSTANCE.presenceState.let { state ->
            if (state.owner != ForegroundState.None) state.roomNumber else null
        }
        val code = roomViewModel.publicRoomCode
        val isOnSeat = roomViewModel.uiState.value.isSelfOnSeat
        val hasMicPerm = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
        val resolved = VoiceStateResolver.INSTANCE.resolveState(roomID, code, isOnSeat, hasMicPerm)
            ?: return
        val service: RoomForegroundService.Companion = RoomForegroundService.Companion
        service.start(
            this,
            resolved,
            roomViewModel.uiState.value.roomName,
            isFamilyOwner,
        )
        requestNotificationPermission(resolved != VoiceState.None)
    }

    /**
     * Reads the red packet id, from the raw text and then the unescaped text; 0 when there is
     * none.
     */
    private fun extractDurationMillis(fields: String): Long {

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
        return defaultGiftConfig.canAccess(roomViewModel.publicRoomCode, roomId)
    }

    /**
     * Escapes newlines, then cuts to 240 characters plus an ellipsis, so a 300-character payload
     * logs as 243 characters.
     */
    private fun truncateForDisplay(input: String): String {
        val normalized = input.replace("\n", "\\n")
        if (normalized.length <= WRAP_MAX_LENGTH) return normalized
        return normalized.take(WRAP_MAX_LENGTH) + "..."
    }

    /**
     * The world player is active only while the room is joined and the screen is resumed.
     */
    private fun syncPlayerVisibility() {
        gameSession?.updateActiveState(roomActive && hostVisible)
    }

    /**
     * Reads the room number as a quoted string, from the raw text and then the unescaped text.
     */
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

    /**
     * Returns false for a blank id or one already present; beyond 200 ids the oldest is dropped.
     */
    private fun rememberRecentMessage(messageKey: String): Boolean {
        if (messageKey.isBlank() || !recentMessages.add(messageKey)) {
            return false
        }
        while (recentMessages.size > RECENT_MESSAGE_CAPACITY) {
            recentMessages.remove(recentMessages.first())
        }
        return true
    }

    /**
     * Fetches the room info from the server and applies its platform game. On failure a non-null
     * detail is applied as the fallback game, so a 307 signal still changes the game when the
     * refresh fails; the invite and history refreshes pass none.
     */
    private fun loadRoomInfo(source: String, msgId: String, detail: String? = null) {
        roomViewModel.fetchRoomInfo(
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

    /**
     * A blank user id gives null. The management nickname and avatar win, with the plain ones as
     * fallback.
     */
    private fun toRoomCard(q: RoomMember): RoomAdminMember? {
        val userId = q.userId.trim()
        if (userId.isBlank()) {
            return null
        }
        val manageNickname = q.manageNickname.trim().ifBlank { q.nickname.trim() }
        return RoomAdminMember(
            userId,
            q.personalId.trim(),
            manageNickname,
            q.manageAvatar.ifBlank { q.avatar },
            0,
            null,
        )
    }

    /**
     * Tries the anchor avatar keys in every candidate before the general avatar keys, skipping
     * empty values; returns empty when none is found.
     */
    private fun extractFirstMatch(source: String): String {
        val candidates = splitPayloadCandidates(source)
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
        return defaultGiftConfig.isAdmin(roomViewModel.publicRoomCode, roomId, roomViewModel.uiState.value.adminIds)
    }

    /**
     * The flag is cleared first. The call is wrapped because unregisterNetworkCallback throws for
     * a callback it does not know.
     */
    private fun unregisterNetworkMonitor() {
        if (!networkCallbackRegistered) {
            return
        }
        networkCallbackRegistered = false
        val manager = getSystemService(ConnectivityManager::class.java) ?: return
        runCatching { manager.unregisterNetworkCallback(networkCallback) }
    }

    /**
     * Finds the sender id with a key search in the parsed JSON, then the anchor pattern, then the
     * general sender pattern, over the raw, unescaped and unquoted candidates in turn. A value
     * such as "12.0" reads as 12.
     */
    private fun findDurationFromCandidates(source: String): Long {
        val candidates = splitPayloadCandidates(source)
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

    /**
     * The same capped set as markEventSeen, used for red packet message ids.
     */
    private fun markPacketSeen(packetId: String): Boolean {
        if (!activeRoomSet.add(packetId)) {
            return false
        }
        while (activeRoomSet.size > 240) {
            activeRoomSet.remove(activeRoomSet.firstOrNull() ?: break)
        }
        return true
    }

    /**
     * Detaches both IM listeners that registerMessageListeners added.
     */
    private fun unregisterGiftListeners() {
        Log.i(logTag, "gift301 unregister listener")
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }





    /**
     * Counts the calls to applyPlatformGame.
     */
    private var platformLookupCount = 0

    /**
     * The normalised game id the room last announced; reopenCurrentGame and changeRoomToVoice use
     * it.
     */
    private var activeGameId: String = ""

    /**
     * The game whose page is open. It is set when its play address arrives and cleared by
     * closeActiveGame.
     */
    private var currentRoomId: String = ""

    /**
     * playVehicle plays only when this equals the request's signature.
     */
    private var playbackSignature: String? = null

    /**
     * Time of the last gift config warm-up, for the 10 s throttle.
     */
    private var lastEnterTime = 0L

    /**
     * When the IM listeners were registered; it is only logged.
     */
    private var enterTimeValue = 0L



    private val roomState: MutableState<GameChatCollapseState> = mutableStateOf(GameChatCollapseState("", 0, false))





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

    /**
     * Asks for the notification permission only while resumed. Below API 33 the permission counts
     * as granted. SdkEligibility decides from the SDK level, the grant, whether the user was asked
     * before, and force. The asked flag is saved before the prompt so SdkEligibility sees it on
     * later calls.
     */
    private fun maybeRequestNotificationPermission(force: Boolean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val preferences = getSharedPreferences("room_notification_permission", Context.MODE_PRIVATE)
            val sdkInt = Build.VERSION.SDK_INT
            // Below API 33 notifications need no runtime permission, so they count as granted.
            val granted = sdkInt < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
            if (SdkEligibility.INSTANCE.isSdkEligible(
                    sdkInt,
                    granted,
                    preferences.getBoolean("asked_once", false),
                    force,
                )
            ) {
                preferences.edit().putBoolean("asked_once", true).apply()
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }

    /**
     * Logs the failure and applies the fallback game id when one was given.
     */
    private fun onGameRefreshFailed(source: String, msgId: String, fallbackGameId: String?, code: Int, message: String) {
        Log.w(getLogTag(), "game refresh failed source=$source,msgId=$msgId,code=$code,message=$message")
        if (fallbackGameId != null) {
            applyPlatformGame(fallbackGameId, source)
        }
    }

    /**
     * Submits a room code with loading shown; both outcomes hide the loading view.
     */
    private fun submitRoomCode(code: String) {
        showDefaultLoading()
        roomViewModel.submitRoomCode(
            code,
            { onSubmitSucceeded() },
            { errorCode, message -> onSubmitFailed(errorCode, message) },
        )
    }

    /**
     * In each candidate the JSON keys win over the pattern. "totalAmount":"12.50" gives 12, since
     * decimals are truncated.
     */
    private fun extractTotalAmount(text: String): Long {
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

    /**
     * Joins the payload and its nested content with a newline so the patterns see both. Content
     * that is blank or equal to the payload leaves the payload as it is.
     */
    private fun mergeRoomText(payload: String, content: String): String {
        val trimmedPayload = payload.trim()
        val trimmedContent = content.trim()
        return if (!trimmedContent.isBlank() && trimmedContent != trimmedPayload) {
            trimmedPayload + "\n" + trimmedContent
        } else {
            trimmedPayload
        }
    }

    /**
     * Registers once, for networks with internet capability. A failure is logged and leaves the
     * flag false, so a later call tries again.
     */
    private fun watchNetworkRecovery() {
        if (!networkCallbackRegistered) {
            val connectivityManager = getSystemService(ConnectivityManager::class.java)
            if (connectivityManager != null) {
                val request = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                runCatching { connectivityManager.registerNetworkCallback(request, networkCallback) }
                    .onSuccess { networkCallbackRegistered = true }
                    .onFailure { Log.w(getLogTag(), "could not watch for network recovery", it) }
            }
        }
    }

    private fun onSubmitSucceeded() {
        hideLoading()
        showInfoToast(getString(ResourceIds.submitSuccess))
    }

    private fun onTaskResult(result: ActivityResult) {
        // A missing extra reads as -1, which means no tab to open.
        val tabIndex = result.data?.getIntExtra("result_task_home_tab", -1) ?: -1
        // Only an OK result with a tab index opens MainActivity on that tab.
        if (result.resultCode == Activity.RESULT_OK && tabIndex >= 0) {
            openMainTab(tabIndex)
        }
    }

    private fun mergeGameRoomInfo(primary: RedPacketResolveResult?, fallback: RedPacketResolveResult): RedPacketResolveResult {
        // 优先取 primary 中的有效值，缺失时回退到 fallback。
        if (primary == null) {
            return fallback
        }
        // For example, a primary with id 5 and a blank name, merged with a fallback with id 9 and
        // name N, keeps id 5 and takes name N. The payload flag is true if either result has it.
        return RedPacketResolveResult(
            primary.redPacketId.takeIf { it > 0L } ?: fallback.redPacketId,
            primary.totalAmount.takeIf { it > 0L } ?: fallback.totalAmount,
            primary.senderId.takeIf { it > 0L } ?: fallback.senderId,
            primary.roomNumber.ifBlank { fallback.roomNumber },
            primary.senderName.ifBlank { fallback.senderName },
            primary.senderAvatar.ifBlank { fallback.senderAvatar },
            primary.isRedPacketPayload || fallback.isRedPacketPayload,
        )
    }

    /**
     * Records the registration time and adds both listeners; unregisterGiftListeners later removes
     * the same two objects.
     */
    private fun registerMessageListeners() {
        enterTimeValue = System.currentTimeMillis()
        Log.i(
            getLogTag(),
            "gift301 register listener joinRoomId=${roomViewModel.joinRoomId()},displayRoomId=${roomViewModel.displayRoomId()},listenerTs=$enterTimeValue",
        )
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    /**
     * Shows the sanitised server message, or the submit-failed text when it is empty.
     */
    private fun onSubmitFailed(code: Int, message: String?) {
        hideLoading()
        val safeMessage = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message).orEmpty()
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
        // The float window closes and any game page is released before the activity finishes.
        FloatManager.close()
        closeActiveGame()
        finish()
    }

    /**
     * Minimises the room first, since showFloatWindow with false tries to collapse it, then opens
     * the family list, scoped to the room's family when it has one.
     */
    private fun openFamilyList() {
        val value = roomViewModel.uiState.value
        val familyId = value.roomInfo.familyId
        val title = value.roomTitle
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        FamilyListActivity.startFamilyList(this@RoomComposeActivity, !familyId.isBlank(), familyId)
    }

    /** The room's family salary; a task tab chosen there comes back through onTaskResult. */
    private fun openFamilySalary() {
        // Opened through detailLauncher, so its result reaches onTaskResult.
        detailLauncher.launch(Intent(this, com.jalvivo.uniya.ui.jiazu.FamilySalaryActivity::class.java).putExtra("extra_family_number", roomViewModel.uiState.value.roomInfo.familyId))
    }

    /**
     * Closes any open game page. currentGameTab is incremented on every call, but the page index
     * is bumped only when a game id or a web view existed, so RoomGamePage recomposes without the
     * page.
     */
    private fun closeActiveGame() {
        currentGameTab++
        val hadGame = !(currentRoomId.isBlank() && gameWebView == null)
        currentRoomId = ""
        val view = gameWebView
        if (view != null) {
            gameWebView = null
            view.release()
        }
        if (hadGame) {
            setGameReloadKey(getGameReloadKey() + 1)
        }
    }

    /**
     * Enters by code. Both outcomes hide the loading view, and onEnterRoomFailed chooses the
     * failure message using the code.
     */
    private fun enterRoomByCode(code: String) {
        showDefaultLoading()
        roomViewModel.enterRoomByCode(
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
        roomViewModel.playVehicle(request)
    }

    /**
     * Minimises the room, then opens MainActivity on the given tab with CLEAR_TOP and SINGLE_TOP
     * and the app's transition.
     */
    private fun openMainTab(tabIndex: Int) {
        val value = roomViewModel.uiState.value
        val title = value.roomTitle
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        val intent = Intent(this@RoomComposeActivity, MainActivity::class.java)
        intent.putExtra("extra_tab_index", tabIndex)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(AnimIds.enter, AnimIds.exit)
    }

    /**
     * Requests the play address for a game. Without a display room id the request counts as timed
     * out for its token. A blank game id is sent as null, and RoomPlayUrlCallback receives the
     * answer with the token, message id and retry count.
     */
    private fun requestGamePlatformCode(requestSeq: Int, gameId: String, msgId: String, retryCount: Int) {
        val gameRoomId = roomViewModel.displayRoomId()
        if (gameRoomId.isBlank()) {
            handleRetryTimeout(requestSeq)
            return
        }
        val body = BaseRequestBody.GamePlatformCodeBody()
        body.publicRoomId = gameRoomId
        body.gameId = gameId.ifBlank { null }
        ApiProvider.subscribeOnce(
            ApiProvider.getApi().gamePlatformCode(body),
            RoomPlayUrlCallback(requestSeq, this, gameId, retryCount, msgId),
        )
    }

    /**
     * Sends the password as the room's roomPwd and toasts the outcome; the action from
     * RoomScreenEntries sends an empty password.
     */
    private fun lockRoom(password: String) {
        val body = BaseRequestBody.LiveUpdatePwdBody().apply { publicRoomId = viewModel.getPublicRoomId(); roomPwd = password }
        ApiProvider.subscribeOnce(ApiProvider.getApi().liveUpdatePwd(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) = showInfoToast(getString(Strings.operationSucceeded))
            override fun showError(str: String?) =
                showInfoToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(str) ?: getString(Strings.operationFailed))
        })
    }

    /**
     * Sends a country summon with a fresh idempotency key on each call and toasts the outcome.
     */
    private fun summonCountry(content: String) {
        val body = BaseRequestBody.LiveNationalCallBody().apply {
            publicRoomId = viewModel.getPublicRoomId(); callContent = content; idempotencyKey = java.util.UUID.randomUUID().toString()
        }
        ApiProvider.subscribeOnce(ApiProvider.getApi().liveNationalCall(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) = showInfoToast(getString(Strings.operationSucceeded))
            override fun showError(str: String?) =
                showInfoToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(str) ?: getString(Strings.operationFailed))
        })
    }

    private fun onEnterRoomSucceeded() {
        hideLoading()
        showInfoToast(getString(ResourceIds.enterRoomSuccess))
    }

    private fun provideContext(): Context {
        return this
    }

    private fun openPetList() {
        val value = roomViewModel.uiState.value
        val title = value.roomTitle
        showFloatWindow(if (title.isBlank()) value.roomInfo.name else title, value.roomInfo.cover, false)
        ChongWuListActivity.start(this@RoomComposeActivity)
    }

    private fun resolveEventTime(text: String, list: List<*>, timestamp: Long): Long {
        // 依次尝试顶层时间、文本中的时间和列表中的时间。
        val normalized = normalizeTimestampMillis(timestamp)
        // A 10-digit top-level time such as 1234567890 is returned as 1234567890000. A time of 0
        // falls through to the text, then to the list.
        if (normalized > 0L) {
            return normalized
        }
        val delay = extractDelay(text)
        if (delay > 0L) {
            return delay
        }
        val fallback = extractLongField(list.map { it.toString() })
        if (fallback > 0L) {
            return fallback
        }
        return 0L
    }

    /**
     * An error code of -1 with a blank code means no code was entered. Otherwise the sanitised
     * message is shown, or the generic failure text.
     */
    private fun onEnterRoomFailed(code: String, errorCode: Int, message: String?) {
        hideLoading()
        val safeMessage = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message).orEmpty()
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
        applyPlatformGame(platformId ?: "", source)
    }

    private fun readCachedRoomKey(): String {
        return cachedRoomKey
    }

    /**
     * Tab index 2 of MainActivity.
     */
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
        // Only 301 gift payloads are resolved; anything else returns an empty, non-gift result.
        if (!isGift301(json, text)) {
            return GiftResolveResult()
        }
        GiftUrlParser.parseSvgaUrl(text)?.let { svga ->
            return GiftResolveResult(svga, true)
        }
        // A gift count pair from GiftUrlParser is looked up in the view model for an animation
        // address.
        val giftCount = GiftUrlParser.parseGiftCount(text)
        if (giftCount != null) {
            val dynamicSvga = roomViewModel.findGiftAnimationUrl(giftCount.first, giftCount.second)
            if (dynamicSvga != null) {
                return GiftResolveResult(dynamicSvga, true)
            }
        }
        // These read the SVGA-type and VAP address keys directly. With both blank, the gift id and
        // then the gift code are looked up in the loaded gift list.
        val nameField = extractNameField(text)
        val titleField = extractTitleField(text)
        if (nameField.isBlank() && titleField.isBlank()) {
            val gifts = roomViewModel.uiState.value.giftItems
            val giftId = extractTimestamp(text)
            // A gift id that is not in the list still returns a gift result with empty addresses,
            // which sends handleGiftMessage into its retry path.
            if (giftId > 0L) {
                val gift = gifts.find { it.giftId == giftId }
                return GiftResolveResult(gift?.giftSvga?.trim().orEmpty(), true, gift?.giftVap?.trim().orEmpty())
            }
            val giftCode = extractRoomId(text)
            if (!giftCode.isBlank()) {
                val gift = gifts.find { it.giftCode.trim().equals(giftCode, true) }
                return GiftResolveResult(gift?.giftSvga?.trim().orEmpty(), true, gift?.giftVap?.trim().orEmpty())
            }
            // A gift payload with no way to find its effect.
            return GiftResolveResult(isGiftPayload = true)
        }
        return GiftResolveResult(nameField, true, titleField)
    }

    /**
     * Room id, generation and event id joined by |, for example 7|2|e1.
     */
    private fun buildRoomSignature(request: VehiclePlaybackRequest): String {
        return "${request.roomId}|${request.generation}|${request.eventId}"
    }

    /**
     * Fills the resource's placeholder with the sanitised message. Without one it fills the
     * placeholder with empty text and trims trailing spaces and colons, so "Failed: %s" becomes
     * "Failed".
     */
    private fun formatErrorMessage(resId: Int, message: String?): String {
        return ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message)?.let { getString(resId, it) } ?: run {
            val string = getString(resId, "")
            string.trimEnd(' ', ':', '：')
        }
    }

    private fun getGameChatState(): GameChatCollapseState {
        return roomState.value
    }

    /**
     * Guides the room menu and the seats.
     */
    private fun createRoomGuide(): RoomGuideController {
        return RoomGuideController(this, setOf(RoomGuide.Target.ROOM_MENU, RoomGuide.Target.ROOM_SEATS))
    }

    private fun resolveFirstGift(list: List<*>): GiftResolveResult {
        // 同一批数据里可能只有某一条带有动画地址，逐条查找。
        var loaded = false
        // Each item is expected to be a String. The first entry with any address wins, and the
        // gift flag reports whether any entry was a gift.
        list.forEach { item ->
            val resolved = parseRoomEntry(item as String)
            loaded = loaded || resolved.isGiftPayload
            if (resolved.hasAnyUrl()) {
                return resolved
            }
        }
        return GiftResolveResult("", loaded)
    }

    /**
     * Applies a room game id while the activity is alive. The id is normalised and given to the
     * float window, then GameSignalParser.decide compares it with the open game and the dismissed
     * one; the dismissedGameId it returns replaces the stored dismissal first. Open closes the
     * current page and requests the new game, Close closes the page, and None leaves it.
     */
    private fun applyPlatformGame(rawGameId: String, source: String) {
        if (!isFinishing && !isDestroyed) {
            platformLookupCount++
            activeGameId = GameSignalParser.instance.normalizeId(rawGameId)
            FloatManager.updateGameId(roomViewModel.joinRoomId(), activeGameId)
            val decision = GameSignalParser.instance.decide(activeGameId, currentRoomId, readCachedRoomKey())
            Log.i(
                getLogTag(),
                "room platform game source=$source room=$activeGameId active=$currentRoomId action=${decision.action}",
            )
            dismissGame(decision.dismissedGameId)
            when (val roomAction = decision.action) {
                is GameSignalParser.RoomAction.Open -> {
                    closeActiveGame()
                    retryEnterRoom(roomAction.gameId)
                }
                is GameSignalParser.RoomAction.Close -> closeActiveGame()
                is GameSignalParser.RoomAction.None -> Unit
            }
        }
    }

    private fun activeGameHash(): Int {
        return currentRoomId.hashCode()
    }

    private fun normalizeTimestampMillis(timestamp: Long): Long {
        // 小于阈值的值按秒级时间戳处理，换算成毫秒。
        return when {
            // For example, 1234567890 (seconds) becomes 1234567890000, 1234567890123 stays as it
            // is, and 0 or a negative value gives 0.
            timestamp <= 0L -> 0L
            timestamp < MILLIS_THRESHOLD -> timestamp * 1000L
            else -> timestamp
        }
    }

    /**
     * Reads a 302 payload's id, amount, sender id, room number, name and avatar, each from the
     * text merged with its nested content.
     */
    private fun parseGameRoomInfo(entry: String): RedPacketResolveResult {
        val payload = entry.trim()
        if (payload.isBlank()) {
            return RedPacketResolveResult()
        }
        val json = parseJsonObject(payload)
        val text = mergeRoomText(payload, extractMessageContent(json))
        if (!isGift302(json, text)) {
            return RedPacketResolveResult()
        }
        val redPacketId = extractRedPacketId(text)
        return RedPacketResolveResult(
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
        // For example, warm-ups requested at 0 s and 4 s run once, and one at 11 s runs again.
        if (now - lastEnterTime < 10_000L) {
            return
        }
        lastEnterTime = now
        Log.i(getLogTag(), "gift301 warmup gift config, reason=$reason")
        roomViewModel.loadGiftConfig(UserPrefs.getCachedCountryCode(getAppContext()))
    }


    private var lastRefreshTime: Long = 0L
    /**
     * The tracked entry session, null after a resume from collapse. It must be set for the side
     * drawer, and onDestroy ends it when the activity is finishing.
     */
    private var entryId: Long? = null
    /**
     * True when this user's own room was opened here; it grants management on the main screen.
     */
    private var isRoomCreator = false
    /**
     * Whether the drawer is open; opening it refreshes the online users.
     */
    private var isDrawerOpen by mutableStateOf(false)
    /**
     * The drawer requires this to be at least 0.
     */
    private var seatIndex = 0
    /**
     * The same instance as roomViewModel; the Compose content uses this name.
     */
    private val viewModel: RoomComposeViewModel by viewModels()
    /**
     * Parses commands from the room's group; it is attached to the room number and public id in
     * registerListeners and onRoomJoined.
     */
    private val imViewModel: RoomImViewModel by viewModels()
    /**
     * Turns on the create-room loading and result effects in ComposeContent.
     */
    private var isCreateMode = false
    private var roomCode: String? = null
    private var roomPassword: String? = null
    private var enterSource: String? = null
    private var lastNoticeId: String? = null

    /**
     * Collects both view models' states and draws the room through NavDisplay over the view
     * model's back stack. One-shot flags in the state (kicked out, disbanded, close results)
     * trigger LaunchedEffects that act and then consume the flag through the view model, so each
     * fires once.
     */
    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        val imState by imViewModel.uiState.collectAsState()
        var messageDialog by remember { mutableStateOf<Pair<String, String>?>(null) }

        if (isCreateMode) {
            LaunchedEffect(state.isLoading, state.isSubmitting) {
                // LoadingPolicy decides from the loading and submitting flags whether the loading
                // view shows.
                if (LoadingPolicy.shouldShowLoading(state.isLoading, state.isSubmitting)) {
                    showDefaultLoading()
                } else {
                    hideLoading()
                }
            }
            LaunchedEffect(state.createState) {
                // Success and error are reset after their toast so the effect does not repeat; an
                // error also finishes the screen.
                when (val createState = state.createState) {
                    null, is SendState.Sending -> Unit
                    is SendState.Success -> {
                        showInfoToast(getString(Strings.createRoomSuccess))
                        viewModel.resetCreateState()
                    }
                    is SendState.Error -> {
                        var message = createState.msg
                        if (message.isBlank()) {
                            message = getString(Strings.createRoomFailed)
                        }
                        showInfoToast(message)
                        viewModel.resetCreateState()
                        finish()
                    }
                }
            }
        }

        LaunchedEffect(state.isKickedOut) {
            if (state.isKickedOut) {
                showInfoToast(getString(Strings.kickedOut))
                viewModel.consumeKickedOut()
            }
        }
        // The flag is consumed before exitRoom finishes the activity.
        LaunchedEffect(state.isRoomDisbanded) {
            if (state.isRoomDisbanded) {
                viewModel.consumeRoomDisbanded()
                exitRoom()
            }
        }
        // A closed room dismisses the float and leaves; a failed close shows its message and
        // leaves as well.
        LaunchedEffect(state.closeRoomSucceeded) {
            if (state.closeRoomSucceeded) {
                hideLoading()
                showInfoToast(getString(Strings.roomClosed))
                viewModel.consumeCloseRoomSucceeded()
                leaveRoomScreen()
            }
        }
        LaunchedEffect(state.closeRoomFailed, state.closeRoomFailedMessage) {
            if (state.closeRoomFailed != null) {
                hideLoading()
                val message = state.closeRoomFailedMessage?.trim() ?: ""
                if (message.isNotEmpty()) {
                    showInfoToast(message)
                } else {
                    showInfoToast(getString(Strings.closeRoomFailed))
                }
                viewModel.consumeCloseRoomFailed()
                leaveRoomScreen()
            }
        }
        // Each new IM command goes to the room view model.
        LaunchedEffect(imState.latestCommand) {
            handleRoomCommand(imState.latestCommand)
        }
        LaunchedEffect(state.eventMessage) {
            handleRoomEvent(state.eventMessage)
        }
        // The seated users' ids are kept as gift receivers.
        LaunchedEffect(state.micSeats) {
            updateMicUserIds(state.micSeats.mapNotNull { seat -> seat.userInfo.userID.trim().takeIf { !it.isBlank() } })
        }
        // The current room id is saved whenever it changes.
        LaunchedEffect(state.roomId) {
            UserPrefs.saveRoomId(this@RoomComposeActivity, state.roomId)
        }
        // Back minimises the room or steps back within the room screens; see handleBackPress.
        BackHandler { handleBackPress(state) }

        NavDisplay(
            backStack = state.backStack,
            onBack = { handleNavBack(state) },
            entryProvider = entryProvider {
                entry<RoomNavigation.RoomMain> {
                    // Empty text for a VIP level of 0 or below.
                    val userLevel = UserPrefs.getVipLevel(this@RoomComposeActivity).takeIf { it > 0 }?.toString() ?: ""
                    val myUserId = UserPrefs.getId(this@RoomComposeActivity).toString().trim()
                    val adminIds = state.adminIds
                    val hostIds = state.hosts.map { it.userId.trim() }.filterNot { it.isBlank() }.toSet()
                    val loginUserId = (V2TIMManager.getInstance().loginUser ?: "").trim()
                    // The creator, an admin, or a user whose IM id is among the hosts may manage
                    // the room.
                    val canManage = isRoomCreator || AdminChecks.isAdmin(myUserId, adminIds) ||
                        !loginUserId.isBlank() && hostIds.contains(loginUserId)

                    if (isRoomCreator) {
                        LaunchedEffect(state.isLoading) {
                            onCreatorLoadingChanged(state.isLoading)
                        }
                    }
                    // Hides loading once the room stops loading.
                    LaunchedEffect(state.isLoading) {
                        onLoadingChanged(state.isLoading)
                    }
                    // Runs when the main screen enters composition and marks it active for
                    // onLeaveRoomFailed.
                    LaunchedEffect(Unit) {
                        onMainScreenShown()
                    }

                    // The side drawer is only available once a seat and an entry are selected.
                    val drawerEnabled = seatIndex >= 0 && entryId != null
                    // The owner as the live knows them (their IM account): the drawer marks them and the
                    // world page shows their world.
                    val ownerUserId = viewModel.getLiveInfo()?.liveOwner?.userID?.trim().orEmpty()
                    val onlineUsers = state.onlineUsers
                    // A swipe from the room leads to its owner's world; the pager is held on the room
                    // while the owner is unknown or the drawer is open.
                    Box(Modifier.fillMaxSize()) {
                    RoomWorldPager(
                        ownerUserId.isBlank(),
                        isDrawerOpen,
                        { syncPlayerVisibility() },
                        { onBack -> renderOwnerWorldPage(ownerUserId, onlineUsers, onBack) }
                    ) {
                        RoomDrawerLayout(
                            drawerEnabled,
                            isDrawerOpen,
                            { open ->
                                isDrawerOpen = open
                                onDrawerStateChanged()
                            },
                            { RoomDrawerContent(ownerUserId, onlineUsers) },
                            {
                                // The main screen's actions open dialogs by flipping their state
                                // flags. The game page gets the open web view, the page index and
                                // whether a room game was left for voice.
                                RoomMainContent(
                                    state, userLevel, loginUserId, adminIds, hostIds, myUserId, canManage, imState,
                                    { showBottomMenu.value = true }, { showSeatApplyList.value = true }, giftAnchors,
                                    { giftPanel.openGiftPanel() }, { showRedPacketDialog.value = true },
                                    // The online count opens the member drawer.
                                    { if (drawerEnabled) { isDrawerOpen = true; onDrawerStateChanged() } },
                                    { app.room.compose.RoomScreenEntries(state, ::openFamilyList, ::openFamilySalary, ::openMineTab, ::showRoomPanel) { lockRoom("") } },
                                    onGameClick = { showGameMore.value = true },
                                    gamePage = {
                                        RoomGamePage(gameWebView, pageIndexState, cachedRoomKey.isNotBlank(),
                                            { changeRoomToVoice() }) { onGameSelected(activeGameId) }
                                    },
                                    onPetClick = { openPetList() },
                                ) { title, message -> messageDialog = title to message }
                            }
                        )
                    }
                    // Each gift told by the room (301) flies from its sender's seat to its receiver's once its
                    // effect has played, and leaves when it lands.
                    GiftFlightOverlay(activeFlights, giftAnchors) { id -> activeFlights.removeAll { it.id == id } }
                    // Listed with no games; a pick opens that game's platform id.
                    if (showGameMore.value) {
                        GameMoreDialog(emptyList(), { showGameMore.value = false }, { game -> onGameSelected(game.platformGameId) })
                    }
                    }
                    RoomGiftPanel(state, myUserId)
                    // The balance comes from the stored diamond count. A created packet closes the
                    // dialog, and a failure warns with the sanitised message.
                    RoomRedPacketDialog(showRedPacketDialog.value, UserPrefs.getAccountInfoZuanShi(this@RoomComposeActivity).toLong(), { amount, count ->
                        viewModel.liveCreateRedPacket(amount, count, { showRedPacketDialog.value = false }, { message ->
                            showWarnToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(Strings.operationFailed))
                        })
                    }) { showRedPacketDialog.value = false }
                    // A red packet the room told of (302) is offered to grab; its result lists who got what.
                    state.redPacketReceiveDialogState?.let { packet ->
                        RoomRedPacketReceiveDialogKt.RoomRedPacketReceiveDialog(true, packet, {
                            // A successful grab does nothing more here; a failure closes the
                            // packet dialogs and warns.
                            viewModel.receiveRoomRedPacket(packet, { _, _ -> }, { message ->
                                viewModel.dismissRedPacketDialogs()
                                showWarnToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(Strings.operationFailed))
                            })
                        }, { viewModel.dismissRedPacketDialogs() }, currentComposer, 0)
                    }
                    state.redPacketResultDialogState?.let { result ->
                        RoomRedPacketResultDialog(true, result) { viewModel.dismissRedPacketDialogs() }
                    }
                    // Settings are offered only to those who may manage, the effect switch is
                    // bound to vapEnabledState, and exit closes the room with loading shown.
                    RoomBottomMenuDialog(
                        show = showBottomMenu.value,
                        hasEffect = vapEnabledState.value,
                        showSetting = canManage,
                        isOwner = state.isOwner,
                        showRank = true,
                        onEffectEnabledChange = { enabled -> vapEnabledState.value = enabled },
                        onInviteClick = {
                            showInviteDialog.value = true
                            giftViewModel.loadRoomFriendList(viewModel.getPublicRoomId())
                        },
                        onSettingClick = { viewModel.navigate(RoomNavigation.RoomSetting.INSTANCE) },
                        onLockRoomClick = { showLockDialog.value = true },
                        onCountrySummonClick = {
                            ApiProvider.subscribeOnce(ApiProvider.getApi().globalMessageFeeConfig(), MessageFeeCallback(summonFee))
                            showSummonDialog.value = true
                        },
                        // The room is reported as its owner, a user of the platform.
                        onReportClick = {
                            ProviderUserIdResolver.resolve(ownerUserId, { id: Long -> ReportActivity.start(this@RoomComposeActivity, id) })
                        },
                        onRankClick = { LeaderboardActivity.start(this@RoomComposeActivity) },
                        onExitClick = {
                            showDefaultLoading()
                            viewModel.closeRoom()
                        },
                        onDismiss = { showBottomMenu.value = false }
                    )
                    // The host's list of seat applications: accept seats the applicant, reject drops the application.
                    // Each row's ID is the applicant's personal ID, read off their profile (looked up once by their IM account).
                    val applicantIds = remember { mutableStateMapOf<String, String>() }
                    // Looks up each applicant not yet in the map whenever the list changes. The
                    // callback fills the map, which recomposes the rows.
                    LaunchedEffect(state.seatApplyList) {
                        state.seatApplyList.filter { it.userID !in applicantIds }.forEach { user ->
                            UserDetailLoader.INSTANCE.getUserDetail(user.userID) { bean ->
                                (bean as UserDetailBean?)?.personalId?.let { applicantIds[user.userID] = it }
                            }
                        }
                    }
                    // Rows show the looked-up personal id, empty until it arrives. Accepting
                    // approves the seat; rejecting goes through CoGuestStore for this room.
                    RoomSeatApplyListDialog.applicantListDialog(
                        showSeatApplyList.value,
                        state.seatApplyList.map { RoomSeatApplyListItemState(it.userID, it.userName, it.avatarURL, applicantIds[it.userID].orEmpty()) },
                        { userId: String ->
                            viewModel.approveSeatApplication(userId, {}, { _, message -> messageDialog = getString(Strings.operationFailed) to message })
                        },
                        { userId: String -> CoGuestStore.create(viewModel.getRoomNumber()).rejectApplication(userId, null) },
                        { showSeatApplyList.value = false },
                        currentComposer, 0, 0
                    )
                    // A paid call to the user's country to come to this room.
                    val fee = summonFee.value
                    // The dialog appears only once the fee config has loaded; sending closes it
                    // and places the call.
                    if (showSummonDialog.value && fee != null) {
                        WorldSummonDialog.DialogContent(
                            getString(com.jalvivo.uniya.R.string.room_menu_country_summon), UserPrefs.getCachedCountryCode(this@RoomComposeActivity),
                            UserPrefs.getUserAvatar(this@RoomComposeActivity), UserPrefs.getUserNickName(this@RoomComposeActivity), null,
                            UserPrefs.getAccountInfoZuanShi(this@RoomComposeActivity).toLong(), fee.nationalCallDiamondPrice.toLong(),
                            { content: Any? ->
                                showSummonDialog.value = false
                                summonCountry(content.toString())
                            },
                            { showSummonDialog.value = false },
                            currentComposer, 0, 0
                        )
                    }
                    // The owner's four digits lock the room: others type them to enter.
                    if (showLockDialog.value) {
                        // Confirming closes the dialog and sends the password.
                        LockRoomDialog(onConfirmClick = { password ->
                            showLockDialog.value = false
                            lockRoom(password)
                        }, onCloseClick = { showLockDialog.value = false })
                    }
                    // The invite dialog's friends load when the menu's invite item is tapped.
                    val invite by giftViewModel.uiState.collectAsState()
                    RoomInviteFriendDialog(
                        showInviteDialog.value, invite.friendList, invite.isLoading, invite.errorMessage, invite.invitingUserId,
                        { showInviteDialog.value = false }
                    ) { friend ->
                        giftViewModel.inviteFriend(friend, viewModel.getPublicRoomId(), {}, { message -> showInfoToast(message) })
                    }
                }
                entry<RoomNavigation.RoomCountryRegion> {
                    // Choosing a country only returns to the previous screen.
                    CountryRegionScreen(
                        statusBarHeight = getStatusBarHeight(),
                        countries = state.countries,
                        regions = state.regions,
                        onBack = { viewModel.navigateBack() },
                        onSelect = { _: CountryInfo -> viewModel.navigateBack() }
                    )
                }
                entry<RoomNavigation.RoomBlacklist> {
                    RoomBlacklistScreen(
                        getStatusBarHeight(),
                        state.blacklist,
                        state.isBlacklistRefreshing,
                        state.isBlacklistLoadingMore,
                        state.hasMoreBlacklist,
                        { viewModel.navigateBack() },
                        { viewModel.loadBlacklist(true) },
                        { viewModel.loadMoreBlacklist() },
                        { member: RoomBlacklistMember ->
                            showDefaultLoading()
                            // Removes by personal id with loading shown; success reloads the list
                            // from the start.
                            viewModel.removeFromBlacklist(
                                member.personalId,
                                0,
                                onSuccess = {
                                    hideLoading()
                                    showInfoToast(getString(Strings.operationSucceeded))
                                    viewModel.loadBlacklist(true)
                                },
                                onError = { _, message ->
                                    hideLoading()
                                    val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showInfoToast(text)
                                    } else {
                                        showInfoToast(getString(Strings.operationFailed))
                                    }
                                }
                            )
                        }
                    )
                }
                entry<RoomNavigation.RoomSetting> {
                    LaunchedEffect(Unit) {
                        onSettingScreenShown()
                    }
                    // The edited name if there is one, otherwise the room's name.
                    val roomName = resolveRoomName(state.editedName, state.roomInfo.name)
                    // Up to three non-blank avatars each for the admin and blacklist summaries.
                    val adminAvatars = state.admins.mapNotNull { admin ->
                        admin.avatar.takeIf { !it.isBlank() }
                    }.take(3)
                    val blacklistAvatars = state.blacklist.mapNotNull { member ->
                        member.avatar.takeIf { !it.isBlank() }
                    }.take(3)
                    // The SDK's seat mode maps to the screen's two modes, and back again when the
                    // user changes it.
                    val seatMode = if (state.seatMode == TakeSeatMode.APPLY) RoomTakeMode.ApplyToTake else RoomTakeMode.FreeToTake
                    val roomMode = if (state.isMessageDisable) ToggleState.Disabled else ToggleState.Enabled
                    RoomSettingScreen.roomSettingContent(
                        getStatusBarHeight(),
                        state.roomCover,
                        roomName,
                        state.roomNotice,
                        state.roomBackgroundUrl,
                        adminAvatars,
                        blacklistAvatars,
                        seatMode,
                        state.micCount,
                        roomMode,
                        { viewModel.navigateBack() },
                        { menuType ->
                            when (menuType as RoomSettingType) {
                                // Admin and blacklist entries refresh their data before
                                // navigating; other items do nothing here.
                                RoomSettingType.Admin -> {
                                    viewModel.refreshAdmins()
                                    viewModel.navigate(RoomNavigation.RoomAdminManage.INSTANCE)
                                }
                                RoomSettingType.Blacklist -> {
                                    viewModel.loadBlacklist(true)
                                    viewModel.navigate(RoomNavigation.RoomBlacklist.INSTANCE)
                                }
                                else -> Unit
                            }
                        },
                        { pickRoomCover() },
                        { viewModel.navigate(RoomNavigation.RoomBackgroundSetting.INSTANCE) },
                        { name -> updateRoomName(name as String) },
                        { notice -> updateRoomNotice(notice as String) },
                        { mode ->
                            val takeSeatMode = if (mode == RoomTakeMode.ApplyToTake) TakeSeatMode.APPLY else TakeSeatMode.FREE
                            viewModel.updateSeatMode(takeSeatMode, {}, { _, message ->
                                val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showInfoToast(text)
                                } else {
                                    showInfoToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { count ->
                            viewModel.updateMicCount(count as Int, {}, { message ->
                                val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showInfoToast(text)
                                } else {
                                    showInfoToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { mode ->
                            viewModel.updateRoomMode(
                                mode as ToggleState,
                                { showInfoToast(getString(Strings.operationSucceeded)) },
                                { _, message ->
                                    val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showInfoToast(text)
                                    } else {
                                        showInfoToast(getString(Strings.operationFailed))
                                    }
                                }
                            )
                        },
                        !state.roomInfo.isOfficial,
                        !state.roomInfo.isOfficial,
                        currentComposer, 0, 0, 0, 0
                    )
                }
                entry<RoomNavigation.RoomBackgroundSetting> {
                    LaunchedEffect(Unit) {
                        onBackgroundScreenShown()
                    }
                    RoomBackgroundScreenKt.roomBackgroundScreen(
                        getStatusBarHeight(),
                        state.roomBackgrounds,
                        state.publicBackgrounds,
                        state.backgroundListId,
                        state.publicBackgroundId,
                        UserPrefs.getVipLevel(this@RoomComposeActivity),
                        { item, actionType ->
                            if (actionType == VipApplyStatus.Apply) {
                                // The full image wins and the thumbnail is used when it is blank;
                                // with neither, the user is told the operation failed.
                                item as RoomBackgroundBannerItem
                                var imageUrl = item.imageUrl.trim()
                                if (imageUrl.isBlank()) {
                                    imageUrl = item.thumbUrl.trim()
                                }
                                if (imageUrl.isBlank()) {
                                    showInfoToast(getString(Strings.operationFailed))
                                } else {
                                    // Every showDefaultLoading() here is paired with hideLoading() in
                                    // both the success and the error callback.
                                    showDefaultLoading()
                                    viewModel.applyRoomBackground(
                                        item.backgroundId,
                                        imageUrl,
                                        {
                                            hideLoading()
                                            showInfoToast(getString(Strings.operationSucceeded))
                                        },
                                        { message ->
                                            hideLoading()
                                            val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                            if (text.isNotEmpty()) {
                                                showInfoToast(text)
                                            } else {
                                                showInfoToast(getString(Strings.operationFailed))
                                            }
                                        }
                                    )
                                }
                            }
                        },
                        { item, actionType ->
                            if (actionType == VipApplyStatus.Apply) {
                                item as PublicBackgroundItem
                                var imageUrl = item.imageUrl.trim()
                                if (imageUrl.isBlank()) {
                                    imageUrl = item.thumbUrl.trim()
                                }
                                if (imageUrl.isBlank()) {
                                    showInfoToast(getString(Strings.operationFailed))
                                } else {
                                    showDefaultLoading()
                                    viewModel.applyPublicBackground(
                                        item.backgroundId,
                                        imageUrl,
                                        {
                                            hideLoading()
                                            showInfoToast(getString(Strings.operationSucceeded))
                                        },
                                        { message ->
                                            hideLoading()
                                            val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                            if (text.isNotEmpty()) {
                                                showInfoToast(text)
                                            } else {
                                                showInfoToast(getString(Strings.operationFailed))
                                            }
                                        }
                                    )
                                }
                            }
                        },
                        { pickBackgroundImage() },
                        { viewModel.navigateBack() },
                        currentComposer, 0, 0
                    )
                }
                // Admin candidates are the online users other than the owner, compared without the
                // u prefix. The admin list merges the admins and hosts, resolving an IM id to its
                // numeric id through the online users.
                entry<RoomNavigation.RoomAdminManage> {
                    val ownerUserId = state.roomInfo.ownerUserId.trim()
                    // The room owner is never offered as an admin candidate.
                    val candidates = state.onlineUsers
                        .filterNot { !ownerUserId.isBlank() && it.userID.trim().removePrefix("u") == ownerUserId }
                        .mapNotNull { toRoomMember(it) }
                    val admins = AdminMemberMerger.mergeAdminLists(state.admins, state.hosts) { providerUserId ->
                        state.onlineUsers
                            .firstOrNull { it.userID.trim() == providerUserId }
                            ?.userID?.trim()?.removePrefix("u")?.toLongOrNull()
                            ?.takeIf { it > 0L }
                    } as List<RoomAdminMember>
                    RoomAdminManageScreen(
                        getStatusBarHeight(),
                        candidates,
                        admins,
                        { viewModel.navigateBack() },
                        { showAdmins: Boolean ->
                            if (showAdmins) {
                                viewModel.refreshAdmins()
                            } else {
                                viewModel.refreshOnlineUsers()
                            }
                        },
                        { member: RoomAdminMember, enable: Boolean ->
                            viewModel.setAdmin(
                                member,
                                enable,
                                {
                                    showInfoToast(getString(if (enable) Strings.adminAdded else Strings.adminRemoved))
                                },
                                { _, message ->
                                    val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showInfoToast(text)
                                    } else {
                                        showInfoToast(getString(if (enable) Strings.addAdminFailed else Strings.removeAdminFailed))
                                    }
                                }
                            )
                        }
                    )
                }
            }
        )

        // One message dialog at a time; closing it clears the state.
        val dialog = messageDialog
        if (dialog != null) {
            val (title, message) = dialog
            MessageDialog(title, message, { messageDialog = null })
        }

        // A null playback stops the vehicle overlay; otherwise the request plays if its signature
        // is current.
        LaunchedEffect(state.vehiclePlayback) {
            val playback = state.vehiclePlayback
            if (playback == null) {
                stopVehicle()
            } else {
                playVehicle(playback)
            }
        }

        // The password dialog for a locked room: confirming verifies the password, cancelling
        // leaves.
        if (state.showPasswordDialog) {
            LockRoomDialog(
                Strings.enterRoomPassword,
                { password: String -> joinWithPassword(password) },
                { cancelPasswordInput() }
            )
        }
    }


    /**
     * The caller's class name, brought to the front on Back.
     */
    internal var returnActivityClassName: String? = null
    /**
     * Set when Back minimises the room; onResume then restores it in place if it is still
     * collapsed.
     */
    internal var canRestoreInPlace: Boolean = false
    /**
     * True for the user's own room, read from the intent with true as default.
     */
    internal var isFamilyOwner: Boolean = false
    private var entryPhase: EntryPhase? = null


    internal var currentMessageTime: Long = 0L

    private val roomTimers = RoomTimers()
    private val pendingActions: SnapshotStateList<String> = mutableStateListOf()
    private var pendingLuckName: String? = null


    /**
     * Reacts to a game change reported from outside. REOPEN_OWN_PAGE requests the open game again.
     * SET_ROOM_GAME stores the new id and opens its tab as a resume, so the tab is dropped if the
     * user is no longer in the room.
     */
    fun checkGameComplete(gameId: String) {
        if (isFinishing || isDestroyed) return
        val change = GameSignalParser.instance.resolveGameChange(gameId, activeGameId, getRoomGameId())
        when (change) {
            RoomGameChange.REOPEN_OWN_PAGE -> {
                reopenCurrentGame()
            }

            RoomGameChange.SET_ROOM_GAME -> {
                currentGameId = GameSignalParser.instance.normalizeId(gameId)
                openGameTab(currentGameId, true)
            }

            RoomGameChange.NONE -> Unit
        }
    }

    /**
     * Reads the entry extras, validates them and wires the state collectors and listeners. It then
     * joins the room, opens its own room or resumes it, and starts the room game check.
     */
    override fun onReady(savedInstanceState: Bundle?) {
        // Force dark is switched off for this window on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.decorView.isForceDarkAllowed = false
        }
        val roomName = intent.getStringExtra("extra_room_name") ?: ""
        val roomNumber = intent.getStringExtra("extra_room_number") ?: ""
        val publicRoomId = intent.getStringExtra("extra_public_room_id") ?: ""
        providerGroupId = intent.getStringExtra("extra_provider_group_id") ?: ""
        val roomCoverUrl = intent.getStringExtra("extra_room_cover_url") ?: ""
        isFamilyOwner = intent.getBooleanExtra("extra_is_family_owner", true)
        val resumeFromCollapsed = intent.getBooleanExtra("extra_resume_from_collapsed", false)
        if (!resumeFromCollapsed) {
            // Only a fresh entry starts a tracked session; a resume leaves entryId null.
            entryId = RoomEntryTracker.startSession()
        }
        returnActivityClassName = intent.getStringExtra("extra_return_activity_class_name") ?: ""
        currentGameId = GameSignalParser.instance.normalizeId(intent.getStringExtra("extra_platform_game_id"))
        // The game id is consumed once so a recreated activity does not apply it again
        intent.removeExtra("extra_platform_game_id")
        if (!currentGameId.isBlank()) {
            // A game named in the intent becomes the pending game before the room loads, so the
            // room's own game does not replace it.
            openGameTab(currentGameId, resumeFromCollapsed)
        }
        familyRoomExpected = intent.getBooleanExtra("extra_family_room_expected", false)
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.init taskId=$taskId hash=${System.identityHashCode(this)} roomNumber=" +
                "$roomNumber roomName=$roomName isFamilyOwner=$isFamilyOwner publicRoomId=$publicRoomId" +
                " resumeFromCollapsed=$resumeFromCollapsed intent=$intent platformGameId=$currentGameId"
        )
        // Someone else's room cannot be entered without a room number.
        if (!isFamilyOwner && roomNumber.isBlank()) {
            showInfoToast(getString(Strings.ROOM_ENTER_FAILED))
            finish()
            return
        }
        if (GroupVoiceResolver.INSTANCE.isVoiceRoom(0, familyRoomExpected, roomNumber) &&
            GroupVoiceResolver.INSTANCE.buildIdentity(roomNumber, publicRoomId, providerGroupId) == null
        ) {
            showInfoToast(getString(Strings.ROOM_ENTER_FAILED))
            finish()
            return
        }
        lifecycleScope.launch {
            GlobalEventBus.events().collect { event -> onGlobalEvent(event) }
        }
        lifecycleScope.launch {
            // Only the title and cover pair is watched, and distinctUntilChanged keeps an equal
            // pair from redrawing the float and the service.
            roomViewModel.roomState()
                .map { state -> toRoomUiState(state) }
                .distinctUntilChanged()
                .collect { uiState -> renderRoomState(uiState) }
        }
        // Room numbers starting with pvoice_ use title mode 2 and others 0; the user's id is
        // passed only for their own room.
        val title = ChannelTextUtils.trimOrDefault(
            this@RoomComposeActivity, roomName, roomNumber,
            if (!roomNumber.startsWith("pvoice_")) 0 else 2,
            if (isFamilyOwner) UserPrefs.getId(this@RoomComposeActivity).toString() else null
        )
        roomViewModel.setupRoom(
            title, roomNumber, publicRoomId, roomCoverUrl, UserPrefs.getId(this@RoomComposeActivity).toLong(),
            UserPrefs.getUserNickName(this@RoomComposeActivity), isFamilyOwner
        )
        if (resumeFromCollapsed) {
            roomViewModel.setRestoredFromCollapse(true)
        }
        roomViewModel.setSelfAvatar(UserPrefs.getUserAvatar(this@RoomComposeActivity))
        // Listeners are registered before the join starts.
        registerListeners()
        val collapsed = CollapsedRoomManager.isCollapsed(roomViewModel.getRoomNumber())
        // The user's own room is opened, or resumed if collapsed. Another room is joined fresh
        // unless a collapsed copy exists, in which case it is resumed.
        if (isFamilyOwner) {
            joinOwnRoom(resumeFromCollapsed || collapsed)
        } else if (!resumeFromCollapsed && !collapsed) {
            joinRoom()
        } else {
            resumeRoom()
        }
        roomViewModel.setOnMessage { message -> onRoomMessage(this, message) }
        // The room's game check; either outcome sets roomGameChecked.
        roomViewModel.loadRoomInfo(
            { bean -> onRoomInfoLoaded(bean) },
            { code, message -> onRoomInfoFailed(this, code, message) }
        )
    }

    override fun onDestroy() {
        // A configuration change does not end the tracked entry; only finishing does.
        if (isFinishing) {
            RoomEntryTracker.endSession(entryId)
        }
        stopTimers()
        gameSession?.destroy()
        syncRoomService()
        // Frees this room's throttle slot so the room can be entered again.
        roomEntryGuard.clearRoom(intent.getStringExtra("extra_room_number") ?: "")
        if (roomViewModel.isInRoom()) {
            CollapsedRoomManager.clearCollapsed(roomViewModel.getRoomNumber())
        }
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.onDestroy taskId=$taskId hash=${System.identityHashCode(this)}" +
                " roomNumber=${roomViewModel.getRoomNumber()} isFinishing=$isFinishing"
        )
        // Queued effects and flights are dropped, and the dedup sets and timestamps are reset,
        // before the listeners are removed.
        getRoomResources().release()
        roomTimers.cancelAll()
        pendingActions.clear()
        releaseViews()
        roomViewModel.release()
        activeRoomSet.clear()
        pendingRoomSet.clear()
        currentMessage = ""
        currentMessageTime = 0L
        lastRoomNumber = ""
        enterTime = 0L
        lastRoomName = ""
        lastEventMillis = 0L
        lastEnterTime = 0L
        unregisterReceivers()
        unregisterListeners()
        super.onDestroy()
    }

    override fun onPause() {
        // Tells the float window the host paused and deactivates the world player.
        getFloatWindow().onHostPause()
        hostVisible = false
        onVisibilityChanged()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        hostVisible = true
        onVisibilityChanged()
        if (isFamilyOwner) {
            // The user's own room hides its float while it is on screen.
            FloatWindowManager.dismiss(this)
        }
        getFloatWindow().onHostResume()
        // The throttle marks this room as open while it is resumed.
        roomEntryGuard.markReserved(intent.getStringExtra("extra_room_number") ?: "")
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.onResume taskId=$taskId hash=${System.identityHashCode(this)}" +
                " roomNumber=${roomViewModel.getRoomNumber()}"
        )
        checkPendingState()
        roomViewModel.onAppStateChanged("foreground")
        refreshRoomState("foreground")
        syncRoomService()
        // After Back minimised the room, coming back restores it in place while it is still
        // collapsed.
        if (canRestoreInPlace && CollapsedRoomManager.isCollapsed(roomViewModel.getRoomNumber())) {
            Log.i(
                "RoomCollapseTrace",
                "RoomComposeActivity.restoreInPlace taskId=$taskId hash=${System.identityHashCode(this)}" +
                    " roomNumber=${roomViewModel.getRoomNumber()}"
            )
            roomViewModel.setRestoredFromCollapse(true)
            restoreRoom()
        }
    }

    override fun onStart() {
        super.onStart()
        // The started state feeds syncPlayerVisibility.
        setHostStarted(true)
    }

    override fun onStop() {
        setHostStarted(false)
        super.onStop()
    }

    fun requestRefresh() {
        roomViewModel.refresh()
    }

    /**
     * What a payload says about a gift effect: the SVGA address, whether it was a gift at all, and
     * the VAP address.
     */
    private data class GiftResolveResult(
        val svgaUrl: String = "",
        val isGiftPayload: Boolean = false,
        val vapUrl: String = ""
    ) {
        fun hasAnyUrl(): Boolean = svgaUrl.isNotBlank() || vapUrl.isNotBlank()
    }

    /**
     * What 302 payloads say about a red packet; zero and empty mean not found.
     */
    private data class RedPacketResolveResult(
        val redPacketId: Long = 0,
        val totalAmount: Long = 0,
        val senderId: Long = 0,
        val roomNumber: String = "",
        val senderName: String = "",
        val senderAvatar: String = "",
        val isRedPacketPayload: Boolean = false
    )

    /**
     * Launcher for the country-message picker, read through secondaryImagePickerLauncher.
     */
    private val activityResult = registerActivityForResult()

    // ── 房间入口与消息分发 ──────────────────────────────────────────

    private val roomVapCache by lazy { RoomVapCache(this) }
    /**
     * Trimmed ids of the users on seats, refreshed whenever the seats change.
     */
    private var giftReceiverIds: List<String> = emptyList()
    /**
     * True between onStart and onStop.
     */
    private var hostStarted = false

    private fun bytesToText(bytes: ByteArray?): String = decodeUtf8(bytes)

    private fun isCurrentGroup(groupId: String): Boolean = isGroupMatch(groupId)

    /** The message time: the listener's own time, then the payload's, then the time inside the id. */
    private fun resolveMessageTimestamp(msgId: String, payloads: List<String>, timestamp: Long): Long =
        resolveEventTime(payloads.firstOrNull().orEmpty(), payloads, timestamp).takeIf { it > 0L }
            ?: normalizeTimestampMillis(extractCode(msgId).toLongOrNull() ?: 0L)

    /** Room custom feeds (seat, notice and the like) from the group. */
    private fun handleRoomEvent(msgId: String?, groupId: String?, sender: String?, payloads: List<String>, timestamp: Long) {
        handleRoomCustomFeed(msgId, groupId, sender, payloads, timestamp)
    }

    /** A message the view model raised for the screen. */
    private fun handleRoomEvent(message: String?) {
        if (!message.isNullOrBlank()) showWarnToast(message)
    }

    /** Game invites (304) and platform game changes (307). */
    private fun handleGameEvent(source: String, msgId: String?, groupId: String?, sender: String?, payloads: List<String>, timestampMs: Long) {
        handleGameInviteMessage(source, msgId, groupId, sender, null, null, payloads, timestampMs)
    }

    /** Gift effects (301). */
    private fun handleRoomMessage(source: String, msgId: String?, groupId: String?, sender: String?, senderName: String?, avatar: String?, payloads: List<String>, timestamp: Long) {
        handleGiftMessage(source, msgId, groupId, sender, payloads, timestamp = timestamp)
    }

    /** Red packets (302). */
    private fun handleSenderMessage(source: String, msgId: String?, groupId: String?, sender: String?, senderName: String?, avatar: String?, payloads: List<String>, timestamp: Long) {
        handleRedPacketMessage(source, msgId, groupId, sender, senderName, avatar, payloads, timestamp)
    }

    /** Commands parsed from the room's group by the IM view model. */
    private fun handleRoomCommand(command: ParsedRoomMessage?) {
        if (command != null) roomViewModel.onParsedMessage(command, "", "", "", System.currentTimeMillis())
    }

    /**
     * The event id is the payloads' deliveryId or eventId.
     */
    private fun extractEventId(payloads: List<String>): String = extractGroupId(payloads)

    /**
     * False when the id is already in the companion cache.
     */
    private fun markGiftEventSeen(eventId: String): Boolean = recentDeliveryKeys.add(eventId)

    private fun markGiftMessageSeen(msgId: String): Boolean {
        if (!recentRoomSet.add(msgId)) return false
        while (recentRoomSet.size > 240) recentRoomSet.remove(recentRoomSet.first())
        return true
    }

    /** The flying gift icon: from the sender to the first receiver on a seat. */
    private fun buildGiftMessage(eventId: String, payloads: List<String>): GiftFlight? {
        val text = payloads.joinToString("\n")
        // The sender is found as in extractSenderId. The icon and the receiver come from their own
        // keys, and the receiver is 0 when absent.
        val fromUserId = findDurationFromCandidates(text)
        val icon = Regex("\"(?:giftIcon|giftImg|giftImage|icon)\"\\s*:\\s*\"([^\"]+)\"").find(text)?.groupValues?.get(1).orEmpty()
        val toUserId = Regex("\"(?:toUserId|receiverId|toUid)\"\\s*:\\s*\"?(\\d+)").find(text)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
        // No flight without an event id, an icon and a positive sender.
        if (eventId.isBlank() || icon.isBlank() || fromUserId <= 0L) return null
        return GiftFlight(eventId, icon, fromUserId, toUserId)
    }

    /** The gift list may still be loading: the same message is tried again a second later. */
    private fun scheduleRetry(source: String, groupId: String, sender: String, payloads: List<String>, retryAttempt: Int) {
        // Tried again after one second with a blank message id and forced set, so the dedup checks
        // do not stop the retry; nothing runs once the activity is going away.
        window.decorView.postDelayed({
            if (!isFinishing && !isDestroyed) handleGiftMessage(source, "", groupId, sender, payloads, retryAttempt, forced = true)
        }, 1000L)
    }

    private fun resolveGiftPayload(payloads: List<String>): GiftResolveResult = resolveFirstGift(payloads)

    private fun parseRoomInfo(entry: String): RedPacketResolveResult = parseGameRoomInfo(entry)

    private fun mergeGameInfo(primary: RedPacketResolveResult?, fallback: RedPacketResolveResult): RedPacketResolveResult = mergeGameRoomInfo(primary, fallback)

    private fun parseRedPacketPayload(payloads: List<String>): RedPacketResolveResult = pickBestStats(payloads)

    private fun extractRedPacketId(text: String): Long = extractDurationMillis(text)

    private fun extractSenderId(text: String): Long = findDurationFromCandidates(text)

    private fun extractRoomNumber(text: String): String = extractImageField(text)

    private fun extractSenderAvatar(text: String): String = extractFirstMatch(text)

    /**
     * The first run of six or more digits, or else the trimmed id: room_123456 gives 123456 and
     * abc gives abc.
     */
    private fun extractRoomIdOrSelf(id: String): String =
        Regex("(\\d{6,})").find(id)?.groupValues?.get(1) ?: id.trim()

    private fun splitCandidates(text: String): List<String> = splitPayloadCandidates(text)

    private fun findLongValue(json: JSONObject?, keys: Set<String>): Long = findNumericFieldInJson(json, keys)

    private fun toLongValue(raw: String?): Long = parseTimestamp(raw)

    private fun extractNameField(text: String): String = giftSvgaPattern.find(text)?.groupValues?.get(1)?.trim().orEmpty()

    private fun extractTitleField(text: String): String = giftVapPattern.find(text)?.groupValues?.get(1)?.trim().orEmpty()

    private fun extractTimestamp(text: String): Long = giftIdPattern.find(text)?.groupValues?.get(1)?.toLongOrNull() ?: 0L

    private fun extractRoomId(text: String): String = giftCodePattern.find(text)?.groupValues?.get(1)?.trim().orEmpty()

    private fun resolveText(payload: String, content: String): String = mergeRoomText(payload, content)

    // ── 游戏 ──────────────────────────────────────────────────

    private fun applyPlatformRoom(gameId: String, source: String) = applyPlatformGame(gameId, source)

    private fun applyRoomInfo(bean: RoomInfoBean, source: String) = applyRoomPlatformGame(bean, source)

    private fun onRoomInfoRefreshFailed(source: String, msgId: String, detail: String?, code: Int, message: String) =
        onGameRefreshFailed(source, msgId, detail, code, message)

    private fun refreshRoomInfo(source: String) = loadRoomInfo(source, "")

    private fun openGame(gameId: String, source: String) = applyPlatformGame(gameId, source)

    /** Asks the backend for the game's play address; the answer opens it. */
    private fun retryEnterRoom(gameId: String) {
        requestedGameId = gameId
        // The token is incremented before the request, so any answer to an earlier request is
        // ignored.
        requestGamePlatformCode(++gameLoadToken, gameId, "", 0)
    }

    private fun reopenCurrentGame() = retryEnterRoom(activeGameId)

    /** The room game the user left for voice ("" for none): the room's signals keep it closed. */
    private fun dismissGame(gameId: String) {
        // Held in Compose state, which also tells RoomGamePage whether a left game exists.
        cachedRoomKey = gameId
    }

    /** A game picked in the room (GameMoreDialog), or the room's game returned to, opens over the room. */
    private fun onGameSelected(gameId: String) {
        // Clearing the dismissal lets the chosen game open even if it is the one the user left
        // before.
        dismissGame("")
        openGame(gameId, "select")
    }

    /** Back to voice: the room's game page closes until the user returns to it. */
    private fun changeRoomToVoice() {
        // The active game is recorded as dismissed before the page closes, so the room's next
        // signal for it keeps it closed.
        dismissGame(activeGameId)
        closeActiveGame()
    }

    private fun closeGame() = closeActiveGame()

    private fun handleExitDecision() {
        closeActiveGame()
        // A normal exit from the page also drops any pending game.
        pendingGameId = ""
    }

    /**
     * The page index, the reload key and the round all read and write pageIndexState.
     */
    private fun getCurrentRound(): Int = pageIndexState

    private fun clearPendingSession() {
        pendingGameId = ""
        requestedGameId = ""
    }

    private fun setPendingRoomId(roomId: String) {
        pendingGameId = roomId
    }

    private fun resetGameTab(reason: String, gameId: String) {
        Log.i(getLogTag(), "reset game tab reason=$reason")
        closeActiveGame()
        pendingGameId = gameId
    }

    private fun isSelfInRoom(): Boolean = roomViewModel.isInRoom()

    private fun joinRoomChannel(gameId: String, source: String, onDone: () -> Unit) {
        applyPlatformGame(gameId, source)
        onDone()
    }

    private fun applyExitDecision(decision: RetryResult) = showConfirmDialog(decision)

    private fun getGameReloadKey(): Int = pageIndexState

    private fun setGameReloadKey(key: Int) = setPageIndex(key)

    private fun getRoomGameId(): String = currentGameId

    /** The current game request; answers to older ones are dropped. */
    internal val retryAttempt: Int get() = gameLoadToken

    /** The play address for the requested game came back: the game page opens over the room. */
    internal fun openGamePlayUrl(token: Int, origin: String, url: String) {
        if (token != gameLoadToken) return
        // The requested game becomes the open one before its page loads.
        currentRoomId = requestedGameId
        loadGameView(token, origin, url)
    }

    internal fun onRoomPhase(token: Int) {
        // Only a failure of the current request is handled.
        if (token == gameLoadToken) handleRetryTimeout(token)
    }

    /**
     * A retry for the same token with the given retry count.
     */
    internal fun onPageUpdated(token: Int, gameId: String, msgId: String?, retryCount: Int) =
        requestGamePlatformCode(token, gameId, msgId.orEmpty(), retryCount)

    fun runDeferredReset() {
        pendingGameId = ""
    }

    // ── 礼物与座驾动画 ──────────────────────────────────────────

    private fun playVapAnimation(url: String, onDone: () -> Unit, fallback: () -> Unit) {
        // The flag passed on lets playback start only once; the file load's own timeout and
        // failure fall back to SVGA.
        val started = Ref.BooleanRef()
        val timeout = Runnable { runOnce(started, fallback) }
        loadVehicleAnimation(url, {}, fallback, { file ->
            onVapFileLoaded(timeout, { true }, onDone, url, fallback, {}, started, file)
        })
    }

    private fun preloadVehicleAnimation(url: String, onStart: () -> Unit, onPlay: () -> Unit, onError: () -> Unit) =
        loadVehicleAnimation(url, onStart, onError, { onPlay() })

    private fun playVehicleIfCurrent(signature: String, request: VehiclePlaybackRequest) {
        // Plays only if no newer vehicle request has replaced this one.
        if (currentVehicleSignature == signature) playVehicleAnimation(request, signature)
    }

    private fun onVehicleParseError(signature: String) {
        if (currentVehicleSignature == signature) currentVehicleSignature = null
    }

    private fun onRoomEventReceived(request: VehiclePlaybackRequest) {
        roomViewModel.addVehicleNotice(request)
    }

    private fun dispatchRoomEvent(activity: RoomComposeActivity, request: VehiclePlaybackRequest) {
        // The overlay is removed before the notice is added.
        activity.releaseSvgaView()
        activity.onRoomEventReceived(request)
    }

    private fun releaseSvgaView() {
        val view = giftSvgaView ?: return
        // The field is cleared before stopping, so a second call finds nothing to release.
        giftSvgaView = null
        view.stopAnimation(true)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun stopVehicle() {
        currentVehicleSignature = null
        releaseSvgaView()
    }

    private fun resetRoomBridge() = releaseSvgaView()

    /**
     * Resumes queued gift effects.
     */
    private fun onVehicleStart(reason: String) {
        Log.i(getLogTag(), "effects resume reason=$reason")
        playNextGiftAnimation()
    }

    private fun createEffectPlayer(): AnimationQueue = animationQueue

    private fun createPanelController(): RoomGuideController = createRoomGuide()

    /**
     * Network recovery reloads the room state once the room is joined.
     */
    private fun createConnectionWatcher() = object {
        fun onNetworkAvailable() = refreshRoomState("network available")
    }

    private fun updateMicUserIds(userIds: List<String>) {
        giftReceiverIds = userIds
    }

    // ── 进房、退房 ──────────────────────────────────────────────

    private fun registerListeners() {
        registerMessageListeners()
        watchNetworkRecovery()
        imViewModel.attach(roomViewModel.getRoomNumber(), roomViewModel.getPublicRoomId(), UserPrefs.getId(this).toString())
    }

    private fun unregisterListeners() {
        unregisterGiftListeners()
        imViewModel.detach()
    }

    private fun unregisterReceivers() = unregisterNetworkMonitor()

    /** Enters someone else's room: IM login, then the view model's entry. */
    private fun joinRoom() {
        // The entry time is the history cutoff for every message handler.
        enterTime = System.currentTimeMillis()
        startPermissionFlow()
    }

    /** The owner's room: opened (created the first time) by the view model, or resumed. */
    private fun joinOwnRoom(resume: Boolean) {
        if (resume) {
            resumeRoom()
            return
        }
        enterTime = System.currentTimeMillis()
        // These flags turn on the creator's loading and create-result effects and the management
        // rights.
        isRoomCreator = true
        isCreateMode = true
        showDefaultLoading()
        // The room kits log in first, as for another user's room (loginImAndJoinRoom): a session
        // that sign-up or sign-in started has logged in IM only.
        TencentIMManager.ensureLogin(getActivity(), object : TencentIMManager.Callback {
            override fun onError(code: Int, message: String?) {
                hideLoading()
                onJoinRoomFailed(code, message.orEmpty())
            }

            override fun onSuccess() {
                // Each outcome hides the loading view; success runs the same joined steps as for
                // another user's room.
                roomViewModel.createRoom({ hideLoading(); onRoomJoined() }, { code, message -> hideLoading(); onJoinRoomFailed(code, message) }, { hideLoading() })
            }
        })
    }

    /** Back into a minimised room: its lease is foreground again. */
    private fun resumeRoom() {
        enterTime = System.currentTimeMillis()
        // A failed restore falls back to a full join.
        if (roomViewModel.restoreFromCollapse()) onRoomJoined() else joinRoom()
    }

    private fun restoreRoom() {
        // Cleared first so the in-place restore runs once per Back.
        canRestoreInPlace = false
        restoreRoomSession()
        resumeRoom()
    }

    private fun onRoomJoined() {
        // In the room, signed in to IM and with its number known: its group's gifts and red packets are heard from now.
        imViewModel.attach(roomViewModel.getRoomNumber(), roomViewModel.getPublicRoomId(), UserPrefs.getId(this).toString())
        // The channels' banner (the Room tab's card): their live messages and latest history, as the first commit's ClearCachesCoroutine.
        WorldChatManager.init(this)
        ChannelBannerHistoryLoader.instance.loadHistory(this)
        // These flags let refreshRoomState reload the room and let syncPlayerVisibility activate
        // the world player.
        isRoomJoined = true
        roomActive = true
        // The screen stays on while the user is in the room.
        setKeepScreenOn(true)
        updateForegroundService()
        syncPlayerVisibility()
    }

    private fun onJoinSuccess() = onRoomJoined()

    private fun onJoinRoomFailed(code: Int, message: String) {
        // The throttle slot is freed before finishing, so the user may retry at once.
        roomEntryGuard.clearLastRoom(roomViewModel.getRoomNumber())
        showWarnToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(Strings.ROOM_ENTER_FAILED))
        finish()
    }

    private fun onJoinFailed(code: Int, message: String) = onJoinRoomFailed(code, message)

    private fun releaseRoom() {
        // Marks the entry cancelled, so pending IM login callbacks only hide the loading view.
        roomViewModel.setEnteringRoom(false)
        roomEntryGuard.clearLastRoom(roomViewModel.getRoomNumber())
    }

    private fun onPasswordVerified(activity: RoomComposeActivity) {
        activity.hideLoading()
    }

    private fun onPasswordFailed(activity: RoomComposeActivity) {
        activity.hideLoading()
    }

    private fun onRetryFailed(activity: RoomComposeActivity, code: Int, message: String?) {
        activity.hideLoading()
        activity.showWarnToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: activity.getString(Strings.ROOM_ENTER_FAILED))
    }

    private fun onRetryResult(activity: RoomComposeActivity, result: Any?) {
        activity.hideLoading()
    }

    private fun joinWithPassword(password: String) = submitRoomPassword(this, password)

    private fun cancelPasswordInput() {
        // Declining the password leaves the room screen.
        roomViewModel.cancelPassword()
        finish()
    }

    private fun onRoomMessage(activity: RoomComposeActivity, message: String) {
        activity.showInfoToast(message)
    }

    private fun onRoomInfoFailed(activity: RoomComposeActivity, code: Int, message: String) =
        activity.onRoomInfoLoadFailed(code, message)

    /** The room as shown: the title and cover the screen heads with. */
    private fun toRoomUiState(state: RoomComposeUiState): Pair<String, String> =
        state.roomName.ifBlank { state.roomInfo.name } to state.roomCoverUrl.ifBlank { state.roomInfo.cover }

    private fun renderRoomState(header: Pair<String, String>) {
        // The float is redrawn with the new title and cover only while the room is collapsed.
        lastRoomName = header.first
        if (roomViewModel.isCollapsedRoom()) showFloatWindow(header.first, header.second, true)
        updateForegroundService()
    }

    private fun refreshRoomState(reason: String) {
        // There is nothing to reload before the room is joined.
        if (isRoomJoined) roomViewModel.reloadRoom(reason)
    }

    private fun checkPendingState() {
        restoreRoomSession()
        maybeRequestNotificationPermission(false)
    }

    private fun syncRoomService() = updateForegroundService()

    private fun requestNotificationPermission(force: Boolean) = maybeRequestNotificationPermission(force)

    private fun setHostStarted(started: Boolean) {
        hostStarted = started
        syncPlayerVisibility()
    }

    private fun onVisibilityChanged() = syncPlayerVisibility()

    private fun stopTimers() {
        // Removes every pending callback on the decor view's handler, which includes effect
        // timeouts and gift retries posted through the decor view.
        window.decorView.handler?.removeCallbacksAndMessages(null)
    }

    private fun releaseViews() {
        releaseSvgaView()
        closeActiveGame()
    }

    private fun getRoomResources() = object {
        // Drops queued effects and the flights in the overlay.
        fun release() {
            animationQueue.clear()
            activeFlights.clear()
        }
    }

    private fun getFloatWindow(): FloatWindowManager = FloatWindowManager

    /** A skill attack's dialog opened over the room (GlobalIMMessageManager): the room goes on collapsed, with its float, since the dialog's answers lead away from it. */
    fun onAttackDialogShown() {
        val state = roomViewModel.uiState.value
        // Minimises with the room's name, or its info name when that is blank, and its cover.
        collapseRoom(state.roomName.ifBlank { state.roomInfo.name }, state.roomCoverUrl)
    }

    /** Minimises the room: it goes on running under a collapsed lease with the float window. */
    private fun collapseRoom(title: String, avatar: String) {
        // When the view model does not collapse the room, no float is shown.
        if (!roomViewModel.collapseRoom()) return
        FloatManager.updateGameId(roomViewModel.getRoomNumber(), currentGameId)
        showFloatWindow(title, avatar, true)
    }

    private fun showFloatWindow(title: String, cover: String, collapsed: Boolean) {
        // With collapsed false the room is collapsed first, and the float appears only if that
        // succeeds.
        if (collapsed || roomViewModel.collapseRoom()) FloatWindowManager.show(this, title, cover)
    }

    private fun resolveRoomState(state: State<RoomComposeUiState>): RoomComposeUiState = state.value

    /** Back: minimise the room (it keeps running); from the room's own screens, one screen back. */
    private fun handleBackPress(state: RoomComposeUiState) {
        // Inside the room's own screens, Back steps back one screen.
        if (state.backStack.size > 1) {
            viewModel.navigateBack()
            return
        }
        val title = state.roomName.ifBlank { state.roomInfo.name }
        collapseRoom(title, state.roomCoverUrl)
        // The room screen stays alive behind the screen it was opened from, and comes back in place.
        canRestoreInPlace = true
        val target = returnActivityClassName
        if (target.isNullOrBlank()) {
            // Without a known caller, the whole task moves to the background.
            moveTaskToBack(true)
        } else {
            // REORDER_TO_FRONT brings an existing instance of the caller forward instead of
            // creating another.
            startActivity(Intent().setClassName(this, target).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    private fun handleNavBack(state: RoomComposeUiState) = handleBackPress(state)

    private fun leaveRoomScreen() {
        // The float is dismissed before leaving starts.
        FloatWindowManager.dismiss(this)
        startRoomSession()
    }

    // ── 房间设置 ────────────────────────────────────────────────

    private fun onCreatorLoadingChanged(loading: Boolean) = setLoading(loading)

    private fun onLoadingChanged(loading: Boolean) {
        // Loading is only hidden here; other code shows it.
        if (!loading) hideLoading()
    }

    private fun onMainScreenShown() {
        isActiveFlag = true
    }

    /**
     * The gift panel over the room: the seated users (but oneself) receive the gift, or every occupied seat
     * with the panel's "all" switch; the room's send lowers the balance, and the room's 301 plays the effect.
     */
    @Composable
    private fun RoomGiftPanel(state: RoomComposeUiState, myUserId: String) {
        val visible by giftPanel.giftPanelVisible.collectAsState()
        val giftTypes by giftPanel.giftTypes.collectAsState()
        val selectedType by giftPanel.selectedGiftTypeId.collectAsState()
        val gifts by giftPanel.giftList.collectAsState()
        val selectedGiftId by giftPanel.selectedGiftId.collectAsState()
        val balance by giftPanel.diamondBalance.collectAsState()
        val count by giftPanel.giftCount.collectAsState()
        // Receivers are the seated users other than oneself, compared without the u prefix, and
        // each is selected unless switched off. For example, seats u5 and u7 with own id 5 leave
        // only 7.
        val receivers = state.seats.map { it.userInfo }.filter { it.userID.isNotBlank() && it.userID.removePrefix("u") != myUserId }
            .map { RoomGiftReceiverItem(it.userID.removePrefix("u"), it.userName, it.avatarURL, it.userID.removePrefix("u") !in giftDeselected.value) }
        RoomGiftDialog(
            visible, receivers, giftAllSeats.value, true,
            onReceiverToggle = { item -> giftDeselected.value = if (item.isSelected) giftDeselected.value + item.userId else giftDeselected.value - item.userId },
            onAllReceiversSelectedChange = { giftAllSeats.value = it },
            giftTypes = giftTypes,
            selectedType = selectedType,
            onGiftTypeSelected = { giftPanel.selectGiftType(it) },
            giftItems = gifts,
            selectedGiftId = selectedGiftId,
            onGiftSelected = { giftPanel.setSelectedGiftIdPublic(it.giftId) },
            multiple = true,
            balance = balance,
            sendCount = count,
            onSendCountChange = { giftPanel.setGiftCount(it) },
            onRechargeClick = { giftPanel.loadDiamondBalance() },
            onSendClick = {
                val gift = gifts.firstOrNull { it.giftId == selectedGiftId }
                if (gift == null) {
                    // With no gift matching the selection, the user is told instead of a send.
                    showInfoToast(getString(com.jalvivo.uniya.R.string.no_gift_selected))
                } else {
                    viewModel.giftSendGift(gift.giftId, gift.giftPrice, count, receivers.filter { it.isSelected }.map { it.userId }, giftAllSeats.value,
                        { giftPanel.loadDiamondBalance() },
                        { message -> showWarnToast(ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: getString(com.jalvivo.uniya.R.string.gift_send_failed)) })
                }
            },
            onDismiss = { giftPanel.closeGiftPanel() }
        )
    }

    private fun onDrawerStateChanged() {
        // Opening the drawer refreshes who is online.
        if (isDrawerOpen) viewModel.refreshOnlineUsers()
    }








    // ── 选图与权限 ──────────────────────────────────────────────

    private fun onImagePickerResult(result: ActivityResult) {
        // A result with no target recorded is treated as a background pick.
        handleMediaResult(composeTarget ?: ComposeTarget.Background, result.resultCode, result.data)
    }

    private fun onCropResult(result: ActivityResult) = onImagePickerResult(result)

    private fun onSettingsResult(result: ActivityResult) {
        // Returning from settings checks the permissions again.
        if (roomViewModel.hasRequiredPermissions(this)) onPermissionsGranted()
    }

    private fun onDetailResult(result: ActivityResult) = onTaskResult(result)

    private fun onPermissionsResult(grants: Map<String, Boolean>) {
        // Acts only when at least one permission was asked for and all were granted.
        if (grants.isNotEmpty() && grants.values.all { it }) onPermissionsGranted()
    }

    private fun onPermissionsGranted() {
        // The country message target opens the secondary picker; other targets go through the
        // media permission flow.
        if (composeTarget == ComposeTarget.CountryMessage) openSecondaryImagePicker(this) else requestImagePicker()
    }

    /**
     * Registered with the other launchers at construction; its result goes to onCountryMessage.
     */
    private fun registerActivityForResult(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onCountryMessage(result) }
}
