/*
 * Hosts the whole family section in one activity. Its Compose content shows the page for the top
 * key of a ScreenStackViewModel stack: the list, the create form, a family's home, edit, level,
 * ranking, invite and online pages. Launch extras from the companion helpers are read in onReady
 * and again in onNewIntent. Activity-scoped view models hold the state, and the Compose tree
 * collects their flows, turns one-shot events into toasts and consumes them, then routes actions
 * back to the view models or the stack. An avatar goes through the picker, a size check and the
 * crop, then to the view model that pendingAction selects.
 */
package com.jalvivo.uniya.ui.jiazu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow
import app.family2.MyFamilyUiState
import app.family2.FamilyRankUiState
import app.family2.FamilyActionResult
import app.family2.FamilyOperation
import app.family2.JoinResult
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import app.resources.BaseComposeActivity
import base.Strings
import app.im.PickValidator
import app.im.ProviderUserIdResolver
import app.crop.CropIntentContract
import app.crop.CropRequest
import app.family2.EditFamilyViewModel
import app.family2.FamilyFriendListViewModel
import app.family2.FamilyLevelViewModel
import app.family2.FamilyListViewModel
import app.family2.FamilyRankViewModel
import app.family2.FamilyViewModel
import family.FamilyIdFormatter
import family.familyListScreen
import app.family.FamilyAction
import app.family.ScreenStackViewModel
import app.family.compose.CreateFamilyScreen
import app.family.compose.EditFamilyScreen
import app.family.compose.FamilyFriendListScreen
import app.family.compose.FamilyLevelScreen
import app.family.compose.FamilyOnlineItem
import app.family2.TimMemberItem
import app.family.compose.FamilyOnlineListScreen
import app.family.compose.FamilyRankScreen
import app.family.compose.FamilyScreen
import app.fentatia.FloatManager
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.shequ.publish.ReportActivity
import com.jalvivo.uniya.ui.jiazu.chat.GalnoRioActivity
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import com.jalvivo.uniya.ui.wallet.WalletActivity
import com.jalvivo.uniya.world.task.TaskActivity

/** 家族 Compose 主页：通过页面栈在家族列表、创建、家族详情、编辑和各二级页面之间切换。 */
class FamilyListActivity : BaseComposeActivity() {

    /**
     * Every launch helper below ends in createIntent. Its extra keys must match the ones read in
     * handleLaunchIntent and onReady.
     */
    companion object {
        /**
         * 创建家族页的启动 Intent。
         *
         * @param act 发起页面。
         * @param showMyFamily 是否直接打开指定家族。
         * @param familyNumber 家族号，会在启动时规范化后使用。
         * @return 启动 Intent。
         */
        fun createIntent(act: Activity, showMyFamily: Boolean = false, familyNumber: String = ""): Intent {
            // Both extras are always written. A plain launch therefore carries showMyFamily false
            // and an empty number, and handleLaunchIntent leaves the stack alone for that.
            return Intent(act, FamilyListActivity::class.java).apply {
                putExtra("extra_show_my_family", showMyFamily)
                putExtra("extra_family_num", familyNumber)
            }
        }

        /**
         * 启动家族页。
         *
         * @param act 发起页面。
         * @param showMyFamily 是否直接打开指定家族。
         * @param familyNumber 家族号。
         */
        fun startFamilyList(act: Activity, showMyFamily: Boolean, familyNumber: String) {
            act.startActivity(createIntent(act, showMyFamily, familyNumber))
        }

        /** The forms World, Tasks and the room call it by: the same launch as startFamilyList. */
        fun start(act: Activity, isMyFullRoom: Boolean = false, familyIdForJoin: String = "") =
            startFamilyList(act, isMyFullRoom, familyIdForJoin)

        /**
         * A third name for startFamilyList with the same parameter meaning. start, launch and
         * startFamilyList all start the same intent.
         */
        fun launch(act: Activity, showMyFamily: Boolean, familyNumber: String) = startFamilyList(act, showMyFamily, familyNumber)

        /**
         * 以推荐模式启动家族页。
         *
         * @param act 发起页面。
         */
        fun startRecommendedFamilyList(act: Activity) {
            // Adds extra_recommended to the default intent. showMyFamily stays false, so
            // handleLaunchIntent does not touch the stack. The flag is copied into
            // familyListViewModel.isRecommend only in onReady.
            act.startActivity(createIntent(act).putExtra("extra_recommended", true))
        }
    }

