/*
 * Runs a profile-editing screen. It loads the signed-in user's details and lets the user stage a
 * new nickname, sex, signature, birthday, country, avatar and background image in Compose state,
 * then saves them in one request. Avatar images come from a content picker followed by a crop
 * step. Background images come from a gallery picker that crops to 16:9, and both kinds are capped
 * at 10 MB. On save, any pending images are uploaded first, one after another, and their returned
 * file names go into the profile request. A successful save reloads the details; when that load
 * returns data, caches and preferences are updated and a reload counter tells the composable to
 * drop its pending images.
 */
package com.jalvivo.uniya.ui.user.editInfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.resources.BaseComposeActivity
import app.GlideEngine
import app.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.AccountRefresher
import com.jalvivo.uniya.network.util.FileUriUtils
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.CountrySelectActivity
import com.jalvivo.uniya.network.util.TempStsUploader
import com.jalvivo.uniya.network.base.BaseRequestBody.AddInfoBody
import com.jalvivo.uniya.network.base.BaseRequestBody.UserDetailBody
import app.im.UserInfoCache
import utils.PermissionRequester
import app.im.PickValidator
import app.crop.CropIntentContract
import app.crop.CropRequest
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.editinfo.EditBirthdayDialog
import app.editinfo.EditNicknameDialogKt
import app.editinfo.EditProfileSignDialogKt
import app.editinfo.EditSexDialogKt
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import events.AppEvent
import layout.measure.ActivityGuard
import layout.measure.TutorialOverlay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ui.user.editinfo.EditInfoComposablesKt
import app.upload.UploadCallback
import zalritec.DialogStyle
import zalritec.FamilyTipDialogKt
import java.io.File

class EditInfoActivity : BaseComposeActivity() {

    /**
     * Last profile loaded from the server. It is set by the initial load and by the reload after
     * each successful save. Click handlers read the sex and country rules from here, and the
     * reload effect copies it into Compose state.
     */
    private var userDetail: UserDetailBean? = null
    /**
     * Local file URI of the latest cropped avatar; set by the crop result and cleared after a
     * confirmed reload.
     */
    private var avatarUri: Uri? = null
    /**
     * File name returned by the avatar upload; within this class it is set only by uploadAvatar
     * and cleared after a confirmed reload.
     */
    private var avatarFileName: String? = null
    private var backImageUri: Uri? = null
    /**
     * File name returned by a background upload; cleared after a confirmed reload.
     */
    private var backImageFileName: String? = null
    /**
     * Path of the last background image accepted from the gallery picker. It is held as Compose
     * state so ComposeContent can observe it, and it is reset to null after a confirmed reload.
     */
    private val selectedPhotoPath = mutableStateOf<String?>(null)
    /**
     * Counts confirmed profile reloads after a save, so ComposeContent can refresh its profile
     * and drop its pending images.
     */
    private val profileReloads = mutableStateOf(0)

