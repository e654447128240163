/*
 * Kotlin-facing entry points for three family screens. Each one passes its parameters
 * positionally, in the same order, to the compiled screen function, then appends currentComposer
 * and trailing integer arguments that are all zero. For CreateFamilyScreen the Kotlin defaults of
 * 18 and 100 are filled in here, so the callee always receives explicit lengths.
 */
@file:JvmName("FamilyComposeDoors")

package app.family.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.family2.EditFamilyUiState
import app.family2.FamilyLevelUiState

/** The family pages as Kotlin callers name them: doors onto the compiled Java composables. */
@Composable
fun CreateFamilyScreen(
    topSpacerHeight: Int,
    avatarUrl: String,
    familyName: String,
    zalriTec: String,
    firstOptionalFlag: Boolean,
    secondOptionalFlag: Boolean,
    nameMaxLength: Int = 18,
    introMaxLength: Int = 100,
    onAvatarClick: () -> Unit,
    onAvatarClear: () -> Unit,
    onFamilyNameChange: (String) -> Unit,
    onZalriTecChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
) = CreateFamilyScreenKt.CreateFamilyScreen(topSpacerHeight, avatarUrl, familyName, zalriTec, firstOptionalFlag,
    secondOptionalFlag, nameMaxLength, introMaxLength, onAvatarClick, onAvatarClear, onFamilyNameChange, onZalriTecChange,
    onBackClick, onConfirmClick, currentComposer, 0, 0, 0)

/**
 * Arguments are forwarded by position, and many of them share the type () -> Unit. Reordering
 * either parameter list therefore swaps handlers without a compile error.
 */
@Composable
fun EditFamilyScreen(
    topPadding: Int,
    uiState: EditFamilyUiState,
    onBackClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onFamilyNameChanged: (String) -> Unit,
    onZalriTecChanged: (String) -> Unit,
    onFamilyNoticeChanged: (String) -> Unit,
    onCancelClick: () -> Unit,
    onDisbandConfirmClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDisbandClick: () -> Unit,
    onTipClose: () -> Unit,
    onDisbandDialogDismiss: () -> Unit,
    onJoinModeClick: () -> Unit,
    onJoinModeSelected: (Int) -> Unit,
    onJoinModeDialogDismiss: () -> Unit,
) = EditFamilyScreenKt.editFamilyScreen(topPadding, uiState, onBackClick, onAvatarClick, onFamilyNameChanged,
    onZalriTecChanged, onFamilyNoticeChanged, onCancelClick, onDisbandConfirmClick, onSaveClick, onDisbandClick, onTipClose,
    onDisbandDialogDismiss, onJoinModeClick, onJoinModeSelected, onJoinModeDialogDismiss, currentComposer, 0, 0, 0)

/**
 * Only two trailing zeros follow the composer here, against three for the other two screens.
 */
@Composable
fun FamilyLevelScreen(
    topInset: Int,
    uiState: FamilyLevelUiState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) = FamilyLevelScreenKt.FamilyLevelScreen(topInset, uiState, onBackClick, onRetryClick, currentComposer, 0, 0)
