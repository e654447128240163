package com.jalvivo.uniya.ui.room.compose

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.resources.BaseComposeActivity
import base.Strings
import collapse.CollapsedRoomManager
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.ChannelTextUtils
import common.GlobalEventBus
import common.PermissionHelper
import app.skill.CountdownConfirmDialog
import androidx.compose.runtime.MutableState
import floatwindow.FloatWindowManager
import androidx.activity.result.ActivityResultLauncher
import app.gameplatform.GameSignalParser
import app.gameplatform.GameSignalParser.RoomGameChange
import family.GroupVoiceResolver
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.room.RoomAccessRequester
import roomentry.RoomEntryChecker
import app.room.RoomEntryGuard
import tracking.RoomEntryTracker
import androidx.compose.runtime.snapshots.SnapshotStateList
import world.OtherUserWorldController
import java.util.LinkedHashSet

class RoomComposeActivity : BaseComposeActivity() {

    internal var roomId: Long = 0L
    internal var familyRoomExpected: Boolean = false
    internal var returnActivityClassName: String? = null
    internal var currentGameId: String = ""
    internal var activeGameId: String? = null
    internal var gameSession: OtherUserWorldController? = null
    internal var hostVisible: Boolean = false
    internal var canRestoreInPlace: Boolean = false
    internal var isFamilyOwner: Boolean = false
    internal var providerGroupId: String = ""
    private var entryPhase: EntryPhase? = null

    private val pendingRoomSet = LinkedHashSet<String>()
    private val activeRoomSet = LinkedHashSet<String>()

    internal var currentMessage: String = ""
    internal var currentMessageTime: Long = 0L
    internal var entryId: Long? = null
    private var lastRoomNumber = ""
    internal var lastRoomName = ""
    internal var lastEventMillis: Long = 0L
    private var enterTime: Long = 0L
    private var lastEnterTime: Long = 0L

    private val roomViewModelLazy: Lazy<RoomComposeViewModel>
    private val isBottomVisible: MutableState
    private val roomTimers: RoomTimers
    private val pendingActions: SnapshotStateList
    private val resultLauncher: ActivityResultLauncher
    private val permissionHelper: PermissionHelper
    private var pendingLuckName: String? = null