    /**
     * Used by showPictureChooser so the gallery opens through a permission request.
     */
    private val permissionRequester = PermissionRequester(this) { this }
    /**
     * Registered at construction, as the Activity Result API requires before the activity starts;
     * results go to onPictureResult.
     */
    private val pictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPictureResult)
    /**
     * Created lazily on the first onResume. When its callback fires, the activity closes only if
     * ActivityGuard allows the CLOSE_EDIT action.
     */
    private val askHelper by lazy {
        TutorialOverlay(this, emptySet(), setOf(ActivityGuard.SourceType.EDIT_ASK)) {
            if (ActivityGuard.shouldPerform(ActivityGuard.Action.CLOSE_EDIT)) {
                finish()
            }
        }
    }

    /**
     * The overlay is dismissed before pausing and shown again in onResume, so it is only up while
     * the screen is in the foreground.
     */
    override fun onPause() {
        askHelper.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The guard is updated with this activity before the overlay is shown.
        ActivityGuard.update(this)
        askHelper.show()
    }

    /**
     * Fetches the details of the user whose id is stored in UserPrefs and hands them to onLoaded.
     * A network error calls onLoaded(null). A successful response with null data calls nothing at
     * all, so callers are not always called back.
     */
    private fun loadUserDetail(onLoaded: (UserDetailBean?) -> Unit) {
        val body = UserDetailBody()
        body.userId = UserPrefs.getId(context).toLong()
        ApiProvider.request(ApiProvider.api.getUserDetail(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                // The untyped response body is cast to the profile type.
                val data = response.data as UserDetailBean?
                if (data != null) {
                    onLoaded(data)
                }
            }

            override fun showError(message: String?) {
                onLoaded(null)
            }
        })
    }

    /**
     * Gallery path for the background image, as opposed to the content picker used for the avatar.
     */
    private fun showPictureChooser() {
        permissionRequester.runWithPermission { openPictureSelector() }
    }

    private fun openPictureSelector() {
        // Allows a single image from the gallery, with no camera and no GIFs, uncompressed. The
        // crop is fixed at 16:9 and can be scaled but not rotated; the result goes to
        // pictureLauncher.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.instance)
            .selectionMode(1)
            .isCamera(false)
            .isGif(false)
            .isCompress(false)
            .isEnableCrop(true)
            .withAspectRatio(16, 9)
            .freeStyleCropEnabled(false)
            .showCropFrame(true)
            .showCropGrid(false)
            .scaleEnabled(true)
            .rotateEnabled(false)
            .circleDimmedLayer(false)
            .forResult(pictureLauncher)
    }

    /**
     * Only an OK result carrying data is handled, and only the first selected item is used.
     */
    private fun onPictureResult(result: ActivityResult) {
        val data = result.data
        if (data == null || result.resultCode != Activity.RESULT_OK) return

        val selected = PictureSelector.obtainMultipleResult(data)
        val media = selected.firstOrNull() ?: return
        // Uses the reported size when it is positive and otherwise measures the file at realPath,
        // so a picker that reports 0 is still checked against the 10 MB limit.
        val size = media.size.takeIf { it > 0L } ?: PickValidator.INSTANCE.getFileSize(media.realPath)
        if (PickValidator.INSTANCE.isSizeOverMb(size, 10)) {
            showErrorToast(getString(R.string.image_size_limit, 10))
            return
        }
        // The cropped copy is preferred; an uncropped pick falls back to the original path.
        val path = if (media.isCut) media.cutPath else media.realPath
        if (!path.isNullOrEmpty()) {
            // Writing this state is what hands the image to the composable's background effect.
            selectedPhotoPath.value = path
        }
    }

    /**
     * Sends the staged fields in one request, passing null arguments through as null fields. The
     * user id is captured first, so callbacks that arrive after the stored id has changed, or
     * after the activity is finishing or destroyed, are dropped.
     */
    private fun submitProfileInfo(
        nickName: String?,
        sex: Int?,
        profileSign: String?,
        birthday: Long?,
        avatar: String?,
        regCountryCode: String?,
        backImgurl: String?,
    ) {
        val uid = UserPrefs.getId(context)
        val body = AddInfoBody()
        body.nickName = nickName
        body.sex = sex
        body.profileSign = profileSign
        body.brithday = birthday?.toInt()
        body.avatar = avatar
        body.regCountryCode = regCountryCode
        body.backImgurl = backImgurl
        ApiProvider.submit(ApiProvider.api.addInfo(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                if (isFinishing || isDestroyed || UserPrefs.getId(context) != uid) return
                hideLoading()
                showToast(getString(R.string.edit_info_success))
                // Success is followed by a fresh load, so the screen and caches reflect what the
                // server stored rather than what the user typed.
                loadUserDetail { detail ->
                    if (isFinishing || isDestroyed || UserPrefs.getId(context) != uid) return@loadUserDetail
                    // If the reload returns null, the screen keeps its staged values and nothing
                    // is cached.
                    if (detail != null) {
                        userDetail = detail
                        // Pending images are cleared here. croppedAvatarPath and backgroundPath,
                        // which decide what the next save uploads, are cleared by the effect that
                        // the counter bump below re-runs.
                        avatarUri = null
                        backImageUri = null
                        avatarFileName = null
                        backImageFileName = null
                        selectedPhotoPath.value = null
                        profileReloads.value = profileReloads.value + 1
                        UserInfoCache.INSTANCE.putUserInfo(uid, detail)
                        detail.nickName?.let { UserPrefs.setUserNickName(context, it) }
                        // A blank avatar is not written, so the previously stored avatar is kept.
                        detail.avatar?.let { if (!it.isBlank()) UserPrefs.setUserAvatar(context, it) }
                        EventBus.getDefault().post(AppEvent(AppEvent.EventType.CURRENT_USER_PROFILE_CHANGED))
                        // A missing country code is stored as an empty string, replacing the
                        // previous one.
                        UserPrefs.saveCountryCode(context, detail.regCountryCode ?: "")
                        // Runs in lifecycleScope, so the account refresh is cancelled if the
                        // activity is destroyed.
                        lifecycleScope.launch { AccountRefresher.refresh() }
                    }
                }
            }

            // Hides the loading indicator and shows the server message, falling back to a generic
            // failure string.
            override fun showError(message: String?) {
                hideLoading()
                showToast(message ?: getString(R.string.edit_info_failed))
            }
        })
    }

    /**
     * Uploads the cropped avatar, then either chains a background upload or submits directly with
     * the returned avatar file name. Upload callbacks switch to the UI thread with runOnUiThread
     * before touching state or views. The loading indicator shown here stays up through the
     * chained calls until a failure or the save result hides it.
     */
    private fun uploadAvatar(
        avatarPath: String,
        nickName: String?,
        sex: Int?,
        profileSign: String?,
        birthday: Long?,
        regCountryCode: String?,
        backImageSource: Uri?,
    ) {
        showLoading()
        TempStsUploader.INSTANCE.uploadFile(this, avatarPath, "avatar", object : UploadCallback {
            override fun onSuccess(fileName: String, filePath: String) {
                runOnUiThread {
                    avatarFileName = fileName
                    // The background URI is resolved to a file path. A null URI or an empty path
                    // means the save goes ahead with no background.
                    val backPath = backImageSource?.let { FileUriUtils.getPath(this@EditInfoActivity, it) }
                    if (!backPath.isNullOrEmpty()) {
                        uploadBackgroundAfterAvatar(backPath, nickName, sex, profileSign, birthday, fileName, regCountryCode)
                    } else {
                        submitProfileInfo(nickName, sex, profileSign, birthday, fileName, regCountryCode, null)
                    }
                }
            }

            override fun onFailure() {
                runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.avatar_upload_failed))
                }
            }

            override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
            }
        }, "avatar")
    }

    /**
     * Uploads the avatar and then the background, strictly one after the other, and submits both
     * returned names. The second upload starts directly inside the first success callback; only
     * the final callbacks switch to the UI thread. A failure in either step ends the chain with a
     * toast, so nothing is submitted.
     */
    private fun uploadAvatarAndBackground(
        avatarPath: String,
        backgroundPath: String,
        nickName: String?,
        sex: Int?,
        profileSign: String?,
        birthday: Long?,
        regCountryCode: String?,
    ) {
        showLoading()
        TempStsUploader.INSTANCE.uploadFile(this, avatarPath, "avatar", object : UploadCallback {
            // avatarFileName here is the callback parameter, which shadows the activity field;
            // this path leaves the field unset.
            override fun onSuccess(avatarFileName: String, filePath: String) {
                TempStsUploader.INSTANCE.uploadFile(this@EditInfoActivity, backgroundPath, "avatar", object : UploadCallback {
                    override fun onSuccess(wallpaperFileName: String, filePath: String) {
                        runOnUiThread {
                            hideLoading()
                            submitProfileInfo(nickName, sex, profileSign, birthday, avatarFileName, regCountryCode, wallpaperFileName)
                        }
                    }

                    override fun onFailure() {
                        runOnUiThread {
                            hideLoading()
                            showToast(getString(R.string.background_upload_failed))
                        }
                    }

                    override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
                    }
                }, "avatar")
            }

            override fun onFailure() {
                runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.avatar_upload_failed))
                }
            }

            override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
            }
        }, "avatar")
    }

    // Runs while the loading indicator from the avatar upload is still shown.
    private fun uploadBackgroundAfterAvatar(
        backgroundPath: String,
        nickName: String?,
        sex: Int?,
        profileSign: String?,
        birthday: Long?,
        avatar: String?,
        regCountryCode: String?,
    ) {
        TempStsUploader.INSTANCE.uploadFile(this, backgroundPath, "avatar", object : UploadCallback {
            // On success the background name is recorded and submitted together with the avatar
            // name passed in.
            override fun onSuccess(fileName: String, filePath: String) {
                runOnUiThread {
                    backImageFileName = fileName
                    submitProfileInfo(nickName, sex, profileSign, birthday, avatar, regCountryCode, fileName)
                }
            }

            override fun onFailure() {
                runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.background_upload_failed))
                }
            }

            override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
            }
        }, "avatar")
    }

    /**
     * Background-only save: uploads the gallery image and submits its name with a null avatar.
     */
    private fun uploadBackground(
        backgroundPath: String,
        nickName: String?,
        sex: Int?,
        profileSign: String?,
        birthday: Long?,
        regCountryCode: String?,
    ) {
        showLoading()
        TempStsUploader.INSTANCE.uploadFile(this, backgroundPath, "avatar", object : UploadCallback {
            override fun onSuccess(fileName: String, filePath: String) {
                runOnUiThread {
                    backImageFileName = fileName
                    submitProfileInfo(nickName, sex, profileSign, birthday, null, regCountryCode, fileName)
                }
            }

            override fun onFailure() {
                runOnUiThread {
                    hideLoading()
                    showToast(getString(R.string.background_upload_failed))
                }
            }

            override fun onProgress(progress: Int, currentSize: String, totalSize: String) {
            }
        }, "avatar")
    }

    /**
     * Holds the staged edits as remembered Compose state and wires the screen's callbacks to the
     * dialogs, pickers and save chain. Edited fields stay null until a dialog or picker sets them,
     * and they are passed to the save as they are.
     */
    @Composable
    override fun ComposeContent() {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Profile shown by the screen. It is kept apart from the userDetail field, which the click
        // handlers read.
        var userDetailState by remember { mutableStateOf<UserDetailBean?>(null) }
        var showNicknameDialog by remember { mutableStateOf(false) }
        var showSexDialog by remember { mutableStateOf(false) }
        var showSignDialog by remember { mutableStateOf(false) }
        var showBirthdayDialog by remember { mutableStateOf(false) }
        var nickName by remember { mutableStateOf<String?>(null) }
        var sex by remember { mutableStateOf<Int?>(null) }
        var profileSign by remember { mutableStateOf<String?>(null) }
        var birthday by remember { mutableStateOf<Long?>(null) }
        var countryCode by remember { mutableStateOf<String?>(null) }
        var countryName by remember { mutableStateOf<String?>(null) }
        var showAvatarPreview by remember { mutableStateOf(false) }
        var previewAvatarUrl by remember { mutableStateOf<String?>(null) }
        // Avatar shown on screen: the server URL after loading, or a local crop path once the user
        // crops a new one.
        var avatarPath by remember { mutableStateOf<String?>(null) }
        // Local cropped file to upload; a non-null value means an avatar upload is pending.
        var croppedAvatarPath by remember { mutableStateOf<String?>(null) }
        // backgroundPath is the upload source and backgroundPreviewPath is what the screen shows;
        // both are set from the same picked file.
        var backgroundPath by remember { mutableStateOf<String?>(null) }
        var backgroundPreviewPath by remember { mutableStateOf<String?>(null) }
        // Which country-change dialog is open, if any.
        var currentScreen by remember { mutableStateOf(ConfirmationStep.NONE) }

        // After a confirmed reload the screen shows the saved profile and no images stay pending.
        LaunchedEffect(profileReloads.value) {
            val detail = userDetail
            // The counter starts at 0, so this effect does nothing on the first composition; it
            // applies only after a save has reloaded.
            if (profileReloads.value > 0 && detail != null) {
                userDetailState = detail
                avatarPath = detail.avatar
                croppedAvatarPath = null
                backgroundPath = null
                backgroundPreviewPath = null
            }
        }

        // A picked background image is both the upload source and the preview.
        LaunchedEffect(selectedPhotoPath.value) {
            val path = selectedPhotoPath.value
            // A null value, as written after a reload, leaves the current background state alone.
            if (path != null) {
                backgroundPath = path
                backgroundPreviewPath = path
            }
        }

        // A non-empty crop result path becomes both the pending avatar upload and the on-screen
        // preview.
        val cropLauncher = rememberLauncherForActivityResult(CropIntentContract() as ActivityResultContract<CropRequest, String?>) { path: String? ->
            if (!path.isNullOrEmpty()) {
                avatarUri = Uri.fromFile(File(path))
                croppedAvatarPath = path
                avatarPath = path
            }
        }
        // Files over 10 MB are rejected with a toast; any other URI goes to the crop screen. A
        // cancelled pick (null) does nothing.
        val imagePickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null && PickValidator.INSTANCE.isSizeOverMb(PickValidator.INSTANCE.getSizeBytes(this, uri), 10)) {
                showErrorToast(getString(R.string.image_size_limit, 10))
            } else if (uri != null) {
                cropLauncher.launch(CropRequest(uri, null, 90, 2048))
            }
        }
        // On OK, both code and name are replaced, and each becomes null if its extra is missing. A
        // cancelled pick keeps the previous choice.
        val countryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                countryCode = data?.getStringExtra("extra_country_code")
                countryName = data?.getStringExtra("extra_country_name")
            }
        }

        // Runs once when this content enters composition. If the load fails, the profile and
        // avatar stay null.
        LaunchedEffect(Unit) {
            scope.launch {
                loadUserDetail { detail ->
                    userDetailState = detail
                    userDetail = detail
                    avatarPath = detail?.avatar
                }
            }
        }

        // The profile passed to the screen has its avatar replaced by avatarPath when one is set,
        // so a freshly cropped image shows before it is uploaded. The background flag is true
        // whenever a preview path exists.
        EditInfoComposablesKt.EditInfoScreen(
            userDetailState?.let { it.copy(avatar = avatarPath ?: it.avatar) },
            nickName,
            sex,
            profileSign,
            birthday,
            countryName,
            backgroundPreviewPath,
            backgroundPreviewPath != null,
            { finish() },
            { showNicknameDialog = true },
            {
                // Only an explicit false blocks the sex dialog; a null flag, or no loaded profile,
                // lets it open.
                if (userDetail?.sexChangeAvailable == false) {
                    showToast(getString(R.string.sex_change_unavailable))
                } else {
                    showSexDialog = true
                }
            },
            { showSignDialog = true },
            { showBirthdayDialog = true },
            {
                val countryChangeAvailableAt = userDetail?.countryChangeAvailableAt
                // The cooldown dialog opens when the stored time is later than now. With now at
                // 1,000 and the field at 5,000, the result is COOLING_DOWN. A null field or a past
                // time gives CONFIRM.
                currentScreen = if (countryChangeAvailableAt != null && countryChangeAvailableAt > System.currentTimeMillis()) {
                    ConfirmationStep.COOLING_DOWN
                } else {
                    ConfirmationStep.CONFIRM
                }
            },
            { showPictureChooser() },
            {
                // Picks the upload path from what is pending: both images, avatar only, background
                // only, or neither. With neither, the fields are submitted with null image names.
                // For example, a new crop with no background change goes through uploadAvatar.
                scope.launch {
                    // The paths are read once at click time, so edits made during the upload do
                    // not change this save.
                    val avatarSource = croppedAvatarPath
                    val backgroundSource = backgroundPath
                    if (!avatarSource.isNullOrEmpty() && !backgroundSource.isNullOrEmpty()) {
                        uploadAvatarAndBackground(avatarSource, backgroundSource, nickName, sex, profileSign, birthday, countryCode)
                    } else if (!avatarSource.isNullOrEmpty()) {
                        uploadAvatar(avatarSource, nickName, sex, profileSign, birthday, countryCode, null)
                    } else if (!backgroundSource.isNullOrEmpty()) {
                        uploadBackground(backgroundSource, nickName, sex, profileSign, birthday, countryCode)
                    } else {
                        submitProfileInfo(nickName, sex, profileSign, birthday, null, countryCode, null)
                    }
                }
            },
            { avatarUrl: String ->
                previewAvatarUrl = avatarUrl
                showAvatarPreview = true
            },
            { imagePickLauncher.launch("image/*") },
            currentComposer, 0, 0, 0,
        )

        when (currentScreen) {
            ConfirmationStep.COOLING_DOWN -> FamilyTipDialogKt.FamilyTipDialog(
                stringResource(R.string.dialog_title_tip),
                stringResource(R.string.country_change_cooling_down),
                stringResource(R.string.dialog_confirm),
                DialogStyle.NORMAL,
                { currentScreen = ConfirmationStep.NONE },
                { currentScreen = ConfirmationStep.NONE },
                Modifier, currentComposer, 0, 0,
            )
            ConfirmationStep.CONFIRM -> FamilyTipDialogKt.FamilyTipDialog(
                stringResource(R.string.dialog_title_tip),
                stringResource(R.string.country_change_confirm),
                stringResource(R.string.dialog_confirm),
                DialogStyle.NORMAL,
                {
                    currentScreen = ConfirmationStep.NONE
                    countryLauncher.launch(Intent(context, CountrySelectActivity::class.java))
                },
                { currentScreen = ConfirmationStep.NONE },
                Modifier, currentComposer, 0, 0,
            )
            ConfirmationStep.NONE -> Unit
        }

        if (showAvatarPreview && previewAvatarUrl != null) {
            // previewAvatarUrl was checked non-null in the condition above.
            EditInfoComposablesKt.AvatarPreviewDialog(previewAvatarUrl!!, {
                showAvatarPreview = false
                previewAvatarUrl = null
            }, currentComposer, 0)
        }

        if (showNicknameDialog) {
            // The nickname dialog starts from the loaded nickname, not from a staged edit.
            EditNicknameDialogKt.EditNicknameDialog(userDetailState?.nickName ?: "", { showNicknameDialog = false }, { newNickname: String ->
                nickName = newNickname
                showNicknameDialog = false
            }, currentComposer, 0)
        }

        if (showSexDialog) {
            // Unlike the text dialogs, the sex dialog starts from the staged value when there is
            // one and falls back to the loaded sex.
            EditSexDialogKt.EditSexDialog(EditSexDialogKt.sexIndex(sex ?: userDetailState?.sex), { showSexDialog = false }, { selected: Int ->
                sex = selected
                showSexDialog = false
            }, currentComposer, 0)
        }

        if (showSignDialog) {
            EditProfileSignDialogKt.EditProfileSignDialog(userDetailState?.profileSign ?: "", { showSignDialog = false }, { newProfileSign: String ->
                profileSign = newProfileSign
                showSignDialog = false
            }, currentComposer, 0)
        }

        if (showBirthdayDialog) {
            // Stores the picked date in milliseconds as the staged birthday.
            EditBirthdayDialog(userDetailState?.birthday, { showBirthdayDialog = false }) { dateMillis: Long ->
                birthday = dateMillis
                showBirthdayDialog = false
            }
        }
    }

    companion object {
        /**
         * Starts this screen from any activity; no extras are passed.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, EditInfoActivity::class.java))
        }
    }
}
