/*
 * Runs a one-to-one chat screen: it reads the peer's ids, name and avatar from the launching
 * intent, sets up a ChatViewModel for the conversation and a UserProfileViewModel for gifting, and
 * renders ChatRoom2Screen and RoomGiftDialog from their collected state flows. Screen callbacks
 * are lambdas that either forward to a view model or start another activity. Location, gallery and
 * camera flows go through Activity Result launchers held as fields, and their results return to
 * viewModel as location or image messages. ComposeContent reads both lateinit view models, so it
 * relies on onReady having assigned them first.
 */
package com.jalvivo.uniya.custom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.resources.BaseComposeActivity
import app.R
import app.activitymsg.ChatLocation
import chat.ChatRoom2Screen
import app.activitymsg.VoiceRoomInvitePayload
import app.friend.ChatViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.LocationInfoBean
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.compose.WorldChatManager
import com.jalvivo.uniya.shequ.publish.ReportActivity
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity
import app.room.dialog.RoomGiftDialog
import app.room.dialog.RoomGiftReceiverItem
import app.im.LocationCacheManager
import app.im.NotificationPermissionHelper
import app.im.MediaPermissionRequester
import userprofile.UserProfileViewModel
import app.skill.SkillAttackIgnorer

class ChatRoom2Activity : BaseComposeActivity() {
    companion object {
        /**
         * Writes the extras under the keys that onReady reads; providerUserId is stored under
         * "toUserId" and becomes the chat's peer id.
         */
        fun startWithPlatformUser(
            context: Context,
            providerUserId: String,
            platformUserId: Long,
            toUserName: String,
            toUserAvatar: String
        ) {
            context.startActivity(
                Intent(context, ChatRoom2Activity::class.java)
                    .putExtra("toUserId", providerUserId)
                    .putExtra("platformUserId", platformUserId)
                    .putExtra("toUserName", toUserName)
                    .putExtra("toUserAvatar", toUserAvatar)
            )
        }

        /**
         * Passes 0L as the platform id, so the peer-profile callbacks, which need a positive id,
         * do nothing, and the gift view model is refreshed for target 0.
         */
        fun start(context: Context, toUserId: String, toUserName: String, toUserAvatar: String = "") {
            startWithPlatformUser(context, toUserId, 0L, toUserName, toUserAvatar)
        }
    }


