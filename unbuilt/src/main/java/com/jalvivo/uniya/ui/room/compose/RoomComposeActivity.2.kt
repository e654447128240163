package com.jalvivo.uniya.ui.room.compose

import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendViewModel
import androidx.compose.runtime.mutableLongStateOf
import message.RoomBottomBarStates
import room.RoomActionRules
import dialogs.RoomMode
import dialogs.SeatMode
import app.room.RoomModeMapper
import screens.BackgroundAction
import app.room.compose.PublicBackgroundItem
import app.room.compose.RoomAdminManageScreen
import screens.RoomBackgroundItem
import app.room.compose.RoomBackgroundScreen
import app.room.compose.RoomSettingScreen
import app.room.compose.RoomSettingType
import screens.mergeAdminMembers
import screens.resolveRoomName

// More of RoomComposeActivity (its room-settings screens and the owner's world page): these
// lines wait here, outside the build, because what they show is not in it yet. RoomSettingScreen
// and RoomBackgroundScreen are decompiled Java Compose still calling minified library names
// (app/room/compose/RoomSettingScreen.java, RoomBackgroundScreenKt.java); RoomAdminManageScreen,
// SeatMode, RoomMode, RoomBackgroundItem and BackgroundAction are found nowhere; the world page
// needs world.OtherUserWorldController's page; the invite view model (RoomInviteFriendViewModel,
// unused by the screen) still calls ApiManager/AppHolder/UserDetailRepository forms not in the
// build. Nothing in the build navigates to these screens.
// Once those compile, the entries go back into ComposeContent's entryProvider and the functions
// into the class.

    @Composable
    private fun renderOwnerWorldPage(
        params: String,
        list: List<RoomInfoBean.WorldGiftListBean>,
        onBackClick: () -> Unit
    ) {
        val roomId = UserPrefs.getId(this).toString()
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


    private fun onSettingScreenShown() = viewModel.refreshAdmins()
    private fun onBackgroundScreenShown() = viewModel.refreshRoomState()
    private fun pickRoomCover() {
        composeTarget = ComposeTarget.Avatar
        requestImagePicker()
    }
    private fun pickBackgroundImage() {
        composeTarget = ComposeTarget.Background
        requestImagePicker()
    }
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
    private fun toRoomMember(user: LiveUserInfo): RoomMember? = viewModel.toRoomMember(user)

    // field:
    private val giftViewModel: RoomInviteFriendViewModel by viewModels()

                // ComposeContent, entryProvider:
                entry<RoomNavigation.RoomSetting> {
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
                        getStatusBarHeight(),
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
                                    viewModel.navigate(RoomNavigation.RoomAdminManage.INSTANCE)
                                }
                                RoomSettingType.Blacklist -> {
                                    // This is the same call the Blacklist screen uses for
                                    // pull-to-refresh.
                                    viewModel.loadBlacklist(true)
                                    viewModel.navigate(RoomNavigation.RoomBlacklist.INSTANCE)
                                }
                                else -> Unit
                            }
                        },
                        { pickRoomCover() },
                        { viewModel.navigate(RoomNavigation.RoomBackgroundSetting.INSTANCE) },
                        { name: String -> updateRoomName(name) },
                        { notice: String -> updateRoomNotice(notice) },
                        { mode: SeatMode ->
                            viewModel.updateSeatMode(mode.value, onError = { _, message ->
                                val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showInfoToast(text)
                                } else {
                                    showInfoToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { count: Int ->
                            viewModel.updateMicCount(count, onError = { _, message ->
                                val text = ErrorMessageSanitizer.INSTANCE.sanitizeMessage(message) ?: ""
                                if (text.isNotEmpty()) {
                                    showInfoToast(text)
                                } else {
                                    showInfoToast(getString(Strings.operationFailed))
                                }
                            })
                        },
                        { mode: RoomMode ->
                            viewModel.updateRoomMode(
                                mode,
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
                        !state.roomInfo.isOfficial
                    )
                }
                entry<RoomNavigation.RoomBackgroundSetting> {
                    LaunchedEffect(Unit) {
                        onBackgroundScreenShown()
                    }
                    RoomBackgroundScreen(
                        getStatusBarHeight(),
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
                                    showInfoToast(getString(Strings.operationFailed))
                                } else {
                                    // Every showDefaultLoading() here is paired with hideLoading() in
                                    // both the success and the error callback.
                                    showDefaultLoading()
                                    viewModel.applyRoomBackground(
                                        item.id,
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
                        { item: PublicBackgroundItem, actionType: BackgroundAction ->
                            if (actionType == BackgroundAction.Apply) {
                                // Same fallback as for room backgrounds: the image URL first, then
                                // the thumbnail, and a failure toast if both are blank.
                                var imageUrl = item.imageUrl.trim()
                                if (imageUrl.isBlank()) {
                                    imageUrl = item.thumbnailUrl.trim()
                                }
                                if (imageUrl.isBlank()) {
                                    showInfoToast(getString(Strings.operationFailed))
                                } else {
                                    showDefaultLoading()
                                    viewModel.applyPublicBackground(
                                        item.id,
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
                        { viewModel.navigateBack() }
                    )
                }
                entry<RoomNavigation.RoomAdminManage> {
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
                        { member: RoomMember, enable: Boolean ->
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
                                        // The fallback text depends on whether the admin was being
                                        // added or removed.
                                        showInfoToast(getString(if (enable) Strings.addAdminFailed else Strings.removeAdminFailed))
                                    }
                                }
                            )
                        }
                    )
                }
