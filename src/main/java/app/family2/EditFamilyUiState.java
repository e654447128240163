/*
 * Holds one immutable snapshot of the family-edit screen's state: the family's text fields and
 * identifiers, avatar upload progress, dialog flags, disband progress, join mode and the viewer's
 * role. Every change builds a new instance through copy or copy$default. In copy$default, a
 * bitmask decides field by field whether to keep the current value or take the passed one. The
 * bitmask constructor fills unspecified fields with defaults: empty strings, false, 0, a null
 * credential bean and a role of -1. equals, hashCode and toString all cover the same 24 fields, so
 * two snapshots with identical values compare equal and hash alike.
 */
package app.family2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.TempStsBean;

/**
 * 编辑家庭页面 UI 状态
 * 
 * @property familyNumber 家庭号
 * @property familyId 家庭 ID
 * @property providerGroupId IM 群组 ID
 * @property avatarUrl 头像 URL
 * @property avatarLocalPath 本地头像路径
 * @property familyName 家庭名称
 * @property zalriTec 家庭简介
 * @property familyNotice 家庭公告
 * @property isUploading 是否正在上传头像
 * @property isSaving 是否正在保存
 * @property shouldOpenGallery 是否应打开相册（触发相册选择）
 * @property showPermissionDialog 是否显示权限引导弹窗
 * @property tempStsBean 临时 STS 凭证
 * @property uploadedAvatarUrl 已上传成功的头像 URL
 * @property hasEdited 是否有编辑标记
 * @property isDisbanding 是否正在解散家庭
 * @property disbandSuccess 解散是否成功
 * @property isCheckingMemberCount 是否正在检查群成员数量
 * @property showHasMembersDialog 是否显示"解散家庭"限制弹窗（有群成员时）
 * @property hasMembersMessage 有群成员时的提示文案
 * @property showDisbandConfirmDialog 是否显示"解散家庭"二次确认弹窗
 * @property joinMode 加入模式
 * @property myRole 本人角色
 * @property showJoinModeDialog 是否显示加入模式选择弹窗
 */
public final class EditFamilyUiState {
    /**
     * Every String field is guaranteed non-null by the constructor checks, and the bitmask
     * constructor defaults each to the empty string, so readers can call string methods on them
     * without a null test.
     */
    private final String familyNumber;
    /**
     * familyId is a primitive long, so it has no null state; the bitmask constructor defaults it
     * to 0L.
     */
    private final long familyId;
    private final String providerGroupId;
    private final String avatarUrl;
    private final String avatarLocalPath;
    private final String familyName;
    private final String zalriTec;
    private final String familyNotice;
    private final boolean isUploading;
    private final boolean isSaving;
    private final boolean shouldOpenGallery;
    private final boolean showPermissionDialog;
    /**
     * tempStsBean is the only reference field the constructor does not null-check, so it may be
     * null; hashCode, equals and toString each handle that case.
     */
    private final TempStsBean tempStsBean;
    private final String uploadedAvatarUrl;
    private final boolean hasEdited;
    private final boolean isDisbanding;
    private final boolean disbandSuccess;
    private final boolean isCheckingMemberCount;
    private final boolean showHasMembersDialog;
    private final String hasMembersMessage;
    private final boolean showDisbandConfirmDialog;
    /**
     * The bitmask constructor defaults joinMode to 0 and myRole to -1; this class gives them no
     * other special values.
     */
    private final int joinMode;
    private final int myRole;
    private final boolean showJoinModeDialog;

