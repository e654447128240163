/*
 * Runs the screen for composing a post from text, picked media, mentioned friends and an optional
 * location, and renders it in Compose from the view model's state flow. The view model raises
 * one-shot flags in its UI state. LaunchedEffect blocks in ComposeContent react to each flag, do
 * the activity-side work and report back to the view model. Picked media return through an
 * activity-result launcher and are filtered by PickValidator before the view model gets them. A
 * location comes from a cached or live fix, is reverse-geocoded on a worker thread, saved to
 * UserPrefs as JSON and handed to the view model on the main thread.
 */
package com.jalvivo.uniya.shequ

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.PictureSelector
import app.GlideEngine
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.LocationInfoBean
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.util.UserPrefs
import components.PublishEditor
import components.PublishTopBar
import app.dynamics.components.SelectFriendListScreen
import components.UploadProgressBar
import app.im.LocationCacheManager
import utils.PermissionRequester
import app.im.PickValidator
import app.im.SocialEvent
import app.im.SocialEventBus
import app.share.FriendListViewModel
import app.share.PublishDynamicUiState
import app.share.PublishDynamicViewModel
import app.share.backgroundLocationRequested
import app.share.errorMessage
import app.share.failedFiles
import app.share.hasLocation
import app.share.isLocating
import app.share.isUploadFailed
import app.share.locationPermissionRequested
import app.share.mediaList
import app.share.openPickerRequested
import app.share.selectedFriendNames
import app.share.selectedFriends
import app.share.uploadRequested
import app.share.uploadStatus
import java.util.Locale

class PublishDynamicActivity : BaseComposeActivity() {

    /**
     * Assigned in onReady, so touching either view model before onReady throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PublishDynamicViewModel
    private lateinit var friendListViewModel: FriendListViewModel
    /**
     * Both fields are set by startLocating. stopLocationUpdates uses them to unregister the
     * listener and then clears the listener.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. Picker results go to onMediaPicked.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onMediaPicked(this, result) }

    /**
     * The result maps each requested permission name to whether it was granted, and
     * onPermissionsResult reads it.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionsResult(this, permissions) }

    /**
     * launchMediaPicker wraps the gallery launch in this helper's runWithPermission.
     */
    private val mediaPickerHelper = PermissionRequester(this, contextProvider = { this })

    override fun onReady(savedInstanceState: Bundle?) {
        super.onReady(savedInstanceState)

        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[PublishDynamicViewModel::class.java]
        friendListViewModel = ViewModelProvider(this)[FriendListViewModel::class.java]

        // Called only after both view models exist.
        viewModel.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches any live location listener so LocationManager stops calling back into a
        // destroyed activity.
        stopLocationUpdates()
    }

