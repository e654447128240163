/*
 * Holds one immutable snapshot of the screen state for publishing a post. It covers picked media,
 * temporary STS credentials, upload and compression progress, upload results, location, mentioned
 * friends, publish outcome and media limits. A state is never changed in place. A new one is built
 * with copy, or with copy$default, where each set bit of a 32-bit mask keeps the matching field of
 * the old state. The defaulting constructor uses the same bit layout to fill in defaults. equals,
 * hashCode and toString all walk the 32 fields in declaration order, so two snapshots with equal
 * contents compare equal.
 */
package app.share;

import com.jalvivo.uniya.network.basbean.TempStsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 发布动态 UI 状态
 *
 * @param selectedMediaList 已选媒体列表（图片/视频）
 * @param tempStsBean STS 临时授权信息
 * @param isLoadingSts STS 凭证加载中
 * @param uploadedUrls 上传完成的媒体 URL 列表
 * @param uploadedMediaFiles 上传完成的媒体文件列表
 * @param uploadedPaths 已上传文件的路径集合
 * @param pendingUploadList 待上传的文件列表
 * @param isUploading 是否正在上传
 * @param uploadProgress 上传进度
 * @param uploadError 上传错误信息
 * @param shouldOpenGallery 是否需要打开相册
 * @param shouldStartUpload 是否需要开始上传
 * @param shouldScrollToEnd 是否需要滚动到列表末尾
 * @param locationText 位置文本显示
 * @param regionJson 位置 JSON
 * @param publishSuccess 发布是否成功
 * @param publishError 发布失败提示
 * @param shouldRequestLocationPermission 是否需要请求定位权限
 * @param shouldRefreshLocationInBackground 是否需要在后台刷新定位
 * @param isLoadingLocation 是否正在加载定位
 * @param currentMediaType 当前媒体类型（默认 NONE）
 * @param isCompressing 视频压缩进行中
 * @param compressProgress 视频压缩进度
 * @param isUploadComplete 是否全部上传完成（默认 true）
 * @param totalProgress 总进度条进度
 * @param processingStatus 处理状态文本
 * @param videoMaxTime 视频最长时长配置（默认 15）
 * @param imgMaxKb 图片大小上限配置（KB，默认 100）
 * @param isConfigLoaded 媒体配置是否已加载
 */
public final class PublishDynamicUiState {
    /**
     * Raw list whose element type is not fixed here. The constructor rejects null, and the
     * defaulting constructor gives an empty list when bit 0 of the mask is set.
     */
    private final List selectedMediaList;
    /**
     * Nullable. It is the only reference field besides uploadError and publishError that skips the
     * null check, and it defaults to null under mask bit 1.
     */
    private final TempStsBean tempStsBean;
    private final boolean isLoadingSts;
    private final List uploadedUrls;
    private final List uploadedMediaFiles;
    /**
     * A set rather than a list, so it holds each path at most once. equals compares it regardless
     * of order. It defaults to an empty set under mask bit 5.
     */
    private final Set uploadedPaths;
    private final List pendingUploadList;
    private final boolean isUploading;
    private final int uploadProgress;
    /**
     * Nullable. Null means no upload error, and it adds 0 to hashCode.
     */
    private final String uploadError;
    private final boolean shouldOpenGallery;
    private final boolean shouldStartUpload;
    private final boolean shouldScrollToEnd;
    /**
     * Non-null and defaults to the empty string. Unlike the error fields, an unset location is ""
     * rather than null.
     */
    private final String locationText;
    private final String regionJson;
    /**
     * getAtFriendNames casts each element to AtFriendSelection, so putting any other type in this
     * list makes that call throw ClassCastException.
     */
    private final List atFriends;
    private final List atResolveFailedNames;
    private final boolean isPublishing;
    private final boolean publishSuccess;
    /**
     * Nullable like uploadError. Null stands for no publish failure message.
     */
    private final String publishError;
    private final boolean shouldRequestLocationPermission;
    private final boolean shouldRefreshLocationInBackground;
    private final boolean isLoadingLocation;
    /**
     * Must not be null. Under mask bit 23 it defaults to MediaType.NONE, and equals compares it by
     * reference.
     */
    private final MediaType currentMediaType;
    private final boolean isCompressing;
    private final int compressProgress;
    /**
     * Defaults to true, unlike every other boolean field, which defaults to false. A fresh state
     * with nothing selected therefore reports uploads as complete.
     */
    private final boolean isUploadComplete;
    private final int totalProgress;
    private final String processingStatus;
    /**
     * Defaults to 15 under mask bit 29 of the defaulting constructor.
     */
    private final int videoMaxTime;
    /**
     * Defaults to 100 under mask bit 30. Per the class docs the unit is KB.
     */
    private final int imgMaxKb;
    /**
     * Tied to mask bit 31, the sign bit, tested as Integer.MIN_VALUE.
     */
    private final boolean isConfigLoaded;

