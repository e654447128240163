/*
 * Keeps the whole publish screen in one private state flow that the screen collects, and every
 * change goes through update, so upload, location and friend-lookup callbacks cannot overwrite one
 * another's fields. Picking media runs through addMedia, which raises shouldStartUpload. The
 * screen then lowers it with onUploadStarted and calls uploadMedia, which sends the files not yet
 * uploaded one at a time and records each URL against its local path. removeMedia drops a file and
 * its uploaded record together, so publish posts only what is still picked. The screen lowers the
 * one-shot request flags through onPickerOpened, onUploadStarted and the two on…Handled calls once
 * it has acted on them.
 */
package app.share

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import app.upload.UploadCallback
import com.google.gson.Gson
import com.jalvivo.uniya.network.basbean.LocationInfoBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.util.TempStsUploader
import com.jalvivo.uniya.network.util.UserPrefs
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The publish screen: picked photos (up to 9) or one video, each uploaded through the temporary COS credentials
 * as soon as it is picked, the place, the @friends, then the post itself (`shareAddOrEdit`).
 */
class PublishDynamicViewModel : ViewModel() {
    /**
     * MutableStateFlow.update reruns its lambda if the value changed meanwhile, so each method
     * builds the new state from the latest value, not from a stale read.
     */
    private val state = MutableStateFlow(PublishDynamicUiState())
    val uiState: StateFlow<PublishDynamicUiState> = state

    /** Shows the place cached by an earlier fix at once, and asks for a fresh one in the background. */
    fun initialize() {
        val cached = UserPrefs.getLocationJsonStr(core.AppContextHolder.Companion.getContext())
        // A cached string that is not valid JSON for the bean gives null instead of throwing, so
        // the screen just starts with no place.
        val info = if (cached.isNullOrBlank()) null else runCatching { Gson().fromJson(cached, LocationInfoBean::class.java) }.getOrNull()
        val text = info?.let { placeOf(it) }.orEmpty()
        state.update {
            // With no place text, the background refresh is asked for only if a bean was parsed. A
            // readable place sets the text, its region JSON and the refresh flag in one step.
            if (text.isEmpty()) it.copy(shouldRefreshLocationInBackground = info != null)
            else it.copy(locationText = text, regionJson = regionJsonOf(info!!, text), shouldRefreshLocationInBackground = true)
        }
    }

    /**
     * The picker filter follows the selection: only photos once a photo is picked, only videos
     * once a video is, and both while nothing is picked.
     */
    fun getMimeType(): Int = when (state.value.currentMediaType) {
        MediaType.IMAGE -> PictureMimeType.ofImage()
        MediaType.VIDEO -> PictureMimeType.ofVideo()
        MediaType.NONE -> PictureMimeType.ofAll()
    }

    /** The picker's camera takes what the gallery offers. */
    fun getPickerMode(): Int = getMimeType()

    fun getSelectedMedia(): List<LocalMedia> = state.value.mediaList

    /** Photos: up to [MAX_IMAGES] in all; a video stands alone. */
    fun getRemainingCount(): Int = when (state.value.currentMediaType) {
        // A video fills the selection on its own. With photos, the rest of the nine slots stay
        // open, e.g. 3 picked leaves 9 - 3 = 6.
        MediaType.VIDEO -> 0
        else -> MAX_IMAGES - state.value.mediaList.size
    }

    fun canAddMore(): Boolean = getRemainingCount() > 0

    fun hasContent(): Boolean = state.value.mediaList.isNotEmpty()

    fun isUploading(): Boolean = state.value.isUploading

    fun onPickerOpened() = state.update { it.copy(shouldOpenGallery = false) }

    fun onUploadStarted() = state.update { it.copy(shouldStartUpload = false) }

    fun clearError() = state.update { it.copy(uploadError = null, publishError = null) }

    fun clearFailedFiles() = state.update { it.copy(pendingUploadList = emptyList<String>()) }

    fun onLocationPermissionHandled() = state.update { it.copy(shouldRequestLocationPermission = false) }

    fun onBackgroundLocationHandled() = state.update { it.copy(shouldRefreshLocationInBackground = false) }

    /** Adds the picked media (a video only to an empty selection) and asks the screen to upload them. */
    fun addMedia(picked: List<LocalMedia>) {
        state.update { s ->
            val known = s.mediaList.map { it.realPath ?: it.path }.toSet()
            // Re-picking a file that is already selected adds nothing.
            val fresh = picked.filter { (it.realPath ?: it.path) !in known }
            val video = fresh.firstOrNull { it.mimeType?.startsWith("video") == true }
            val added = when {
                // A fresh video is taken alone only into an empty selection. Otherwise videos are
                // dropped and photos fill the free slots, e.g. 7 picked plus 4 new photos keeps
                // the first 2.
                video != null && s.mediaList.isEmpty() -> listOf(video)
                else -> fresh.filter { it.mimeType?.startsWith("video") != true }.take(MAX_IMAGES - s.mediaList.size)
            }
            // With nothing to add, the same state object is returned, so no upload request is
            // raised.
            if (added.isEmpty()) return@update s
            // The type is VIDEO only when the added item is that very video object, checked by
            // identity.
            s.copy(
                selectedMediaList = s.mediaList + added,
                currentMediaType = if (video != null && added.first() === video) MediaType.VIDEO else MediaType.IMAGE,
                shouldStartUpload = true,
            )
        }
    }