    /**
     * Stays false until the VIP lookup in ComposeContent finishes, so a message sent before then
     * never shows the hint.
     */
    private var isAuthenticated: Boolean = false
    private var hasShownHint: Boolean = false
    private lateinit var viewModel: ChatViewModel
    private var toUserId: String = ""
    private var toUserName: String = ""
    private var toUserAvatar: String = ""
    private var platformUserId: Long = 0L
    /**
     * Created at construction, like the launchers below, so it is ready before the activity
     * starts; only pickImages goes through it.
     */
    private val photoPickerHelper = MediaPermissionRequester(this, false) { this }
    private lateinit var giftViewModel: UserProfileViewModel

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val profileState by giftViewModel.uiState.collectAsState()
        val giftDialogVisible by giftViewModel.giftPanelVisible.collectAsState()
        val giftTypes by giftViewModel.giftTypes.collectAsState()
        val selectedGiftType by giftViewModel.selectedGiftTypeId.collectAsState()
        val gifts by giftViewModel.giftList.collectAsState()
        val selectedGiftId by giftViewModel.selectedGiftId.collectAsState()
        val isSendingGift by giftViewModel.sending.collectAsState()
        val balance by giftViewModel.diamondBalance.collectAsState()
        val sendCount by giftViewModel.giftCount.collectAsState()
        val errorMessageRes = profileState.toastMessageResId
        // Keyed on the toast resource id, so the effect restarts each time the id changes; a null
        // id shows nothing, and a non-null id is shown once before clearError is called.
        LaunchedEffect(errorMessageRes) {
            val messageRes = profileState.toastMessageResId
            if (messageRes != null) {
                val errorText = getString(messageRes)
                showInfoToast(errorText)
                giftViewModel.clearError()
            }
        }
        // Runs once while this composable stays in the composition; only vipActive equal to 1
        // counts as authenticated.
        LaunchedEffect(Unit) {
            isAuthenticated = WorldChatManager.fetchVipDetail().vipActive == 1
        }
        val nickName = uiState.toUserName
        val avatar =  uiState.toUserAvatar
        // The view model's values win once they are non-empty; until then the intent extras fill
        // in, for example an empty uiState name falls back to the name passed to start.
        val receiverNickName = if(nickName.isEmpty()) toUserName else nickName
        val receiverAvatar = if(avatar.isEmpty()) toUserAvatar else avatar
        // The gift dialog always gets this one receiver, built from the peer's provider id.
        val receiver = RoomGiftReceiverItem(toUserId,receiverNickName, receiverAvatar, true)
        // Arguments are positional, so this order must match ChatRoom2Screen's parameter list
        // exactly; several adjacent entries make the same call, so reordering them would silently
        // rebind the UI actions.
        ChatRoom2Screen(
            uiState,
            toUserName,
            { finish() },
            { text: String -> sendMessage(text) },
            { viewModel.loadMessages(false) },
            { takePhoto() },
            { pickImages() },
            { giftViewModel.openGiftPanel() },
            { checkLocationPermission() },
            { message: ChatInfoBean -> viewModel.getLocation(message) },
            { location: ChatLocation -> location.openInMap(this) },
            { message: ChatInfoBean -> message.isSelf },
            { viewModel.startVoiceCall() },
            { viewModel.startVideoCall() },
            { targetId: Long, type: String -> viewModel.sendInvite(targetId, type) },
            { payload: RelationCardPayload, accepted: Boolean, done: () -> Unit ->
                viewModel.respondRelationInvite(payload, accepted, done)
            },
            { viewModel.refreshUserInfo() },
            { viewModel.refreshUserInfo() },
            UserPrefs.getUserAvatar(appContext),
            {
                if (platformUserId > 0L) {
                    UserProfileActivity.start(activity, platformUserId, toUserId)
                }
            },
            { isSelf: Boolean ->
                val userId = if (isSelf) UserPrefs.getId(appContext).toLong() else platformUserId
                if (userId > 0L) {
                    UserProfileActivity.start(activity, userId, if (isSelf) "" else toUserId)
                }
            },
            { viewModel.sendFriendRequest() },
            { viewModel.deleteFriend() },
            { remark: String -> viewModel.setFriendRemark(remark) },
            { viewModel.blockUser() },
            { viewModel.unblockUser() },
            { viewModel.pinChat() },
            { enabled: Boolean -> viewModel.setDoNotDisturb(enabled) },
            { viewModel.clearHistory() },
            { viewModel.deleteFriend() },
            { viewModel.sendFriendRequest() },
            { viewModel.clearRelationState() },
            { ReportActivity.start(activity, platformUserId) },
            { viewModel.handleFriendApplication(true) },
            { message: ChatInfoBean, payload: VoiceRoomInvitePayload? ->
                viewModel.deleteMessage(message)
                // The invite message is deleted before the payload is checked, so it is removed
                // even when the room is not opened; a text that trims to blank shows a warning
                // instead.
                if (payload != null) {
                    val text = payload.text.trim()
                    if (text.isBlank()) {
                        showWarnToast(getString(R.string.empty_text))
                    } else {
                        RoomComposeActivity.start(
                            act = activity,
                            publicRoomId = payload.publicRoomId,
                            roomCoverUrl = payload.coverUrl
                        )
                    }
                }
            },
            { message: SystemMessageContentBean, onComplete: (Boolean) -> Unit ->
                val handled = SkillAttackIgnorer.INSTANCE.ignore(message, UserPrefs.getId(appContext).toLong()) { ok: Any?, error: Any? ->
                    val success = ok as Boolean
                    val errorText = error as String?
                    runOnUiThread {
                        if (success) {
                            showInfoToast(getString(R.string.operation_success))
                        } else {
                            showWarnToast(errorText ?: getString(R.string.operation_failed))
                        }
                        onComplete(success)
                    }
                }
                // When the request is not taken up, no callback will arrive, so the screen is told
                // of failure at once.
                if (!handled) {
                    onComplete(false)
                }
            },
            { message: SystemMessageContentBean ->
                UserProfileActivity.startWithPk(activity, message.actorUserId, message.actorMystery == 1)
            }
        )
        // With a single fixed receiver, the toggle and select-all handlers are no-ops; multiple
        // turns false while a send is in progress, and recharge closes the panel before opening
        // the wallet.
        RoomGiftDialog(
            giftDialogVisible,
            listOf(receiver),
            true,
            onReceiverToggle = { _: RoomGiftReceiverItem -> },
            onAllReceiversSelectedChange = { _: Boolean -> },
            giftTypes = giftTypes,
            selectedType = selectedGiftType,
            onGiftTypeSelected = giftViewModel::selectGiftType,
            giftItems = gifts,
            selectedGiftId = selectedGiftId,
            onGiftSelected = { giftViewModel.setSelectedGiftIdPublic(it.giftId) },
            multiple = !isSendingGift,
            balance = balance,
            sendCount = sendCount,
            onSendCountChange = giftViewModel::setGiftCount,
            onRechargeClick = {
                giftViewModel.closeGiftPanel()
                WalletActivity.start(activity)
            },
            onSendClick = giftViewModel::sendGift,
            onDismiss = giftViewModel::closeGiftPanel
        )
    }
    override fun onReady(savedInstanceState: Bundle?) {
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Missing extras become an empty string or 0, which the later positive-id checks treat as
        // no platform user.
        toUserId = intent.getStringExtra("toUserId") ?: ""
        platformUserId = intent.getLongExtra("platformUserId", 0)
        toUserName = intent.getStringExtra("toUserName") ?: ""
        toUserAvatar = intent.getStringExtra("toUserAvatar") ?: ""
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        val myUserId = UserPrefs.getId(appContext).toString()
        val myAvatar = UserPrefs.getUserAvatar(appContext)
        val myNick = UserPrefs.getUserNickName(appContext)
        // Must run before ComposeContent collects uiState; the own id is passed as a string, the
        // peer's platform id as toUserImAccount.
        viewModel.initChat(
            toUserId = toUserId,
            toUserImAccount = platformUserId,
            myUserId = myUserId,
            myAvatar = myAvatar,
            toUserAvatar = toUserAvatar,
            myNickname = myNick
        )
        giftViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        // The gift panel's target is the platform id, not the provider id used for chat.
        giftViewModel.setTargetUserIdAndRefresh(platformUserId)
        // The request is marked as asked before the launcher starts, so it is not repeated; its
        // launcher ignores the result.
        if (NotificationPermissionHelper.INSTANCE.shouldAskNotificationPermission(this)) {
            NotificationPermissionHelper.INSTANCE.markAsked(this)
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    private fun sendMessage(text: String) {
        // Shown only once per screen, the first time an authenticated user sends text
        if (isAuthenticated && !hasShownHint) {
            hasShownHint = true
            showInfoToast(getString(R.string.hint))
        }
        // The message is sent whether or not the hint was shown.
        viewModel.sendTextMessage(text)
    }
    private fun checkLocationPermission() {
        // If permission is already held, the location is fetched at once; otherwise both
        // permissions are requested and locationPermissionLauncher resumes the flow.
        if (LocationCacheManager.hasLocationPermission(this)) {
            requestLocation()
        } else {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }
    private fun requestLocation() {
        // The maxCacheAgeMs value of 120000 is two minutes.
        LocationCacheManager.requestLocation(
            context = this,
             callback = object : LocationCacheManager.LocationCallback {
                override fun onLocation(locationInfo: LocationInfoBean?) {
                    // The callback can arrive after the screen is closed, and then it is dropped.
                    if (isFinishing || isDestroyed) return
                    // A position of exactly 0,0 counts as a failed fix, the same as null.
                    if (locationInfo == null || (locationInfo.lat == 0.0 && locationInfo.lon == 0.0)) {
                        showInfoToast(getString(R.string.location_failed))
                        return
                    }
                    // First non-blank place name containing at least one letter
                    val address = listOf(
                        locationInfo.poiname,
                        locationInfo.district,
                        locationInfo.city
                    ).firstOrNull { !it.isNullOrBlank() && it.any { ch -> ch.isLetter() } }.orEmpty()
                    // Example: poiname "  ", district "12", city "Lyon" gives "Lyon"; if none
                    // qualifies, desc is the empty string.
                    viewModel.sendLocationMessage(
                        latitude = locationInfo.lat,
                        longitude = locationInfo.lon,
                        desc = address
                    )
                }
            },
            maxCacheAgeMs = 120000L
        )
    }
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val granted = result.values.any { it }
        if (granted) {
            requestLocation()
        } else {
            showInfoToast(getString(R.string.location_failed))
        }
    }
    private fun pickImages() {
        // The gallery opens only through the permission helper, allowing 1 to 9 images with
        // compression on; the chosen items return to pickerResultLauncher.
        photoPickerHelper.runWithPermission {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_selector_theme)
                .maxSelectNum(9)
                .isPreviewImage(true)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .isCamera(false)
                .isZoomAnim(true)
                .isPreviewEggs(true)
                .isGif(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .minimumCompressSize(100)
                .forResult(pickerResultLauncher)
        }
    }
    private fun takePhoto() {
        // The camera opens without going through photoPickerHelper; its capture takes the same
        // result path as the gallery.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_selector_theme)
            .isCompress(true)
            .minimumCompressSize(100)
            .forResult(pickerResultLauncher)
    }
    private val pickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (item in selectList) {
                // Items whose MIME type is null or does not start with "image", ignoring case, are
                // skipped.
                if (item.mimeType?.startsWith("image", true) != true) continue
                // A cropped file wins if its path is set; otherwise a compressed item uses
                // compressPath, falling back to the original path when that is empty; for example,
                // compressed with an empty compressPath sends item.path.
                val path = when {
                    item.isCut && !item.cutPath.isNullOrEmpty() -> item.cutPath
                    item.isCompressed -> if (!item.compressPath.isNullOrEmpty()) item.compressPath else item.path
                    else -> item.path
                }
                // Each kept image becomes its own message, in selection order.
                viewModel.sendImageMessage(path)
            }
        }
    }
}