    /**
     * Primary constructor. The eleven non-nullable reference parameters are checked first, and a
     * null throws before any field is assigned. Collections are stored by reference without a
     * defensive copy, so a caller that later mutates a passed mutable list or set changes what
     * this snapshot reports.
     */
    public PublishDynamicUiState(List selectedMediaList, TempStsBean tempStsBean, boolean isLoadingSts, List uploadedUrls, List uploadedMediaFiles, Set uploadedPaths, List pendingUploadList, boolean isUploading, int uploadProgress, String uploadError, boolean shouldOpenGallery, boolean shouldStartUpload, boolean shouldScrollToEnd, String locationText, String regionJson, List atFriends, List atResolveFailedNames, boolean isPublishing, boolean publishSuccess, String publishError, boolean shouldRequestLocationPermission, boolean shouldRefreshLocationInBackground, boolean isLoadingLocation, MediaType currentMediaType, boolean isCompressing, int compressProgress, boolean isUploadComplete, int totalProgress, String processingStatus, int videoMaxTime, int imgMaxKb, boolean isConfigLoaded) {
        Intrinsics.checkNotNullParameter(selectedMediaList, "selectedMediaList");
        Intrinsics.checkNotNullParameter(uploadedUrls, "uploadedUrls");
        Intrinsics.checkNotNullParameter(uploadedMediaFiles, "uploadedMediaFiles");
        Intrinsics.checkNotNullParameter(uploadedPaths, "uploadedPaths");
        Intrinsics.checkNotNullParameter(pendingUploadList, "pendingUploadList");
        Intrinsics.checkNotNullParameter(locationText, "locationText");
        Intrinsics.checkNotNullParameter(regionJson, "regionJson");
        Intrinsics.checkNotNullParameter(atFriends, "atFriends");
        Intrinsics.checkNotNullParameter(atResolveFailedNames, "atResolveFailedNames");
        Intrinsics.checkNotNullParameter(currentMediaType, "currentMediaType");
        Intrinsics.checkNotNullParameter(processingStatus, "processingStatus");
        // Assignment order only mirrors parameter order. No field depends on another, so the order
        // carries no meaning.
        this.selectedMediaList = selectedMediaList;
        this.tempStsBean = tempStsBean;
        this.isLoadingSts = isLoadingSts;
        this.uploadedUrls = uploadedUrls;
        this.uploadedMediaFiles = uploadedMediaFiles;
        this.uploadedPaths = uploadedPaths;
        this.pendingUploadList = pendingUploadList;
        this.isUploading = isUploading;
        this.uploadProgress = uploadProgress;
        this.uploadError = uploadError;
        this.shouldOpenGallery = shouldOpenGallery;
        this.shouldStartUpload = shouldStartUpload;
        this.shouldScrollToEnd = shouldScrollToEnd;
        this.locationText = locationText;
        this.regionJson = regionJson;
        this.atFriends = atFriends;
        this.atResolveFailedNames = atResolveFailedNames;
        this.isPublishing = isPublishing;
        this.publishSuccess = publishSuccess;
        this.publishError = publishError;
        this.shouldRequestLocationPermission = shouldRequestLocationPermission;
        this.shouldRefreshLocationInBackground = shouldRefreshLocationInBackground;
        this.isLoadingLocation = isLoadingLocation;
        this.currentMediaType = currentMediaType;
        this.isCompressing = isCompressing;
        this.compressProgress = compressProgress;
        this.isUploadComplete = isUploadComplete;
        this.totalProgress = totalProgress;
        this.processingStatus = processingStatus;
        this.videoMaxTime = videoMaxTime;
        this.imgMaxKb = imgMaxKb;
        this.isConfigLoaded = isConfigLoaded;
    }

