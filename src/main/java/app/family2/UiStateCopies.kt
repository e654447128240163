/*
 * Builds default instances and partial copies of three screen states. Each copy turns every null
 * argument into one bit of an int mask, then hands that mask and a full positional argument list
 * to the class's copy$default, which keeps the receiver's field wherever a bit is set. Bits follow
 * parameter order, starting at 1 for the first parameter. A parameter that is added or moved
 * therefore needs its bit, its place in the positional call and the all-ones default mask changed
 * together. Because null means keep, these copies can never set a field such as tempStsBean to
 * null.
 */
package app.family2

import com.jalvivo.uniya.network.basbean.TempStsBean

// The UI states below are compiled Kotlin data classes kept as Java; these give their Kotlin callers
// the default constructor and the named-argument copy, through the classes' own mask forms.

fun FamilyListUiState(): FamilyListUiState = FamilyListUiState(false, false, false, false, "", false, false, "", false, "", 1023, null)

/** An argument left out (null) keeps the current value. */
fun FamilyListUiState.copy(
    isLoading: Boolean? = null,
    isRefreshing: Boolean? = null,
    isLoadingMore: Boolean? = null,
    isLastPage: Boolean? = null,
    searchKeyword: String? = null,
    showJoinSuccess: Boolean? = null,
    showJoinError: Boolean? = null,
    toastMessage: String? = null,
    inFamily: Boolean? = null,
    listErrorMessage: String? = null,
): FamilyListUiState {
    // Worked case: copy(isLoading = true) sets every bit except 1, so the mask is 1023 - 1 = 1022
    // and only isLoading takes the passed value.
    var mask = 0
    if (isLoading == null) mask = mask or 1
    if (isRefreshing == null) mask = mask or 2
    if (isLoadingMore == null) mask = mask or 4
    if (isLastPage == null) mask = mask or 8
    if (searchKeyword == null) mask = mask or 16
    if (showJoinSuccess == null) mask = mask or 32
    if (showJoinError == null) mask = mask or 64
    if (toastMessage == null) mask = mask or 128
    if (inFamily == null) mask = mask or 256
    if (listErrorMessage == null) mask = mask or 512
    // Values sent for set bits are not used, so the fallbacks after ?: only fill the non-null
    // parameter slots. The final null fills the marker slot.
    return FamilyListUiState.`copy$default`(this, isLoading ?: false, isRefreshing ?: false, isLoadingMore ?: false, isLastPage ?: false, searchKeyword ?: "", showJoinSuccess ?: false, showJoinError ?: false, toastMessage ?: "", inFamily ?: false, listErrorMessage ?: "", mask, null)
}

/**
 * 16383 is 2^14 - 1, one set bit for each of the 14 values listed, so every field takes the
 * class's own default and the literals here are not the starting state.
 */
fun CreateFamilyUiState(): CreateFamilyUiState = CreateFamilyUiState("", "", "", "", false, false, false, false, false, "", null, false, 0, "", 16383, null)

/** An argument left out (null) keeps the current value. */
fun CreateFamilyUiState.copy(
    avatarUrl: String? = null,
    avatarLocalPath: String? = null,
    familyName: String? = null,
    zalriTec: String? = null,
    isCreating: Boolean? = null,
    shouldOpenGallery: Boolean? = null,
    showPermissionDialog: Boolean? = null,
    createSuccess: Boolean? = null,
    createError: Boolean? = null,
    toastMessage: String? = null,
    tempStsBean: TempStsBean? = null,
    isUploading: Boolean? = null,
    uploadProgress: Int? = null,
    uploadedAvatarUrl: String? = null,
): CreateFamilyUiState {
    // Worked case: copy(familyName = "x") leaves only bit 4 clear, giving 16383 - 4 = 16379.
    var mask = 0
    if (avatarUrl == null) mask = mask or 1
    if (avatarLocalPath == null) mask = mask or 2
    if (familyName == null) mask = mask or 4
    if (zalriTec == null) mask = mask or 8
    if (isCreating == null) mask = mask or 16
    if (shouldOpenGallery == null) mask = mask or 32
    if (showPermissionDialog == null) mask = mask or 64
    if (createSuccess == null) mask = mask or 128
    if (createError == null) mask = mask or 256
    if (toastMessage == null) mask = mask or 512
    // A null tempStsBean always reads as keep, so this bit is set whenever the caller passes null,
    // whether on purpose or not.
    if (tempStsBean == null) mask = mask or 1024
    if (isUploading == null) mask = mask or 2048
    if (uploadProgress == null) mask = mask or 4096
    if (uploadedAvatarUrl == null) mask = mask or 8192
    // The values must stay in the exact order the bits were assigned above, or a kept field would
    // pick up another field's argument.
    return CreateFamilyUiState.`copy$default`(this, avatarUrl ?: "", avatarLocalPath ?: "", familyName ?: "", zalriTec ?: "", isCreating ?: false, shouldOpenGallery ?: false, showPermissionDialog ?: false, createSuccess ?: false, createError ?: false, toastMessage ?: "", tempStsBean ?: null, isUploading ?: false, uploadProgress ?: 0, uploadedAvatarUrl ?: "", mask, null)
}

