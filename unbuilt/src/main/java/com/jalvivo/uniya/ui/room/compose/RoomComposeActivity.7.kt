package com.jalvivo.uniya.ui.room.compose

import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation3.runtime.entry
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import app.resources.BaseComposeActivity
import base.Strings
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.im.RoomImViewModel
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel
import com.jalvivo.uniya.ui.room.compose.viewmodel.SendState
import app.room.dialog.LockRoomDialog
import dialogs.RoomMode
import dialogs.SeatMode
import helper.RoomHelper
import app.room.ErrorMessageSanitizer
import logic.LoadingPolicy
import logic.RoomDrawerLayout
import app.room.RoomModeMapper
import logic.RoomTracker
import logic.isRoomAdmin
import nav.RoomRoute
import screens.BackgroundAction
import app.room.compose.CountryInfo
import app.room.compose.CountryRegionScreen
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomAdminManageScreen
import screens.RoomBackgroundItem
import app.room.compose.RoomBackgroundScreen
import app.room.compose.RoomBlacklistMember
import app.room.compose.RoomBlacklistScreen
import screens.RoomMember
import app.room.compose.RoomSettingScreen
import app.room.compose.RoomSettingType
import screens.mergeAdminMembers
import screens.resolveRoomName
import widgets.MessageDialog

class RoomComposeActivity : BaseComposeActivity() {

    private var roomId: Long = 0L
    private var lastRefreshTime: Long = 0L
    private var entryId: Long? = null
    private var isRoomCreator = false
    private var isDrawerOpen = false
    private var seatIndex = 0
    private var enterTime: Long = 0L
    private val viewModel: RoomComposeViewModel by viewModels()
    private val imViewModel: RoomImViewModel by viewModels()
    private var isCreateMode = false
    private var roomCode: String? = null
    private var roomPassword: String? = null
    private lateinit var pageState: MutableState<Any?>
    private var enterSource: String? = null
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate ids.
     */
    private val pendingRoomSet = LinkedHashSet<Long>()
    private val activeRoomSet = LinkedHashSet<Long>()
    private var lastNoticeId: String? = null
    private lateinit var imagePickerLauncher: ActivityResultLauncher<*>
    private lateinit var roomHelper: RoomHelper

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        val imState by imViewModel.uiState.collectAsState()
        var messageDialog by remember { mutableStateOf<Pair<String, String>?>(null) }

