/*
 * Gives PublishDynamicUiState a default value, a copy that takes every field by name, and typed,
 * renamed views of its fields. The media, friend and failure lists are stored as untyped lists and
 * cast when read. The should-flags are stored with an is prefix and shown without it. A few views
 * combine fields, such as the error text and the upload-failed test.
 */
package app.share

import com.jalvivo.uniya.network.basbean.TempStsBean
import com.luck.picture.lib.entity.LocalMedia

// PublishDynamicViewModel builds PublishDynamicUiState with these defaults; PublishDynamicActivity reads it under
// the names below.
fun PublishDynamicUiState(): PublishDynamicUiState = PublishDynamicUiState(
    emptyList<Any>(), null, false, emptyList<Any>(), emptyList<Any>(), emptySet<Any>(), emptyList<Any>(), false, 0, null,
    false, false, false, "", "", emptyList<Any>(), emptyList<Any>(), false, false, null, false, false, false,
    MediaType.NONE, false, 0, true, 0, "", 15, 100, false
)

/**
 * The default passes values in this order. It starts with empty lists and an empty set, no STS
 * bean and no errors. Every flag is false except isUploadComplete, which starts true. Progress is
 * 0, the media type is NONE, the status text is empty, the limits are 15 and 100, and
 * isConfigLoaded is false. Each copy argument defaults to the current value, so one named argument
 * changes one field.
 */
fun PublishDynamicUiState.copy(
    selectedMediaList: List<*> = this.selectedMediaList,
    tempStsBean: TempStsBean? = this.tempStsBean,
    isLoadingSts: Boolean = this.isLoadingSts,
    uploadedUrls: List<*> = this.uploadedUrls,
    uploadedMediaFiles: List<*> = this.uploadedMediaFiles,
    uploadedPaths: Set<*> = this.uploadedPaths,
    pendingUploadList: List<*> = this.pendingUploadList,
    isUploading: Boolean = this.isUploading,
    uploadProgress: Int = this.uploadProgress,
    uploadError: String? = this.uploadError,
    shouldOpenGallery: Boolean = this.isShouldOpenGallery,
    shouldStartUpload: Boolean = this.isShouldStartUpload,
    shouldScrollToEnd: Boolean = this.isShouldScrollToEnd,
    locationText: String = this.locationText,
    regionJson: String = this.regionJson,
    atFriends: List<*> = this.atFriends,
    atResolveFailedNames: List<*> = this.atResolveFailedNames,
    isPublishing: Boolean = this.isPublishing,
    publishSuccess: Boolean = this.publishSuccess,
    publishError: String? = this.publishError,
    shouldRequestLocationPermission: Boolean = this.isShouldRequestLocationPermission,
    shouldRefreshLocationInBackground: Boolean = this.isShouldRefreshLocationInBackground,
    isLoadingLocation: Boolean = this.isLoadingLocation,
    currentMediaType: MediaType = this.currentMediaType,
    isCompressing: Boolean = this.isCompressing,
    compressProgress: Int = this.compressProgress,
    isUploadComplete: Boolean = this.isUploadComplete,
    totalProgress: Int = this.totalProgress,
    processingStatus: String = this.processingStatus,
    videoMaxTime: Int = this.videoMaxTime,
    imgMaxKb: Int = this.imgMaxKb,
    isConfigLoaded: Boolean = this.isConfigLoaded,
): PublishDynamicUiState = PublishDynamicUiState(
    selectedMediaList, tempStsBean, isLoadingSts, uploadedUrls, uploadedMediaFiles, uploadedPaths, pendingUploadList,
    isUploading, uploadProgress, uploadError, shouldOpenGallery, shouldStartUpload, shouldScrollToEnd, locationText,
    regionJson, atFriends, atResolveFailedNames, isPublishing, publishSuccess, publishError,
    shouldRequestLocationPermission, shouldRefreshLocationInBackground, isLoadingLocation, currentMediaType,
    isCompressing, compressProgress, isUploadComplete, totalProgress, processingStatus, videoMaxTime, imgMaxKb,
    isConfigLoaded
)

/**
 * The cast is unchecked, so a list holding other element types gets through here and fails only
 * when an element is used as a LocalMedia.
 */
@Suppress("UNCHECKED_CAST")
val PublishDynamicUiState.mediaList: List<LocalMedia> get() = selectedMediaList as List<LocalMedia>
val PublishDynamicUiState.openPickerRequested: Boolean get() = isShouldOpenGallery
val PublishDynamicUiState.uploadRequested: Boolean get() = isShouldStartUpload
/**
 * The upload error comes first. When both are set, only uploadError is shown; publishError appears
 * only once uploadError is null.
 */
val PublishDynamicUiState.errorMessage: String? get() = uploadError ?: publishError
/** Names of the files whose upload failed; they wait to be picked again. */
@Suppress("UNCHECKED_CAST")
val PublishDynamicUiState.failedFiles: List<String> get() = pendingUploadList as List<String>
val PublishDynamicUiState.locationPermissionRequested: Boolean get() = isShouldRequestLocationPermission
val PublishDynamicUiState.backgroundLocationRequested: Boolean get() = isShouldRefreshLocationInBackground
@Suppress("UNCHECKED_CAST")
val PublishDynamicUiState.selectedFriends: List<AtFriendSelection> get() = atFriends as List<AtFriendSelection>
@Suppress("UNCHECKED_CAST")
val PublishDynamicUiState.selectedFriendNames: List<String> get() = atFriendNames as List<String>
/**
 * In the default state this is false, because isUploadComplete starts true.
 */
val PublishDynamicUiState.isUploadFailed: Boolean get() = !isUploading && !isUploadComplete
val PublishDynamicUiState.uploadStatus: String get() = processingStatus
/**
 * Any non-empty regionJson counts, even one made only of spaces.
 */
val PublishDynamicUiState.hasLocation: Boolean get() = regionJson.isNotEmpty()
val PublishDynamicUiState.isLocating: Boolean get() = isLoadingLocation