    /** 页面栈，决定当前显示的家族页面。 */
    private val familyViewModel: ScreenStackViewModel by viewModels()

    /** 家族列表与创建家族表单。 */
    private val familyListViewModel: FamilyListViewModel by viewModels()

    /** 当前家族详情。 */
    private val galnoRioViewModel: FamilyViewModel by viewModels()

    /** 编辑家族资料。 */
    private val editFamilyViewModel: EditFamilyViewModel by viewModels()

    /** 邀请好友列表。 */
    private val friendListViewModel: FamilyFriendListViewModel by viewModels()

    /** 家族排行。 */
    private val rankViewModel: FamilyRankViewModel by viewModels()

    /** 家族等级。 */
    private val levelViewModel: FamilyLevelViewModel by viewModels()

    /** 裁剪图片，返回裁剪后的图片路径。 */
    private val cropLauncher = registerForActivityResult(
        CropIntentContract()
    ) { path ->
        if (path is String && path.isNotEmpty()) {
            // Only a non-empty String result reaches here. A cancelled crop or any other result
            // type is dropped, and pendingAction keeps its value.
            handleCroppedImage(path)
        }
    }

    /** 当前选图用途：1002 为创建家族头像，1003 为编辑家族头像。 */
    private var pendingAction = 1002

    /** 系统图片选择器，选中的图片交给裁剪流程。 */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        handlePickedImage(uri)
    }

    /**
     * Applies the launch intent first. It then sets the recommend flag before the first
     * loadFamilies(true) call, so that call can already read it. After that it refreshes the
     * user's own family and calls fetchTempSts on the edit view model.
     */
    override fun onReady(savedInstanceState: Bundle?) {
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.init taskId=${getTaskId()} hash=${System.identityHashCode(this)} intent=$intent",
        )
        handleLaunchIntent(intent)
        // A null intent and a missing extra both give false.
        familyListViewModel.isRecommend = intent?.getBooleanExtra("extra_recommended", false) == true
        familyListViewModel.loadFamilies(true)
        familyListViewModel.refreshOwnFamily()
        editFamilyViewModel.fetchTempSts()
    }

    /**
     * setIntent makes later reads of intent see this launch instead of the first one. Only the
     * show-my-family extras are applied again here, so a new intent does not change the recommend
     * flag set in onReady.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.onNewIntent taskId=${getTaskId()} hash=${System.identityHashCode(this)} intent=$intent",
        )
        handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.onResume taskId=${getTaskId()} hash=${System.identityHashCode(this)} collapsed=${FloatManager.isCollapsed()} backStack=${familyViewModel.stack.value}",
        )
        // Runs on every resume, including each return from a room, task, profile or chat screen
        // started from this activity.
        galnoRioViewModel.saveCheckin()
    }

    override fun onDestroy() {
        // isFinishing in the log separates a real exit from a destroy caused by a configuration
        // change.
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.onDestroy taskId=${getTaskId()} hash=${System.identityHashCode(this)} isFinishing=$isFinishing",
        )
        super.onDestroy()
    }

    /**
     * The stack is replaced only when the show flag is true and normalizeId returns non-null.
     * Otherwise the current stack stays, so an onNewIntent without the flag keeps the user on
     * their page. For example, showMyFamily true with a number that normalizeId returns null for
     * changes nothing.
     */
    private fun handleLaunchIntent(intent: Intent?) {
        val important = intent?.getBooleanExtra("extra_show_my_family", false) ?: false
        // A missing number becomes an empty string before normalizing. Only a non-null result can
        // open a family page.
        val imageUrl = FamilyIdFormatter.INSTANCE.normalizeId(intent?.getStringExtra("extra_family_num") ?: "")
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.handleLaunchIntent taskId=${getTaskId()} hash=${System.identityHashCode(this)} showMyFamily=$important familyNumber=$imageUrl collapsed=${FloatManager.isCollapsed()}",
        )
        if (important && imageUrl != null) {
            familyViewModel.reset(FamilyAction.ShowMyFamily(imageUrl))
        }
    }

    /**
     * Logs the stack state and then calls finish. It is reached from the list's back button and
     * from any back action whose pop returns false.
     */
    private fun finishOrMoveTaskToBack() {
        Log.i(
            "RoomCollapseTrace",
            "FamilyListActivity.finishOrMoveTaskToBack taskId=${getTaskId()} hash=${System.identityHashCode(this)} collapsed=${FloatManager.isCollapsed()} backStack=${familyViewModel.stack.value}",
        )
        finish()
    }

    /** 图片过大时提示，否则按用途进入裁剪。 */
    private fun handlePickedImage(uri: Uri?) {
        // The size limit is 10 MB. An oversize image shows the limit in a toast and never reaches
        // the crop screen. A null uri, as from a cancelled picker, skips both the check and the
        // crop.
        if (uri != null && PickValidator.INSTANCE.isSizeOverMb(PickValidator.INSTANCE.getSizeBytes(this, uri), 10)) {
            showErrorToast(getString(Strings.image_size_limit, 10))
            return
        }
        if (uri != null) {
            // pendingAction is not read here. It is read only when the crop result comes back in
            // handleCroppedImage.
            cropLauncher.launch(CropRequest(uri, null, 80, 1280))
        }
    }

    /**
     * Routes the cropped path by pendingAction, which launchImagePicker set before the picker
     * opened. 1002 only stores the path in the create form, because that upload happens on
     * confirm. 1003 uploads right away and saves the new avatar to the family. Any other value
     * does nothing.
     */
    private fun handleCroppedImage(path: String) {
        when (pendingAction) {
            1002 -> familyListViewModel.setAvatarPath(path)
            1003 -> {
                editFamilyViewModel.setLocalAvatarPath(path)
                showDefaultLoading()
                // A null url from the upload shows the upload-failed toast and skips updateAvatar.
                // A non-null url is saved with success and failure toasts, and a null failure
                // message falls back to the generic update-failed text.
                editFamilyViewModel.prepareAndUploadAvatar(activity) { url ->
                    if (url != null) {
                        editFamilyViewModel.updateAvatar(
                            url,
                            { showToast(typeTwoValue, getString(Strings.family_update_success)) },
                            { message -> showToast(typeOneValue, message ?: getString(Strings.family_update_failed)) },
                        )
                    } else {
                        showToast(typeOneValue, getString(Strings.upload_image_failed))
                    }
                }
            }
        }
    }

    /**
     * Maps each create error to a toast. For DIAMOND_INSUFFICIENT, a null or blank server message
     * falls back to the local text. For API_ERROR only null falls back, so an empty message is
     * shown as it is. For example, DIAMOND_INSUFFICIENT with a message of two spaces shows the
     * local insufficient-diamond text.
     */
    private fun showCreateError(type: FamilyListViewModel.ErrorCode, message: String?) {
        val text = when (type) {
            FamilyListViewModel.ErrorCode.EMPTY_NAME -> getString(Strings.family_name_empty)
            FamilyListViewModel.ErrorCode.EMPTY_INTRO -> getString(Strings.family_intro_empty)
            FamilyListViewModel.ErrorCode.DIAMOND_INSUFFICIENT ->
                message?.takeUnless { it.isBlank() } ?: getString(Strings.diamond_insufficient)
            FamilyListViewModel.ErrorCode.API_ERROR -> message ?: getString(Strings.family_create_failed)
        }
        showToast(typeOneValue, text)
        // Only the diamond error goes on to open the wallet, after its toast.
        if (type == FamilyListViewModel.ErrorCode.DIAMOND_INSUFFICIENT) {
            WalletActivity.start(activity)
        }
    }

    /**
     * MessageUtil.isFastClick drops a repeated tap so the picker does not open twice. The gallery
     * requests that arrive through formState and editState skip this guard.
     */
    private fun pickCreateFamilyImage() {
        if (MessageUtil.isFastClick()) {
            return
        }
        launchImagePicker(1002)
    }

    private fun pickEditFamilyImage() {
        if (MessageUtil.isFastClick()) {
            return
        }
        launchImagePicker(1003)
    }

    /**
     * pendingAction must be set before the launch, because handleCroppedImage reads it when the
     * crop result returns. A second launch before the first crop comes back overwrites the
     * purpose.
     */
    private fun launchImagePicker(requestCode: Int) {
        pendingAction = requestCode
        imagePickerLauncher.launch("image/*")
    }

    /** 有用户 id 时直接打开资料页，否则先通过账号查询用户 id。 */
    private fun openUserProfile(userId: Long, account: String) {
        // Uses the same fast-click guard as the image pickers, so a double tap on a member opens
        // one profile.
        if (MessageUtil.isFastClick()) {
            return
        }
        // Any id of 0 or below counts as missing and falls back to resolving the account string.
        if (userId > 0L) {
            UserProfileActivity.start(this, userId)
            return
        }
        // The lookup answers later. The callback therefore checks that the activity is neither
        // finishing nor destroyed before it starts the profile.
        ProviderUserIdResolver.resolve(account, { resolvedId: Long ->
            if (!isFinishing && !isDestroyed) {
                UserProfileActivity.start(this, resolvedId)
            }
        })
    }

    @Composable
    override fun ComposeContent() {
        // The stack, list, form, family and edit states are collected once here. The level, rank
        // and friend states are collected inside their own entries, so only those pages subscribe
        // to them.
        val backStack by familyViewModel.stack.collectAsState()
        val listState by familyListViewModel.listState.collectAsState()
        val formState by familyListViewModel.formState.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val familyState by (galnoRioViewModel.stateFlow as StateFlow<MyFamilyUiState>).collectAsState()
        val editState by editFamilyViewModel.uiState.collectAsState()

        // Keyed on the message text. After the toast, clearListError empties it, which reruns the
        // effect with nothing to show and lets the same text trigger again later.
        LaunchedEffect(listState.listErrorMessage) {
            if (listState.listErrorMessage.isNotEmpty()) {
                showErrorToast(listState.listErrorMessage)
                familyListViewModel.clearListError()
            }
        }
        // The family home's answers: a leave shows its success and closes the family pages, as a
        // dissolve does (the user is no longer in that family); a refused kick, leave or
        // application shows the server's message. Each answer is consumed after its toast.
        LaunchedEffect(familyState.memberOperationResult) {
            // A success of any operation other than QUIT matches neither branch and is not
            // dismissed here.
            val result = familyState.memberOperationResult
            if (result is FamilyActionResult.Succeeded && result.operation == FamilyOperation.QUIT) {
                showToast(typeTwoValue, getString(Strings.family_leave_success))
                galnoRioViewModel.dismissMemberOperation()
                finish()
            } else if (result is FamilyActionResult.Failed) {
                showToast(typeOneValue, result.message ?: getString(Strings.operationFailed))
                galnoRioViewModel.dismissMemberOperation()
            }
        }
        // Only a failed application is handled, and resetUiState runs after its toast. Any other
        // applyEvent value is left as it is.
        LaunchedEffect(familyState.applyEvent) {
            val event = familyState.applyEvent
            if (event is JoinResult.Failed) {
                showToast(typeOneValue, event.message ?: getString(Strings.operationFailed))
                galnoRioViewModel.resetUiState()
            }
        }
        // Opens the create-avatar picker when the form asks for it, then consumes the flag so a
        // later run of this effect does not reopen it.
        LaunchedEffect(formState.shouldOpenGallery) {
            if (formState.shouldOpenGallery) {
                launchImagePicker(1002)
                familyListViewModel.consumeOpenGallery()
            }
        }
        // The same pattern for the edit page, with purpose 1003. Here clearSuccess is the call
        // that follows the launch.
        LaunchedEffect(editState.shouldOpenGallery) {
            if (editState.shouldOpenGallery) {
                launchImagePicker(1003)
                editFamilyViewModel.clearSuccess()
            }
        }

        // NavDisplay renders the entry for the top key of backStack. Each entry below matches one
        // FamilyAction type and reads its destination data from that key.
        NavDisplay(
            backStack = backStack,
            onBack = {
                if (!familyViewModel.pop()) {
                    // When pop returns false, the activity ends instead.
                    finishOrMoveTaskToBack()
                }
            },
            entryProvider = entryProvider {
                entry<FamilyAction.ShowList> {
                    // Keyed on Unit, so the own-family refresh runs each time this entry enters
                    // composition.
                    LaunchedEffect(Unit) {
                        familyListViewModel.refreshOwnFamily()
                    }
                    // Three of the callbacks call loadFamilies. All of them pass true, as onReady
                    // does, except the one right after the open-family callback, which passes
                    // false. The final argument is the inverse of listState.inFamily.
                    familyListScreen(
                        statusBarHeight,
                        familyListViewModel.familyList,
                        listState.isRefreshing,
                        listState.isLoadingMore,
                        listState.searchKeyword,
                        { familyListViewModel.onSearchKeywordChanged(it) },
                        { familyListViewModel.loadFamilies(true) },
                        { finishOrMoveTaskToBack() },
                        { familyViewModel.push(FamilyAction.CreateFamily.INSTANCE) },
                        { familyNumber ->
                            val number = FamilyIdFormatter.INSTANCE.normalizeId(familyNumber)
                            // When normalizeId returns null for the tapped number, the tap does
                            // nothing.
                            if (number != null) {
                                familyViewModel.push(FamilyAction.ShowMyFamily(number))
                            }
                        },
                        { familyListViewModel.loadFamilies(false) },
                        { familyListViewModel.loadFamilies(true) },
                        listState.isLastPage,
                        !listState.inFamily,
                    )
                }

                entry<FamilyAction.CreateFamily> {
                    // The fields come straight from formState. Each change callback writes to
                    // familyListViewModel, and the new values flow back through formState.
                    CreateFamilyScreen(
                        statusBarHeight,
                        formState.avatarUrl,
                        formState.familyName,
                        formState.zalriTec,
                        formState.isUploading,
                        formState.isCreating,
                        onAvatarClick = { pickCreateFamilyImage() },
                        onAvatarClear = { familyListViewModel.clearAvatar() },
                        onFamilyNameChange = { familyListViewModel.updateName(it) },
                        onZalriTecChange = { familyListViewModel.updateIntro(it) },
                        onBackClick = {
                            familyListViewModel.resetCreateForm()
                            familyViewModel.pop()
                        },
                        onConfirmClick = {
                            // 本地头像尚未上传时先上传，再创建家族
                            if (formState.avatarLocalPath.isNotEmpty() && formState.uploadedAvatarUrl.isEmpty()) {
                                // Reached only when a local avatar was picked but has no uploaded
                                // url yet. A null url means the upload failed: it shows the
                                // upload-failed toast and no family is created.
                                showDefaultLoading()
                                familyListViewModel.uploadAvatar(activity) { url ->
                                    if (url != null) {
                                        // On success the form is reset and the stack is reset to
                                        // the new family's page instead of pushed onto. If
                                        // normalizeId returns null, the user stays on the
                                        // now-empty form.
                                        familyListViewModel.createFamily(
                                            { familyNumber ->
                                                showToast(typeTwoValue, getString(Strings.family_create_success))
                                                familyListViewModel.resetCreateForm()
                                                val number = FamilyIdFormatter.INSTANCE.normalizeId(familyNumber)
                                                if (number != null) {
                                                    familyViewModel.reset(FamilyAction.ShowMyFamily(number))
                                                }
                                            },
                                            { type, message -> showCreateError(type, message) },
                                        )
                                    } else {
                                        showToast(typeOneValue, getString(Strings.upload_image_failed))
                                    }
                                }
                            } else {
                                // Covers both no avatar and an avatar that is already uploaded.
                                // Its success and error handling matches the upload branch above,
                                // so changing one means changing both.
                                showDefaultLoading()
                                familyListViewModel.createFamily(
                                    { familyNumber ->
                                        showToast(typeTwoValue, getString(Strings.family_create_success))
                                        familyListViewModel.resetCreateForm()
                                        val number = FamilyIdFormatter.INSTANCE.normalizeId(familyNumber)
                                        if (number != null) {
                                            familyViewModel.reset(FamilyAction.ShowMyFamily(number))
                                        }
                                    },
                                    { type, message -> showCreateError(type, message) },
                                )
                            }
                        },
                    )
                }

                // key.familyNumber selects the family. The edit, chat and room callbacks read
                // galnoRioViewModel.familyInfo instead, and they do nothing or pass empty values
                // while it is null.
                entry<FamilyAction.ShowMyFamily> { key ->
                    FamilyScreen(
                        statusBarHeight,
                        key.familyNumber,
                        galnoRioViewModel,
                        {
                            // Same rule as the display's onBack: when pop returns false, the
                            // activity finishes.
                            if (!familyViewModel.pop()) {
                                finishOrMoveTaskToBack()
                            }
                        },
                        {
                            // Fills the edit view model from the loaded details before the push,
                            // so the edit entry's fallback fill finds a family number already set.
                            // With no details loaded, the tap does nothing.
                            val info = galnoRioViewModel.familyInfo
                            if (info != null) {
                                editFamilyViewModel.setFamilyInfo(
                                    info.familyNumber,
                                    info.familyId,
                                    info.groupId,
                                    info.faceUrl,
                                    info.familyName,
                                    info.introduction,
                                    info.joinMode,
                                    info.myRole,
                                    info.notification,
                                )
                                // The EditFamily key also carries six of these values, which the
                                // edit entry's fallback fill uses when the edit state is empty.
                                familyViewModel.push(
                                    FamilyAction.EditFamily(info.familyNumber, info.familyId, info.groupId, info.faceUrl, info.familyName, info.introduction)
                                )
                            }
                        },
                        {
                            val info = galnoRioViewModel.familyInfo
                            // If details are not loaded, name, group id and cover are passed as
                            // empty strings.
                            RoomComposeActivity.start(
                                this@FamilyListActivity,
                                info?.familyName ?: "",
                                publicRoomId = info?.familyNumber ?: "",
                                providerGroupId = info?.groupId ?: "",
                                roomCoverUrl = info?.faceUrl ?: "",
                                isFamilyOwner = familyState.isCurrentUserOwner,
                                familyRoomExpected = true,
                            )
                        },
                        { TaskActivity.start(this@FamilyListActivity) },
                        { familyViewModel.push(FamilyAction.ShowRank(galnoRioViewModel.familyNumber)) },
                        onMemberClick = { member -> openUserProfile(member.platformUserId, member.userId) },
                        onOnlineClick = { familyViewModel.push(FamilyAction.ShowOnlineList.INSTANCE) },
                        onLevelClick = { familyViewModel.push(FamilyAction.ShowLevel(galnoRioViewModel.familyNumber)) },
                        onReportClick = { ReportActivity.start(activity, galnoRioViewModel.currentFamilyId) },
                        onInviteClick = { familyViewModel.push(FamilyAction.InviteFriend.INSTANCE) },
                        onClose = { finish() },
                        onChatClick = {
                            val info = galnoRioViewModel.familyInfo
                            if (info != null) {
                                // Needs the loaded details; with none, the chat tap does nothing.
                                GalnoRioActivity.start(this@FamilyListActivity, info.familyNumber, info.familyName, info.groupId)
                            }
                        },
                        onSalaryClick = {
                            // The same extra as FamilySalaryActivity.Companion.createIntent, which Kotlin can't
                            // reach past the Java class's nested Companion type.
                            startActivity(
                                Intent(this@FamilyListActivity, FamilySalaryActivity::class.java)
                                    .putExtra("extra_family_number", galnoRioViewModel.familyNumber),
                            )
                        },
                    )
                }

                entry<FamilyAction.EditFamily> { key ->
                    DisposableEffect(Unit) {
                        // When the edit entry leaves composition, by back, cancel, save or
                        // dissolve, any loading dialog still shown is hidden. The edit view model
                        // is reset too, so the next edit starts empty and the fallback fill can
                        // run.
                        onDispose {
                            hideLoading()
                            editFamilyViewModel.reset()
                        }
                    }
                    // Keyed on the entry. Fills the edit state only when it holds no family yet
                    // and the entry carries a number; with no current family, join mode 0, role -1
                    // and an empty notice apply.
                    LaunchedEffect(key) {
                        if (editState.familyNumber.isEmpty() && key.familyNumber.isNotEmpty()) {
                            val info = galnoRioViewModel.familyInfo
                            editFamilyViewModel.setFamilyInfo(
                                key.familyNumber, key.familyId, key.providerGroupId, key.avatarUrl, key.familyName,
                                key.zalriTec, info?.joinMode ?: 0, info?.myRole ?: -1, info?.notification ?: "",
                            )
                        }
                    }
                    EditFamilyScreen(
                        statusBarHeight,
                        editState,
                        onBackClick = {
                            // 资料有改动时刷新家族详情
                            if (editState.hasEdited) {
                                // Only hasEdited triggers a detail refresh. The save and cancel
                                // buttons below pop without refreshing.
                                galnoRioViewModel.refreshFamily()
                            }
                            familyViewModel.pop()
                        },
                        onAvatarClick = { pickEditFamilyImage() },
                        onFamilyNameChanged = { name ->
                            showDefaultLoading()
                            editFamilyViewModel.updateName(
                                name,
                                { showToast(typeTwoValue, getString(Strings.family_update_success)) },
                                { message -> showToast(typeOneValue, message ?: getString(Strings.family_update_failed)) },
                            )
                        },
                        onZalriTecChanged = { intro ->
                            showDefaultLoading()
                            editFamilyViewModel.updateIntro(
                                intro,
                                { showToast(typeTwoValue, getString(Strings.family_update_success)) },
                                { message -> showToast(typeOneValue, message ?: getString(Strings.family_update_failed)) },
                            )
                        },
                        onFamilyNoticeChanged = { notice ->
                            showDefaultLoading()
                            editFamilyViewModel.updateNotice(
                                notice,
                                { showToast(typeTwoValue, getString(Strings.family_update_success)) },
                                { message -> showToast(typeOneValue, message ?: getString(Strings.family_update_failed)) },
                            )
                        },
                        onCancelClick = { familyViewModel.pop() },
                        onDisbandConfirmClick = {
                            showDefaultLoading()
                            editFamilyViewModel.dissolveFamily(
                                {
                                    showToast(typeTwoValue, getString(Strings.family_leave_success))
                                    editFamilyViewModel.reset()
                                    // A successful dissolve closes the whole activity, not only the
                                    // edit page. The draft is cleared first.
                                    finish()
                                },
                                { message ->
                                    // 空字符串表示无需提示，只收起加载框
                                    if (message != null && message.isEmpty()) {
                                        hideLoading()
                                    } else {
                                        // A null message shows the default dissolve-failed text,
                                        // and any non-empty message is shown as given.
                                        showToast(typeOneValue, message ?: getString(Strings.family_leave_failed))
                                    }
                                },
                            )
                        },
                        onSaveClick = { familyViewModel.pop() },
                        onDisbandClick = { editFamilyViewModel.resetFlags() },
                        onTipClose = { editFamilyViewModel.clearLoadingState() },
                        onDisbandDialogDismiss = { editFamilyViewModel.clearTransientState() },
                        onJoinModeClick = { editFamilyViewModel.resetRequestFlag() },
                        onJoinModeSelected = { mode: Int ->
                            showDefaultLoading()
                            editFamilyViewModel.updateJoinMode(
                                mode,
                                { showToast(typeTwoValue, getString(Strings.family_update_success)) },
                                { message -> showToast(typeOneValue, message ?: getString(Strings.family_update_failed)) },
                            )
                        },
                        onJoinModeDialogDismiss = { editFamilyViewModel.clearFlags() },
                    )
                }

                entry<FamilyAction.ShowLevel> { key ->
                    val levelState by levelViewModel.state.collectAsState()
                    // Keyed on the family number, so the level data reloads only when a different
                    // family is shown.
                    LaunchedEffect(key.familyNumber) {
                        // loadFamilyLevel receives the number from the key, not from the family
                        // page's state.
                        levelViewModel.loadFamilyLevel(key.familyNumber)
                    }
                    FamilyLevelScreen(
                        statusBarHeight,
                        levelState,
                        { familyViewModel.pop() },
                        { levelViewModel.refresh() },
                    )
                }

                entry<FamilyAction.ShowRank> { key ->
                    @Suppress("UNCHECKED_CAST")
                    val rankState by (rankViewModel.uiState as StateFlow<FamilyRankUiState>).collectAsState()
                    // Keyed on the family number, so the ranking reloads only when a different
                    // family is shown.
                    LaunchedEffect(key.familyNumber) {
                        // An empty family number leaves the ranking as it is.
                        if (key.familyNumber.isNotEmpty()) {
                            // The number comes from galnoRioViewModel.familyNumber at the moment
                            // of the push.
                            rankViewModel.loadFamily(key.familyNumber)
                        }
                    }
                    FamilyRankScreen(
                        statusBarHeight,
                        rankState,
                        onBackClick = { familyViewModel.pop() },
                        onLoadMore = { rankViewModel.loadMore() },
                        onRefresh = { rankViewModel.refresh() },
                    )
                }

                entry<FamilyAction.InviteFriend> {
                    val friendState by friendListViewModel.state.collectAsState()
                    // The family number comes from the family page's state. The load waits until
                    // that family is present and runs again if the family changes.
                    val info = familyState.familyInfo
                    LaunchedEffect(info?.familyNumber) {
                        if (info != null) {
                            // The number must be set before loadFriends so the load and later
                            // invites use this family.
                            friendListViewModel.setFamilyNumber(info.familyNumber)
                            friendListViewModel.loadFriends()
                        }
                    }
                    // Invite results only show toasts; the friend list is not reloaded after an
                    // invite.
                    FamilyFriendListScreen(
                        statusBarHeight,
                        friendState.friendList,
                        friendState.isLoading,
                        { familyViewModel.pop() },
                        { friend ->
                            friendListViewModel.inviteFriend(
                                friend,
                                { showInfoToast(getString(Strings.family_invite_success)) },
                                { message -> showErrorToast(message ?: getString(Strings.family_invite_failed)) },
                            )
                        },
                    )
                }

                entry<FamilyAction.ShowOnlineList> {
                    // The list comes from the family page's state, so this page shows whatever
                    // galnoRioViewModel last holds and does not load members itself.
                    val members = familyState.onlineMemberList
                    // Items are rebuilt only when the member list changes. A null avatar or
                    // nickname becomes an empty string.
                    val items = remember(members) {
                        // Each member is cast to TimMemberItem. The fifth and seventh item fields
                        // are always 0 and an empty string, and a null sex becomes 0.
                        members.map { member ->
                            member as TimMemberItem
                            FamilyOnlineItem(
                                member.userId,
                                member.avatar ?: "",
                                member.nickName ?: "",
                                member.sex ?: 0,
                                0,
                                member.isOnline,
                                "",
                                member.personalId,
                                member.platformUserId,
                            )
                        }
                    }
                    // A tap opens the profile the same way as a member tap on the family page: by
                    // platformUserId, or by resolving userId as the account when the id is 0 or
                    // below.
                    FamilyOnlineListScreen(
                        statusBarHeight,
                        items,
                        onBack = { familyViewModel.pop() },
                        onItemClick = { item -> openUserProfile(item.platformUserId, item.userId) },
                    )
                }
            },
        )
    }
}