    @Composable
    override fun ComposeContent() {
        // Each new value from the view model's flow recomposes the screen.
        val uiState by viewModel.uiState.collectAsState()
        // The post text lives only in composition (plain remember) and is read by onSubmit at
        // publish time.
        var content by remember { mutableStateOf("") }
        // Switches the whole screen between the friend picker and the publish form.
        var showFriendPicker by remember { mutableStateOf(false) }

        // One-shot requests raised by the view model; each is reset once handled
        LaunchedEffect(uiState.openPickerRequested) {
            if (uiState.openPickerRequested) {
                launchMediaPicker()
                viewModel.onPickerOpened()
            }
        }

        // onUploadStarted is called before uploadMedia. The completion callback only logs the
        // returned URLs.
        LaunchedEffect(uiState.uploadRequested) {
            if (uiState.uploadRequested) {
                viewModel.onUploadStarted()
                viewModel.uploadMedia(getActivity()) { urls ->
                    DebugLog.logMsg("PublishDynamic", "上传完成，URLs: $urls")
                }
            }
        }

        // The effect reruns only when the message key changes, so each message is toasted once and
        // then handed to clearError.
        LaunchedEffect(uiState.errorMessage) {
            uiState.errorMessage?.let { message ->
                showWarnToast(message)
                viewModel.clearError()
            }
        }

        LaunchedEffect(uiState.failedFiles) {
            if (uiState.failedFiles.isNotEmpty()) {
                // Failed names are joined with "、", so ["a.jpg", "b.mp4"] become "a.jpg、b.mp4"
                // inside the formatted string.
                showWarnToast(
                    getString(R.string.upload_failed_files, uiState.failedFiles.joinToString("、"))
                )
                viewModel.clearFailedFiles()
            }
        }

        LaunchedEffect(uiState.locationPermissionRequested) {
            if (uiState.locationPermissionRequested) {
                // The handled call comes before the permission request, the same order used for
                // the background request below.
                viewModel.onLocationPermissionHandled()
                requestLocationPermission()
            }
        }

        LaunchedEffect(uiState.backgroundLocationRequested) {
            if (uiState.backgroundLocationRequested) {
                viewModel.onBackgroundLocationHandled()
                updateLocationInBackground()
            }
        }

        // The picker receives the current selection as imAccount values. Confirming sends the new
        // selection to the view model and returns to the form.
        if (showFriendPicker) {
            SelectFriendListScreen(
                topPadding = getStatusBarHeight(),
                viewModel = friendListViewModel,
                selectedFriends = uiState.selectedFriends.map { it.imAccount },
                onBackClick = { showFriendPicker = false },
                onConfirmClick = { selectedFriends ->
                    viewModel.updateSelectedFriends(selectedFriends)
                    showFriendPicker = false
                },
                maxSelectCount = 10,
                onSelectLimitExceeded = { showMaxCountMessage(this) },
            )
        } else {
            // canAddMore is evaluated again on every recomposition of this screen.
            PublishContent(
                statusBarHeight = getStatusBarHeight(),
                content = content,
                onContentChange = { content = it },
                uiState = uiState,
                onBack = { onCancel(this) },
                onPublish = { onSubmit(this, content) },
                onAddMedia = { launchMediaPickerIfAllowed() },
                onRemoveMedia = { index -> removeMediaAt(this, index) },
                canAddMore = viewModel.canAddMore(),
                onAtClick = { showFriendPicker = true },
                onLocationClick = { onLocationClicked(this) },
            )
        }
    }

    @Composable
    private fun PublishContent(
        modifier: Modifier = Modifier,
        statusBarHeight: Int = 0,
        content: String,
        onContentChange: (String) -> Unit,
        uiState: PublishDynamicUiState,
        onBack: () -> Unit,
        onPublish: () -> Unit,
        onAddMedia: () -> Unit,
        onRemoveMedia: (Int) -> Unit,
        canAddMore: Boolean,
        onAtClick: () -> Unit = {},
        onLocationClick: () -> Unit = {},
    ) {
        // Builds the mention line, e.g. names ["Ann", "Bo"] give "@Ann、Bo", and an empty list
        // gives an empty string.
        val atText = if (uiState.selectedFriendNames.isNotEmpty()) {
            "@" + uiState.selectedFriendNames.joinToString("、")
        } else {
            ""
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color(0xFF1A1A2E))
        ) {
            // Drawn over the solid background color, cropped to fill the whole screen.
            Image(
                painter = painterResource(R.drawable.publish_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentScale = ContentScale.Crop,
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // The status bar height is applied as dp to push content below the system bar.
                Spacer(modifier = Modifier.height(statusBarHeight.dp))
                PublishTopBar(onBack, onPublish)
                // The bar stays visible after a failure, so its failed state can be shown
                // alongside the progress and status.
                UploadProgressBar(
                    uiState.isUploading || uiState.isUploadFailed,
                    uiState.uploadProgress,
                    uiState.uploadStatus,
                    uiState.isUploadFailed,
                )
                // The extra gap appears only while the progress bar is shown.
                if (uiState.isUploading || uiState.isUploadFailed) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Arguments are positional, so their order must match the PublishEditor signature.
                // The clear-location action calls the view model directly.
                PublishEditor(
                    content,
                    onContentChange,
                    uiState.mediaList,
                    canAddMore,
                    onAddMedia,
                    onRemoveMedia,
                    onAtClick,
                    onLocationClick,
                    uiState.locationText,
                    atText,
                    uiState.hasLocation,
                    { viewModel.clearLocation() },
                    uiState.isLocating,
                )
            }
        }
    }