    /**
     * 复制状态；mask 中置位的参数取原状态的值。
     */
    public static PublishDynamicUiState copy$default(PublishDynamicUiState state, List selectedMediaList, TempStsBean tempStsBean, boolean isLoadingSts, List uploadedUrls, List uploadedMediaFiles, Set uploadedPaths, List pendingUploadList, boolean isUploading, int uploadProgress, String uploadError, boolean shouldOpenGallery, boolean shouldStartUpload, boolean shouldScrollToEnd, String locationText, String regionJson, List atFriends, List atResolveFailedNames, boolean isPublishing, boolean publishSuccess, String publishError, boolean shouldRequestLocationPermission, boolean shouldRefreshLocationInBackground, boolean isLoadingLocation, MediaType currentMediaType, boolean isCompressing, int compressProgress, boolean isUploadComplete, int totalProgress, String processingStatus, int videoMaxTime, int imgMaxKb, boolean isConfigLoaded, int mask, Object marker) {
        // Bit n of mask stands for the n-th parameter after state, counting from 0. For example,
        // mask 260 (4 + 256) keeps isLoadingSts and uploadProgress from state and takes every
        // other value from the arguments. The marker argument is never read.
        if ((mask & 1) != 0) {
            selectedMediaList = state.selectedMediaList;
        }
        if ((mask & 2) != 0) {
            tempStsBean = state.tempStsBean;
        }
        if ((mask & 4) != 0) {
            isLoadingSts = state.isLoadingSts;
        }
        // Bit 3 keeps the old uploadedUrls list instance itself, so the new state shares it with
        // the old one.
        if ((mask & 8) != 0) {
            uploadedUrls = state.uploadedUrls;
        }
        if ((mask & 16) != 0) {
            uploadedMediaFiles = state.uploadedMediaFiles;
        }
        if ((mask & 32) != 0) {
            uploadedPaths = state.uploadedPaths;
        }
        if ((mask & 64) != 0) {
            pendingUploadList = state.pendingUploadList;
        }
        if ((mask & 128) != 0) {
            isUploading = state.isUploading;
        }
        if ((mask & 256) != 0) {
            uploadProgress = state.uploadProgress;
        }
        if ((mask & 512) != 0) {
            uploadError = state.uploadError;
        }
        if ((mask & 1024) != 0) {
            shouldOpenGallery = state.shouldOpenGallery;
        }
        if ((mask & 2048) != 0) {
            shouldStartUpload = state.shouldStartUpload;
        }
        if ((mask & 4096) != 0) {
            shouldScrollToEnd = state.shouldScrollToEnd;
        }
        if ((mask & 8192) != 0) {
            locationText = state.locationText;
        }
        if ((mask & 16384) != 0) {
            regionJson = state.regionJson;
        }
        if ((mask & 32768) != 0) {
            atFriends = state.atFriends;
        }
        if ((mask & 65536) != 0) {
            atResolveFailedNames = state.atResolveFailedNames;
        }
        // Bit 17 is isPublishing. It sits between atResolveFailedNames (bit 16) and publishSuccess
        // (bit 18), matching the field order of the constructor.
        if ((mask & 131072) != 0) {
            isPublishing = state.isPublishing;
        }
        if ((mask & 262144) != 0) {
            publishSuccess = state.publishSuccess;
        }
        if ((mask & 524288) != 0) {
            publishError = state.publishError;
        }
        if ((mask & 1048576) != 0) {
            shouldRequestLocationPermission = state.shouldRequestLocationPermission;
        }
        if ((mask & 2097152) != 0) {
            shouldRefreshLocationInBackground = state.shouldRefreshLocationInBackground;
        }
        if ((mask & 4194304) != 0) {
            isLoadingLocation = state.isLoadingLocation;
        }
        // Bit 23 keeps the old media type. Without it a null passed here would fail the null check
        // in copy.
        if ((mask & 8388608) != 0) {
            currentMediaType = state.currentMediaType;
        }
        if ((mask & 16777216) != 0) {
            isCompressing = state.isCompressing;
        }
        if ((mask & 33554432) != 0) {
            compressProgress = state.compressProgress;
        }
        if ((mask & 67108864) != 0) {
            isUploadComplete = state.isUploadComplete;
        }
        if ((mask & 134217728) != 0) {
            totalProgress = state.totalProgress;
        }
        if ((mask & 268435456) != 0) {
            processingStatus = state.processingStatus;
        }
        if ((mask & 536870912) != 0) {
            videoMaxTime = state.videoMaxTime;
        }
        if ((mask & 1073741824) != 0) {
            imgMaxKb = state.imgMaxKb;
        }
        // Integer.MIN_VALUE is 1 << 31, the highest bit, so with this last check all 32 fields fit
        // in one int mask. A mask of -1 keeps every field and yields a state equal to the input.
        if ((mask & Integer.MIN_VALUE) != 0) {
            isConfigLoaded = state.isConfigLoaded;
        }
        // Delegates to copy, so the null checks run again on the merged values. A null reference
        // argument is accepted only when its mask bit replaces it with the old non-null value.
        return state.copy(selectedMediaList, tempStsBean, isLoadingSts, uploadedUrls, uploadedMediaFiles, uploadedPaths, pendingUploadList, isUploading, uploadProgress, uploadError, shouldOpenGallery, shouldStartUpload, shouldScrollToEnd, locationText, regionJson, atFriends, atResolveFailedNames, isPublishing, publishSuccess, publishError, shouldRequestLocationPermission, shouldRefreshLocationInBackground, isLoadingLocation, currentMediaType, isCompressing, compressProgress, isUploadComplete, totalProgress, processingStatus, videoMaxTime, imgMaxKb, isConfigLoaded);
    }