    fun removeMedia(index: Int) = state.update { s ->
        val list = s.mediaList.toMutableList()
        // An index outside the list leaves the state as it was.
        if (index !in list.indices) return@update s
        val removed = list.removeAt(index)
        val path = removed.realPath ?: removed.path
        @Suppress("UNCHECKED_CAST")
        val files = (s.uploadedMediaFiles as List<MediaFile>).filter { it.path != path }
        // URLs and the path set are rebuilt from the same filtered list so all three stay in step.
        // An emptied selection resets the type to NONE so either kind can be picked again.
        s.copy(
            selectedMediaList = list,
            uploadedMediaFiles = files,
            uploadedUrls = files.map { it.url },
            uploadedPaths = files.map { it.path }.toSet(),
            currentMediaType = if (list.isEmpty()) MediaType.NONE else s.currentMediaType,
        )
    }

    /** Uploads every picked file not uploaded yet, one after another; [onDone] gets all the URLs once none is left. */
    fun uploadMedia(activity: Activity, onDone: (List<String>) -> Unit) {
        // Files already in uploadedPaths are skipped, so a file that failed in an earlier round is
        // tried again while finished ones are not resent.
        val pending = state.value.mediaList.filter { (it.realPath ?: it.path) !in state.value.uploadedPaths }
        // With nothing pending, no flag changes and onDone is not called.
        if (pending.isEmpty()) return
        // The status reads done/total and starts at 0/3 for three pending files.
        state.update { it.copy(isUploading = true, isUploadComplete = false, uploadProgress = 0, processingStatus = "0/${pending.size}") }
        uploadNext(activity, pending, 0, ArrayList(), onDone)
    }

    /**
     * Each step starts the next one from its upload callback, so files go strictly one after
     * another and the round ends when index reaches pending.size. One failed list is shared by
     * every step of a round.
     */
    private fun uploadNext(activity: Activity, pending: List<LocalMedia>, index: Int, failed: ArrayList<String>, onDone: (List<String>) -> Unit) {
        if (index == pending.size) {
            state.update {
                it.copy(
                    isUploading = false,
                    isUploadComplete = failed.isEmpty(),
                    uploadProgress = 100,
                    pendingUploadList = failed,
                    processingStatus = "",
                )
            }
            // onDone gets the URLs of every uploaded file, earlier rounds included, and is not
            // called when any file failed.
            if (failed.isEmpty()) onDone(state.value.uploadedUrls.map { it.toString() })
            return
        }
        val media = pending[index]
        val path = media.realPath ?: media.path
        val isVideo = media.mimeType?.startsWith("video") == true
        TempStsUploader.INSTANCE.uploadFile(activity, path, if (isVideo) "share/video" else "share/image", object : UploadCallback {
            override fun onProgress(progress: Int, completeSize: String?, targetSize: String?) {
                // Each file takes an equal share of the bar: the second of four files at 50
                // percent gives (1 * 100 + 50) / 4 = 37.
                state.update { it.copy(uploadProgress = (index * 100 + progress) / pending.size) }
            }

            override fun onSuccess(accessUrl: String, filePath: String?) {
                // The state change and the start of the next upload both run on the UI thread.
                activity.runOnUiThread {
                    state.update { s ->
                        if (s.mediaList.none { (it.realPath ?: it.path) == path }) return@update s.copy(processingStatus = "${index + 1}/${pending.size}")
                        @Suppress("UNCHECKED_CAST")
                        val files = (s.uploadedMediaFiles as List<MediaFile>) + MediaFile(path, accessUrl, if (isVideo) 2 else 1)
                        s.copy(
                            uploadedMediaFiles = files,
                            uploadedUrls = files.map { it.url },
                            uploadedPaths = files.map { it.path }.toSet(),
                            processingStatus = "${index + 1}/${pending.size}",
                        )
                    }
                    uploadNext(activity, pending, index + 1, failed, onDone)
                }
            }

            override fun onFailure() {
                activity.runOnUiThread {
                    // A failure records the file name, or the last path segment when there is none
                    // (/a/b/c.jpg gives c.jpg), and the round goes on with the next file.
                    failed.add(media.fileName ?: path.substringAfterLast('/'))
                    uploadNext(activity, pending, index + 1, failed, onDone)
                }
            }
        }, "share")
    }