    /**
     * If permission is already held, locating starts at once. Otherwise fine and coarse location
     * are both requested, and locating resumes in onPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (LocationCacheManager.hasLocationPermission(this)) {
            DebugLog.logMsg("PublishDynamic", "位置权限已授予，直接获取位置")
            startLocating()
        } else {
            DebugLog.logMsg("PublishDynamic", "请求位置权限")
            permissionLauncher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        }
    }

    /**
     * Callers reach this only after a permission check. A SecurityException thrown anyway is
     * caught below and reported as a null location.
     */
    @SuppressLint("MissingPermission")
    private fun startLocating() {
        DebugLog.logMsg("PublishDynamic", "开始获取位置")
        // The locating flag is set first because the timeout below reads it. Every exit path
        // afterwards ends in onLocationResult, either directly or after geocoding.
        viewModel.setLocating(true)

        try {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
            DebugLog.logMsg("PublishDynamic", "GPS: $isGpsEnabled, Network: $isNetworkEnabled")

            // With both providers off there is nothing to query, so a null result is reported
            // right away.
            if (!isGpsEnabled && !isNetworkEnabled) {
                DebugLog.logMsg("PublishDynamic", "GPS和网络定位都不可用")
                viewModel.onLocationResult(null)
                return
            }

            // Handles the first live fix. It stops updates so only one fix is used, then geocodes,
            // saves and reports it like applyLocation does.
            locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    DebugLog.logMsg("PublishDynamic", "获取到位置: ${location.latitude}, ${location.longitude}")
                    stopLocationUpdates()
                    reverseGeocodeAsync(location) { locationInfo ->
                        UserPrefs.setLocationJsonStr(
                            this@PublishDynamicActivity.getActivity(),
                            MessageUtil.toJsonString(locationInfo)
                        )
                        viewModel.onLocationResult(locationInfo)
                    }
                }
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }

            // The list order sets preference. The first provider is the one used for live updates.
            val providerList = LocationCacheManager.getAvailableProviders(this, isGpsEnabled, isNetworkEnabled)
            val locationProvider = providerList.firstOrNull()
            DebugLog.logMsg("PublishDynamic", "使用定位提供者: $locationProvider")

