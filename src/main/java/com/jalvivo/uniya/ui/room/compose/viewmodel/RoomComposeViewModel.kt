/*
 * Runs one voice room for its screen and publishes everything as a single MutableStateFlow of
 * RoomComposeUiState that many paths copy into. Entry is a chain of callbacks. joinRoom checks the
 * user setting and goes on to prepareRoom, and the presence join gives AuthorizePresenceCallback a
 * step that calls joinLive with a lease. joinLive joins the provider live, or for an owner creates
 * it. The lease field is the shared authority: seat actions obtained through guard return early
 * without it, and provider results run through LeaseGuardedMutation. endRoom, leaveRoom and
 * closeRoom stop collectors and release the lease, while collapseRoom and restoreFromCollapse keep
 * the room running while the screen is minimised.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel

import android.app.Application
import app.family.RoomNavigation
import android.util.Log
import android.os.SystemClock
import app.room.RoomModeMapper
import app.room.VehiclePlaybackRequest
import app.room.compose.RoomGiftItem
import app.room.compose.RoomPkDialogUiState
import app.room.compose.copy
import app.room.dialog.RoomRedPacketReceiveDialogState
import app.room.dialog.RoomRedPacketResultDialogState
import app.room.pet.RoomPetController
import app.room.pet.RoomPetMembers
import app.room.pet.nicknameIn
import app.upload.UploadCallback
import com.jalvivo.uniya.room.ChannelBannerState
import com.jalvivo.uniya.room.ChannelBannerStore
import com.jalvivo.uniya.room.RoomChannelBanner
import com.jalvivo.uniya.room.compose.ChatMessage
import com.jalvivo.uniya.network.util.TempStsUploader
import com.jalvivo.uniya.network.basbean.GiftConfigGiftBean
import com.jalvivo.uniya.network.basbean.RoomInfoBean
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomAdminMember
import app.room.dialog.ToggleState
import com.jalvivo.uniya.ui.room.compose.im.ParsedRoomMessage
import com.jalvivo.uniya.ui.room.compose.im.RoomCustomFeedMessage
import com.luck.picture.lib.entity.LocalMedia
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.uniya.network.basbean.RoomNativeAccessBean
import com.jalvivo.uniya.network.basbean.RoomPresenceBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.DebugLog
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.MoveSeatPolicy
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import room.presence.LeaseGuardedMutation
import room.presence.LeaseMutationFactory
import room.presence.LeaseSource
import room.presence.PresenceLeaseManager
import room.presence.RoomPresenceJoinToken
import room.presence.RoomPresenceLease
import room.presence.RoomProviderTransportToken
import room.presence.RoomStateSnapshot

/**
 * The voice room: entry (user setting, room info, password, presence, live join), seats, the
 * public screen, members and leaving. Provider callbacks are applied only while the room's
 * presence lease is held (LeaseGuardedMutation).
 */
class RoomComposeViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "RoomComposeViewModel"

        /** Approve failures meaning the application is already gone: treated as handled. */
        @JvmField
        val reservedNames: Set<Int> = setOf(-2102, -2100)

        /** The seat-apply failure that means the application is already queued. */
        const val APPLY_ALREADY_QUEUED = -2311

        /**
         * This hands out the mutable flow itself, so a caller can write state without going
         * through any view model method.
         */
        @JvmStatic
        fun getUiState(viewModel: RoomComposeViewModel): MutableStateFlow<RoomComposeUiState> = viewModel._uiState

        @JvmStatic
        fun getLastSeatVersion(viewModel: RoomComposeViewModel): Long = viewModel.lastSeatVersion

        @JvmStatic
        fun handleSeatTick(viewModel: RoomComposeViewModel, userId: Long) = viewModel.handleSeatTick(userId)

        /** The room's admin ids: the backend's admins and the live's admins. */
        fun mergeMemberSets(viewModel: RoomComposeViewModel, admins: List<RoomAdminMember>, liveAdmins: Set<String>): Set<String> =
            admins.map { it.userId }.toSet() + liveAdmins

        fun setLastTimestamp(viewModel: RoomComposeViewModel, time: Long?) { viewModel.lastTimestamp = time }
        fun isJoinAllowed(viewModel: RoomComposeViewModel): Boolean = viewModel.isJoinAllowed()
        /**
         * Searches only the admins already in state by personalId; it gives null when none matches
         * or when the admin list has not loaded yet.
         */
        fun findRoomInfo(viewModel: RoomComposeViewModel, personalId: String): RoomAdminMember? =
            viewModel._uiState.value.admins.firstOrNull { it.personalId == personalId }
        fun handleSystemText(viewModel: RoomComposeViewModel, personalId: String) = viewModel.handleSystemText(personalId)

        /** The public background applied now: none while one of the room's own is, else by id or by its image. */
        fun computeSeatRank(viewModel: RoomComposeViewModel, bgId: Int, bgListId: Int, backgroundUrl: String, currentUrl: String,
                            publicBackgrounds: List<PublicBackgroundItem>): Int {
            // A room background in use (bgListId above zero) wins, and then no public background
            // counts as applied, so the answer is 0.
            if (bgListId > 0) return 0
            // An explicit public background id is returned as it is.
            if (bgId > 0) return bgId
            // Otherwise the image decides: the given URL, or the current one when that is blank,
            // is compared with each public background's imageUrl. For example, bgId 0 and bgListId
            // 0 with item 7's URL give 7; no match, or both URLs blank, gives 0.
            val url = backgroundUrl.ifBlank { currentUrl }
            return publicBackgrounds.firstOrNull { url.isNotBlank() && it.imageUrl == url }?.backgroundId ?: 0
        }

        /** Leaves the provider live (the seat goes with it); the presence lease stays. */
        @JvmStatic
        fun leaveTencentRoom(viewModel: RoomComposeViewModel, reason: String) {
            Log.i(TAG, "leaveTencentRoom reason=$reason, roomId=${viewModel.roomId}")
            // leaveLive gets no completion handler, so nothing here learns whether the provider
            // leave succeeded; collectors and listeners are left as they are.
            viewModel.liveListStore.leaveLive(null)
        }

        /** Takes seatIndex; the result goes through the lease guard to callback (code, message). */
        @JvmStatic
        fun applySeatAction(
            seatStore: LiveSeatStore,
            mut: LeaseGuardedMutation,
            roomId: String,
            callback: (Int, String) -> Unit,
            seatIndex: Int,
        ) {
            // Both outcomes run inside mut.applyMutation, so callback runs only if the lease guard
            // lets the mutation through. Success reports code 0; failure passes on the provider's
            // code and description after logging them with the seat index.
            seatStore.takeSeat(seatIndex, object : CompletionHandler {
                override fun onSuccess() {
                    mut.applyMutation {
                        Log.i(TAG, "takeSeat success, seatIndex=$seatIndex, roomId=$roomId")
                        callback(0, "")
                    }
                }

                override fun onFailure(code: Int, desc: String) {
                    mut.applyMutation {
                        DebugLog.logNetError(TAG, "take seat", "code=$code,msg=$desc,seatIndex=$seatIndex")
                        callback(code, desc)
                    }
                }
            })
        }
    }

    @JvmField
    val _uiState = MutableStateFlow(RoomComposeUiState())

    /**
     * Without this JvmName, the property's JVM getter would be getUiState() and would clash with
     * the explicit getUiState below.
     */
    @get:JvmName("uiStateFlow")
    val uiState: MutableStateFlow<RoomComposeUiState> get() = _uiState

    val mutableUiState: MutableStateFlow<RoomComposeUiState> get() = _uiState

    fun getUiState(): MutableStateFlow<RoomComposeUiState> = _uiState

    /** The provider room (live) id, also the presence room number. */
    @get:JvmName("roomIdValue")
    var roomId: String = ""
        /**
         * Only setupRoom, openOwnRoom and setCurrentRoomId write it; the getter's JvmName keeps it
         * apart from getRoomId().
         */
        private set
    /**
     * The backend's public room id, sent as publicRoomId in every backend body here; it can differ
     * from roomId.
     */
    private var publicRoomIdValue: String = ""
    private var roomTitle: String = ""
    private var ownerFlag = false
    private var selfName = ""
    private var selfAvatar = ""
    private var selfPersonalId = ""
    /**
     * failJoin and joinLive's joined step set it back to false; only setEnteringRoom can turn it
     * on.
     */
    private var entering = false
    /**
     * These callbacks belong to the entry in progress. Each joinRoom overwrites them, so a second
     * entry started before the first ends takes over the first one's callbacks.
     */
    private var joinSuccess: () -> Unit = {}
    private var joinFailure: (Int, String) -> Unit = { _, _ -> }
    private var joinFinally: () -> Unit = {}
    /**
     * It is never cleared, so a password once entered goes with every later presence join until
     * replaced.
     */
    private var roomPassword = ""
    /**
     * transportSeq only grows. Each provider join, quiet retry or new authority revision takes the
     * next value, and handleAdmission admits only results that carry the latest transportToken.
     */
    private var transportToken: RoomProviderTransportToken? = null
    private var transportSeq = 0L
    /**
     * The held presence lease; it is null before entry and after endRoom. guard, isLiveActive,
     * setMicOpen's backend step and reconnect all read it.
     */
    private var lease: RoomPresenceLease? = null
    /**
     * syncLiveRoom fills both fields: the collector jobs and a closure that removes the listeners
     * it registered. stopCollectors undoes them together.
     */
    private val collectors = mutableListOf<Job>()
    private var roomListeners: (() -> Unit)? = null
    /**
     * User ids of seat applicants in insertion order; refreshApplicants rebuilds it from the
     * provider and clearPending drops one.
     */
    private val pendingApplicants = LinkedHashSet<String>()
    /**
     * Sent texts that have not yet appeared in the live's message list, keyed by a random id;
     * updateSeatList removes one matching entry for each arriving barrage.
     */
    private val pendingMessages = LinkedHashMap<String, String>()
    /**
     * Each joinLive increments it, getOwnerId exposes it, and requestTakeSeat passes its value at
     * that moment to ApplySeatCallback.
     */
    private var ownerIdSeq = 0L

    /**
     * Both are set to the token of each entry. handleAuthorizeResult clears pendingJoin only when
     * roomSession still equals the refused token; applyMaxSeat and onSeatStatus need roomSession.
     */
    @JvmField var roomSession: RoomPresenceJoinToken? = null
    @JvmField var pendingJoin: RoomPresenceJoinToken? = null
    @JvmField var onCleared2: String = ""

    @get:JvmName("liveInfoValue")
    @set:JvmName("liveInfoAssign")
    var liveInfo: LiveInfo? = null
    @get:JvmName("pendingCoverValue")
    @set:JvmName("pendingCoverAssign")
    var pendingCover: String = ""
    /**
     * requestTakeSeat, reportSeatJoined, sendRoomRequest and activeSeats search this snapshot, and
     * refreshSeats reloads it from the seat store.
     */
    @JvmField var seatList: List<SeatInfo> = emptyList()
    @JvmField var providerSeat: List<*> = emptyList<SeatInfo>()
    @JvmField var lastSeatSyncKey: String = ""
    /**
     * The speaking users by id; setMetaData stores the same map in the state's speakingUsers.
     */
    @JvmField var userStates: Map<String, Int> = emptyMap()
    /**
     * Wall-clock milliseconds. computeElapsed measures from lastUpdateTime, which onEventReceived
     * stamps and onParsedMessage sets to the message's time.
     */
    @JvmField var lastHeartbeatTime: Long = 0L
    @JvmField var lastRefreshMillis: Long = 0L
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var lastTimestamp: Long? = null

    /**
     * A getter, so LiveListStore.shared() is called on every access rather than kept.
     */
    @get:JvmName("liveListStoreValue")
    val liveListStore: LiveListStore get() = LiveListStore.shared()

    fun getLiveListStore(): LiveListStore = liveListStore

    /** Members seen in this room by user id, with their join time. */
    val memberStore = MemberCache()
    /**
     * seatMap is the same MemberCache object under a second name; it holds members, not seats.
     */
    val seatMap = memberStore

    /**
     * Being inner, its removals write this view model's _uiState; joined is kept apart from the
     * members list in state.
     */
    inner class MemberCache {
        /**
         * User id to the user and the time recorded; setSeatApplyList keeps an existing time
         * through getOrPut, while addAudience and applyLiveUserInfo overwrite it.
         */
        val joined = LinkedHashMap<String, Pair<LiveUserInfo, Long>>()

        fun removeAudience(userId: String) {
            _uiState.update { s -> s.copy(members = s.members.filter { it.userID != userId }) }
        }

        /**
         * Removes the id from both admin sets in one update, so hosts and admin checks lose it
         * together.
         */
        fun removeManager(userId: String) {
            _uiState.update { s -> s.copy(roomAdminIds = s.roomAdminIds - userId, roomTencentAdminMembers = s.roomTencentAdminMembers - userId) }
        }

        fun removeMember(userId: String) {
            joined.remove(userId)
        }
    }

    /**
     * Read from TUIRoomEngine on each access and blank when there is no self info; a blank id
     * makes onSeatUsersChanged report not seated.
     */
    val selfUserId: String get() = TUIRoomEngine.getSelfInfo()?.userId.orEmpty()

    /** The pets of the members in the room, published as the state's roomPets. */
    val roomPets = RoomPetController(viewModelScope, { it.removePrefix("u").toLongOrNull() }, { nicknameIn(_uiState.value, it) },
        { pets -> _uiState.update { it.copy(roomPets = pets) } }, { _, _ -> })

    /**
     * Two collectors start with the view model and run for viewModelScope's life. One hands every
     * state change to RoomPetMembers for the pet controller; the other passes the channel banner
     * store's state to RoomRecordCollector.
     */
    init {
        viewModelScope.launch { _uiState.collect(RoomPetMembers(roomPets)) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { (ChannelBannerStore.INSTANCE.state as StateFlow<ChannelBannerState>).collect(RoomRecordCollector(this@RoomComposeViewModel)) }
    }

    /** The owner the channels' banner is kept for: the signed-in user, as the Room tab reads it. */
    fun getPrimaryRoomId(): String = ChannelBannerStore.INSTANCE.loginUserId
    /**
     * These store what they are given unchanged; resetRoomState's fresh state drops both fields to
     * null.
     */
    fun dispatchEvent(banner: RoomChannelBanner) { _uiState.update { it.copy(channelBanner = banner) } }
    fun dispatchRoomState(message: ChatMessage) { _uiState.update { it.copy(channelMessage = message) } }

    /** Seats with somebody on them. */
    val activeSeats: List<SeatInfo> get() = seatList.filter { it.userInfo.userID.isNotBlank() }

    /**
     * The property and isOwner() both read ownerFlag; the JvmName keeps their JVM getters from
     * clashing.
     */
    @get:JvmName("isOwnerFlag")
    val isOwner: Boolean get() = ownerFlag

    fun isOwner(): Boolean = ownerFlag

    fun getRoomId(): String = roomId
    fun getRoomNumber(): String = roomId
    fun getPublicRoomId(): String = publicRoomIdValue
    fun publicRoomId(): String = publicRoomIdValue
    fun getLiveInfo(): LiveInfo? = liveInfo
    fun setLiveInfo(info: LiveInfo?) { liveInfo = info }
    fun setPendingCover(value: String) { pendingCover = value }
    fun getOwnerId(): Long = ownerIdSeq
    /**
     * True only with a lease that PresenceLeaseManager still reports held, so it is false before
     * entry and after endRoom clears the lease.
     */
    fun isLiveActive(): Boolean = lease?.let { PresenceLeaseManager.INSTANCE.isLeaseHeld(it) } == true
    fun isInRoom(): Boolean = _uiState.value.isInRoom
    fun isEnteringRoom(): Boolean = entering
    fun setEnteringRoom(value: Boolean) { entering = value }
    fun getDefaultRoomName(): String = roomTitle
    fun setRoomName(name: String) { _uiState.update { it.copy(roomName = name) } }
    /**
     * A null or blank name is ignored, so this path cannot clear the shown name; applyCoverUrl
     * treats the cover the same way.
     */
    fun updateRoomNameFor(name: String?) { if (!name.isNullOrBlank()) setRoomName(name) }
    fun applyCoverUrl(url: String?) { if (!url.isNullOrBlank()) _uiState.update { it.copy(roomCoverUrl = url) } }
    fun setSelfAvatar(url: String?) { selfAvatar = url.orEmpty() }

    // ---- the room's own screens (main, settings, admins, blacklist, background, country) ----

    fun navigate(route: RoomNavigation) {
        // Routes are appended without a duplicate check, so pushing one route twice takes two
        // backs to leave it.
        _uiState.update { it.copy(backStack = it.backStack + route) }
    }

    /** Back to the previous screen; the main screen stays. */
    fun navigateBack() {
        // The first entry, RoomMain by default, is never popped: with a single entry the state
        // comes back unchanged.
        _uiState.update { if (it.backStack.size > 1) it.copy(backStack = it.backStack.dropLast(1)) else it }
    }

    // ---- entering ----

    /** The room the activity opens, with the signed-in user. */
    fun setupRoom(
        title: String, roomNumber: String, publicRoomId: String, coverUrl: String,
        userId: Long, userName: String?, isFamilyOwner: Boolean,
    ) {
        // The ids are trimmed and every later request uses the trimmed values; the title is kept
        // as given and is the name createRoom sends, trimmed there.
        roomTitle = title
        roomId = roomNumber.trim()
        publicRoomIdValue = publicRoomId.trim()
        selfName = userName.orEmpty()
        ownerFlag = isFamilyOwner
        // isOwner here comes from isFamilyOwner; parseLiveRoomInfo overwrites it once the backend
        // gives an owner id.
        _uiState.update {
            it.copy(roomNumber = roomId, publicRoomId = publicRoomIdValue, roomName = title, roomCoverUrl = coverUrl, isOwner = isFamilyOwner)
        }
        Log.i(TAG, "setupRoom roomNumber=$roomId, publicRoomId=$publicRoomIdValue, userId=$userId")
    }

    /** Enters the room: user setting, room info (password), presence, then the live. */
    fun joinRoom(onSuccess: () -> Unit, onFailure: (Int, String) -> Unit, onFinally: () -> Unit) {
        // The callbacks are stored, not called here: failJoin runs failure then finally, and
        // joinLive's joined step runs success then finally.
        joinSuccess = onSuccess
        joinFailure = onFailure
        joinFinally = onFinally
        // The same token goes to the user-setting check and to prepareRoom, and roomSession keeps
        // it for applyMaxSeat and onSeatStatus.
        val token = PresenceLeaseManager.INSTANCE.findSessionToken(roomId, null)
        roomSession = token
        pendingJoin = token
        val body = BaseRequestBody.UserSettingBody().apply { publicRoomId = publicRoomIdValue; type = 1 }
        // A failure reported by UserSettingCheckCallback ends the entry with code -1 and its
        // message through failJoin; success goes on to prepareRoom with the same token.
        ApiProvider.subscribe(
            ApiProvider.getApi().userSetting(body),
            UserSettingCheckCallback(token, "userSetting", { msg, _ -> failJoin(-1, msg) }, { prepareRoom(token) }),
        )
    }

    /**
     * Opens the user's own room: the backend creates it with its name the first time (a room the
     * user already has is refused there and ensured instead), hands out its provider ids, and the
     * entry goes on as owner, starting the live when it is not running.
     */
    fun createRoom(onSuccess: () -> Unit, onFailure: (Int, String) -> Unit, onFinally: () -> Unit) {
        // Ownership is set before the backend answers, so the joinRoom reached from openOwnRoom
        // takes the owner branch of joinLive unless parseLiveRoomInfo resets it.
        ownerFlag = true
        _uiState.update { it.copy(isOwner = true, isSubmitting = true, createRoomResult = SendState.Sending.INSTANCE) }
        // done settles createRoomResult to Success or to Error with the message, and both outcomes
        // clear isSubmitting.
        val done = { ok: Boolean, msg: String ->
            _uiState.update { it.copy(isSubmitting = false, createRoomResult = if (ok) SendState.Success.INSTANCE else SendState.Error(msg)) }
        }
        val create = BaseRequestBody.LiveCreateRoomBody().apply {
            // Blank values are sent as null rather than as empty text.
            publicRoomId = publicRoomIdValue.ifBlank { null }
            roomName = roomTitle.trim().ifBlank { null }
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveCreateRoom(create), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                // The new room's id must come in a map-shaped data; any other shape, or a blank
                // id, is handled as a refusal through showError.
                val created = (response.data as? Map<*, *>)?.get("publicRoomId")?.toString().orEmpty()
                if (created.isBlank()) showError(response.msg) else openOwnRoom(created, done, onSuccess, onFailure, onFinally)
            }

            // Any create failure falls back to ensureOwnRoom instead of reporting to onFailure.
            override fun showError(message: String?) = ensureOwnRoom(done, onSuccess, onFailure, onFinally)
        })
    }

    /** The user's room as the backend already holds it (or makes it without a name). */
    private fun ensureOwnRoom(done: (Boolean, String) -> Unit, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit, onFinally: () -> Unit) {
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue.ifBlank { null } }
        ApiProvider.subscribe(ApiProvider.getApi().liveEnsureRoom(body), object : BaseHttpObserver<String>() {
            // The answer's data is taken as the room id; null becomes blank and still goes on to
            // openOwnRoom.
            override fun handleData(response: BaseResponse<String>) = openOwnRoom(response.data.orEmpty(), done, onSuccess, onFailure, onFinally)

            override fun showError(message: String?) {
                // Here a failure ends createRoom in order: Error state, onFailure with -1, then
                // onFinally.
                done(false, message.orEmpty()); onFailure(-1, message.orEmpty()); onFinally()
            }
        })
    }

    private fun openOwnRoom(
        ownRoomId: String, done: (Boolean, String) -> Unit, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit, onFinally: () -> Unit,
    ) {
        // The id is stored before the access call, so later requests target this room even if
        // access fails.
        publicRoomIdValue = ownRoomId
        val access = BaseRequestBody.LiveNativeRoomAccessBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveNativeRoomAccess(access), object : BaseHttpObserver<RoomNativeAccessBean>() {
            override fun handleData(response: BaseResponse<RoomNativeAccessBean>) {
                // No data counts as failure and takes the same showError path as a failed request.
                val bean = response.data ?: return showError("")
                // roomId becomes the provider room id from the access answer, and state receives
                // both ids.
                roomId = bean.providerRoomId
                _uiState.update { it.copy(roomNumber = roomId, publicRoomId = publicRoomIdValue) }
                // The regular entry runs now, and its outcome settles createRoomResult before the
                // caller's callbacks run; onFinally passes straight through.
                joinRoom({ done(true, ""); onSuccess() }, { c, m -> done(false, m); onFailure(c, m) }, onFinally)
            }

            override fun showError(message: String?) {
                done(false, message.orEmpty()); onFailure(-1, message.orEmpty()); onFinally()
            }
        })
    }

    fun resetCreateState() { _uiState.update { it.copy(createRoomResult = null) } }

    /** The live is checked at the provider first (RoomExistsCallback), then the backend's room info is read. */
    private fun prepareRoom(token: RoomPresenceJoinToken) {
        // The first provider check runs with attempt 0; applyMaxSeat repeats it with the attempt
        // it is given.
        liveListStore.fetchLiveInfo(roomId, RoomExistsCallback(token, this, roomId, 0))
    }

    /** The provider check again after a seat-user conflict; [attempt] is its number. */
    fun applyMaxSeat(attempt: Int) {
        // This does nothing when no entry has stored roomSession; onSeatStatus has the same rule.
        val token = roomSession ?: return
        liveListStore.fetchLiveInfo(roomId, RoomExistsCallback(token, this, roomId, attempt))
    }

    /** The backend's room info for the live [liveId], read before the presence join. */
    fun onSeatStatus(liveId: String) {
        val token = roomSession ?: return
        val body = BaseRequestBody.LiveRoomInfoBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(
            ApiProvider.getApi().liveRoomInfo(body),
            LiveRoomInfoCallback(token, "liveRoomInfo", liveId, this, 0),
        )
    }

    fun setFallbackRoomId(id: String) = setCurrentRoomId(id)
    fun setLocalMuted(muted: Boolean) { localMuted = muted }
    /** The live's metadata as MetaDataCallback reads it (its notice) kept with the cached live. */
    fun withMetaData(info: LiveInfo, metaData: Map<String, String>): LiveInfo = info.copy(metaData = info.metaData + metaData)
    fun mapLiveInfo(info: LiveInfo): LiveInfo = info

    /**
     * entering is cleared before the callbacks, so a failure callback that starts a new entry sees
     * a clean flag; failure runs, then finally.
     */
    private fun failJoin(code: Int, message: String) {
        entering = false
        joinFailure(code, message)
        joinFinally()
    }

    fun onEventReceived(data: Any?) {
        // Any room event stamps activity here, and computeElapsed measures from it.
        lastUpdateTime = System.currentTimeMillis()
    }

    /** The room-info answer (a JSON object) as the entry needs it. */
    fun parseLiveRoomInfo(data: Any?): ParsedRoomInfo {
        // The untyped answer is turned into JSON through Gson; anything that cannot be converted
        // becomes an empty object, so every field falls to its default.
        val json = try {
            JSONObject(com.google.gson.Gson().toJson(data))
        } catch (e: Exception) {
            JSONObject()
        }
        // The numeric owner id is compared as u plus the number with the self id, so 42 matches
        // u42; a missing or negative value leaves ownership unchanged.
        val owner = json.optLong("ownerUserId", -1)
        if (owner >= 0) {
            ownerFlag = "u$owner" == selfUserId
            _uiState.update { it.copy(isOwner = ownerFlag) }
        }
        // Missing fields keep their current values, except seatMode: anything other than exactly
        // FREE, including a missing field, gives APPLY.
        _uiState.update {
            it.copy(
                maxSeatCount = json.optInt("maxSeatCount", it.maxSeatCount),
                isMessageDisable = json.optBoolean("isMessageDisabled", it.isMessageDisable),
                followStatus = json.optInt("follow", it.followStatus),
                seatMode = if (json.optString("takeSeatMode") == "FREE") TakeSeatMode.FREE else TakeSeatMode.APPLY,
            )
        }
        // isPublicVisible defaults to true and passwordProtected to false when the answer lacks
        // them.
        return ParsedRoomInfo(
            json.optString("roomName"), json.optString("coverURL"),
            json.optBoolean("isPublicVisible", true), json.optBoolean("passwordProtected"),
        )
    }

    data class ParsedRoomInfo(
        val roomName: String, val coverUrl: String, val isPublicVisible: Boolean, val passwordProtected: Boolean,
    ) {
        fun displayName(): String = roomName
    }

    /** The entry waits for the password; the join token goes back to the presence machinery. */
    fun onCreateRequest(token: RoomPresenceJoinToken) {
        PresenceLeaseManager.INSTANCE.confirmJoinToken(token)
    }

    fun setPendingJoinRoomId(id: String) {
        // Only an empty id has an effect: it runs the stored joinFinally without success or
        // failure.
        if (id.isEmpty()) joinFinally()
    }

    /**
     * The password typed in the dialog: presence join with it. A wrong one keeps the dialog with
     * the error; the right one goes on into the room.
     */
    fun verifyRoomPassword(
        password: String, onVerified: () -> Unit, onFailed: () -> Unit,
        onRetryFailed: (Int, String?) -> Unit, onRetryResult: (Any?) -> Unit,
    ) {
        // Trimmed and stored, so this password also goes with every later presence join.
        roomPassword = password.trim()
        // A fresh session token replaces the one the earlier entry used.
        val token = PresenceLeaseManager.INSTANCE.findSessionToken(roomId, null)
        roomSession = token
        pendingJoin = token
        // The earlier success is wrapped, not replaced: the dialog closes with its error cleared,
        // onVerified runs, then the original entry's success.
        val success = joinSuccess
        joinSuccess = { _uiState.update { it.copy(showRoomPasswordDialog = false, passwordError = null) }; onVerified(); success() }
        // A refusal does not call failJoin, so the entry stays open: passwordError is set (blank
        // without a message), then onFailed and onRetryFailed run.
        joinRoom(roomId, attempt = 0, presenceToken = token, onPresenceFailure = { code, msg ->
            _uiState.update { it.copy(passwordError = msg ?: "") }
            onFailed()
            onRetryFailed(code, msg)
        })
    }

    fun joinRoom(
        roomId: String,
        attempt: Int = 0,
        presenceToken: RoomPresenceJoinToken,
        onPresenceFailure: ((Int, String?) -> Unit)? = null,
    ) {
        // The stored password goes with every presence join, blank when none was entered.
        val body = BaseRequestBody.LiveRoomEntryBody().apply {
            publicRoomId = publicRoomIdValue
            roomPassword = this@RoomComposeViewModel.roomPassword
        }
        // Each attempt gets its own completed flag, which handleAuthorizeResult uses so that only
        // the first outcome of that attempt counts. The lambda is the step that moves on to
        // joinLive with the lease.
        ApiProvider.subscribe(
            ApiProvider.getApi().livePresenceJoin(body),
            AuthorizePresenceCallback(
                presenceToken, AtomicBoolean(false), this, roomId,
                { lease -> joinLive(lease, attempt) }, roomId,
                onPresenceFailure ?: { code, msg -> failJoin(code, msg.orEmpty()) },
            ),
        )
    }

    /** The presence lease for the authorised join, with its heartbeat. */
    fun buildRoomInfo(token: RoomPresenceJoinToken, roomNumber: String): RoomPresenceLease? =
        PresenceLeaseManager.INSTANCE.acquireLease(token) { held: Any? -> sendHeartbeat(held as RoomPresenceLease); Unit }

    /**
     * Each beat records its time and posts the heartbeat; ActivateVoiceCallback receives the
     * answer along with the lease that is beating.
     */
    private fun sendHeartbeat(held: RoomPresenceLease) {
        lastHeartbeatTime = System.currentTimeMillis()
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().livePresenceHeartbeat(body), ActivateVoiceCallback(held, this))
    }

    /** The room's voice is on for this user (the backend's voice session). */
    private fun activateVoice(held: RoomPresenceLease) {
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveVoiceActivate(body), ActivateVoiceCallback(held, this))
    }

    fun refreshState() {
        _uiState.update { it.copy(isLoading = false) }
    }

    fun onRoomPresenceLoaded(bean: RoomPresenceBean) {
        // voiceStatus 1 means voice on and any other value means off; applyRoomStateSnapshot reads
        // it the same way.
        _uiState.update { it.copy(roomOnlineCount = bean.onlineCount, voiceEnabled = bean.voiceStatus == 1) }
    }

    /** A refused presence join: a wrong password reopens the dialog, anything else ends the entry. */
    fun handleAuthorizeResult(
        joinToken: RoomPresenceJoinToken, completed: AtomicBoolean, roomId: String,
        onFailure: (Int, String?) -> Unit, statusCode: Int, errorMsg: String?, data: RoomPresenceBean?,
    ) {
        // compareAndSet lets a repeated or late outcome of the same attempt return here, so
        // onFailure runs at most once per attempt.
        if (!completed.compareAndSet(false, true)) return
        // pendingJoin is dropped only while the refused token is still this view model's session.
        if (roomSession == joinToken) pendingJoin = null
        Log.i(TAG, "presence join refused, roomId=$roomId, status=$statusCode, msg=$errorMsg")
        onFailure(statusCode, errorMsg)
    }

    /** Joins the provider live under the lease, then follows its seats, audience and messages. */
    private fun joinLive(held: RoomPresenceLease, attempt: Int) {
        // The lease is stored before the provider is called, so guard works for results of this
        // join; ownerIdSeq advances with each join.
        lease = held
        ownerIdSeq++
        val token = RoomProviderTransportToken(roomId, ++transportSeq)
        // Every join takes a new sequence: with transportSeq at 2, this join uses 3, and a result
        // still carrying 2 then fails handleAdmission.
        transportToken = token
        // State is marked in the room before joinSuccess runs, so the caller's success already
        // sees isInRoom true; a provider failure reaches failJoin with its code.
        val completion = JoinLiveCallback(this, token, held, roomId, {
            entering = false
            _uiState.update { it.copy(isInRoom = true, showRoomPasswordDialog = false) }
            activateVoice(held)
            liveListStore.queryMetaData(listOf("room_notice", "noticeText"), MetaDataCallback(held, this, "joinRoom", roomId))
            syncRedPackets()
            joinSuccess()
            joinFinally()
        }, attempt, { code, _ -> failJoin(code, "") }, {})
        // An audience member joins directly; only the owner first checks whether the live exists.
        if (!ownerFlag) return liveListStore.joinLive(roomId, completion)
        // The owner starts the live when it is not running yet, with the room's seats and name.
        liveListStore.fetchLiveInfo(roomId, object : LiveInfoCompletionHandler {
            // A live that exists is joined as it is, keeping its provider settings.
            override fun onSuccess(liveInfo: LiveInfo) = liveListStore.joinLive(roomId, completion)
            // Any fetch failure, not just an absent live, leads to createLive with the name, seat
            // mode and seat count currently in state.
            override fun onFailure(code: Int, desc: String) {
                val state = _uiState.value
                liveListStore.createLive(
                    LiveInfo(liveID = roomId, liveName = state.roomName, seatMode = state.seatMode, maxSeatCount = state.maxSeatCount),
                    completion,
                )
            }
        })
    }

    fun retryLoad(roomId: String, attempt: Int, onSuccess: () -> Unit, onResult: (Int, String) -> Unit, onFail: (String) -> Unit) {
        lease?.let { joinLive(it, attempt) }
    }

    /**
     * Only the latest token is admitted: after a reconnect bumps transportSeq, results of the
     * earlier join no longer match.
     */
    fun handleAdmission(token: RoomProviderTransportToken, success: Boolean): Boolean = token == transportToken

    fun applyLiveInfo(source: String, info: LiveInfo) {
        Log.i(TAG, "applyLiveInfo source=$source, liveID=${info.liveID}")
        _uiState.update { it.copy(seatMode = info.seatMode, maxSeatCount = info.maxSeatCount, isMessageDisable = info.isMessageDisable) }
    }

    fun applyLiveInfo(liveId: String, info: LiveInfo, source: String, lease: RoomPresenceLease?) = applyLiveInfo(source, info)

    /**
     * Milliseconds since the last room event; an event 1.5 s ago gives 1500.
     */
    fun computeElapsed(joined: Boolean): Long = System.currentTimeMillis() - lastUpdateTime

    fun checkActive(): Boolean = isLiveActive()
    /** Whether the live was joined while the lease was held (false after a quiet recovery). */
    private var liveActive = false
    fun setActiveFlag(active: Boolean) { liveActive = active }
    /**
     * A seat-user conflict is recognised from the text alone: the description must contain both
     * seat and user in any case, as Seat user conflict does.
     */
    fun isSeatUserMatch(code: Int, desc: String): Boolean = desc.contains("seat", ignoreCase = true) && desc.contains("user", ignoreCase = true)
    fun isJoinAllowed(): Boolean = true
    fun handleSystemText(roomId: String) {}
    fun applyRoomInfo(roomId: String, lease: RoomPresenceLease) {}
    fun leaveRoomSession(lease: RoomPresenceLease, notifyHost: Boolean) = leaveTencentRoom(this, "leaveRoomSession")

    /** The provider join failed under [lease]: the room is left as a leave does, so its presence ends and a next entry can start. */
    fun validateRoomEntry(showError: Boolean, navigateBack: Boolean, lease: RoomPresenceLease): Unit? {
        // A full leaveRoom runs with an empty completion, which also ends whatever lease is held;
        // the answer is always Unit.
        leaveRoom({})
        return Unit
    }

    /** Starts following the live's stores; each update goes through the lease guard. */
    fun syncLiveRoom(roomId: String, held: RoomPresenceLease, elapsed: Long) {
        // Earlier collectors and listeners are removed first, so a repeated sync does not leave
        // two sets feeding the state.
        stopCollectors()
        // One factory backs every guard, and each guarded mutation runs through
        // PresenceLeaseManager.runMutation against its lease.
        val guards = LeaseMutationFactory { l: Any?, mutation: Any? ->
            @Suppress("UNCHECKED_CAST")
            PresenceLeaseManager.INSTANCE.runMutation(l as RoomPresenceLease, mutation as () -> Any?)
        }
        // All collectors share the FlowCollection guard; each listener below gets its own guard
        // tagged with its source.
        val flows = guards.createGuard(LeaseSource.FlowCollection, held)
        // These store handles are made for this call; other methods make their own with create
        // instead of keeping these.
        val seatStore = LiveSeatStore.create(roomId)
        val audienceStore = LiveAudienceStore.create(roomId)
        val coGuest = CoGuestStore.create(roomId)
        collectors += viewModelScope.launch { collectSeatList(seatStore, flows, this@RoomComposeViewModel, roomId) }
        collectors += viewModelScope.launch { collectSpeakingUsers(seatStore, flows, this@RoomComposeViewModel, "speakingUsers") }
        collectors += viewModelScope.launch { collectAudienceList(audienceStore, flows, this@RoomComposeViewModel, "audienceList") }
        collectors += viewModelScope.launch { collectAudienceCount(audienceStore, flows, this@RoomComposeViewModel, "audienceCount") }
        collectors += viewModelScope.launch { collectMessageList(BarrageStore.create(roomId), flows, this@RoomComposeViewModel) }
        collectors += viewModelScope.launch { ObserveCurrentLiveJob(this, flows, roomId, this@RoomComposeViewModel, held) }
        collectors += viewModelScope.launch { coGuest.coGuestState.applicants.collect(ApplicantsCollector(flows, this@RoomComposeViewModel)) }
        val liveListener = RoomLiveListListener(held, this, elapsed)
        val guestListener = RoomGuestListener(guards.createGuard(LeaseSource.GuestListener, held), this, held)
        val hostListener = RoomHostListener(guards.createGuard(LeaseSource.HostListener, held), this)
        val audienceListener = AudienceEventListener(guards.createGuard(LeaseSource.AudienceListener, held), this, elapsed)
        val observer = RoomObserver(held, this, elapsed, guards.createGuard(LeaseSource.RoomObserver, held))
        liveListStore.addLiveListListener(liveListener)
        coGuest.addGuestListener(guestListener)
        coGuest.addHostListener(hostListener)
        audienceStore.addLiveAudienceListener(audienceListener)
        TUIRoomEngine.sharedInstance().addObserver(observer)
        // The teardown closure keeps these exact listener objects, because removal needs the same
        // instances that were added.
        roomListeners = {
            liveListStore.removeLiveListListener(liveListener)
            coGuest.removeGuestListener(guestListener)
            coGuest.removeHostListener(hostListener)
            audienceStore.removeLiveAudienceListener(audienceListener)
            TUIRoomEngine.sharedInstance().removeObserver(observer)
        }
        // The audience fetch and the follow load start only after collectors and listeners are in
        // place.
        audienceStore.fetchAudienceList(null)
        loadFollowStatus()
    }

    private fun stopCollectors() {
        // Collectors are cancelled before listeners are removed; the closure is cleared so a
        // second call only finds an empty list.
        collectors.forEach { it.cancel() }
        collectors.clear()
        roomListeners?.invoke()
        roomListeners = null
    }

    /** Provider events carry the elapsed time of their join; any value is current for this room. */
    fun checkSeatAvailable(seatId: Long): Boolean = roomId.isNotBlank()

    fun notifyRoomUpdated(roomId: String) {
        lastRefreshMillis = System.currentTimeMillis()
    }

    fun postUiUpdate(tag: String) {
        lastRefreshMillis = System.currentTimeMillis()
    }

    // ---- seats ----

    fun onSeatUsersChanged(previous: Set<String>, seats: List<SeatInfo>) {
        // A blank self id never counts as seated, not even against a seat whose user id is blank.
        val onSeat = selfUserId.isNotBlank() && seats.any { it.userInfo.userID == selfUserId }
        // Leaving the seat forces the mic to Closed; staying on it keeps the current mic state.
        _uiState.update { it.copy(seats = seats, isOnSeat = onSeat, micState = if (onSeat) it.micState else MicState.Closed) }
    }

    /** The local user's own mute, as the seat list reads it and MetaDataCallback clears it. */
    private var localMuted = false
    private var pendingTitle = ""
    fun isSelfMuted(roomId: String): Boolean = localMuted
    fun setSeatRequestPending(pending: Boolean) { _uiState.update { it.copy(isApplying = pending) } }
    fun setApplyPending(pending: Boolean) = setSeatRequestPending(pending)
    fun setGuestApplying(applying: Boolean) = setSeatRequestPending(applying)
    /**
     * Clears the applying flag and the selected seat in one update.
     */
    fun resetTakeSeatState(reason: String) { _uiState.update { it.copy(isApplying = false, selectedSeat = -1) } }
    fun recordEvent(name: String) { Log.i(TAG, "event $name, roomId=$roomId") }

    /** The seat joined, told to the backend (admin seat record). */
    fun reportSeatJoined(publicRoomId: String, userId: String, key: String) {
        // The index comes from seatList; when the user is not found there, nothing is reported.
        val index = seatList.firstOrNull { it.userInfo.userID == userId }?.index ?: return
        val body = BaseRequestBody.LiveRoomAdminSeatBody().apply {
            // action is the fixed SELF_TAKE and the caller's key becomes operationId.
            this.publicRoomId = publicRoomId; targetProviderUserId = userId; seatIndex = index; action = "SELF_TAKE"; operationId = key
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminSeat(body), LogObserver<String>("report seat joined"))
    }

    fun updateRoomMeta(a: String, action: String, b: String, userName: String?) {
        // For ADMIN_KICK the target is a; for any other action it is b. Every call gets a new
        // random operationId.
        val target = if (action == "ADMIN_KICK") a else b
        val body = BaseRequestBody.LiveRoomAdminSeatBody().apply {
            publicRoomId = publicRoomIdValue; targetProviderUserId = target; this.action = action; operationId = UUID.randomUUID().toString()
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminSeat(body), LogObserver<String>("room admin seat $action"))
    }

    fun logRoomAction(stage: String, roomId: String, action: String, userId: String, userName: String?) {
        Log.i(TAG, "seat action $stage $action, userId=$userId, roomId=$roomId")
    }

    fun trackKickSeat(stage: String, userId: String, action: String, roomId: String, userName: String?) =
        logRoomAction(stage, roomId, action, userId, userName)

    /**
     * Null without a lease, which makes each caller return before touching the provider; a new
     * factory is built per call with the same runMutation rule as syncLiveRoom.
     */
    private fun guard(source: LeaseSource): LeaseGuardedMutation? {
        val held = lease ?: return null
        return LeaseMutationFactory { l: Any?, mutation: Any? ->
            @Suppress("UNCHECKED_CAST")
            PresenceLeaseManager.INSTANCE.runMutation(l as RoomPresenceLease, mutation as () -> Any?)
        }.createGuard(source, held)
    }

    /**
     * Taking a seat: a free seat in FREE mode is taken at once (moving when already seated);
     * in APPLY mode a non-manager applies and waits for the host.
     */
    fun requestTakeSeat(seatIndex: Int, callback: (Any?, Any?) -> Unit) {
        // Without a lease, nothing happens: no state change and no callback.
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        val seatStore = LiveSeatStore.create(roomId)
        // selectedSeat is set before the outcome is known; resetTakeSeatState clears it.
        _uiState.update { it.copy(selectedSeat = seatIndex) }
        val mySeat = seatList.firstOrNull { it.userInfo.userID == selfUserId }
        // A user who is already seated moves instead of taking a second seat, and
        // ABORT_WHEN_OCCUPIED is the policy for an occupied target.
        if (mySeat != null) {
            seatStore.moveUserToSeat(selfUserId, seatIndex, MoveSeatPolicy.ABORT_WHEN_OCCUPIED,
                MoveSeatCallback(mut, mySeat.index, seatIndex, roomId, seatStore) { code, msg -> callback(code, msg) })
        } else if (ownerFlag || _uiState.value.seatMode == TakeSeatMode.FREE) {
            // The owner, or anyone in FREE mode, takes the seat outright through applySeatAction.
            applySeatAction(seatStore, mut, roomId, { code, msg -> callback(code, msg) }, seatIndex)
        } else {
            // Otherwise isApplying is set before the application goes out, and ApplySeatCallback
            // receives the current ownerIdSeq.
            setApplyPending(true)
            CoGuestStore.create(roomId).applyForSeat(seatIndex, 60, null, ApplySeatCallback(mut, roomId, seatIndex, ownerIdSeq, this, callback))
        }
    }

    fun cancelSeatApplication(reason: String, onDone: (() -> Unit)?) {
        // The pending flag clears before the provider answers, whatever the cancel's outcome.
        setApplyPending(false)
        CoGuestStore.create(roomId).cancelApplication(CancelSeatCallback(reason, onDone, this))
    }

    fun leaveSeat(onDone: () -> Unit, onError: (Int, String) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        LiveSeatStore.create(roomId).leaveSeat(LeaveSeatHandler(this, publicRoomIdValue, selfUserId, mut, roomId, onDone, onError))
    }

    /** The mic of the local user on its seat; the backend's voice session for the user follows it. */
    fun setMicOpen(open: Boolean) {
        // The seat's mute and the device microphone change together, and micState follows at once
        // without waiting for either.
        val store = LiveSeatStore.create(roomId)
        if (open) {
            store.unmuteMicrophone(null)
            DeviceStore.shared().openLocalMicrophone(MicrophoneOpenHandler())
        } else {
            store.muteMicrophone()
            DeviceStore.shared().closeLocalMicrophone()
        }
        _uiState.update { it.copy(micState = if (open) MicState.Open else MicState.Closed) }
        // Without a lease only the local mic changes; the backend voice session is told only while
        // the room is held.
        val held = lease ?: return
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue }
        val api = ApiProvider.getApi()
        // Opening activates and closing suspends the backend voice session, and both answers go to
        // ActivateVoiceCallback.
        ApiProvider.subscribe(if (open) api.liveVoiceActivate(body) else api.liveVoiceSuspend(body), ActivateVoiceCallback(held, this))
    }

    fun approveSeatApplication(userId: String, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        CoGuestStore.create(roomId).acceptApplication(userId, ApproveSeatCallback(mut, userId, roomId, this, onSuccess, onFailure))
    }

    fun kickUserOutOfSeat(userId: String, userName: String, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        LiveSeatStore.create(roomId).kickUserOutOfSeat(userId, KickFromSeatHandler(this, userId, publicRoomIdValue, userName, mut, roomId, onSuccess, onFailure))
    }

    fun lockSeat(seatIndex: Int, locked: Boolean, onLocked: (Boolean) -> Unit, onFailure: (Int, String?) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        // One callback type serves both lock and unlock; the locked flag and the label tell them
        // apart.
        val callback = CloseSeatCallback(mut, roomId, seatIndex, locked, onLocked, if (locked) "lock seat" else "unlock seat", onFailure)
        val store = LiveSeatStore.create(roomId)
        if (locked) store.lockSeat(seatIndex, callback) else store.unlockSeat(seatIndex, callback)
    }

    /** The host invites a user of the room onto a free seat; they hear of it as a host invitation. */
    fun inviteUserToSeat(userId: String, seatIndex: Int, onSuccess: () -> Unit, onFailure: (Int, String?) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        CoGuestStore.create(roomId).inviteToSeat(userId, seatIndex, 60, null,
            InviteUserToSeatHandler(mut, userId, seatIndex, roomId, onSuccess, onFailure))
    }

    /** The host turns the public screen's messages off or back on for the whole room. */
    fun updateRoomMessageDisable(disabled: Boolean, onComplete: () -> Unit, onError: (Int, String?) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        // RoomModeMapper turns the flag into a mode and builds the LiveInfo and modify flags for
        // it; the cast takes its flags as LiveInfo.ModifyFlag values.
        val mode = RoomModeMapper.instance.toMode(disabled)
        @Suppress("UNCHECKED_CAST")
        liveListStore.updateLiveInfo(RoomModeMapper.instance.buildLiveInfo(roomId, mode), RoomModeMapper.instance.modifyFlags as List<LiveInfo.ModifyFlag>,
            MessageDisableCallback(mut, this, disabled, roomId, mode, onComplete, onError))
    }

    fun updateSeatMode(mode: TakeSeatMode, onDone: () -> Unit, onError: (Int, String?) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        // The cached liveInfo, or a bare one for this room, is copied with only seatMode changed,
        // and SEAT_MODE names the field for the store to apply.
        val info = (liveInfo ?: LiveInfo(liveID = roomId)).copy(seatMode = mode)
        liveListStore.updateLiveInfo(info, listOf(LiveInfo.ModifyFlag.SEAT_MODE), TakeSeatModeCallback(mut, mode.name, this, mode, roomId, onDone, onError))
    }

    fun updateMicCount(count: Int, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val mut = guard(LeaseSource.SeatCompletion) ?: return
        // The new seat count goes to the backend, and RoomUpdateCallback receives the count and
        // the live id along with the caller's callbacks.
        val body = BaseRequestBody.LiveUpdateMaxSeatBody().apply { publicRoomId = publicRoomIdValue; maxSeat = count }
        ApiProvider.subscribe(ApiProvider.getApi().liveUpdateMaxSeat(body),
            RoomUpdateCallback(mut, "update max seat", this, count, onSuccess, roomId) { _, message -> onError(message) })
    }

    /** The room's seat count as the backend answers it, or null when the answer has none. */
    fun parseMaxSeatCount(data: Any?): Int? = ((data as? Map<*, *>)?.get("maxSeatCount") as? Number)?.toInt()

    /** The live takes the room's seat count. */
    fun setMaxSeatCount(count: Int) {
        // The new count is cached in liveInfo right away, and the update is sent with no
        // completion handler.
        val info = (liveInfo ?: LiveInfo(liveID = roomId)).copy(maxSeatCount = count)
        liveInfo = info
        liveListStore.updateLiveInfo(info, listOf(LiveInfo.ModifyFlag.MAX_SEAT_COUNT), null)
    }

    /**
     * A blank id is ignored here, so this path never blanks roomId.
     */
    fun setCurrentRoomId(id: String) { if (id.isNotBlank()) roomId = id }
    fun updateCurrentRoomId(id: String) = setCurrentRoomId(id)
    /** The live's info read again from the provider (LiveInfoFetchCallback), applied while the lease holds. */
    fun syncRoomInfo(roomId: String) = applyRoomUpdate(roomId, 0, lease, System.currentTimeMillis())
    /**
     * The retry count and request time travel with the callback; the lease may be null when the
     * room is not held.
     */
    fun applyRoomUpdate(roomId: String, retryCount: Int, lease: RoomPresenceLease?, requestedAt: Long) =
        liveListStore.fetchLiveInfo(roomId, LiveInfoFetchCallback(lease, this, roomId, retryCount, requestedAt))
    fun refreshRoomInfo(roomId: String) = syncRoomInfo(roomId)

    fun clearPending(userId: String) {
        pendingApplicants.remove(userId)
        _uiState.update { s -> s.copy(seatApplyList = s.seatApplyList.filter { it.userID != userId }) }
    }

    fun refreshSeats() {
        // The seat store's current value is read once and passed on with an empty set of previous
        // users.
        seatList = LiveSeatStore.create(roomId).liveSeatState.seatList.value
        onSeatUsersChanged(emptySet(), seatList)
    }

    fun refreshApplicants() {
        // The applicant set is rebuilt from scratch in the store's order, so users who left the
        // store's list drop out here too.
        val applicants = CoGuestStore.create(roomId).coGuestState.applicants.value
        pendingApplicants.clear()
        applicants.forEach { pendingApplicants += it.userID }
        _uiState.update { it.copy(seatApplyList = applicants) }
    }

    /**
     * Only records the user id as an applicant; seatApplyList is not changed.
     */
    fun getSeatApplyFeed(user: LiveUserInfo) {
        pendingApplicants += user.userID
    }

    fun handleUserInfo(user: LiveUserInfo) = applyLiveUserInfo(user)

    /**
     * The display name is just the trimmed user id; no nickname lookup happens.
     */
    fun getUserDisplayName(userId: String): String = userId.trim()
    fun getUserDisplayName(user: LiveUserInfo): String = user.userID.trim()

    fun refreshRoom(hostUserId: String?) {
        Log.i(TAG, "seat invitation withdrawn by $hostUserId")
    }

    /** An invitation from the host: accepted, which seats the user. */
    fun sendRoomRequest(hostUserId: String, onResult: (Int, String?) -> Unit, lease: RoomPresenceLease) {
        val mut = guard(LeaseSource.GuestListener) ?: return
        // Takes the first seat that is both empty and unlocked; when there is none, onResult gets
        // -1 and no seat is taken.
        val free = seatList.firstOrNull { it.userInfo.userID.isBlank() && !it.isLocked } ?: return onResult(-1, null)
        LiveSeatStore.create(roomId).takeSeat(free.index, AcceptSeatInvitationHandler(mut, hostUserId, roomId, {}, this, { c, m -> onResult(c, m) }))
    }

    // ---- members ----

    fun setSeatApplyList(users: List<LiveUserInfo>) {
        // getOrPut keeps the first recorded time for users already cached; the state's members are
        // untouched.
        users.forEach { u -> memberStore.joined.getOrPut(u.userID) { u to System.currentTimeMillis() } }
    }

    fun updateAudienceList(users: List<LiveUserInfo>) { _uiState.update { it.copy(members = users) } }
    /**
     * The count becomes audienceCount; no seat changes.
     */
    fun setSeatIndex(count: Int) { _uiState.update { it.copy(audienceCount = count) } }

    /**
     * joined always takes the new time, while members gains the user only when the id is not
     * already there, so the list holds no duplicates from this path.
     */
    fun addAudience(user: LiveUserInfo, time: Long) {
        memberStore.joined[user.userID] = user to time
        _uiState.update { s -> if (s.members.any { it.userID == user.userID }) s else s.copy(members = s.members + user) }
    }

    fun addAudienceId(ids: List<String>) { Log.d(TAG, "audience joined $ids") }
    fun addRoomAdmin(userId: String) {
        // Adds to both admin sets, mirroring removeManager.
        _uiState.update { it.copy(roomAdminIds = it.roomAdminIds + userId, roomTencentAdminMembers = it.roomTencentAdminMembers + userId) }
    }
    fun applyLiveUserInfo(user: LiveUserInfo) { memberStore.joined[user.userID] = user to System.currentTimeMillis() }
    fun onRoomReset() { refreshRoomUsers(roomId) }

    fun loadRoomAdminList() {
        val admins = LiveAudienceStore.create(roomId).liveAudienceState.audienceList.value
        Log.d(TAG, "admins reload, audience=${admins.size}")
    }

    /** The room user list, page by page (UserListCallback). */
    fun refreshRoomUsers(roomId: String) {
        LiveAudienceStore.create(roomId).fetchAudienceList(null)
    }

    fun fetchUserListPage(rid: String, sequence: Long, hb: Long, list: MutableList<TUIRoomDefine.UserInfo>) {
        TUIRoomEngine.sharedInstance().getUserList(sequence, UserListCallback(hb, this, rid, list, sequence))
    }

    fun setRecommendedRooms(users: List<TUIRoomDefine.UserInfo>) {
        // audienceCount becomes the size of the given user list.
        _uiState.update { it.copy(audienceCount = users.size) }
    }

    fun setMetaData(users: Map<String, Int>) {
        userStates = users
        _uiState.update { it.copy(speakingUsers = users) }
    }

    // ---- public screen ----

    /** The message list of the live (MessageListEmitter hands the whole list). */
    fun updateSeatList(messages: List<Barrage>) {
        // Each arriving text clears one pending entry with the same text: pending {a=hi, b=yo} and
        // a list holding hi leaves {b=yo}.
        messages.forEach { pendingMessages.values.remove(it.textContent) }
        _uiState.update { it.copy(messages = messages) }
    }

    /**
     * Returns the live map itself, so callers change the pending set directly.
     */
    fun rememberPendingRoomMessage(): MutableMap<String, String> = pendingMessages
    fun syncPendingRoomMessages() { Log.d(TAG, "pending room messages ${pendingMessages.size}") }

    fun sendRoomMessage(text: String, onSent: () -> Unit, onResult: (Int?, String) -> Unit) {
        // Blank or whitespace-only text is dropped without calling either callback; otherwise the
        // trimmed text is recorded under a random id before sending, so updateSeatList can match
        // it.
        val content = text.trim()
        if (content.isEmpty()) return
        val id = UUID.randomUUID().toString()
        pendingMessages[id] = content
        BarrageStore.create(roomId).sendTextMessage(content, SendRoomMessageHandler(roomId, id, System.currentTimeMillis(), onSent, this, onResult))
    }

    // ---- follow ----

    private fun loadFollowStatus() {
        val body = BaseRequestBody.LiveRoomGetFollowBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomGetFollow(body), FollowStatusCallback("room get follow", 0, this, roomId, {}, {}))
    }

    fun toggleFollow() {
        // Flips against the current status: 1 sends 0, and any other value sends 1.
        val follow = if (_uiState.value.followStatus == 1) 0 else 1
        _uiState.update { it.copy(isFollowLoading = true) }
        val body = BaseRequestBody.LiveRoomSetFollowBody().apply { publicRoomId = publicRoomIdValue; status = follow }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomSetFollow(body), FollowRoomCallback("room set follow", this, roomId))
    }

    // ---- kicked, ended, leaving ----

    fun exitRoomOnKick(message: String, lease: RoomPresenceLease, kickedOut: Boolean = false, liveKicked: Boolean = false) {
        // endRoom runs before the message is set, so the screen sees isInRoom false by the time it
        // learns of the kick; handleLiveEnded keeps the same order for roomDisbanded.
        endRoom(lease)
        _uiState.update { it.copy(kickedOutMessage = message) }
    }

    fun handleLiveEnded(lease: RoomPresenceLease, seatId: Long, liveKicked: Boolean) {
        endRoom(lease)
        _uiState.update { it.copy(roomDisbanded = true) }
    }

    private fun endRoom(held: RoomPresenceLease) {
        // Collectors stop before the lease is given up, so store updates stop feeding state first.
        stopCollectors()
        // The presence session ends: Terminated, then the provider leave requested and completed.
        val transition = PresenceLeaseManager.INSTANCE.takeLeaseWithState(held, false)
        // When takeLeaseWithState gives null, the transport token is not released; only the local
        // teardown below runs.
        if (transition != null) {
            PresenceLeaseManager.INSTANCE.getSessionState(transition.token, false)
            transportToken?.let {
                // The transport token is bound to the session's token before it is detached and
                // released.
                PresenceLeaseManager.INSTANCE.bindLifecycleToken(it, transition.token)
                PresenceLeaseManager.INSTANCE.detachAndRelease(it)
            }
        }
        // The lease clears, the local mic closes and the room and seat flags drop, whatever
        // PresenceLeaseManager answered.
        lease = null
        DeviceStore.shared().closeLocalMicrophone()
        _uiState.update { it.copy(isInRoom = false, isOnSeat = false, micState = MicState.Closed) }
    }

    /**
     * Minimising: the room keeps running (live, seat, messages, heartbeat) under a collapsed
     * lease. False when the room is not held.
     */
    fun collapseRoom(): Boolean {
        // The lease is acquired by roomId and its heartbeats keep going through sendHeartbeat;
        // null means nothing changes.
        val collapsed = PresenceLeaseManager.INSTANCE.acquireLease(roomId) { held: Any? -> sendHeartbeat(held as RoomPresenceLease); Unit }
            ?: return false
        lease = collapsed
        // A pending seat application is handed to CollapsedSeatApplyManager with elapsedRealtime,
        // a monotonic clock that wall-clock changes do not move.
        if (_uiState.value.isApplying) CollapsedSeatApplyManager.INSTANCE.holdApply(roomId, CoGuestStore.create(roomId), SystemClock.elapsedRealtime())
        _uiState.update { it.copy(isCollapsed = true) }
        return true
    }

    /** Back from the minimised room into its screen: the lease is foreground again. */
    fun restoreFromCollapse(): Boolean {
        // Both checks must pass, collapsed and still pending; otherwise nothing changes and the
        // answer is false.
        if (!PresenceLeaseManager.INSTANCE.isRoomCollapsed(roomId) || !PresenceLeaseManager.INSTANCE.isRoomPending(roomId)) return false
        val restored = PresenceLeaseManager.INSTANCE.acquireLease(PresenceLeaseManager.INSTANCE.lifecycleToken) { held: Any? ->
            sendHeartbeat(held as RoomPresenceLease); Unit
        } ?: return false
        // The presence state's own lease is preferred, with the one just acquired as the fallback.
        lease = PresenceLeaseManager.INSTANCE.presenceState.toLease() ?: restored
        val held = CollapsedSeatApplyManager.INSTANCE.takeHeldApply(roomId)
        // isApplying becomes true only if the held application ended PENDING and false for any
        // other outcome; with nothing held it keeps its value.
        _uiState.update { it.copy(isCollapsed = false, isApplying = held?.outcome?.let { o -> o == ApplyOutcome.PENDING } ?: it.isApplying) }
        // Owners skip the backend reread; only audience members read the room again.
        if (!ownerFlag) resumeCollapsedAudienceRoom()
        return true
    }

    /** An audience member back in the room reads it from the backend again (ResumeAudienceRoomCallback): what changed while minimised. */
    private fun resumeCollapsedAudienceRoom() {
        val body = BaseRequestBody.LiveRoomInfoBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomInfo(body), ResumeAudienceRoomCallback(PresenceLeaseManager.INSTANCE.lifecycleToken, {},
            "resumeCollapsedAudienceRoom", this, { code, msg -> Log.w(TAG, "resume roomId=$roomId code=$code msg=$msg") }, roomId, {}))
    }

    /**
     * This also updates ownership, seat count, seat mode, message and follow fields in state, as
     * parseLiveRoomInfo does.
     */
    fun buildRoomInfo(data: Any?): ParsedRoomInfo = parseLiveRoomInfo(data)

    /** The transport sequence the resumed room goes on under: the held one when its live was kept, else a new one. */
    fun computeAuthorityRevision(retained: Boolean): Long = if (retained) transportSeq else ++transportSeq

    fun applyRoomStateSnapshot(snapshot: RoomStateSnapshot, roomId: String) {
        // A snapshot for another room is ignored.
        if (roomId == this.roomId) _uiState.update { it.copy(roomOnlineCount = snapshot.onlineCount, voiceEnabled = snapshot.voiceStatus == 1) }
    }

    /** The resumed room's lease and transport are the view model's again; a kept live's notice is read from the provider anew. */
    fun handOffResumedRoom(roomId: String, lease: RoomPresenceLease, authorityRevision: Long, callProvider: Boolean) {
        // The lease and the transport token are replaced outright. The token takes the given
        // revision rather than a new sequence, so results tied to that revision pass
        // handleAdmission.
        this.lease = lease
        transportToken = RoomProviderTransportToken(roomId, authorityRevision)
        if (callProvider) liveListStore.queryMetaData(listOf("room_notice", "noticeText"), MetaDataCallback(lease, this, "resumeRoom", roomId))
    }

    /** Bans a user from the room on the backend, then puts them out of the live. */
    fun banUser(personalId: String, userId: String, onDone: () -> Unit, onError: (String?) -> Unit) {
        // The same banning call is used with status 1 here and 0 in removeFromBlacklist.
        val body = BaseRequestBody.LiveRoomBanningBody().apply {
            personalIds = listOf(personalId); publicRoomId = publicRoomIdValue; status = 1
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomBanning(body), object : BaseHttpObserver<Any>() {
            // The kick runs only after the backend ban succeeds, so a failed ban kicks nobody.
            override fun handleData(response: BaseResponse<Any>) = kickUserOutOfRoom(userId, onDone)
            override fun showError(message: String?) {
                DebugLog.logNetError(TAG, "room banning", message)
                onError(message)
            }
        })
    }

    /** Whether a member is muted in the room; null when the status could not be had. */
    fun loadMuteStatus(userId: String, onResult: (Boolean?) -> Unit) {
        val body = BaseRequestBody.LiveRoomAdminMuteStatusBody().apply { publicRoomId = publicRoomIdValue; targetProviderUserId = userId }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminMuteStatus(body), MuteStatusCallback(onResult))
    }

    /** Mutes a member in the room for [duration], or lifts their mute when it is null. */
    fun muteUser(userId: String, duration: room.MuteDuration?, onDone: () -> Unit, onError: (String?) -> Unit) {
        val body = BaseRequestBody.LiveRoomAdminMuteBody().apply {
            publicRoomId = publicRoomIdValue; targetProviderUserId = userId; operationId = UUID.randomUUID().toString()
            // The when is exhaustive over MuteDuration and null, so a new enum value will not
            // compile until it has a string here.
            this.duration = when (duration) {
                room.MuteDuration.TEN_MINUTES -> "10m"
                room.MuteDuration.ONE_HOUR -> "1h"
                room.MuteDuration.PERMANENT -> "permanent"
                null -> "0"
            }
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminMute(body), TaggedRequestCallback("room admin mute", onDone, onError))
    }

    /**
     * Sends [count] of the gift to the chosen receivers, or to every occupied seat when [allSeats];
     * the prepared idempotency key goes with the request and is released once the receipt is read.
     */
    fun giftSendGift(
        giftId: Long,
        unitPrice: Int?,
        count: Int,
        receiverIds: List<String>,
        allSeats: Boolean,
        onSent: (RoomGiftSendReceipt) -> Unit,
        onError: (String?) -> Unit,
    ) {
        // Receivers go as one comma-joined string, so [u1, u2] becomes u1,u2; with allSeats the
        // mode is ALL_OCCUPIED_SEATS and the list is sent as well.
        val body = BaseRequestBody.GiftSendGiftBody().apply {
            this.giftId = giftId; giftCode = ""; giftNum = count; publicRoomId = publicRoomIdValue
            toUserIds = receiverIds.joinToString(","); expectedUnitPrice = unitPrice
            recipientMode = if (allSeats) "ALL_OCCUPIED_SEATS" else "MANUAL"
        }
        // Without a prepared intent no request is made, and onError gets null at once.
        val intent = app.gift.GiftIntentGateway.INSTANCE.prepareGiftSend(body) ?: return onError(null)
        body.idempotencyKey = intent.idempotencyKey
        ApiProvider.subscribe3(ApiProvider.getApi().giftSendGift(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                val receipt = RoomGiftResponseKt.parseSendReceipt(response.data, receiverIds)
                // The intent is released after the receipt is parsed and before onSent runs.
                app.gift.GiftIntentGateway.INSTANCE.releaseIntent(intent)
                onSent(receipt)
            }
            override fun showError(message: String?) {
                DebugLog.logNetError(TAG, "room gift send", message)
                onError(message)
            }
        })
    }

    /** A user put out of the room by its owner or an admin. */
    fun kickUserOutOfRoom(userId: String, onDone: () -> Unit) {
        LiveAudienceStore.create(roomId).kickUserOutOfRoom(userId, BanKickCallback(roomId, userId, this, onDone))
    }

    /**
     * Removes the user from the shown members and from the joined cache.
     */
    fun resetDisplay(userId: String) {
        memberStore.removeAudience(userId)
        memberStore.removeMember(userId)
    }

    /** After the network comes back: the provider live is joined again quietly under the lease. */
    fun reconnect() {
        // Needs a lease that is held and is still the current one; otherwise nothing happens, not
        // even the reconnecting flag.
        val held = lease ?: return
        if (!checkLease(held)) return
        _uiState.update { it.copy(isReconnecting = true) }
        // The attempt count starts at 0, so the first rejoin runs without delay.
        retryQuietProviderJoin(held, 0)
    }

    fun checkLease(held: RoomPresenceLease): Boolean = PresenceLeaseManager.INSTANCE.isLeaseHeld(held) && held == lease

    fun retryQuietProviderJoin(held: RoomPresenceLease, attempt: Int) {
        // After attempts 0, 1 and 2 the retries stop and the reconnecting flag clears; nothing
        // else signals the failure.
        if (attempt >= 3) {
            _uiState.update { it.copy(isReconnecting = false) }
            return
        }
        // Each attempt takes a fresh token, so a late answer to an earlier attempt fails
        // handleAdmission.
        val token = RoomProviderTransportToken(roomId, ++transportSeq)
        transportToken = token
        // The delay grows by one second per attempt (0, 1000 and 2000 ms), and recoveryJob holds
        // only the newest job.
        recoveryJob = viewModelScope.launch {
            kotlinx.coroutines.delay(attempt * 1000L)
            // Rejoins by the lease's roomNumber; QuietProviderRecoveryCallback gets attempt + 1 as
            // the next attempt.
            liveListStore.joinLive(held.roomNumber, QuietProviderRecoveryCallback(this@RoomComposeViewModel, token, held, attempt + 1))
        }
    }

    private var recoveryJob: Job? = null

    fun setStreamJob(job: Job?) {
        if (job == null) recoveryJob = null else recoveryJob = job
    }

    fun setRoomEntryParams(params: Any?) {
        // Only null has an effect: it clears pendingJoin.
        if (params == null) pendingJoin = null
    }

    /**
     * Each consume resets one one-shot field, so later state emissions no longer carry that event.
     */
    fun consumeKickedOut() { _uiState.update { it.copy(kickedOutMessage = null) } }
    fun consumeRoomDisbanded() { _uiState.update { it.copy(roomDisbanded = false) } }
    fun consumeCloseRoomSucceeded() { _uiState.update { it.copy(closeRoomSucceeded = false) } }
    fun consumeCloseRoomFailed() { _uiState.update { it.copy(closeRoomFailed = null) } }

    /** Leaves the room: seat and live, then presence-leave on the backend. */
    @JvmOverloads
    fun leaveRoom(onDone: () -> Unit, onError: ((Int, String) -> Unit)? = null) {
        // Read before endRoom clears lease.
        val held = lease
        // Any seat application held for a collapsed room is cancelled first.
        CollapsedSeatApplyManager.INSTANCE.cancelCollapsedApply("leaveRoom")
        // The provider leave is requested without waiting for it, then the local teardown runs if
        // a lease was held.
        liveListStore.leaveLive(null)
        held?.let { endRoom(it) }
        // The backend presence leave is sent even when no lease was held.
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().livePresenceLeave(body), object : BaseHttpObserver<RoomPresenceBean>() {
            override fun handleData(response: BaseResponse<RoomPresenceBean>) = onDone()
            override fun showError(message: String?) {
                DebugLog.logNetError(TAG, "presence leave", message)
                // Without onError, a failed leave still reports done, so the caller continues.
                onError?.invoke(-1, message.orEmpty()) ?: onDone()
            }
        })
    }

    /** The owner closes the room for everybody: the live ends and the backend room is destroyed. */
    fun closeRoom() {
        // The live's end is requested without acting on its result; teardown and the backend
        // destroy go on regardless.
        liveListStore.endLive(object : StopLiveCompletionHandler {
            override fun onSuccess() {}
            override fun onFailure(code: Int, desc: String) {}
        })
        lease?.let { endRoom(it) }
        val body = BaseRequestBody.LiveDestroyRoomBody().apply { publicRoomId = publicRoomIdValue }
        // The outcome lands in closeRoomSucceeded or closeRoomFailed for the screen to consume.
        ApiProvider.subscribe(ApiProvider.getApi().liveDestroyRoom(body), LogRequestCallback("destroy room", this,
            { _uiState.update { it.copy(closeRoomSucceeded = true) } },
            { message -> _uiState.update { it.copy(closeRoomFailed = message) } }))
    }

    /** The room is gone: seats, members, messages and requests are dropped; who and where stay. */
    fun resetRoomState() {
        // The fresh state keeps only room number, public id, name and ownership; everything else
        // returns to its default, including the back stack, cover and channel banner.
        _uiState.update { RoomComposeUiState(roomNumber = it.roomNumber, publicRoomId = it.publicRoomId, roomName = it.roomName, isOwner = it.isOwner) }
    }

    // ---- the room screen's reads and requests ----

    private var onMessage: (String) -> Unit = {}
    private var pendingRestore = false
    private var exiting = false
    @JvmField var imReady = false

    /** The provider room number as the group, and the public number the room is shown under. */
    val publicRoomCode: String get() = roomId
    /**
     * joinRoomId gives the provider id and displayRoomId the backend's public one.
     */
    fun joinRoomId(): String = roomId
    fun displayRoomId(): String = publicRoomIdValue
    fun roomState(): StateFlow<RoomComposeUiState> = _uiState.asStateFlow()
    fun getRoomOwnerId(): String = _uiState.value.roomInfo.ownerUserId
    fun isExiting(): Boolean = exiting
    fun isCollapsedRoom(): Boolean = _uiState.value.isCollapsed
    fun setOnMessage(listener: (String) -> Unit) { onMessage = listener }
    fun onImLoginSuccess() { imReady = true }
    fun onImReady() = onImLoginSuccess()

    /** Enters the room; [onCancel] when it ends either way, [onDecision] is for a confirm the server asks. */
    fun joinRoom(
        onSuccess: () -> Unit, onCancel: () -> Unit, onFailure: (Int, String) -> Unit,
        onDecision: (room.presence.SessionResult.RetryResult) -> Unit,
    ) = joinRoom(onSuccess, onFailure, onCancel)
    fun setRestoredFromCollapse(restored: Boolean) { pendingRestore = restored }
    fun hasPendingRestore(): Boolean = pendingRestore
    fun clearPendingRestore() { pendingRestore = false }
    fun onAppStateChanged(state: String) { Log.i(TAG, "app state $state, roomId=$roomId") }
    /**
     * Closing the dialog ends the entry as a failure with -1, running the stored failure and
     * finally callbacks.
     */
    fun cancelPassword() {
        _uiState.update { it.copy(showRoomPasswordDialog = false, passwordError = null) }
        failJoin(-1, "")
    }

    /** Payloads from the room's group: the room is alive. */
    fun handlePayloads(payloads: List<String>, senderId: String) = onEventReceived(payloads)

    /** A command parsed from the room's group: a text for the screen when it carries one. */
    fun onParsedMessage(message: ParsedRoomMessage?, sender: String, nickName: String, faceUrl: String, timeMs: Long) {
        // Null is ignored; otherwise lastUpdateTime ends at the message's own time, replacing the
        // wall-clock stamp onEventReceived just set.
        if (message == null) return
        onEventReceived(message)
        lastUpdateTime = timeMs
    }

    /** A room feed (notice and the like) decoded from the group. */
    fun handleCustomFeed(feed: RoomCustomFeedMessage, msgId: String, timeMs: Long) {
        onEventReceived(feed)
        Log.d(TAG, "room feed type=${feed.getType()}, msgId=$msgId")
    }

    /** A red packet sent into the room: the room offers it to grab. */
    fun showRedPacket(redPacketId: Long, roomNumber: String, totalAmount: Long, senderName: String, avatar: String) {
        // Rejects a non-positive id, and a trimmed room number that matches neither the provider
        // id nor the public one.
        if (redPacketId <= 0L || roomNumber.trim() != roomId && roomNumber.trim() != publicRoomIdValue) return
        _uiState.update {
            // A new offer replaces any offer already shown; pendingRedPacketList is untouched.
            it.copy(redPacketReceiveDialogState = RoomRedPacketReceiveDialogState(redPacketId, roomNumber.trim(), totalAmount, senderName, avatar, 1L, false, 0L))
        }
    }

    /** A red packet of [amount] diamonds in [count] shares, sent into the room. */
    fun liveCreateRedPacket(amount: Long, count: Int, onSent: () -> Unit, onError: (String?) -> Unit) {
        // toInt keeps the low 32 bits, so an amount above Int.MAX_VALUE arrives wrapped.
        val body = BaseRequestBody.LiveCreateRedPacketBody().apply { publicRoomId = publicRoomIdValue; totalAmount = amount.toInt(); totalCount = count }
        ApiProvider.subscribe(ApiProvider.getApi().liveCreateRedPacket(body), TaggedRequestCallback("create red packet", onSent, onError))
    }

    /** The offered red packet opened: a share is grabbed, then the result shows who got what. */
    fun receiveRoomRedPacket(packet: RoomRedPacketReceiveDialogState, onResult: (Long, String) -> Unit, onError: (String?) -> Unit) {
        val body = BaseRequestBody.LiveReceiveRedPacketBody().apply { publicRoomId = publicRoomIdValue; redPacketId = packet.redPacketId }
        ApiProvider.subscribe(ApiProvider.getApi().liveReceiveRedPacket(body), RedPacketReceiveCallback("receive red packet", packet.redPacketId,
            this, packet.roomNumber, packet.totalAmount, packet.senderName, packet.senderAvatar, onResult, onError))
    }

    /** The share grabbed: the offer closes and the result opens with it. */
    fun setPendingRedPacket(redPacketId: Long, roomNumber: String, got: Long, amount: Long, senderName: String, avatar: String) {
        // The offer closes and the result opens in one update, with an empty grabber list to
        // start.
        _uiState.update {
            it.copy(redPacketReceiveDialogState = null,
                redPacketResultDialogState = RoomRedPacketResultDialogState(redPacketId, roomNumber, got, senderName, avatar, amount, emptyList<Any>()))
        }
    }

    /** The grabbers of the packet, for its result. */
    fun handleLiveTimeout(redPacketId: Long, roomNumber: String) {
        // Asks for the first 100 records from cursor 0 only.
        val body = BaseRequestBody.LiveReceiveRecordBody().apply { publicRoomId = publicRoomIdValue; this.redPacketId = redPacketId.toString(); cursor = 0; pageSize = 100 }
        ApiProvider.subscribe(ApiProvider.getApi().liveReceiveRecord(body), ReceiveRecordCallback("receive record", this, roomNumber, redPacketId))
    }

    fun dismissRedPacketDialogs() {
        // Both dialogs close, then red packets are synced again.
        _uiState.update { it.copy(redPacketReceiveDialogState = null, redPacketResultDialogState = null) }
        syncRedPackets()
    }

    fun addVehicleNotice(request: VehiclePlaybackRequest) {
        // Playback clears only if the given request is the one playing, so an older request
        // finishing cannot stop a newer one.
        _uiState.update { if (it.vehiclePlayback == request) it.copy(vehiclePlayback = null) else it }
    }

    fun playVehicle(request: VehiclePlaybackRequest) {
        _uiState.update { it.copy(vehiclePlayback = request) }
    }

    /** The room info from the backend: name, cover, notice, owner and its platform game. */
    fun fetchRoomInfo(onSuccess: (RoomInfoBean) -> Unit, onError: (Int, String) -> Unit) {
        val body = BaseRequestBody.LiveRoomInfoBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomInfo(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                // The data goes through Gson twice: into RoomInfoBean, and as raw JSON for the
                // fields read by name. A non-object answer gives an empty JSONObject, and a null
                // fromJson result gives an empty bean.
                val gson = com.google.gson.Gson()
                val json = gson.toJson(response.data)
                val bean = gson.fromJson(json, RoomInfoBean::class.java) ?: RoomInfoBean()
                val raw = try { JSONObject(json) } catch (e: Exception) { JSONObject() }
                // A null roomBg keeps the current background; the notice goes both into roomInfo
                // and into roomNotice.
                _uiState.update {
                    it.copy(
                        roomInfo = RoomComposeUiState.RoomInfo(
                            name = raw.optString("roomName"), cover = raw.optString("coverURL"),
                            notice = raw.optString("notice"), ownerUserId = raw.optString("ownerUserId"),
                            familyId = raw.optString("familyId"), isOfficial = raw.optBoolean("isOfficial"),
                            platformGameId = bean.safePlatformGameId,
                        ),
                        roomNotice = raw.optString("notice"),
                        roomBackgroundUrl = bean.roomBg ?: it.roomBackgroundUrl,
                    )
                }
                // onSuccess runs after state is updated.
                onSuccess(bean)
            }

            override fun showError(message: String?) = onError(-1, message.orEmpty())
        })
    }

    fun loadRoomInfo(onSuccess: (RoomInfoBean) -> Unit, onError: (Int, String) -> Unit) = fetchRoomInfo(onSuccess, onError)

    /**
     * The backend info is read asynchronously while seats refresh at once from the store; errors
     * of the read are dropped.
     */
    fun reloadRoom(reason: String = "red packet") {
        Log.i(TAG, "reloadRoom reason=$reason, roomId=$roomId")
        fetchRoomInfo({}, { _, _ -> })
        refreshSeats()
    }

    fun refresh() = reloadRoom("refresh")

    fun refreshRoomState() = reloadRoom("state")

    /** The room did not come back: joined again when the lease is gone. */
    fun checkRoomRecovery(reason: String) {
        // A held, current lease leads to a quiet reconnect; otherwise a full entry starts and its
        // failure message goes to onMessage.
        val held = lease
        if (held != null && checkLease(held)) reconnect() else joinRoom({}, { code, msg -> onMessage(msg) }, {})
    }

    /** Entering again after the server asked to confirm: true when the entry was started. */
    fun confirmRetry(
        decision: room.presence.SessionResult.RetryResult, onSuccess: () -> Unit, onCancel: () -> Unit,
        onFailure: (Int, String) -> Unit, onDecision: (room.presence.SessionResult.RetryResult) -> Unit,
    ): Boolean {
        // The retry must name this room after trimming; otherwise the answer is false and nothing
        // starts.
        if (decision.roomNumber.trim() != roomId) return false
        // onCancel becomes the entry's finally callback.
        joinRoom(onSuccess, onFailure, onCancel)
        return true
    }

    /** The room code entered by the user: the room's password entry. */
    fun submitRoomCode(code: String, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) =
        verifyRoomPassword(code, onSuccess, {}, onError, {})

    fun enterRoomByCode(code: String, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        // A blank code fails at once with -1 and no message.
        if (code.isBlank()) return onError(-1, null)
        submitRoomCode(code, onSuccess, onError)
    }

    /**
     * True only when every permission that requiredPermissions lists is granted.
     */
    fun hasRequiredPermissions(context: android.content.Context): Boolean = requiredPermissions().all {
        androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    fun requiredPermissions(): Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

    /** The gifts of the user's market, for the effects of the gifts sent in the room. */
    fun loadGiftConfig(countryCode: String) {
        // One page of up to 200 gifts is asked for, with no further pages.
        val body = BaseRequestBody.GiftConfigGiftBody().apply { pageSize = 200 }
        ApiProvider.subscribe(ApiProvider.getApi().giftConfigGiftList(body), object : BaseHttpObserver<ArrayList<GiftConfigGiftBean>>() {
            override fun handleData(response: BaseResponse<ArrayList<GiftConfigGiftBean>>) {
                // A null list gives no gifts, which clears giftItems.
                val gifts = response.data.orEmpty().map {
                    RoomGiftItem(it.giftId, it.giftCode, it.giftSvga, it.giftVap, it.giftSvgaByCount.orEmpty(), it.giftName,
                        it.giftIcon, it.giftPrice, it.giftType, it.giftWeight, it.status, it.isMultiple)
                }
                _uiState.update { it.copy(giftItems = gifts) }
            }

            override fun showError(message: String?) = DebugLog.logNetError(TAG, "gift config $countryCode", message)
        })
    }

    /** The effect of a gift sent [count] at a time: its own for that count, else the gift's. */
    fun findGiftAnimationUrl(giftId: Long, count: Int): String? {
        val gift = _uiState.value.giftItems.firstOrNull { it.giftId == giftId } ?: return null
        // The count is looked up as a string key, so count 10 reads key 10 of giftSvgaByCount. A
        // blank or non-string entry falls back to giftSvga, and a blank giftSvga gives null.
        return (gift.giftSvgaByCount[count.toString()] as? String)?.takeIf { it.isNotBlank() } ?: gift.giftSvga.takeIf { it.isNotBlank() }
    }

    /** A picked image as the room's background: uploaded, then set on the room. */
    fun uploadBackground(activity: android.app.Activity, media: LocalMedia, onError: () -> Unit, onMessage: (String) -> Unit) =
        upload(activity, media, onError, onMessage) { url ->
            val body = BaseRequestBody.LiveUpdateBgBody().apply { publicRoomId = publicRoomIdValue; bgListUrl = url; bgListId = 0 }
            // Success and failure both report through onMessage, and on success only
            // roomBackgroundUrl changes.
            ApiProvider.subscribe(ApiProvider.getApi().liveUpdateBg(body), object : BaseHttpObserver<Any>() {
                override fun handleData(response: BaseResponse<Any>) {
                    _uiState.update { it.copy(roomBackgroundUrl = url) }
                    onMessage("")
                }

                override fun showError(message: String?) = onMessage(message.orEmpty())
            })
        }

    /** A picked image as the room's cover: uploaded, then set on the live. */
    fun uploadAvatar(activity: android.app.Activity, media: LocalMedia, onError: () -> Unit, onMessage: (String) -> Unit) =
        upload(activity, media, onError, onMessage) { url ->
            val body = BaseRequestBody.LiveRoomAdminInfoBody().apply { publicRoomId = publicRoomIdValue; coverUrl = url }
            ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminInfo(body), object : BaseHttpObserver<String>() {
                override fun handleData(response: BaseResponse<String>) { _uiState.update { it.copy(roomCoverUrl = url) }; onMessage("") }
                override fun showError(message: String?) = onMessage(message.orEmpty())
            })
        }

    private fun upload(activity: android.app.Activity, media: LocalMedia, onError: () -> Unit, onMessage: (String) -> Unit, then: (String) -> Unit) {
        // realPath is preferred and path is the fallback; with neither, onError runs and nothing
        // uploads.
        val path = media.realPath ?: media.path
        if (path.isNullOrBlank()) return onError()
        TempStsUploader.INSTANCE.uploadFile(activity, path, "room/image", object : UploadCallback {
            override fun onProgress(progress: Int, completeSize: String?, targetSize: String?) {}
            // Only the access URL goes on to the follow-up step; progress reports are ignored.
            override fun onSuccess(accessUrl: String, filePath: String?) = then(accessUrl)
            override fun onFailure() = onError()
        }, "room")
    }

    // ---- members, admins and the blacklist ----

    fun refreshOnlineUsers() = LiveAudienceStore.create(roomId).fetchAudienceList(null)

    fun loadBlacklist(refresh: Boolean) {
        // A refresh starts from cursor 0; a next page starts from the stored cursor, which
        // BanningListCallback also receives.
        val cursor = if (refresh) 0 else _uiState.value.roomBanningCursor
        // Only one of the two loading flags is set, matching the kind of load.
        _uiState.update { if (refresh) it.copy(isRoomBanningRefreshing = true) else it.copy(isRoomBanningLoadingMore = true) }
        val body = BaseRequestBody.LiveRoomBanningListBody().apply { publicRoomId = publicRoomIdValue; this.cursor = cursor; pageSize = 20 }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomBanningList(body), BanningListCallback("room banning list", cursor, this, refresh))
    }

    fun loadMoreBlacklist() {
        val state = _uiState.value
        // No next page is asked for past the last page or while one is already loading.
        if (!state.isRoomBanningLastPage && !state.isRoomBanningLoadingMore) loadBlacklist(false)
    }

    /** Lifts the ban of the user with [personalId]; [refreshType] 0 drops them from the list here. */
    fun removeFromBlacklist(personalId: String, refreshType: Int, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        val body = BaseRequestBody.LiveRoomBanningBody().apply {
            personalIds = listOf(personalId); publicRoomId = publicRoomIdValue; status = 0
        }
        ApiProvider.subscribe(
            ApiProvider.getApi().liveRoomBanning(body),
            ItemRemoveCallback("room banning remove", refreshType, this, onSuccess, roomId, personalId, onError),
        )
    }

    // ---- room settings and admins ----

    /** The room's name and notice, as the owner or an admin sets them; null leaves a field as it is. */
    fun updateRoomInfo(name: String?, notice: String?, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        // A null name or notice goes into the body as null, and after success state keeps its old
        // value for that field.
        val body = BaseRequestBody.LiveRoomAdminInfoBody().apply { publicRoomId = publicRoomIdValue; roomName = name; this.notice = notice }
        // the room lists hear of the change (RoomDirectoryUpsertCallback's directory event)
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminInfo(body), RoomDirectoryUpsertCallback("room info update", this, {
            _uiState.update {
                it.copy(roomName = name ?: it.roomName, roomNotice = notice ?: it.roomNotice,
                    roomInfo = it.roomInfo.copy(name = name ?: it.roomInfo.name, notice = notice ?: it.roomInfo.notice))
            }
            onSuccess()
        }) { message -> onError(-1, message) })
    }

    fun updateRoomName(name: String, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) = updateRoomInfo(name, null, onSuccess, onError)
    fun updateRoomNotice(notice: String, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) = updateRoomInfo(null, notice, onSuccess, onError)

    /** The public screen (the room's message area) on or off for everyone in the live. */
    fun updateRoomMode(mode: ToggleState, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        // Only Disabled disables; any other ToggleState enables messages.
        val disabled = mode == ToggleState.Disabled
        val info = (liveInfo ?: LiveInfo(liveID = roomId)).copy(isMessageDisable = disabled)
        liveListStore.updateLiveInfo(info, listOf(LiveInfo.ModifyFlag.IS_MESSAGE_DISABLE), object : CompletionHandler {
            override fun onSuccess() {
                // The cache and state change only after the provider accepts.
                liveInfo = info
                _uiState.update { it.copy(isMessageDisable = disabled) }
                onSuccess()
            }
            override fun onFailure(code: Int, desc: String) = onError(code, desc)
        })
    }

    /** The room's admins from the backend, merged with the live's admins into the room's admin ids. */
    fun refreshAdmins(targetPersonalId: String = "") {
        val body = BaseRequestBody.LiveRoomAdmListBody().apply { publicRoomId = publicRoomIdValue }
        // targetPersonalId goes to AdminListCallback; setAdmin passes the changed member's id.
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdmList(body), AdminListCallback("room admin list", this, targetPersonalId))
    }

    /** Makes [member] an admin of the room ([enable]) or takes the role back; the list is read again after. */
    fun setAdmin(member: RoomAdminMember, enable: Boolean, onSuccess: () -> Unit, onError: (Int, String?) -> Unit) {
        val body = BaseRequestBody.LiveRoomAdminUpdateBody().apply {
            // Enable sends status 1 and disable 0, keyed by the member's provider user id.
            publicRoomId = publicRoomIdValue; providerUserId = member.userId; status = if (enable) 1 else 0
        }
        ApiProvider.subscribe(ApiProvider.getApi().liveRoomAdminUpdate(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                // The reread is started before onSuccess runs, but its answer arrives later.
                refreshAdmins(member.personalId)
                onSuccess()
            }
            override fun showError(message: String?) {
                DebugLog.logNetError(TAG, "room admin update", message)
                onError(-1, message)
            }
        })
    }

    /** An online user as an admin candidate. */
    fun toRoomMember(user: LiveUserInfo): RoomAdminMember? = user.userID.trim().removePrefix("u").takeIf { it.isNotBlank() }?.let {
        // The id has its u prefix stripped, and a blank remainder gives null: u123 becomes 123,
        // and u alone gives null.
        RoomAdminMember(it, "", user.userName, user.avatarURL, 0, null)
    }

    /** The room's backgrounds by VIP level and the public ones, with the ones applied now. */
    fun loadBackgrounds() {
        val body = BaseRequestBody.LiveBackgroupConfigBody().apply { publicRoomId = publicRoomIdValue }
        ApiProvider.subscribe(ApiProvider.getApi().liveBackgroupConfig(body), BackgroundConfigCallback("background config", this, {}, 0, {}))
    }

    private fun applyBackground(bgId: Int?, bgListId: Int?, imageUrl: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        // Null ids are sent as null, and state stores each of them as 0.
        val body = BaseRequestBody.LiveUpdateBgBody().apply { this.bgId = bgId; this.bgListId = bgListId; publicRoomId = publicRoomIdValue; bgListUrl = imageUrl }
        ApiProvider.subscribe(ApiProvider.getApi().liveUpdateBg(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                _uiState.update {
                    it.copy(roomBackgroundUrl = imageUrl, backgroundListId = bgListId ?: 0, publicBackgroundId = bgId ?: 0)
                }
                onSuccess()
            }
            override fun showError(message: String?) {
                DebugLog.logNetError(TAG, "update background", message)
                onError(message)
            }
        })
    }

    /** One of the room's own backgrounds applied; its list id is stored by SeatCountCallback. */
    fun applyRoomBackground(id: Int, imageUrl: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        // Only the list id is set in the body; on success state clears publicBackgroundId.
        val body = BaseRequestBody.LiveUpdateBgBody().apply { bgListId = id; publicRoomId = publicRoomIdValue; bgListUrl = imageUrl }
        ApiProvider.subscribe(ApiProvider.getApi().liveUpdateBg(body), SeatCountCallback("update room background", this, {
            _uiState.update { it.copy(roomBackgroundUrl = imageUrl, publicBackgroundId = 0) }
            // The live's background is updated only after the backend accepts.
            updateLiveBackground(imageUrl, onSuccess, onError)
        }, id, onError))
    }

    /** The live's own background (and its metadata) follows the room's, through BackgroundUpdateCallback. */
    private fun updateLiveBackground(url: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        // The cached liveInfo, or a bare one, is copied with only backgroundURL changed.
        val info = (liveInfo ?: LiveInfo(liveID = roomId)).copy(backgroundURL = url)
        liveListStore.updateLiveInfo(info, listOf(LiveInfo.ModifyFlag.BACKGROUND_URL), BackgroundUpdateCallback(this, url, roomId, false, onSuccess) { onError(it) })
    }

    fun applyInfo(roomId: String, backgroundUrl: String) { _uiState.update { it.copy(roomBackgroundUrl = backgroundUrl) } }
    fun onBackgroundApplied(roomId: String) = postUiUpdate("background $roomId")
    fun refreshLiveInfo(roomId: String) = syncRoomInfo(roomId)
    fun setLoading(loading: Boolean) { _uiState.update { it.copy(isLoading = loading) } }
    /**
     * block runs on viewModelScope, so it is cancelled along with the view model.
     */
    fun runDeferred(block: () -> Unit) { viewModelScope.launch { block() } }
    fun setPendingTitle(title: String) { pendingTitle = title }
    fun applyMicState(message: String, onError: (String) -> Unit) = onError(message)

    fun applyPublicBackground(id: Int, imageUrl: String, onSuccess: () -> Unit, onError: (String?) -> Unit) =
        applyBackground(id, null, imageUrl, onSuccess, onError)

    /** Reads the room again, then [onDone]. */
    fun prepareRoom(roomId: String, onDone: () -> Unit) = fetchRoomInfo({ onDone() }, { _, _ -> onDone() })

    /** The PK sheet's target: skills and countries loaded for an earlier one are dropped. */
    private var lastSeatVersion = 0L
    /**
     * Counts the PK sheet's outstanding loads: two users times skill list and user detail, four
     * per opening.
     */
    private var pkLoadsLeft = 0

    /** The PK sheet opens on [targetUserId]: both sides' skills (SkillListCallback) and countries (UserDetailCallback) load. */
    fun loadPkDialog(targetUserId: Long, selfUserId: Long) {
        // The target is stored first, so handleSeatTick ignores answers that belong to an earlier
        // target.
        lastSeatVersion = targetUserId
        pkLoadsLeft = 4
        _uiState.update { it.copy(pkDialogUiState = RoomPkDialogUiState(emptyList<Any>(), emptyList<Any>(), true, false, "", "")) }
        // Self and target each get a skill-list and a user-detail request, four in all, and every
        // callback carries targetUserId to mark the opening.
        for ((userId, isSelf) in listOf(selfUserId to true, targetUserId to false)) {
            ApiProvider.subscribe(ApiProvider.getApi().skillList(BaseRequestBody.MySkillListBody().also { it.userId = userId }),
                SkillListCallback("skill list", targetUserId, this, isSelf))
            ApiProvider.subscribe(ApiProvider.getApi().getUserDetail(BaseRequestBody.UserDetailBody().also { it.userId = userId }),
                UserDetailCallback("user detail", targetUserId, this, isSelf))
        }
    }

    /** One of the PK sheet's four loads answered; the last one ends its loading. */
    fun handleSeatTick(userId: Long) {
        // Only answers for the current target move the counter, and the fourth ends loading. If
        // target 5 is followed by target 7, a late answer for 5 leaves 7's count alone.
        if (userId == lastSeatVersion && --pkLoadsLeft == 0) {
            _uiState.update { it.copy(pkDialogUiState = it.pkDialogUiState.copy(isLoading = false)) }
        }
    }

    /** The chosen skill is used on the PK's target in this room; the result goes to [onResult] (result, message, effect status, skill effect). */
    fun submitRoomPk(skillId: Long, targetUserId: Long, type: Int, onResult: (Int, String?, String?, Int) -> Unit, onError: (String?) -> Unit) {
        // skillId is narrowed to Int, and isSubmitting is set before the request and left for
        // PkSubmitCallback.
        val body = BaseRequestBody.SkillPkBody().also { it.skillId = skillId.toInt(); it.toUserId = targetUserId; it.type = type; it.publicRoomId = publicRoomIdValue }
        _uiState.update { it.copy(pkDialogUiState = it.pkDialogUiState.copy(isSubmitting = true)) }
        ApiProvider.subscribe(ApiProvider.getApi().skillPk(body), PkSubmitCallback("skill pk", this, onResult, onError))
    }

    fun release() {
        stopCollectors()
    }

    override fun onCleared() {
        // Only collectors and listeners are removed here; the lease and the provider live are not
        // left.
        stopCollectors()
        super.onCleared()
    }

    /**
     * Logs success or failure only, for backend reports whose result the room does not act on.
     */
    private class LogObserver<T>(private val tag: String) : BaseHttpObserver<T>() {
        override fun handleData(response: BaseResponse<T>) = DebugLog.logNetScc(TAG, tag, response)
        override fun showError(message: String?) = DebugLog.logNetError(TAG, tag, message)
    }
}

/** What a failed seat application leads to: nothing once stale, waiting when already queued. */
internal fun resolveSendFailure(code: Int, isCurrent: Boolean): SendFailureAction = when {
    // A stale result is ignored before its code is read; for a current one, APPLY_ALREADY_QUEUED
    // keeps waiting and any other code is reported.
    !isCurrent -> SendFailureAction.IGNORE
    code == RoomComposeViewModel.APPLY_ALREADY_QUEUED -> SendFailureAction.KEEP_WAITING
    else -> SendFailureAction.REPORT_SEND_FAILURE
}