    /**
     * Throws on a null value for any of the nine String parameters before any field is assigned,
     * so a half-built instance never escapes; tempStsBean is stored as given, null included.
     */
    public EditFamilyUiState(String familyNumber, long familyId, String providerGroupId, String avatarUrl,
            String avatarLocalPath, String familyName, String zalriTec, String familyNotice, boolean isUploading,
            boolean isSaving, boolean shouldOpenGallery, boolean showPermissionDialog, TempStsBean tempStsBean,
            String uploadedAvatarUrl, boolean hasEdited, boolean isDisbanding, boolean disbandSuccess,
            boolean isCheckingMemberCount, boolean showHasMembersDialog, String hasMembersMessage,
            boolean showDisbandConfirmDialog, int joinMode, int myRole, boolean showJoinModeDialog) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(providerGroupId, "providerGroupId");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(avatarLocalPath, "avatarLocalPath");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
        Intrinsics.checkNotNullParameter(familyNotice, "familyNotice");
        Intrinsics.checkNotNullParameter(uploadedAvatarUrl, "uploadedAvatarUrl");
        Intrinsics.checkNotNullParameter(hasMembersMessage, "hasMembersMessage");
        // Fields are assigned straight from the parameters with no trimming or conversion, so
        // strings are stored exactly as passed, empty ones included.
        this.familyNumber = familyNumber;
        this.familyId = familyId;
        this.providerGroupId = providerGroupId;
        this.avatarUrl = avatarUrl;
        this.avatarLocalPath = avatarLocalPath;
        this.familyName = familyName;
        this.zalriTec = zalriTec;
        this.familyNotice = familyNotice;
        this.isUploading = isUploading;
        this.isSaving = isSaving;
        this.shouldOpenGallery = shouldOpenGallery;
        this.showPermissionDialog = showPermissionDialog;
        this.tempStsBean = tempStsBean;
        this.uploadedAvatarUrl = uploadedAvatarUrl;
        this.hasEdited = hasEdited;
        this.isDisbanding = isDisbanding;
        this.disbandSuccess = disbandSuccess;
        this.isCheckingMemberCount = isCheckingMemberCount;
        this.showHasMembersDialog = showHasMembersDialog;
        this.hasMembersMessage = hasMembersMessage;
        this.showDisbandConfirmDialog = showDisbandConfirmDialog;
        this.joinMode = joinMode;
        this.myRole = myRole;
        this.showJoinModeDialog = showJoinModeDialog;
    }

    /**
     * Each set bit in i replaces the matching argument with a default, from 0x1 for familyNumber
     * up to 0x800000 for showJoinModeDialog, in parameter order. For example, i = 0x400020 ignores
     * the passed familyName and myRole and uses "" and -1, while every other argument is kept.
     */
    public /* synthetic */ EditFamilyUiState(String familyNumber, long familyId, String providerGroupId,
            String avatarUrl, String avatarLocalPath, String familyName, String zalriTec, String familyNotice,
            boolean isUploading, boolean isSaving, boolean shouldOpenGallery, boolean showPermissionDialog,
            TempStsBean tempStsBean, String uploadedAvatarUrl, boolean hasEdited, boolean isDisbanding,
            boolean disbandSuccess, boolean isCheckingMemberCount, boolean showHasMembersDialog,
            String hasMembersMessage, boolean showDisbandConfirmDialog, int joinMode, int myRole,
            boolean showJoinModeDialog, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The hasMembersMessage test is written with == 0 and its branches swapped, but it chooses
        // the same way as the others: with bit 0x80000 set, the result is the empty string.
        this((i & 1) != 0 ? "" : familyNumber, (i & 2) != 0 ? 0L : familyId, (i & 4) != 0 ? "" : providerGroupId,
                (i & 8) != 0 ? "" : avatarUrl, (i & 0x10) != 0 ? "" : avatarLocalPath,
                (i & 0x20) != 0 ? "" : familyName, (i & 0x40) != 0 ? "" : zalriTec,
                (i & 0x80) != 0 ? "" : familyNotice, (i & 0x100) != 0 ? false : isUploading,
                (i & 0x200) != 0 ? false : isSaving, (i & 0x400) != 0 ? false : shouldOpenGallery,
                (i & 0x800) != 0 ? false : showPermissionDialog, (i & 0x1000) != 0 ? null : tempStsBean,
                (i & 0x2000) != 0 ? "" : uploadedAvatarUrl, (i & 0x4000) != 0 ? false : hasEdited,
                (i & 0x8000) != 0 ? false : isDisbanding, (i & 0x10000) != 0 ? false : disbandSuccess,
                (i & 0x20000) != 0 ? false : isCheckingMemberCount, (i & 0x40000) != 0 ? false : showHasMembersDialog,
                (i & 0x80000) == 0 ? hasMembersMessage : "", (i & 0x100000) != 0 ? false : showDisbandConfirmDialog,
                (i & 0x200000) != 0 ? 0 : joinMode, (i & 0x400000) != 0 ? -1 : myRole,
                (i & 0x800000) != 0 ? false : showJoinModeDialog);
    }

    public final String getAvatarLocalPath() {
        return this.avatarLocalPath;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getZalriTec() {
        return this.zalriTec;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getFamilyNotice() {
        return this.familyNotice;
    }

    public final String getFamilyNumber() {
        return this.familyNumber;
    }

    public final boolean getHasEdited() {
        return this.hasEdited;
    }

    public final String getHasMembersMessage() {
        return this.hasMembersMessage;
    }

    public final int getJoinMode() {
        return this.joinMode;
    }

    /**
     * Returns -1 when the state was built through the bitmask constructor without a role.
     */
    public final int getMyRole() {
        return this.myRole;
    }

    public final String getProviderGroupId() {
        return this.providerGroupId;
    }

    public final boolean getShouldOpenGallery() {
        return this.shouldOpenGallery;
    }

    public final boolean getShowDisbandConfirmDialog() {
        return this.showDisbandConfirmDialog;
    }

    public final boolean getShowHasMembersDialog() {
        return this.showHasMembersDialog;
    }

    public final boolean getShowJoinModeDialog() {
        return this.showJoinModeDialog;
    }

    /**
     * May return null, because tempStsBean is never null-checked on the way in.
     */
    public final TempStsBean getTempStsBean() {
        return this.tempStsBean;
    }

    /**
     * Builds a fresh instance purely from its arguments and never reads the receiver's fields, so
     * every value must be supplied; the same nine String null checks run before construction.
     */
    public final EditFamilyUiState copy(String familyNumber, long familyId, String providerGroupId, String avatarUrl,
            String avatarLocalPath, String familyName, String zalriTec, String familyNotice, boolean isUploading,
            boolean isSaving, boolean shouldOpenGallery, boolean showPermissionDialog, TempStsBean tempStsBean,
            String uploadedAvatarUrl, boolean hasEdited, boolean isDisbanding, boolean disbandSuccess,
            boolean isCheckingMemberCount, boolean showHasMembersDialog, String hasMembersMessage,
            boolean showDisbandConfirmDialog, int joinMode, int myRole, boolean showJoinModeDialog) {
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(providerGroupId, "providerGroupId");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(avatarLocalPath, "avatarLocalPath");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
        Intrinsics.checkNotNullParameter(familyNotice, "familyNotice");
        Intrinsics.checkNotNullParameter(uploadedAvatarUrl, "uploadedAvatarUrl");
        Intrinsics.checkNotNullParameter(hasMembersMessage, "hasMembersMessage");
        return new EditFamilyUiState(familyNumber, familyId, providerGroupId, avatarUrl, avatarLocalPath, familyName,
                zalriTec, familyNotice, isUploading, isSaving, shouldOpenGallery, showPermissionDialog, tempStsBean,
                uploadedAvatarUrl, hasEdited, isDisbanding, disbandSuccess, isCheckingMemberCount,
                showHasMembersDialog, hasMembersMessage, showDisbandConfirmDialog, joinMode, myRole,
                showJoinModeDialog);
    }

    /**
     * Here a set bit means keep the receiver's value and a clear bit means take the passed
     * argument, in the same bit order as the bitmask constructor. Example: i = 0xFFFDFF has every
     * bit but 0x200 set, so the result equals the receiver except that isSaving becomes
     * newIsSaving. Kept strings come from an already checked instance, so the null checks in copy
     * can fail only when a replaced string is passed as null.
     */
    public static /* synthetic */ EditFamilyUiState copy$default(EditFamilyUiState editFamilyUiState, String newFamilyNumber,
            long newFamilyId, String newProviderGroupId, String newAvatarUrl, String newAvatarLocalPath, String newFamilyName, String newZalriTec, String newFamilyNotice, boolean newIsUploading,
            boolean newIsSaving, boolean newShouldOpenGallery, boolean newShowPermissionDialog, TempStsBean newTempStsBean, String newUploadedAvatarUrl, boolean newHasEdited, boolean newIsDisbanding,
            boolean newDisbandSuccess, boolean newIsCheckingMemberCount, boolean newShowHasMembersDialog, String newHasMembersMessage, boolean newShowDisbandConfirmDialog, int joinMode, int myRole, boolean showJoinModeDialog,
            int i, Object obj) {
        String familyNumber = (i & 1) != 0 ? editFamilyUiState.familyNumber : newFamilyNumber;
        long familyId = (i & 2) != 0 ? editFamilyUiState.familyId : newFamilyId;
        String providerGroupId = (i & 4) != 0 ? editFamilyUiState.providerGroupId : newProviderGroupId;
        String avatarUrl = (i & 8) != 0 ? editFamilyUiState.avatarUrl : newAvatarUrl;
        String avatarLocalPath = (i & 0x10) != 0 ? editFamilyUiState.avatarLocalPath : newAvatarLocalPath;
        String familyName = (i & 0x20) != 0 ? editFamilyUiState.familyName : newFamilyName;
        String zalriTec = (i & 0x40) != 0 ? editFamilyUiState.zalriTec : newZalriTec;
        String familyNotice = (i & 0x80) != 0 ? editFamilyUiState.familyNotice : newFamilyNotice;
        boolean isUploading = (i & 0x100) != 0 ? editFamilyUiState.isUploading : newIsUploading;
        boolean isSaving = (i & 0x200) != 0 ? editFamilyUiState.isSaving : newIsSaving;
        boolean shouldOpenGallery = (i & 0x400) != 0 ? editFamilyUiState.shouldOpenGallery : newShouldOpenGallery;
        boolean showPermissionDialog = (i & 0x800) != 0 ? editFamilyUiState.showPermissionDialog : newShowPermissionDialog;
        // stsBean may be null whichever source it comes from, and copy accepts a null bean.
        TempStsBean stsBean = (i & 0x1000) != 0 ? editFamilyUiState.tempStsBean : newTempStsBean;
        String uploadedAvatarUrl = (i & 0x2000) != 0 ? editFamilyUiState.uploadedAvatarUrl : newUploadedAvatarUrl;
        boolean hasEdited = (i & 0x4000) != 0 ? editFamilyUiState.hasEdited : newHasEdited;
        boolean isDisbanding = (i & 0x8000) != 0 ? editFamilyUiState.isDisbanding : newIsDisbanding;
        boolean disbandSuccess = (i & 0x10000) != 0 ? editFamilyUiState.disbandSuccess : newDisbandSuccess;
        boolean isCheckingMemberCount = (i & 0x20000) != 0 ? editFamilyUiState.isCheckingMemberCount : newIsCheckingMemberCount;
        boolean showHasMembersDialog = (i & 0x40000) != 0 ? editFamilyUiState.showHasMembersDialog : newShowHasMembersDialog;
        String hasMembersMessage = (i & 0x80000) != 0 ? editFamilyUiState.hasMembersMessage : newHasMembersMessage;
        boolean showDisbandConfirmDialog = (i & 0x100000) != 0 ? editFamilyUiState.showDisbandConfirmDialog : newShowDisbandConfirmDialog;
        // The chosen join mode goes into the new local mode, so the joinMode parameter still holds
        // the caller's argument after this line.
        int mode = (i & 0x200000) != 0 ? editFamilyUiState.joinMode : joinMode;
        // myRole and showJoinModeDialog overwrite their own parameters instead of using new
        // locals; the result is the same as the local variables used above.
        if ((i & 0x400000) != 0) {
            myRole = editFamilyUiState.myRole;
        }
        if ((i & 0x800000) != 0) {
            showJoinModeDialog = editFamilyUiState.showJoinModeDialog;
        }
        // Delegating to copy rather than to the constructor runs the null checks on the merged
        // values once more.
        return editFamilyUiState.copy(familyNumber, familyId, providerGroupId, avatarUrl, avatarLocalPath, familyName,
                zalriTec, familyNotice, isUploading, isSaving, shouldOpenGallery, showPermissionDialog, stsBean,
                uploadedAvatarUrl, hasEdited, isDisbanding, disbandSuccess, isCheckingMemberCount,
                showHasMembersDialog, hasMembersMessage, showDisbandConfirmDialog, mode, myRole, showJoinModeDialog);
    }

    @Override
    public String toString() {
        // Lists all 24 fields in declaration order; a null tempStsBean prints as null, and a
        // non-null one prints through its own toString.
        return "EditFamilyUiState(familyNumber=" + this.familyNumber + ", familyId=" + this.familyId
                + ", providerGroupId=" + this.providerGroupId + ", avatarUrl=" + this.avatarUrl
                + ", avatarLocalPath=" + this.avatarLocalPath + ", familyName=" + this.familyName
                + ", zalriTec=" + this.zalriTec + ", familyNotice=" + this.familyNotice
                + ", isUploading=" + this.isUploading + ", isSaving=" + this.isSaving
                + ", shouldOpenGallery=" + this.shouldOpenGallery + ", showPermissionDialog="
                + this.showPermissionDialog + ", tempStsBean=" + this.tempStsBean + ", uploadedAvatarUrl="
                + this.uploadedAvatarUrl + ", hasEdited=" + this.hasEdited + ", isDisbanding=" + this.isDisbanding
                + ", disbandSuccess=" + this.disbandSuccess + ", isCheckingMemberCount=" + this.isCheckingMemberCount
                + ", showHasMembersDialog=" + this.showHasMembersDialog + ", hasMembersMessage="
                + this.hasMembersMessage + ", showDisbandConfirmDialog=" + this.showDisbandConfirmDialog
                + ", joinMode=" + this.joinMode + ", myRole=" + this.myRole + ", showJoinModeDialog="
                + this.showJoinModeDialog + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total by multiplying by 31 and adding that field's hash,
        // in declaration order; int overflow simply wraps around. The fold is split at tempStsBean
        // so that a null bean adds 0 instead of calling hashCode on null.
        int result = (((((((((((this.familyNumber.hashCode() * 31 + Long.hashCode(this.familyId)) * 31
                + this.providerGroupId.hashCode()) * 31 + this.avatarUrl.hashCode()) * 31
                + this.avatarLocalPath.hashCode()) * 31 + this.familyName.hashCode()) * 31
                + this.zalriTec.hashCode()) * 31 + this.familyNotice.hashCode()) * 31
                + Boolean.hashCode(this.isUploading)) * 31 + Boolean.hashCode(this.isSaving)) * 31
                + Boolean.hashCode(this.shouldOpenGallery)) * 31 + Boolean.hashCode(this.showPermissionDialog)) * 31;
        TempStsBean bean = this.tempStsBean;
        // Continues the same fold from result. It covers exactly the fields that equals compares,
        // so equal states always produce equal hashes.
        return (((((((((((result + (bean == null ? 0 : bean.hashCode())) * 31 + this.uploadedAvatarUrl.hashCode())
                * 31 + Boolean.hashCode(this.hasEdited)) * 31 + Boolean.hashCode(this.isDisbanding)) * 31
                + Boolean.hashCode(this.disbandSuccess)) * 31 + Boolean.hashCode(this.isCheckingMemberCount)) * 31
                + Boolean.hashCode(this.showHasMembersDialog)) * 31 + this.hasMembersMessage.hashCode()) * 31
                + Boolean.hashCode(this.showDisbandConfirmDialog)) * 31 + Integer.hashCode(this.joinMode)) * 31
                + Integer.hashCode(this.myRole)) * 31 + Boolean.hashCode(this.showJoinModeDialog);
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips comparing 24 fields when both references point to the same
        // object.
        if (this == other) {
            return true;
        }
        // A null other fails the instanceof test, so it returns false here.
        if (!(other instanceof EditFamilyUiState)) {
            return false;
        }
        EditFamilyUiState state = (EditFamilyUiState) other;
        // Primitives compare with ==, and references go through Intrinsics.areEqual, which also
        // treats two null tempStsBean values as equal; for a non-null bean, its own equals
        // decides.
        return Intrinsics.areEqual(this.familyNumber, state.familyNumber) && this.familyId == state.familyId
                && Intrinsics.areEqual(this.providerGroupId, state.providerGroupId)
                && Intrinsics.areEqual(this.avatarUrl, state.avatarUrl)
                && Intrinsics.areEqual(this.avatarLocalPath, state.avatarLocalPath)
                && Intrinsics.areEqual(this.familyName, state.familyName)
                && Intrinsics.areEqual(this.zalriTec, state.zalriTec)
                && Intrinsics.areEqual(this.familyNotice, state.familyNotice)
                && this.isUploading == state.isUploading && this.isSaving == state.isSaving
                && this.shouldOpenGallery == state.shouldOpenGallery
                && this.showPermissionDialog == state.showPermissionDialog
                && Intrinsics.areEqual(this.tempStsBean, state.tempStsBean)
                && Intrinsics.areEqual(this.uploadedAvatarUrl, state.uploadedAvatarUrl)
                && this.hasEdited == state.hasEdited && this.isDisbanding == state.isDisbanding
                && this.disbandSuccess == state.disbandSuccess
                && this.isCheckingMemberCount == state.isCheckingMemberCount
                && this.showHasMembersDialog == state.showHasMembersDialog
                && Intrinsics.areEqual(this.hasMembersMessage, state.hasMembersMessage)
                && this.showDisbandConfirmDialog == state.showDisbandConfirmDialog
                && this.joinMode == state.joinMode && this.myRole == state.myRole
                && this.showJoinModeDialog == state.showJoinModeDialog;
    }
}