    /** The @friends picked, then each one's platform user id looked up from their IM account. */
    fun updateSelectedFriends(friends: List<app.dynamics.components.SelectedFriend>) {
        // The list is replaced with every id unset and old failures cleared before any lookup
        // starts.
        state.update { s -> s.copy(atFriends = friends.map { AtFriendSelection(it.imAccount, it.nickname, null) }, atResolveFailedNames = emptyList<String>()) }
        for (friend in friends) {
            // Lookups finish independently and in any order. A success fills the id on the entry
            // with the same IM account, and a failure appends that friend's nickname.
            app.im.ProviderUserIdResolver.resolve(friend.imAccount, { id ->
                state.update { s ->
                    s.copy(atFriends = s.selectedFriends.map { if (it.imAccount == friend.imAccount) it.copy(it.imAccount, it.nickname, id) else it })
                }
            }, { _ ->
                state.update { s -> s.copy(atResolveFailedNames = s.atResolveFailedNames + friend.nickname) }
            })
        }
    }

    /** A tap on the place removes it when one is set, else asks the screen for a fix (permission first). */
    fun onLocationClick(context: Context) = state.update { s ->
        if (s.hasLocation) s.copy(locationText = "", regionJson = "") else s.copy(shouldRequestLocationPermission = true)
    }

    fun clearLocation() = state.update { it.copy(locationText = "", regionJson = "") }

    fun setLocating(locating: Boolean) = state.update { it.copy(isLoadingLocation = locating) }

    /**
     * A null fix, or one with no city, province or country, only stops the spinner and keeps any
     * place already shown.
     */
    fun onLocationResult(info: LocationInfoBean?) = state.update { s ->
        val text = info?.let { placeOf(it) }.orEmpty()
        if (text.isEmpty()) s.copy(isLoadingLocation = false)
        else s.copy(isLoadingLocation = false, locationText = text, regionJson = regionJsonOf(info!!, text))
    }

    /** A background fix replaces the place only while one is shown. */
    fun updateLocationSilently(info: LocationInfoBean?) = state.update { s ->
        val text = info?.let { placeOf(it) }.orEmpty()
        // A fix with no place text also leaves the state unchanged.
        if (text.isEmpty() || !s.hasLocation) s else s.copy(locationText = text, regionJson = regionJsonOf(info!!, text))
    }

    /** Sends the post once every picked file is uploaded: text, media `[{"t":1|2,"url":..}]`, place and @friends. */
    fun publish(content: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val s = state.value
        // A tap while a request is in flight is ignored.
        if (s.isPublishing) return
        @Suppress("UNCHECKED_CAST")
        val files = s.uploadedMediaFiles as List<MediaFile>
        val body = BaseRequestBody.ShareAddOrEditBody().apply {
            userDynamic = content
            ossFilesJson = Gson().toJson(files.map { mapOf("t" to it.type, "url" to it.url) })
            // An empty region is sent as null, not as an empty string.
            regionJson = s.regionJson.ifEmpty { null }
            atUsers = AtFriendSelectionUtils.INSTANCE.buildAtUserIdsJson(s.selectedFriends)
        }
        // The flag goes up before the request is subscribed, so a quick second tap is already
        // turned away.
        state.update { it.copy(isPublishing = true) }
        ApiProvider.subscribeDefault(ApiProvider.api.shareAddOrEdit(body), object : BaseHttpObserver<Any>() {
            override fun handleData(response: BaseResponse<Any>) {
                state.update { it.copy(isPublishing = false, publishSuccess = true) }
                DynamicViewModel.notifyPublished()
                onSuccess()
            }

            override fun showError(msg: String?) {
                // A failure lowers the flag so the user can try again, and a null message reaches
                // onError as an empty string.
                state.update { it.copy(isPublishing = false) }
                onError(msg ?: "")
            }
        })
    }

    /**
     * Joins city, province and country in that order, dropping blanks and repeats, e.g. Singapore,
     * blank, Singapore gives Singapore.
     */
    private fun placeOf(info: LocationInfoBean): String =
        listOf(info.city, info.province, info.country).filter { !it.isNullOrBlank() }.distinct().joinToString(", ")

    /**
     * The region JSON carries the shown text as region, plus the country and coordinates from the
     * same bean.
     */
    private fun regionJsonOf(info: LocationInfoBean, text: String): String =
        Gson().toJson(mapOf("region" to text, "country" to info.country, "lat" to info.lat, "lon" to info.lon))

    /** One uploaded file: its local path, its URL and its kind (1 photo, 2 video, as the feed reads `t`). */
    private data class MediaFile(val path: String, val url: String, val type: Int)

    private companion object {
        // The photo cap used by getRemainingCount and addMedia.
        const val MAX_IMAGES = 9
    }
}