        // isCreateMode is a plain field, not Compose state. These effects exist only if it was
        // true when this composition ran, and changing it later does not recompose by itself.
        if (isCreateMode) {
            LaunchedEffect(state.isLoading, state.isSubmitting) {
                if (LoadingPolicy.shouldShowLoading(state.isLoading, state.isSubmitting)) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            // Idle needs no action. Success and Failure are reset after handling so the next
            // submission starts from Idle.
            LaunchedEffect(state.createState) {
                when (val createState = state.createState) {
                    SendState.Idle -> Unit
                    SendState.Success -> {
                        showSuccessToast(getString(Strings.createRoomSuccess))
                        viewModel.resetCreateState()
                    }
                    is SendState.Failure -> {
                        // A blank failure message falls back to the generic create-failed text.
                        // The state is reset before finish() so a recomposition during teardown
                        // does not toast again.
                        var message = createState.message
                        if (message.isBlank()) {
                            message = getString(Strings.createRoomFailed)
                        }
                        showToast(message)
                        viewModel.resetCreateState()
                        finish()
                    }
                }
            }
        }

        // The flag is consumed after the toast, so the next kick changes it from false to true and
        // triggers the effect again.
        LaunchedEffect(state.isKickedOut) {
            if (state.isKickedOut) {
                showToast(getString(Strings.kickedOut))
                viewModel.consumeKickedOut()
            }
        }
        LaunchedEffect(state.isRoomDisbanded) {
            if (state.isRoomDisbanded) {
                // The flag is consumed before exitRoom() runs, so the effect is not handled a
                // second time while the room is being left.
                viewModel.consumeRoomDisbanded()
                exitRoom()
            }
        }
        LaunchedEffect(state.closeRoomSucceeded) {
            if (state.closeRoomSucceeded) {
                // Loading is hidden before leaving, since the screen is closed on both success and
                // failure.
                hideLoading()
                showToast(getString(Strings.roomClosed))
                viewModel.consumeCloseRoomSucceeded()
                leaveRoomScreen()
            }
        }
        // Keyed on the message as well as the flag, so a new message arriving while the flag is
        // still set runs the effect again.
        LaunchedEffect(state.closeRoomFailed, state.closeRoomFailedMessage) {
            if (state.closeRoomFailed) {
                hideLoading()
                // A null or whitespace-only message becomes "" and falls through to the generic
                // close-failed text.
                val message = state.closeRoomFailedMessage?.trim() ?: ""
                if (message.isNotEmpty()) {
                    showToast(message)
                } else {
                    showToast(getString(Strings.closeRoomFailed))
                }
                viewModel.consumeCloseRoomFailed()
                leaveRoomScreen()
            }
        }
        // Keyed on the command value, so a command equal to the previous one is not handled again.
        LaunchedEffect(imState.latestCommand) {
            handleRoomCommand(imState.latestCommand)
        }
        // Keyed on the event value, so an event equal to the previous one is not handled again.
        LaunchedEffect(state.eventMessage) {
            handleRoomEvent(state.eventMessage)
        }
        LaunchedEffect(state.micSeats) {
            // Blank or whitespace-only seat user ids are dropped. For example, seats " 42 ", ""
            // and "  " give ["42"].
            updateMicUserIds(state.micSeats.mapNotNull { seat -> seat.userId.trim().takeIf { !it.isBlank() } })
        }
        LaunchedEffect(state.roomId) {
            // The room id is saved every time it changes, including the initial value.
            UserPrefs.saveRoomId(storageContext(), state.roomId)
        }
        // The lambda is recreated on each recomposition, so back presses see the latest state.
        BackHandler { handleBackPress(state) }

        NavDisplay(
            backStack = state.backStack,
            onBack = { handleNavBack(state) },
            entryProvider = entryProvider {
                entry<RoomRoute.Main> {
                    // A level of 0 or below becomes "". For example, 5 gives "5" and 0 gives "".
                    val userLevel = UserPrefs.getUserLevel(currentContext()).takeIf { it > 0 }?.toString() ?: ""
                    val myUserId = UserPrefs.getUserId(currentContext()).trim()
                    val adminIds = state.adminIds
                    val hostIds = state.hosts.map { it.userId.trim() }.filterNot { it.isBlank() }.toSet()
                    // A null IM login user is treated as "", which matches no host.
                    val loginUserId = (V2TIMManager.getInstance().loginUser ?: "").trim()
                    // && binds tighter than ||, so the host check applies only when the IM login
                    // id is non-blank. A blank login id never grants management through the host
                    // list.
                    val canManage = isRoomCreator || isRoomAdmin(myUserId, adminIds) ||
                        !loginUserId.isBlank() && hostIds.contains(loginUserId)

                    // isRoomCreator is also a plain field, so this effect is added or dropped only
                    // when the entry recomposes for some other reason.
                    if (isRoomCreator) {
                        LaunchedEffect(state.isLoading) {
                            onCreatorLoadingChanged(state.isLoading)
                        }
                    }
                    LaunchedEffect(state.isLoading) {
                        onLoadingChanged(state.isLoading)
                    }
                    // This runs each time the Main entry enters composition, including on returns
                    // from other screens.
                    LaunchedEffect(Unit) {
                        onMainScreenShown()
                    }

                    // The side drawer is only available once a seat and an entry are selected.
                    val drawerEnabled = seatIndex >= 0 && entryId != null
                    val ownerUserId = state.roomInfo.ownerUserId.trim()
                    val onlineUsers = state.onlineUsers
                    RoomDrawerLayout(
                        drawerEnabled,
                        isDrawerOpen,
                        { open ->
                            isDrawerOpen = open
                            onDrawerStateChanged()
                        },
                        { RoomDrawerContent(ownerUserId, onlineUsers) },
                        {
                            // The callback stores a title and message pair, which is shown by the
                            // MessageDialog further down.
                            RoomMainContent(
                                state, userLevel, loginUserId, adminIds, hostIds, myUserId, canManage, imState
                            ) { title, message -> messageDialog = title to message }
                        }
                    )
                }
                entry<RoomRoute.CountryRegion> {
                    CountryRegionScreen(
                        statusBarHeight = statusBarHeight(),
                        countries = state.countries,
                        regions = state.regions,
                        onBack = { viewModel.navigateBack() },
                        onSelect = { _: CountryInfo -> viewModel.navigateBack() }
                    )
                }
                entry<RoomRoute.Setting> {
                    // This runs each time the Setting entry enters composition.
                    LaunchedEffect(Unit) {
                        onSettingScreenShown()
                    }
                    val roomName = resolveRoomName(state.editedName, state.roomInfo.name)
                    // At most the first three non-blank avatars are used as previews.
                    val adminAvatars = state.admins.mapNotNull { admin ->
                        admin.avatar.takeIf { !it.isBlank() }
                    }.take(3)
                    val blacklistAvatars = state.blacklist.mapNotNull { member ->
                        member.avatar.takeIf { !it.isBlank() }
                    }.take(3)
                    val seatMode = SeatMode.fromValue(state.seatModeValue)
                    val roomMode = RoomModeMapper.toRoomMode(state.roomModeValue)
                    RoomSettingScreen(
                        statusBarHeight(),
                        roomName,
                        state.roomCover,
                        state.roomNotice,
                        state.roomIntro,
                        adminAvatars,
                        blacklistAvatars,
                        seatMode,
                        state.micCount,
                        roomMode,
                        { viewModel.navigateBack() },
                        { menuType: RoomSettingType ->
                            when (menuType) {
                                RoomSettingType.Admin -> {
                                    // Admins are refreshed before the screen is pushed, so it
                                    // opens on current data.
                                    viewModel.refreshAdmins()
                                    viewModel.navigate(RoomRoute.AdminManage)
                                }
                                RoomSettingType.Blacklist -> {
                                    // This is the same call the Blacklist screen uses for
                                    // pull-to-refresh.
                                    viewModel.loadBlacklist(true)
                                    viewModel.navigate(RoomRoute.Blacklist)
                                }
                                else -> Unit
                            }
                        },
                        { pickRoomCover() },
                        { viewModel.navigate(RoomRoute.Background) },
                        { name: String -> updateRoomName(name) },
                        { notice: String -> updateRoomNotice(notice) },
                        { mode: SeatMode ->
                            viewModel.updateSeatMode(mode.value, onError = { _, message ->
                                val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showToast(text)
                                } else {
                                    showToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { count: Int ->
                            viewModel.updateMicCount(count, onError = { _, message ->
                                val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showToast(text)
                                } else {
                                    showToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { mode: RoomMode ->
                            viewModel.updateRoomMode(
                                mode,
                                { showSuccessToast(getString(Strings.operationSucceeded)) },
                                { _, message ->
                                    val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showToast(text)
                                    } else {
                                        showToast(getString(Strings.operationFailed))
                                    }
                                }
                            )
                        },
                        !state.roomInfo.isOfficial,
                        !state.roomInfo.isOfficial
                    )
                }
                entry<RoomRoute.Background> {
                    LaunchedEffect(Unit) {
                        onBackgroundScreenShown()
                    }
                    RoomBackgroundScreen(
                        statusBarHeight(),
                        state.roomBackgrounds,
                        state.publicBackgrounds,
                        state.usedBackgroundSlots,
                        state.maxBackgroundSlots,
                        state.backgroundPrice,
                        { item: RoomBackgroundItem, actionType: BackgroundAction ->
                            if (actionType == BackgroundAction.Apply) {
                                // Prefers the full image URL and falls back to the thumbnail. If
                                // both are blank, the view model is never called and no loading is
                                // shown.
                                var imageUrl = item.imageUrl.trim()
                                if (imageUrl.isBlank()) {
                                    imageUrl = item.thumbnailUrl.trim()
                                }
                                if (imageUrl.isBlank()) {
                                    showToast(getString(Strings.operationFailed))
                                } else {
                                    // Every showLoading() here is paired with hideLoading() in
                                    // both the success and the error callback.
                                    showLoading()
                                    viewModel.applyRoomBackground(
                                        item.id,
                                        imageUrl,
                                        {
                                            hideLoading()
                                            showSuccessToast(getString(Strings.operationSucceeded))
                                        },
                                        { message ->
                                            hideLoading()
                                            val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                            if (text.isNotEmpty()) {
                                                showToast(text)
                                            } else {
                                                showToast(getString(Strings.operationFailed))
                                            }
                                        }
                                    )
                                }
                            }
                        },
                        { item: PublicBackgroundItem, actionType: BackgroundAction ->
                            if (actionType == BackgroundAction.Apply) {
                                // Same fallback as for room backgrounds: the image URL first, then
                                // the thumbnail, and a failure toast if both are blank.
                                var imageUrl = item.imageUrl.trim()
                                if (imageUrl.isBlank()) {
                                    imageUrl = item.thumbnailUrl.trim()
                                }
                                if (imageUrl.isBlank()) {
                                    showToast(getString(Strings.operationFailed))
                                } else {
                                    showLoading()
                                    viewModel.applyPublicBackground(
                                        item.id,
                                        imageUrl,
                                        {
                                            hideLoading()
                                            showSuccessToast(getString(Strings.operationSucceeded))
                                        },
                                        { message ->
                                            hideLoading()
                                            val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                            if (text.isNotEmpty()) {
                                                showToast(text)
                                            } else {
                                                showToast(getString(Strings.operationFailed))
                                            }
                                        }
                                    )
                                }
                            }
                        },
                        { pickBackgroundImage() },
                        { viewModel.navigateBack() }
                    )
                }
                entry<RoomRoute.AdminManage> {
                    val ownerUserId = state.roomInfo.ownerUserId.trim()
                    // The room owner is never offered as an admin candidate.
                    val candidates = state.onlineUsers
                        .filterNot { !ownerUserId.isBlank() && it.providerUserId.trim() == ownerUserId }
                        .mapNotNull { toRoomMember(it) }
                    // Maps a provider id to its online user number; a missing user or a number of
                    // 0 or less yields null. The lookup trims the online ids but not the id passed
                    // in.
                    val admins = mergeAdminMembers(state.admins, state.hosts) { providerUserId: String ->
                        state.onlineUsers
                            .firstOrNull { it.providerUserId.trim() == providerUserId }
                            ?.userNumber
                            ?.takeIf { it > 0L }
                    }
                    RoomAdminManageScreen(
                        statusBarHeight(),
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
                        { member: RoomMember, enable: Boolean ->
                            viewModel.setAdmin(
                                member,
                                enable,
                                {
                                    showSuccessToast(getString(if (enable) Strings.adminAdded else Strings.adminRemoved))
                                },
                                { _, message ->
                                    val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showToast(text)
                                    } else {
                                        // The fallback text depends on whether the admin was being
                                        // added or removed.
                                        showToast(getString(if (enable) Strings.addAdminFailed else Strings.removeAdminFailed))
                                    }
                                }
                            )
                        }
                    )
                }
                entry<RoomRoute.Blacklist> {
                    RoomBlacklistScreen(
                        statusBarHeight(),
                        state.blacklist,
                        state.isBlacklistRefreshing,
                        state.isBlacklistLoadingMore,
                        state.hasMoreBlacklist,
                        { viewModel.navigateBack() },
                        { viewModel.loadBlacklist(true) },
                        { viewModel.loadMoreBlacklist() },
                        { member: RoomBlacklistMember ->
                            showLoading()
                            viewModel.removeFromBlacklist(
                                member.userId,
                                0,
                                onSuccess = {
                                    hideLoading()
                                    showSuccessToast(getString(Strings.operationSucceeded))
                                    viewModel.loadBlacklist(true)
                                },
                                onError = { _, message ->
                                    hideLoading()
                                    val text = ErrorMessageSanitizer.sanitize(message) ?: ""
                                    if (text.isNotEmpty()) {
                                        showToast(text)
                                    } else {
                                        showToast(getString(Strings.operationFailed))
                                    }
                                }
                            )
                        }
                    )
                }
            }
        )

        // The delegated state property is copied into a local so the null check can smart-cast it;
        // a delegated var cannot be smart-cast directly.
        val dialog = messageDialog
        if (dialog != null) {
            val (title, message) = dialog
            MessageDialog(title, message, { messageDialog = null })
        }

        // A null playback stops the vehicle and any other value plays it. An equal value does not
        // restart the effect.
        LaunchedEffect(state.vehiclePlayback) {
            val playback = state.vehiclePlayback
            if (playback == null) {
                stopVehicle()
            } else {
                playVehicle(playback)
            }
        }

        // The dialog stays up while the flag is true; it is not dismissed here.
        if (state.showPasswordDialog) {
            LockRoomDialog(
                Strings.enterRoomPassword,
                { password: String -> joinWithPassword(password) },
                { cancelPasswordInput() }
            )
        }
    }

    /**
     * These lateinit fields are shared by all instances, and reading one before it is assigned
     * throws.
     */
    companion object {
        private lateinit var tracker: RoomTracker
        private lateinit var mentionRegex: Regex
        private lateinit var linkRegex: Regex
        private lateinit var numberRegex: Regex
    }
}