/**
 * 16777215 is 2^24 - 1, covering all 24 fields, so every field starts from the class default.
 */
fun EditFamilyUiState(): EditFamilyUiState = EditFamilyUiState("", 0L, "", "", "", "", "", "", false, false, false, false, null, "", false, false, false, false, false, "", false, 0, 0, false, 16777215, null)

/** An argument left out (null) keeps the current value. */
fun EditFamilyUiState.copy(
    familyNumber: String? = null,
    familyId: Long? = null,
    providerGroupId: String? = null,
    avatarUrl: String? = null,
    avatarLocalPath: String? = null,
    familyName: String? = null,
    zalriTec: String? = null,
    familyNotice: String? = null,
    isUploading: Boolean? = null,
    isSaving: Boolean? = null,
    shouldOpenGallery: Boolean? = null,
    showPermissionDialog: Boolean? = null,
    tempStsBean: TempStsBean? = null,
    uploadedAvatarUrl: String? = null,
    hasEdited: Boolean? = null,
    isDisbanding: Boolean? = null,
    disbandSuccess: Boolean? = null,
    isCheckingMemberCount: Boolean? = null,
    showHasMembersDialog: Boolean? = null,
    hasMembersMessage: String? = null,
    showDisbandConfirmDialog: Boolean? = null,
    joinMode: Int? = null,
    myRole: Int? = null,
    showJoinModeDialog: Boolean? = null,
): EditFamilyUiState {
    // Only null sets a bit, so an explicit false still counts as given. For example, copy(isSaving
    // = false) yields 16777215 - 512 = 16776703.
    var mask = 0
    if (familyNumber == null) mask = mask or 1
    if (familyId == null) mask = mask or 2
    if (providerGroupId == null) mask = mask or 4
    if (avatarUrl == null) mask = mask or 8
    if (avatarLocalPath == null) mask = mask or 16
    if (familyName == null) mask = mask or 32
    if (zalriTec == null) mask = mask or 64
    if (familyNotice == null) mask = mask or 128
    if (isUploading == null) mask = mask or 256
    if (isSaving == null) mask = mask or 512
    if (shouldOpenGallery == null) mask = mask or 1024
    if (showPermissionDialog == null) mask = mask or 2048
    if (tempStsBean == null) mask = mask or 4096
    if (uploadedAvatarUrl == null) mask = mask or 8192
    // From here the bits pass 2^13 and reach 2^23 for the 24th field. That still fits easily in an
    // Int.
    if (hasEdited == null) mask = mask or 16384
    if (isDisbanding == null) mask = mask or 32768
    if (disbandSuccess == null) mask = mask or 65536
    if (isCheckingMemberCount == null) mask = mask or 131072
    if (showHasMembersDialog == null) mask = mask or 262144
    if (hasMembersMessage == null) mask = mask or 524288
    if (showDisbandConfirmDialog == null) mask = mask or 1048576
    if (joinMode == null) mask = mask or 2097152
    if (myRole == null) mask = mask or 4194304
    if (showJoinModeDialog == null) mask = mask or 8388608
    return EditFamilyUiState.`copy$default`(this, familyNumber ?: "", familyId ?: 0L, providerGroupId ?: "", avatarUrl ?: "", avatarLocalPath ?: "", familyName ?: "", zalriTec ?: "", familyNotice ?: "", isUploading ?: false, isSaving ?: false, shouldOpenGallery ?: false, showPermissionDialog ?: false, tempStsBean ?: null, uploadedAvatarUrl ?: "", hasEdited ?: false, isDisbanding ?: false, disbandSuccess ?: false, isCheckingMemberCount ?: false, showHasMembersDialog ?: false, hasMembersMessage ?: "", showDisbandConfirmDialog ?: false, joinMode ?: 0, myRole ?: 0, showJoinModeDialog ?: false, mask, null)
}