    public final boolean isLoadingLocation() {
        return this.isLoadingLocation;
    }

    public final boolean isUploadComplete() {
        return this.isUploadComplete;
    }

    /**
     * Plain accessor. It is true while STS credentials are being fetched, per the class docs.
     */
    public final boolean isLoadingSts() {
        return isLoadingSts;
    }

    public final boolean isPublishing() {
        return isPublishing;
    }

    /**
     * Returns the publish outcome flag as stored. It defaults to false under mask bit 18.
     */
    public final boolean getPublishSuccess() {
        return publishSuccess;
    }

    public final String getPublishError() {
        return publishError;
    }

    public final int getCompressProgress() {
        return compressProgress;
    }

    public final int getUploadProgress() {
        return uploadProgress;
    }

    public final boolean isUploading() {
        return this.isUploading;
    }

    /**
     * Builds a new state from the given values with no reference to this one. Unchanged fields
     * must be passed through explicitly, or via copy$default. The null checks here duplicate those
     * of the constructor and fail first, with the same parameter name.
     */
    public final PublishDynamicUiState copy(List selectedMediaList, TempStsBean tempStsBean, boolean isLoadingSts, List uploadedUrls, List uploadedMediaFiles, Set uploadedPaths, List pendingUploadList, boolean isUploading, int uploadProgress, String uploadError, boolean shouldOpenGallery, boolean shouldStartUpload, boolean shouldScrollToEnd, String locationText, String regionJson, List atFriends, List atResolveFailedNames, boolean isPublishing, boolean publishSuccess, String publishError, boolean shouldRequestLocationPermission, boolean shouldRefreshLocationInBackground, boolean isLoadingLocation, MediaType currentMediaType, boolean isCompressing, int compressProgress, boolean isUploadComplete, int totalProgress, String processingStatus, int videoMaxTime, int imgMaxKb, boolean isConfigLoaded) {
        Intrinsics.checkNotNullParameter(selectedMediaList, "selectedMediaList");
        Intrinsics.checkNotNullParameter(uploadedUrls, "uploadedUrls");
        Intrinsics.checkNotNullParameter(uploadedMediaFiles, "uploadedMediaFiles");
        Intrinsics.checkNotNullParameter(uploadedPaths, "uploadedPaths");
        Intrinsics.checkNotNullParameter(pendingUploadList, "pendingUploadList");
        Intrinsics.checkNotNullParameter(locationText, "locationText");
        Intrinsics.checkNotNullParameter(regionJson, "regionJson");
        Intrinsics.checkNotNullParameter(atFriends, "atFriends");
        Intrinsics.checkNotNullParameter(atResolveFailedNames, "atResolveFailedNames");
        Intrinsics.checkNotNullParameter(currentMediaType, "currentMediaType");
        Intrinsics.checkNotNullParameter(processingStatus, "processingStatus");
        return new PublishDynamicUiState(selectedMediaList, tempStsBean, isLoadingSts, uploadedUrls, uploadedMediaFiles, uploadedPaths, pendingUploadList, isUploading, uploadProgress, uploadError, shouldOpenGallery, shouldStartUpload, shouldScrollToEnd, locationText, regionJson, atFriends, atResolveFailedNames, isPublishing, publishSuccess, publishError, shouldRequestLocationPermission, shouldRefreshLocationInBackground, isLoadingLocation, currentMediaType, isCompressing, compressProgress, isUploadComplete, totalProgress, processingStatus, videoMaxTime, imgMaxKb, isConfigLoaded);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getAtFriends() {
        return atFriends;
    }

    public final List getAtResolveFailedNames() {
        return atResolveFailedNames;
    }

    /**
     * Maps atFriends to their nicknames in list order, keeping duplicates. The result is a new
     * ArrayList, so changing it does not touch this state. An empty atFriends gives an empty list.
     */
    public final List getAtFriendNames() {
        Iterable friends = atFriends;
        // collectionSizeOrDefault gives the exact size when the iterable is a Collection, and 10
        // otherwise. A List always hits the first case, so the result needs no resize.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(friends, 10));
        // The unchecked cast happens per element while iterating. The first non-AtFriendSelection
        // element throws ClassCastException, and nothing is returned.
        for (AtFriendSelection friend : (Iterable<AtFriendSelection>) friends) {
            names.add(friend.getNickname());
        }
        return names;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists therefore
     * match element by element in order, while uploadedPaths matches as a set.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishDynamicUiState)) {
            return false;
        }
        // The cast is safe here because the instanceof check above returned early for anything
        // else, including null.
        PublishDynamicUiState publishDynamicUiState = (PublishDynamicUiState) other;
        if (!Intrinsics.areEqual(this.selectedMediaList, publishDynamicUiState.selectedMediaList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempStsBean, publishDynamicUiState.tempStsBean)) {
            return false;
        }
        if (this.isLoadingSts != publishDynamicUiState.isLoadingSts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedUrls, publishDynamicUiState.uploadedUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedMediaFiles, publishDynamicUiState.uploadedMediaFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedPaths, publishDynamicUiState.uploadedPaths)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingUploadList, publishDynamicUiState.pendingUploadList)) {
            return false;
        }
        if (this.isUploading != publishDynamicUiState.isUploading) {
            return false;
        }
        if (this.uploadProgress != publishDynamicUiState.uploadProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadError, publishDynamicUiState.uploadError)) {
            return false;
        }
        if (this.shouldOpenGallery != publishDynamicUiState.shouldOpenGallery) {
            return false;
        }
        if (this.shouldStartUpload != publishDynamicUiState.shouldStartUpload) {
            return false;
        }
        if (this.shouldScrollToEnd != publishDynamicUiState.shouldScrollToEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationText, publishDynamicUiState.locationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionJson, publishDynamicUiState.regionJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atFriends, publishDynamicUiState.atFriends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atResolveFailedNames, publishDynamicUiState.atResolveFailedNames)) {
            return false;
        }
        if (this.isPublishing != publishDynamicUiState.isPublishing) {
            return false;
        }
        if (this.publishSuccess != publishDynamicUiState.publishSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishError, publishDynamicUiState.publishError)) {
            return false;
        }
        if (this.shouldRequestLocationPermission != publishDynamicUiState.shouldRequestLocationPermission) {
            return false;
        }
        if (this.shouldRefreshLocationInBackground != publishDynamicUiState.shouldRefreshLocationInBackground) {
            return false;
        }
        if (this.isLoadingLocation != publishDynamicUiState.isLoadingLocation) {
            return false;
        }
        // Enum-style reference comparison. MediaType values are compared by identity, not by
        // equals.
        if (this.currentMediaType != publishDynamicUiState.currentMediaType) {
            return false;
        }
        if (this.isCompressing != publishDynamicUiState.isCompressing) {
            return false;
        }
        if (this.compressProgress != publishDynamicUiState.compressProgress) {
            return false;
        }
        if (this.isUploadComplete != publishDynamicUiState.isUploadComplete) {
            return false;
        }
        if (this.totalProgress != publishDynamicUiState.totalProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processingStatus, publishDynamicUiState.processingStatus)) {
            return false;
        }
        if (this.videoMaxTime != publishDynamicUiState.videoMaxTime) {
            return false;
        }
        if (this.imgMaxKb != publishDynamicUiState.imgMaxKb) {
            return false;
        }
        // The last field is returned directly, not tested with an early exit. The result is true
        // only when all 32 fields match.
        return this.isConfigLoaded == publishDynamicUiState.isConfigLoaded;
    }

    /**
     * Never null, because both constructors and copy reject a null media type.
     */
    public final MediaType getCurrentMediaType() {
        return currentMediaType;
    }

    public final int getImgMaxKb() {
        return imgMaxKb;
    }

    public final String getLocationText() {
        return locationText;
    }

    /**
     * Combines the same 32 fields that equals uses, in the same order, with the usual
     * multiply-by-31 scheme, so equal states always get equal hashes. For example, an empty
     * selectedMediaList (hash 1) and a null tempStsBean give (1*31 + 0)*31 = 961. Adding
     * Boolean.hashCode(false) = 1237 for isLoadingSts gives 2198 before the next *31. Int overflow
     * wraps silently, which is expected.
     */
    public int hashCode() {
        // tempStsBean is nullable, so a null contributes 0 instead of calling hashCode on it.
        int hash = ((selectedMediaList.hashCode() * 31) + (tempStsBean == null ? 0 : tempStsBean.hashCode())) * 31;
        int loadingStsHash = Boolean.hashCode(isLoadingSts);
        // Starts at 0 so that a null uploadError leaves the running hash unchanged at this step.
        // Only a non-null message replaces it, in the branch below.
        int uploadErrorHash = 0;
        int partial = (((((((hash + loadingStsHash) * 31 + uploadedUrls.hashCode()) * 31 + uploadedMediaFiles.hashCode()) * 31 + uploadedPaths.hashCode()) * 31 + pendingUploadList.hashCode()) * 31 + Boolean.hashCode(isUploading)) * 31 + Integer.hashCode(uploadProgress)) * 31;
        String error = uploadError;
        if (error != null) {
            uploadErrorHash = error.hashCode();
        }
        // Continues the chain from the upload error through atFriends. The trailing *31 prepares
        // the slot that atResolveFailedNames fills in the return expression.
        int result = (((((((partial + uploadErrorHash) * 31 + Boolean.hashCode(shouldOpenGallery)) * 31 + Boolean.hashCode(shouldStartUpload)) * 31 + Boolean.hashCode(shouldScrollToEnd)) * 31 + locationText.hashCode()) * 31 + regionJson.hashCode()) * 31 + atFriends.hashCode()) * 31;
        // Finishes the chain from atResolveFailedNames to isConfigLoaded. publishError gets the
        // same null-to-0 treatment as uploadError, and Boolean.hashCode yields 1231 for true and
        // 1237 for false.
        return (((((((((((((((result + atResolveFailedNames.hashCode()) * 31 + Boolean.hashCode(isPublishing)) * 31 + Boolean.hashCode(publishSuccess)) * 31 + (publishError != null ? publishError.hashCode() : 0)) * 31 + Boolean.hashCode(shouldRequestLocationPermission)) * 31 + Boolean.hashCode(shouldRefreshLocationInBackground)) * 31 + Boolean.hashCode(isLoadingLocation)) * 31 + currentMediaType.hashCode()) * 31 + Boolean.hashCode(isCompressing)) * 31 + Integer.hashCode(compressProgress)) * 31 + Boolean.hashCode(isUploadComplete)) * 31 + Integer.hashCode(totalProgress)) * 31 + processingStatus.hashCode()) * 31 + Integer.hashCode(videoMaxTime)) * 31 + Integer.hashCode(imgMaxKb)) * 31 + Boolean.hashCode(isConfigLoaded);
    }

    /**
     * Returns the stored list itself. Per the class docs it holds files still waiting to upload.
     */
    public final List getPendingUploadList() {
        return pendingUploadList;
    }

    public final String getProcessingStatus() {
        return processingStatus;
    }

    public final String getRegionJson() {
        return regionJson;
    }

    /**
     * The constructor guarantees a non-null list. It is empty by default under mask bit 0.
     */
    public final List getSelectedMediaList() {
        return selectedMediaList;
    }

    public final boolean isShouldOpenGallery() {
        return shouldOpenGallery;
    }

    public final boolean isShouldRefreshLocationInBackground() {
        return shouldRefreshLocationInBackground;
    }

    public final boolean isShouldRequestLocationPermission() {
        return shouldRequestLocationPermission;
    }

    public final boolean isShouldScrollToEnd() {
        return shouldScrollToEnd;
    }

    /**
     * One of several should* flags exposed unchanged. Which component acts on each flag lies
     * outside this class.
     */
    public final boolean isShouldStartUpload() {
        return shouldStartUpload;
    }

    /**
     * May return null. This is the default under mask bit 1 and the only value the defaulting
     * constructor gives it.
     */
    public final TempStsBean getTempStsBean() {
        return tempStsBean;
    }

    public final int getTotalProgress() {
        return totalProgress;
    }

    public final String getUploadError() {
        return uploadError;
    }

    /**
     * Prints every field in declaration order as name=value. Null fields print as "null". Lists,
     * sets and tempStsBean are printed with their own toString.
     */
    public String toString() {
        return "PublishDynamicUiState(selectedMediaList=" + this.selectedMediaList + ", tempStsBean=" + this.tempStsBean + ", isLoadingSts=" + this.isLoadingSts + ", uploadedUrls=" + this.uploadedUrls + ", uploadedMediaFiles=" + this.uploadedMediaFiles + ", uploadedPaths=" + this.uploadedPaths + ", pendingUploadList=" + this.pendingUploadList + ", isUploading=" + this.isUploading + ", uploadProgress=" + this.uploadProgress + ", uploadError=" + this.uploadError + ", shouldOpenGallery=" + this.shouldOpenGallery + ", shouldStartUpload=" + this.shouldStartUpload + ", shouldScrollToEnd=" + this.shouldScrollToEnd + ", locationText=" + this.locationText + ", regionJson=" + this.regionJson + ", atFriends=" + this.atFriends + ", atResolveFailedNames=" + this.atResolveFailedNames + ", isPublishing=" + this.isPublishing + ", publishSuccess=" + this.publishSuccess + ", publishError=" + this.publishError + ", shouldRequestLocationPermission=" + this.shouldRequestLocationPermission + ", shouldRefreshLocationInBackground=" + this.shouldRefreshLocationInBackground + ", isLoadingLocation=" + this.isLoadingLocation + ", currentMediaType=" + this.currentMediaType + ", isCompressing=" + this.isCompressing + ", compressProgress=" + this.compressProgress + ", isUploadComplete=" + this.isUploadComplete + ", totalProgress=" + this.totalProgress + ", processingStatus=" + this.processingStatus + ", videoMaxTime=" + this.videoMaxTime + ", imgMaxKb=" + this.imgMaxKb + ", isConfigLoaded=" + this.isConfigLoaded + ")";
    }

    public final List getUploadedMediaFiles() {
        return uploadedMediaFiles;
    }

    /**
     * Returns the stored set itself. Callers get the same instance that equals and hashCode read.
     */
    public final Set getUploadedPaths() {
        return uploadedPaths;
    }

    public final List getUploadedUrls() {
        return uploadedUrls;
    }

    /**
     * Holds the configured maximum video duration. It is 15 unless a value was passed with mask
     * bit 29 clear.
     */
    public final int getVideoMaxTime() {
        return videoMaxTime;
    }

    public final boolean isCompressing() {
        return isCompressing;
    }

    /**
     * Plain accessor. It defaults to false under mask bit 31 of the defaulting constructor.
     */
    public final boolean isConfigLoaded() {
        return isConfigLoaded;
    }

    /**
     * 默认参数构造；mask 中置位的参数取默认值。
     */
    public PublishDynamicUiState(List selectedMediaList, TempStsBean tempStsBean, boolean isLoadingSts, List uploadedUrls, List uploadedMediaFiles, Set uploadedPaths, List pendingUploadList, boolean isUploading, int uploadProgress, String uploadError, boolean shouldOpenGallery, boolean shouldStartUpload, boolean shouldScrollToEnd, String locationText, String regionJson, List atFriends, List atResolveFailedNames, boolean isPublishing, boolean publishSuccess, String publishError, boolean shouldRequestLocationPermission, boolean shouldRefreshLocationInBackground, boolean isLoadingLocation, MediaType mediaType, boolean isCompressing, int compressProgress, boolean isUploadComplete, int totalProgress, String processingStatus, int videoMaxTime, int imgMaxKb, boolean isConfigLoaded, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit swaps its argument for a default: empty lists or set, null, false, 0,
        // "", MediaType.NONE, true for isUploadComplete, 15 for videoMaxTime and 100 for imgMaxKb.
        // For example, mask -1 builds an all-default state, while mask 0 uses every argument as
        // given. processingStatus tests its bit with == 0 and swaps the branches, so the outcome
        // is the same as for the other fields. The main constructor then runs its null checks on
        // the chosen values.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : selectedMediaList, (mask & 2) != 0 ? null : tempStsBean, (mask & 4) != 0 ? false : isLoadingSts, (mask & 8) != 0 ? CollectionsKt.emptyList() : uploadedUrls, (mask & 16) != 0 ? CollectionsKt.emptyList() : uploadedMediaFiles, (mask & 32) != 0 ? SetsKt.emptySet() : uploadedPaths, (mask & 64) != 0 ? CollectionsKt.emptyList() : pendingUploadList, (mask & 128) != 0 ? false : isUploading, (mask & 256) != 0 ? 0 : uploadProgress, (mask & 512) != 0 ? null : uploadError, (mask & 1024) != 0 ? false : shouldOpenGallery, (mask & 2048) != 0 ? false : shouldStartUpload, (mask & 4096) != 0 ? false : shouldScrollToEnd, (mask & 8192) != 0 ? "" : locationText, (mask & 16384) != 0 ? "" : regionJson, (mask & 32768) != 0 ? CollectionsKt.emptyList() : atFriends, (mask & 65536) != 0 ? CollectionsKt.emptyList() : atResolveFailedNames, (mask & 131072) != 0 ? false : isPublishing, (mask & 262144) != 0 ? false : publishSuccess, (mask & 524288) != 0 ? null : publishError, (mask & 1048576) != 0 ? false : shouldRequestLocationPermission, (mask & 2097152) != 0 ? false : shouldRefreshLocationInBackground, (mask & 4194304) != 0 ? false : isLoadingLocation, (mask & 8388608) != 0 ? MediaType.NONE : mediaType, (mask & 16777216) != 0 ? false : isCompressing, (mask & 33554432) != 0 ? 0 : compressProgress, (mask & 67108864) != 0 ? true : isUploadComplete, (mask & 134217728) != 0 ? 0 : totalProgress, (mask & 268435456) == 0 ? processingStatus : "", (mask & 536870912) != 0 ? 15 : videoMaxTime, (mask & 1073741824) != 0 ? 100 : imgMaxKb, (mask & Integer.MIN_VALUE) != 0 ? false : isConfigLoaded);
    }
}
