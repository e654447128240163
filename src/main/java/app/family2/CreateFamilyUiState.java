/*
 * Holds one immutable snapshot of the family-creation screen. It covers the avatar source, the
 * family name and zalriTec text, and flags for creating, opening the gallery, a permission dialog,
 * success and error, plus a toast message. It also carries upload data: a TempStsBean, an
 * uploading flag, a progress number and the URL after upload. A change means building a new
 * instance through copy or copy$default, never mutating fields. equals compares every field, and
 * hashCode combines the same fields, so two snapshots with equal values compare and hash alike.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.TempStsBean;

public final class CreateFamilyUiState {
    // 头像信息
    private final String avatarUrl;
    private final String avatarLocalPath;
    
    // 家庭基本信息
    private final String familyName;
    private final String zalriTec;

    
    // 创建状态
    private final boolean isCreating;
    private final boolean shouldOpenGallery;
    private final boolean showPermissionDialog;
    private final boolean createSuccess;
    private final boolean createError;
    private final String toastMessage;
    
    // 上传相关
    private final TempStsBean tempStsBean;
    private final boolean isUploading;
    /**
     * Stored exactly as given; no range is enforced anywhere in this class.
     */
    private final int uploadProgress;
    private final String uploadedAvatarUrl; // 上传后的头像URL

    public CreateFamilyUiState(String avatarUrl, String avatarLocalPath, String familyName, String zalriTec,
                               boolean isCreating, boolean shouldOpenGallery, boolean showPermissionDialog,
                               boolean createSuccess, boolean createError, String toastMessage, 
                               TempStsBean tempStsBean, boolean isUploading, int uploadProgress, String uploadedAvatarUrl) {
        // The six String parameters must be non-null. A null one makes the constructor throw
        // before any field is assigned, with the parameter name in the message. tempStsBean is not
        // checked.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(avatarLocalPath, "avatarLocalPath");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Intrinsics.checkNotNullParameter(uploadedAvatarUrl, "uploadedAvatarUrl");
        this.avatarUrl = avatarUrl;
        this.avatarLocalPath = avatarLocalPath;
        this.familyName = familyName;
        this.zalriTec = zalriTec;
        this.isCreating = isCreating;
        this.shouldOpenGallery = shouldOpenGallery;
        this.showPermissionDialog = showPermissionDialog;
        this.createSuccess = createSuccess;
        this.createError = createError;
        this.toastMessage = toastMessage;
        // 上传相关
        this.tempStsBean = tempStsBean;
        this.isUploading = isUploading;
        this.uploadProgress = uploadProgress;
        this.uploadedAvatarUrl = uploadedAvatarUrl;
    }

    // Getters
    public final String getAvatarUrl() {
        return avatarUrl;
    }
    public final String getAvatarLocalPath() {
        return avatarLocalPath;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final String getZalriTec() {
        return zalriTec;
    }

    public final boolean isCreating() {
        return isCreating;
    }

    public final boolean getShouldOpenGallery() {
        return shouldOpenGallery;
    }


    public final TempStsBean getTempStsBean() {
        return tempStsBean;
    }

    public final boolean isUploading() {
        return isUploading;
    }

    public final String getUploadedAvatarUrl() {
        return uploadedAvatarUrl;
    }
    // mask 中置位的参数取默认值
    public CreateFamilyUiState(String avatarUrl, String avatarLocalPath, String familyName, String zalriTec,
                               boolean isCreating, boolean shouldOpenGallery, boolean showPermissionDialog,
                               boolean createSuccess, boolean createError, String toastMessage,
                               TempStsBean tempStsBean, boolean isUploading, int uploadProgress, String uploadedAvatarUrl,
                               int mask, DefaultConstructorMarker marker) {
        // Each mask bit stands for one parameter in declaration order, from bit 1 for avatarUrl up
        // to bit 8192 for uploadedAvatarUrl. A set bit replaces the argument with "", false, 0 or
        // null. For example, mask 5 (1 + 4) yields an empty avatarUrl and familyName and keeps
        // every other argument, while mask 16383 resets all fourteen fields. marker is never read.
        this((mask & 1) != 0 ? "" : avatarUrl, (mask & 2) != 0 ? "" : avatarLocalPath,
            (mask & 4) != 0 ? "" : familyName, (mask & 8) != 0 ? "" : zalriTec,
            (mask & 16) != 0 ? false : isCreating, (mask & 32) != 0 ? false : shouldOpenGallery,
            (mask & 64) != 0 ? false : showPermissionDialog,
            (mask & 128) != 0 ? false : createSuccess, (mask & 256) != 0 ? false : createError,
            (mask & 512) != 0 ? "" : toastMessage, (mask & 1024) != 0 ? null : tempStsBean,
            (mask & 2048) != 0 ? false : isUploading, (mask & 4096) != 0 ? 0 : uploadProgress,
            (mask & 8192) != 0 ? "" : uploadedAvatarUrl);
    }

    // mask 中置位的参数沿用原对象的值
    public static /* synthetic */ CreateFamilyUiState copy$default(CreateFamilyUiState state, String avatarUrl, String avatarLocalPath, String familyName, String zalriTec, boolean isCreating, boolean shouldOpenGallery, boolean showPermissionDialog, boolean createSuccess, boolean createError, String toastMessage, TempStsBean tempStsBean, boolean isUploading, int uploadProgress, String uploadedAvatarUrl, int mask, Object marker) {
      // The bits map to the same parameters as the defaulting constructor, but a set bit takes the
      // value from state instead of a default. For example, mask 14335 (16383 minus 2048) keeps
      // every field of state except isUploading, which comes from the argument. marker is never
      // read.
      if ((mask & 1) != 0) {
         avatarUrl = state.avatarUrl;
      }

      if ((mask & 2) != 0) {
         avatarLocalPath = state.avatarLocalPath;
      }

      if ((mask & 4) != 0) {
         familyName = state.familyName;
      }

      if ((mask & 8) != 0) {
         zalriTec = state.zalriTec;
      }

      if ((mask & 16) != 0) {
         isCreating = state.isCreating;
      }

      if ((mask & 32) != 0) {
         shouldOpenGallery = state.shouldOpenGallery;
      }

      if ((mask & 64) != 0) {
         showPermissionDialog = state.showPermissionDialog;
      }

      if ((mask & 128) != 0) {
         createSuccess = state.createSuccess;
      }

      if ((mask & 256) != 0) {
         createError = state.createError;
      }

      if ((mask & 512) != 0) {
         toastMessage = state.toastMessage;
      }

      if ((mask & 1024) != 0) {
         tempStsBean = state.tempStsBean;
      }

      if ((mask & 2048) != 0) {
         isUploading = state.isUploading;
      }

      if ((mask & 4096) != 0) {
         uploadProgress = state.uploadProgress;
      }

      if ((mask & 8192) != 0) {
         uploadedAvatarUrl = state.uploadedAvatarUrl;
      }

      // The result goes through copy, so any String argument whose bit was clear is still
      // null-checked there.
      return state.copy(avatarUrl, avatarLocalPath, familyName, zalriTec, isCreating, shouldOpenGallery, showPermissionDialog, createSuccess, createError, toastMessage, tempStsBean, isUploading, uploadProgress, uploadedAvatarUrl);
   }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order. tempStsBean is rendered by its own
        // toString, or as "null" when absent.
        return "CreateFamilyUiState(avatarUrl=" + avatarUrl + ", avatarLocalPath=" + avatarLocalPath + ", familyName=" + familyName + ", zalriTec=" + zalriTec + ", isCreating=" + isCreating + ", shouldOpenGallery=" + shouldOpenGallery + ", showPermissionDialog=" + showPermissionDialog + ", createSuccess=" + createSuccess + ", createError=" + createError + ", toastMessage=" + toastMessage + ", tempStsBean=" + tempStsBean + ", isUploading=" + isUploading + ", uploadProgress=" + uploadProgress + ", uploadedAvatarUrl=" + uploadedAvatarUrl + ")";
    }


   @Override
    public int hashCode() {
        // Starts from avatarUrl's hash and folds in each later field with a factor of 31, in
        // declaration order. These are the same fields equals compares, so equal states give equal
        // hashes. A null tempStsBean adds 0; the String fields can be hashed directly because the
        // constructor rejects null for them.
        int result = avatarUrl.hashCode();
        result = 31 * result + avatarLocalPath.hashCode();
        result = 31 * result + familyName.hashCode();
        result = 31 * result + zalriTec.hashCode();
        result = 31 * result + Boolean.hashCode(isCreating);
        result = 31 * result + Boolean.hashCode(shouldOpenGallery);
        result = 31 * result + Boolean.hashCode(showPermissionDialog);
        result = 31 * result + Boolean.hashCode(createSuccess);
        result = 31 * result + Boolean.hashCode(createError);
        result = 31 * result + toastMessage.hashCode();
        result = 31 * result + (tempStsBean == null ? 0 : tempStsBean.hashCode());
        result = 31 * result + Boolean.hashCode(isUploading);
        result = 31 * result + Integer.hashCode(uploadProgress);
        result = 31 * result + uploadedAvatarUrl.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, which only matters for tempStsBean.
        if (this == other) return true;
        if (!(other instanceof CreateFamilyUiState)) return false;
        CreateFamilyUiState state = (CreateFamilyUiState) other;
        if (!Intrinsics.areEqual(avatarUrl, state.avatarUrl)) return false;
        if (!Intrinsics.areEqual(avatarLocalPath, state.avatarLocalPath)) return false;
        if (!Intrinsics.areEqual(familyName, state.familyName)) return false;
        if (!Intrinsics.areEqual(zalriTec, state.zalriTec)) return false;
        if (isCreating != state.isCreating) return false;
        if (shouldOpenGallery != state.shouldOpenGallery) return false;
        if (showPermissionDialog != state.showPermissionDialog) return false;
        if (createSuccess != state.createSuccess) return false;
        if (createError != state.createError) return false;
        if (!Intrinsics.areEqual(toastMessage, state.toastMessage)) return false;
        if (!Intrinsics.areEqual(tempStsBean, state.tempStsBean)) return false;
        if (isUploading != state.isUploading) return false;
        if (uploadProgress != state.uploadProgress) return false;
        if (!Intrinsics.areEqual(uploadedAvatarUrl, state.uploadedAvatarUrl)) return false;
        return true;
    }

   public final CreateFamilyUiState copy(String avatarUrl, String avatarLocalPath, String familyName, String zalriTec, boolean isCreating, boolean shouldOpenGallery, boolean showPermissionDialog, boolean createSuccess, boolean createError, String toastMessage, TempStsBean tempStsBean, boolean isUploading, int uploadProgress, String uploadedAvatarUrl) {
      // Runs the same non-null checks as the constructor, so a null fails before a new object
      // exists. The receiver's own fields are neither read nor changed, so every value must be
      // passed in.
      Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
      Intrinsics.checkNotNullParameter(avatarLocalPath, "avatarLocalPath");
      Intrinsics.checkNotNullParameter(familyName, "familyName");
      Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
      Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
      Intrinsics.checkNotNullParameter(uploadedAvatarUrl, "uploadedAvatarUrl");
      return new CreateFamilyUiState(avatarUrl, avatarLocalPath, familyName, zalriTec, isCreating, shouldOpenGallery, showPermissionDialog, createSuccess, createError, toastMessage, tempStsBean, isUploading, uploadProgress, uploadedAvatarUrl);
   }

}