            if (locationProvider != null) {
                // The first provider in list order with a cached fix wins. In that case no
                // listener is registered and no timeout is scheduled.
                var lastKnown: Location? = null
                for (p in providerList) {
                    val loc = locationManager?.getLastKnownLocation(p)
                    if (loc != null) {
                        lastKnown = loc
                        break
                    }
                }
                if (lastKnown != null) {
                    DebugLog.logMsg("PublishDynamic", "使用缓存位置: ${lastKnown.latitude}, ${lastKnown.longitude}")
                    reverseGeocodeAsync(lastKnown) { info -> applyLocation(this, info) }
                    return
                }

                DebugLog.logMsg("PublishDynamic", "请求位置更新")
                // Updates are asked for at most every 1000 ms or 10 m of movement. The listener
                // was assigned just above, so the non-null assertion holds.
                locationManager?.requestLocationUpdates(
                    locationProvider,
                    1000L,
                    10f,
                    locationListener!!
                )
                // Give up if no fix has arrived after 10 seconds
                Handler(mainLooper).postDelayed({
                    // Reads isLocating from the view model's current state. If a result has
                    // already cleared that flag, the timeout does nothing.
                    if (viewModel.uiState.value.isLocating) {
                        DebugLog.logMsg("PublishDynamic", "定位超时")
                        stopLocationUpdates()
                        viewModel.onLocationResult(null)
                    }
                }, 10000L)
            } else {
                DebugLog.logMsg("PublishDynamic", "没有定位权限或provider为空")
                viewModel.onLocationResult(null)
            }
        } catch (e: SecurityException) {
            DebugLog.logMsg("PublishDynamic", "定位权限异常: ${e.message}")
            viewModel.onLocationResult(null)
        } catch (e: Exception) {
            DebugLog.logMsg("PublishDynamic", "定位异常: ${e.message}")
            viewModel.onLocationResult(null)
        }
    }

    /**
     * Saves the location as JSON in UserPrefs before passing it to the view model.
     */
    private fun applyLocation(activity: PublishDynamicActivity, locationInfo: LocationInfoBean): Unit {
        UserPrefs.setLocationJsonStr(activity.getActivity(), MessageUtil.toJsonString(locationInfo))
        activity.viewModel.onLocationResult(locationInfo)
    }

    /**
     * Calling this again does nothing, because the listener is nulled after removal.
     */
    private fun stopLocationUpdates() {
        locationListener?.let { listener ->
            locationManager?.removeUpdates(listener)
        }
        locationListener = null
    }

    /**
     * The limit of 10 passed to the string equals maxSelectCount in the friend picker.
     */
    private fun showMaxCountMessage(activity: PublishDynamicActivity): Unit {
        activity.showWarnToast(
            activity.getString(R.string.max_count_message, 10)
        )
    }

    private fun onCancel(activity: PublishDynamicActivity): Unit {
        // Returns early when MessageUtil.isFastClick reports a repeated tap.
        if (MessageUtil.isFastClick()) return
        activity.finish()
    }

    /**
     * Checks run in order: debounce, content present, no upload in progress. Only then is publish
     * called, with success and error callbacks.
     */
    private fun onSubmit(activity: PublishDynamicActivity, content: String): Unit {
        if (MessageUtil.isFastClick()) return
        if (!activity.viewModel.hasContent()) {
            activity.showWarnToast(activity.getString(R.string.submit_no_media))
            return
        }
        if (activity.viewModel.isUploading()) {
            activity.showWarnToast(activity.getString(R.string.submit_uploading))
            return
        }
        activity.viewModel.publish(
            content,
            { onSubmitSuccess(activity) },
            { message -> showError(activity, message) }
        )
    }

    /**
     * Posts the event, shows the success toast, then closes the screen.
     */
    private fun onSubmitSuccess(activity: PublishDynamicActivity): Unit {
        SocialEventBus.post(SocialEvent.Logout)
        activity.showInfoToast(activity.getString(R.string.submit_success))
        activity.finish()
    }

    private fun showError(activity: PublishDynamicActivity, message: String): Unit {
        activity.showWarnToast(message)
    }

    private fun removeMediaAt(activity: PublishDynamicActivity, index: Int): Unit {
        activity.viewModel.removeMedia(index)
    }

    private fun onLocationClicked(activity: PublishDynamicActivity): Unit {
        DebugLog.logMsg("PublishDynamic", "位置按钮被点击")
        activity.viewModel.onLocationClick(activity.getActivity())
    }

    private fun onPermissionsResult(
        activity: PublishDynamicActivity,
        permissions: Map<String, Boolean>,
    ): Unit {
        // Every requested permission must be granted. For example, fine denied with coarse granted
        // still reports a null location.
        if (permissions.values.any { !it }) {
            viewModel.onLocationResult(null)
            return
        }
        activity.startLocating()
    }

    private fun onMediaPicked(activity: PublishDynamicActivity, result: ActivityResult): Unit {
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (result.resultCode != RESULT_OK) return

        val infoList = PictureSelector.obtainMultipleResult(result.data)
        // Read before filtering so the large-image warning can show how many slots were free.
        val remaining = viewModel.getRemainingCount()
        val picks = infoList.map { info ->
            PickValidator.Pick(
                info.mimeType?.contains("video") == true,
                info.duration,
                info.size.toLong().takeIf { it > 0 }
                    ?: PickValidator.INSTANCE.getFileSize(info.realPath)
            )
        }
        // Keep only the picks that pass the count, size and duration limits
        val verdict = PickValidator.INSTANCE.filterPicks(picks, 20)
        // Both warnings can appear for one pick when it holds both an oversized image and an
        // overlong video.
        if (verdict.isRejectedLargeImage) {
            activity.showWarnToast(
                activity.getString(R.string.reject_large_image, remaining)
            )
        }
        if (verdict.isRejectedLongVideo) {
            activity.showWarnToast(
                activity.getString(R.string.reject_long_video, 20)
            )
        }

        // accepted holds indices into infoList, which map back to the picker's own media objects.
        val filtered = verdict.accepted.map { infoList[it] }
        if (filtered.isNotEmpty()) {
            activity.viewModel.addMedia(filtered)
        }
    }

    /**
     * Only the tap path is debounced. The flag-driven launch in ComposeContent calls
     * launchMediaPicker directly.
     */
    private fun launchMediaPickerIfAllowed(): Unit {
        if (MessageUtil.isFastClick()) return
        launchMediaPicker()
    }

    private fun launchMediaPicker(): Unit {
        // The selection cap is the number of remaining slots, and current media are passed back as
        // preselected. The result goes to mediaPickerLauncher.
        mediaPickerHelper.runWithPermission {
            PictureSelector.create(getActivity())
                .openGallery(viewModel.getMimeType())
                .imageEngine(GlideEngine.instance)
                .theme(R.style.media_picker_theme)
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .imageSpanCount(4)
                .setOfAllCameraType(viewModel.getPickerMode())
                .maxSelectNum(viewModel.getRemainingCount())
                .isCamera(true)
                .isGif(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .isMaxSelectEnabledMask(true)
                .selectionData(viewModel.getSelectedMedia())
                .forResult(mediaPickerLauncher)
        }
    }

    /**
     * The result is passed to updateLocationSilently even when it is null.
     */
    private fun updateLocationInBackground() {
        DebugLog.logMsg("PublishDynamic", "后台静默更新位置")
        LocationCacheManager.requestLocation(
            this,
            object : LocationCacheManager.LocationCallback {
                override fun onLocation(info: LocationInfoBean?) {
                    viewModel.updateLocationSilently(info)
                }
            },
            true
        )
    }

    /**
     * Geocoder.getFromLocation blocks, so it runs on a new thread. reverseGeocode posts the
     * callback back to the UI thread.
     */
    private fun reverseGeocodeAsync(location: Location, onResolved: (LocationInfoBean) -> Unit) {
        val activity: PublishDynamicActivity = this
        Thread {
            reverseGeocode(activity, location, onResolved)
        }.start()
    }

    private fun reverseGeocode(
        activity: PublishDynamicActivity,
        location: Location,
        onResolved: (LocationInfoBean) -> Unit,
    ) {
        try {
            val geocoder = Geocoder(activity, Locale.getDefault())
            // Asks for at most one address for the coordinates.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            val info = LocationInfoBean()
            info.setLat(location.latitude)
            info.setLon(location.longitude)
            // The city falls back from locality to sub-admin area to an empty string. Other
            // missing parts become empty strings.
            if (!addresses.isNullOrEmpty()) {
                val addr = addresses[0]
                info.setCountry(addr.getCountryName() ?: "")
                info.setProvince(addr.getAdminArea() ?: "")
                info.setCity(addr.getLocality() ?: addr.getSubAdminArea() ?: "")
                info.setDistrict(addr.getSubLocality() ?: "")
                info.setAddress(addr.getAddressLine(0) ?: "")
                info.setPoiname(addr.getFeatureName() ?: "")
                DebugLog.logMsg("PublishDynamic", "逆地理编码成功: ${info.getProvince()} ${info.getCity()} ${info.getDistrict()}")
            } else {
                // Without an address the bean keeps only the coordinates and an empty country.
                info.setCountry("")
                DebugLog.logMsg("PublishDynamic", "逆地理编码无结果")
            }
            activity.runOnUiThread { onResolved(info) }
        } catch (e: Exception) {
            DebugLog.logMsg("PublishDynamic", "逆地理编码异常: ${e.message}")
            val info = LocationInfoBean()
            info.setLat(location.latitude)
            info.setLon(location.longitude)
            info.setCountry("")
            activity.runOnUiThread { onResolved(info) }
        }
    }

    companion object {
        /**
         * Opens this screen from any activity, with no extras.
         */
        fun start(act: Activity): Unit {
            act.startActivity(Intent(act, PublishDynamicActivity::class.java))
        }
    }
}