    fun checkGameComplete(gameId: String) {
        // Game signals that arrive while the activity is finishing or destroyed are dropped.
        if (isFinishing || isDestroyed) return
        val change = GameSignalParser.resolveGameChange(gameId, activeGameId, getRoomGameId())
        when (change) {
            RoomGameChange.REOPEN_OWN_PAGE -> {
                reopenCurrentGame()
            }

            RoomGameChange.SET_ROOM_GAME -> {
                // The normalized id is stored so later comparisons use the same form as in onInit.
                currentGameId = GameSignalParser.normalizeId(gameId)
                warmupGiftConfig(currentGameId, true)
            }

            RoomGameChange.NONE -> Unit
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.decorView.isForceDarkAllowed = false
        }
        val roomName = intent.getStringExtra("extra_room_name") ?: ""
        val roomNumber = intent.getStringExtra("extra_room_number") ?: ""
        val publicRoomId = intent.getStringExtra("extra_public_room_id") ?: ""
        providerGroupId = intent.getStringExtra("extra_provider_group_id") ?: ""
        val roomCoverUrl = intent.getStringExtra("extra_room_cover_url") ?: ""
        // The owner flag defaults to true when the extra is absent, matching the newIntent
        // default.
        isFamilyOwner = intent.getBooleanExtra("extra_is_family_owner", true)
        val resumeFromCollapsed = intent.getBooleanExtra("extra_resume_from_collapsed", false)
        // A session is started only on a fresh entry. A resumed room keeps the session it already
        // has.
        if (!resumeFromCollapsed) {
            entryId = RoomEntryTracker.startSession()
        }
        returnActivityClassName = intent.getStringExtra("extra_return_activity_class_name") ?: ""
        currentGameId = GameSignalParser.normalizeId(intent.getStringExtra("extra_platform_game_id"))
        // The game id is consumed once so a recreated activity does not apply it again
        intent.removeExtra("extra_platform_game_id")
        // The gift config is warmed only for a non-blank id. The second flag follows
        // resumeFromCollapsed.
        if (!currentGameId.isBlank()) {
            warmupGiftConfig(currentGameId, resumeFromCollapsed)
        }
        familyRoomExpected = intent.getBooleanExtra("extra_family_room_expected", false)
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.init taskId=$taskId hash=${System.identityHashCode(this)} roomNumber=" +
                "$roomNumber roomName=$roomName isFamilyOwner=$isFamilyOwner publicRoomId=$publicRoomId" +
                " resumeFromCollapsed=$resumeFromCollapsed intent=$intent platformGameId=$currentGameId"
        )
        // Only the owner may enter without a room number; anyone else is sent back at once.
        if (!isFamilyOwner && roomNumber.isBlank()) {
            showToast(getString(Strings.ROOM_ENTER_FAILED))
            finish()
            return
        }
        // The same group check as in newInstance, so an intent built without it still cannot open
        // the room.
        if (GroupVoiceResolver.requiresGroup(0, familyRoomExpected, roomNumber) &&
            GroupVoiceResolver.resolve(roomNumber, publicRoomId, providerGroupId) == null
        ) {
            showToast(getString(Strings.ROOM_ENTER_FAILED))
            finish()
            return
        }
        // Both collectors run in lifecycleScope and are cancelled with the activity.
        lifecycleScope.launch {
            GlobalEventBus.events().collect { event -> onGlobalEvent(event) }
        }
        // distinctUntilChanged skips rendering when the mapped UI state is equal to the previous
        // one.
        lifecycleScope.launch {
            getRoomViewModel().roomState()
                .map { state -> toRoomUiState(state) }
                .distinctUntilChanged()
                .collect { uiState -> renderRoomState(uiState) }
        }
        val title = ChannelTextUtils.buildRoomTitle(
            getActivityContext(), roomName, roomNumber,
            if (!roomNumber.startsWith("pvoice_")) 0 else 2,
            if (isFamilyOwner) UserPrefs.getUserId(getHostContext()).toString() else null
        )
        getRoomViewModel().setupRoom(
            title, roomNumber, publicRoomId, roomCoverUrl, UserPrefs.getUserId(getHostContext()),
            UserPrefs.getUserName(getHostContext()), isFamilyOwner
        )
        if (resumeFromCollapsed) {
            getRoomViewModel().setRestoredFromCollapse(true)
        }
        getRoomViewModel().setSelfAvatar(UserPrefs.getUserAvatar(getActivityContext()))
        registerListeners()
        // A collapsed room is resumed rather than joined again. The owner always goes through
        // joinOwnRoom, told whether this is a resume.
        val collapsed = CollapsedRoomManager.isCollapsed(getRoomViewModel().getRoomNumber())
        if (isFamilyOwner) {
            joinOwnRoom(resumeFromCollapsed || collapsed)
        } else if (!resumeFromCollapsed && !collapsed) {
            joinRoom()
        } else {
            resumeRoom()
        }
        getRoomViewModel().setOnMessage { message -> onRoomMessage(this, message) }
        getRoomViewModel().loadRoomInfo(
            { bean -> onRoomInfoLoaded(this, bean) },
            { code, message -> onRoomInfoFailed(this, code, message) }
        )
    }

    override fun onDestroy() {
        // The session ends only when the activity is really finishing, not when it is destroyed to
        // be recreated.
        if (isFinishing) {
            RoomEntryTracker.endSession(entryId)
        }
        stopTimers()
        gameSession?.destroy()
        syncRoomService()
        // The guard key is the intent's room number, the same key onResume reports, not the view
        // model's number.
        roomEntryGuard.onRoomDestroyed(intent.getStringExtra("extra_room_number") ?: "")
        // The collapsed marker is cleared only while still in the room.
        if (getRoomViewModel().isInRoom()) {
            CollapsedRoomManager.clearCollapsed(getRoomViewModel().getRoomNumber())
        }
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.onDestroy taskId=$taskId hash=${System.identityHashCode(this)}" +
                " roomNumber=${getRoomViewModel().getRoomNumber()} isFinishing=$isFinishing"
        )
        getRoomResources().release()
        roomTimers.cancelAll()
        pendingActions.clear()
        releaseViews()
        getRoomViewModel().release()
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
        // super runs last so the cleanup above can still use the activity.
        super.onDestroy()
    }

    override fun onPause() {
        // The float window and visibility are updated before super.onPause.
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
            FloatWindowManager.dismiss(this)
        }
        getFloatWindow().onHostResume()
        roomEntryGuard.onRoomResumed(intent.getStringExtra("extra_room_number") ?: "")
        Log.i(
            "RoomCollapseTrace",
            "RoomComposeActivity.onResume taskId=$taskId hash=${System.identityHashCode(this)}" +
                " roomNumber=${getRoomViewModel().getRoomNumber()}"
        )
        checkPendingState()
        getRoomViewModel().onAppStateChanged("foreground")
        refreshRoomState("foreground")
        syncRoomService()
        // Restoring in place needs both the flag and a collapsed marker for this room.
        if (canRestoreInPlace && CollapsedRoomManager.isCollapsed(getRoomViewModel().getRoomNumber())) {
            Log.i(
                "RoomCollapseTrace",
                "RoomComposeActivity.restoreInPlace taskId=$taskId hash=${System.identityHashCode(this)}" +
                    " roomNumber=${getRoomViewModel().getRoomNumber()}"
            )
            // The restored flag is set before restoreRoom runs.
            getRoomViewModel().setRestoredFromCollapse(true)
            restoreRoom()
        }
    }

    override fun onStart() {
        super.onStart()
        setHostStarted(true)
    }

    override fun onStop() {
        setHostStarted(false)
        super.onStop()
    }

    fun requestRefresh() {
        getRoomViewModel().refresh()
    }

    companion object {
        private val roomEntryGuard: RoomEntryGuard
        private val roomNumberRegex: Regex
        private val publicIdRegex: Regex
        private val groupIdRegex: Regex
        private val gameIdRegex: Regex
        private val urlRegex: Regex
        private val mentionRegex: Regex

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
            // The caller's class name is recorded as the return target.
            intent.putExtra("extra_return_activity_class_name", act.javaClass.name)
            intent.putExtra("extra_family_room_expected", familyRoomExpected)
            intent.putExtra("extra_platform_game_id", platformGameId)
            return intent
        }

        fun entryGuard(): RoomEntryGuard = roomEntryGuard

        fun newInstance(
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
            // Recursive calls pass accessChecked = true or resumeFromCollapsed, so begin is called
            // with false on those passes.
            RoomEntryTracker.begin(!resumeFromCollapsed && !accessChecked)
            val trimmedRoomId = publicRoomId.trim()
            // Without a room number the room is looked up by its public id first
            if (roomNumber.isBlank()) {
                RoomAccessRequester.request(act, trimmedRoomId, { access ->
                    RoomEntryTracker.onAccessResolved()
                    // The room number resolved here is not blank, so the recursive call goes on to
                    // the public id check instead of back to this lookup.
                    newInstance(
                        act, roomName, access.providerRoomId, access.publicRoomId, access.providerGroupId,
                        roomCoverUrl, isFamilyOwner, resumeFromCollapsed, onFailed, accessChecked,
                        familyRoomExpected, platformGameId
                    )
                }, {
                    Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                    RoomEntryTracker.onFailed()
                    onFailed?.invoke()
                })
                return
            }
            // Public room ids are six digits without a leading zero
            if (!Regex("[1-9][0-9]{5}").matches(trimmedRoomId)) {
                // The guard has not been taken yet on this path or the next, so nothing is
                // released.
                Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                RoomEntryTracker.onFailed()
                onFailed?.invoke()
            } else if (GroupVoiceResolver.requiresGroup(0, familyRoomExpected, roomNumber) &&
                GroupVoiceResolver.resolve(roomNumber, publicRoomId, providerGroupId) == null
            ) {
                Toast.makeText(act, act.getString(Strings.ROOM_ENTER_FAILED), Toast.LENGTH_SHORT).show()
                RoomEntryTracker.onFailed()
                onFailed?.invoke()
            } else {
                // The entry guard is taken only on the first pass; re-entries with accessChecked
                // or resumeFromCollapsed skip it so one entry never takes it twice. Every failure
                // path after this point releases it again.
                if (!accessChecked && !resumeFromCollapsed &&
                    !entryGuard().tryEnter(roomNumber, CollapsedRoomManager.isCollapsed(roomNumber))
                ) {
                    Log.i(
                        "RoomComposeActivity",
                        "newInstance: ignored, an entry for $roomNumber is already in flight or that room is already open"
                    )
                    RoomEntryTracker.onSkipped()
                    return
                }
                if (!accessChecked) {
                    RoomEntryChecker.check(act, trimmedRoomId, {
                        // The re-entry passes accessChecked = true, so the check runs once and the
                        // guard is not taken again.
                        newInstance(
                            act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                            isFamilyOwner, resumeFromCollapsed, onFailed, true, familyRoomExpected, platformGameId
                        )
                    }, { remaining ->
                        entryGuard().release(roomNumber)
                        CountdownConfirmDialog(act, remaining) {}.show()
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    }, {
                        entryGuard().release(roomNumber)
                        Toast.makeText(act, act.getString(Strings.ROOM_ENTER_ERROR), Toast.LENGTH_SHORT).show()
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    })
                    return
                }
                Log.i("RoomComposeActivity", "newInstance: platformGameId=$platformGameId")
                // When a collapsed instance is brought back, no new activity is started.
                if (!resumeFromCollapsed && CollapsedRoomManager.tryRestore(act, roomNumber, platformGameId)) {
                    RoomEntryTracker.onSkipped()
                    return
                }
                // A collapsed instance of the room is closed first and the entry is retried afterwards
                if (resumeFromCollapsed || !CollapsedRoomManager.dismissThen(roomNumber, {
                        // The retry runs with resumeFromCollapsed = false and accessChecked =
                        // true, so it neither re-checks access nor takes the guard again.
                        newInstance(
                            act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                            isFamilyOwner, false, onFailed, true, familyRoomExpected, platformGameId
                        )
                    })
                ) {
                    // A failed launch would otherwise leave the guard held and the tracker open;
                    // only that case is handled.
                    val result = runCatching {
                        act.startActivity(
                            newIntent(
                                act, roomName, roomNumber, publicRoomId, providerGroupId, roomCoverUrl,
                                isFamilyOwner, resumeFromCollapsed, familyRoomExpected, platformGameId
                            )
                        )
                    }
                    if (result.exceptionOrNull() != null) {
                        entryGuard().release(roomNumber)
                        RoomEntryTracker.onFailed()
                        onFailed?.invoke()
                    }
                }
            }
        }
    }
}
