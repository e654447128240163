package com.jalvivo.uniya.ui.room.compose

import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomInviteFriendViewModel
import androidx.compose.runtime.mutableLongStateOf
import message.RoomBottomBarStates
import room.RoomActionRules

// More of RoomComposeActivity (the owner's world page): these lines wait here, outside the build,
// because what they show is not in it yet. The world page needs world.OtherUserWorldController's
// page (Content); the invite view model (RoomInviteFriendViewModel, unused by the screen) still
// calls ApiManager/AppHolder/UserDetailRepository forms not in the build. The settings, background
// and admin screens' entries stand in the class.
// Once those compile, the function and the field go into the class.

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


    // field:
    private val giftViewModel: RoomInviteFriendViewModel by viewModels()
