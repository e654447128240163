/*
 * Runs the relation invite flow. A picker stores the chosen type in a shared object, and the
 * invite dialog reads that type once, when it is first composed. The dialog keeps all of the
 * flow's state in remembered MutableState holders and passes them down. handleInviteResult and
 * requestInvite change those holders from click handlers and network callbacks, and the UI
 * recomposes from them. Next has to pass its checks, with the config loaded, before the gift step
 * shows. Sending is refused while a config load or an earlier send is still running.
 */
package com.jalvivo.uniya.ui.cp.relation

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.resources.ResourceIds2
import avatar.AvatarImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.RelationConfigBean
import zalritec.EditFamilyNameDialogKt
import java.util.UUID

/** The relation type picked in [RelationTypePicker], which [RelationInviteDialog] starts from. */
internal object RelationTypeChoice {
    /**
     * Stays "cp" until the picker writes to it. The invite dialog reads it only on its first
     * composition, because that read sits inside remember, so a change made while a dialog is open
     * does not reach that dialog.
     */
    var relationType: String = "cp"
}

/**
 * The profile's relation type picker: a CP or a guardian relation with the viewed user. The pick
 * is kept for the invite dialog that confirming opens.
 */
@Composable
fun RelationTypePicker(
    targetUserId: Long,
    targetName: String,
    targetAvatar: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(0xFF2A2145), RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            AvatarImage(targetAvatar, 56.dp, null)
            Text(targetName, color = Color.White)
            // These strings are the exact values that RelationInviteDialog compares with
            // "guardian" and that requestInvite sends as the relation type.
            listOf("cp" to R.string.relation_type_cp, "guardian" to R.string.relation_type_guardian).forEach { (type, label) ->
                RelationButton(stringResource(label)) {
                    // Written before onConfirm so that the dialog opened by onConfirm already sees
                    // this pick.
                    RelationTypeChoice.relationType = type
                    onConfirm()
                }
            }
        }
    }
}

/**
 * The invitation to a CP or guardian relation with the viewed user: the first commit's two-step body
 * ([RelationInviteContent]: choose the relation, then its gift and price) in a dialog scaled to its width.
 */
@Composable
fun RelationInviteDialog(
    selfAvatar: String,
    selfName: String,
    targetAvatar: String,
    targetName: String,
    targetUserId: Long,
    onDismiss: () -> Unit,
) {
    val activity = RelationUiHelper.findActivity(LocalContext.current)!!
    val step = remember { mutableStateOf(RelationChoice.CHOOSE) }
    // Seeded once from the picker's choice. After that, only the role toggle on the choose step
    // changes it.
    val guardian = remember { mutableStateOf(RelationTypeChoice.relationType == "guardian") }
    val inputText = remember { mutableStateOf("") }
    val editorVisible = remember { mutableStateOf(false) }
    val inviteDone = remember { mutableStateOf(false) }
    // May start as null when nothing is cached. In that case the first Next tap loads the config
    // before any checks run.
    val relationConfig = remember { mutableStateOf(RelationRepository.INSTANCE.getCachedConfig()) }
    val loading = remember { mutableStateOf(false) }
    val submitting = remember { mutableStateOf(false) }
    val title = stringResource(R.string.profile_relation_invite)
    Dialog(onDismissRequest = onDismiss) {
        // The returned content function is called with this BoxWithConstraints scope as its
        // receiver.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            RelationInviteContent(onDismiss, step, guardian, targetName, targetAvatar, targetUserId, title, selfName,
                targetUserId, targetName, {}, activity, inputText, editorVisible, inviteDone, relationConfig, loading,
                submitting)(this)
        }
    }
    // The editor is drawn beside the dialog while editorVisible is true. Its length limit falls
    // back to 12 until the config arrives. The first lambda stores the edited text in inputText,
    // and the next two lambdas only hide the editor.
    if (editorVisible.value) {
        EditFamilyNameDialogKt.EditFamilyNameDialog(inputText.value, relationConfig.value?.titleMaxLength ?: 12,
            stringResource(R.string.relation_guardian_title), "", stringResource(R.string.save), { inputText.value = it as String },
            { editorVisible.value = false }, { editorVisible.value = false }, Modifier, currentComposer, 0, 0)
    }
}

internal fun getStep(step: MutableState<RelationChoice>): RelationChoice = step.value

internal fun isGuardianSelected(guardian: MutableState<Boolean>): Boolean = guardian.value

internal fun setGuardianFlag(guardian: MutableState<Boolean>, selected: Boolean) {
    guardian.value = selected
}

internal fun getInputText(inputText: MutableState<String>): String = inputText.value

internal fun MutableState<Boolean>.setEditorVisible(visible: Boolean) {
    value = visible
}

internal fun getRelationConfig(relationConfig: MutableState<RelationConfigBean?>): RelationConfigBean? = relationConfig.value

internal fun isSubmitting(submitting: MutableState<Boolean>): Boolean = submitting.value

/** The choose step: the invitee, CP or guardian, and for a guardian the title it will carry. */
@Composable
internal fun showChooseStep(
    isGuardian: Boolean,
    onToggleRole: (Boolean) -> Unit,
    avatarName: String,
    avatarImg: String,
    targetUserId: Long,
    titleStr: String,
    subTitle: String,
    petId: Long,
    inputText: String,
    onEditGift: () -> Unit,
    onNext: () -> Unit,
) {
    // These items go straight into the caller's layout; this function adds no container of its
    // own.
    Text(titleStr, color = Color.White)
    AvatarImage(avatarImg, 56.dp, null)
    Text(avatarName, color = Color.White)
    Text(subTitle, color = Color.LightGray)
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each label is clickable and reports its role; the selected role is drawn amber.
        listOf(false to R.string.relation_type_cp, true to R.string.relation_type_guardian).forEach { (role, label) ->
            Text(
                stringResource(label),
                color = if (isGuardian == role) Color(0xFFFFC107) else Color.White,
                modifier = Modifier.clickable { onToggleRole(role) }.padding(8.dp)
            )
        }
    }
    // The title row appears only for a guardian. While the title is empty it shows the default
    // title text, and a tap calls onEditGift.
    if (isGuardian) {
        Text(inputText.ifEmpty { stringResource(R.string.relation_guardian_title) }, color = Color.White,
            modifier = Modifier.clickable(onClick = onEditGift).padding(8.dp))
    }
    RelationButton(stringResource(R.string.relation_invite_next), onNext)
}

/** The gift step: the relation's gift and price from the operators' config, and the send button. */
@Composable
internal fun showGiftStep(
    isGuardian: Boolean,
    config: RelationConfigBean?,
    currentInput: String,
    avatarName: String,
    subTitle: String,
    submitting: Boolean,
    onSend: () -> Unit,
) {
    Text(subTitle, color = Color.White)
    Text(avatarName, color = Color.White)
    // Gift and price appear only once the config is loaded. A missing gift name shows as an empty
    // string.
    if (config != null) {
        val gift = (if (isGuardian) config.guardianGiftName else config.cpGiftName).orEmpty()
        Text(stringResource(R.string.relation_invite_gift, gift, if (isGuardian) config.guardianPrice else config.cpPrice), color = Color.White)
    }
    if (isGuardian) Text(currentInput, color = Color(0xFFFFC107))
    // Only the label changes while a send is running. The click handler stays attached, and
    // requestInvite's own guard ignores repeat taps.
    RelationButton(stringResource(if (submitting) R.string.relation_invite_sending else R.string.relation_send_invite), onSend)
}

/** Next on the choose step: the config is loaded once; a guardian needs a title within its limit. */
internal fun handleInviteResult(
    inviteDone: MutableState<Boolean>,
    guardian: MutableState<Boolean>,
    inputText: MutableState<String>,
    relationConfig: MutableState<RelationConfigBean?>,
    loading: MutableState<Boolean>,
    step: MutableState<RelationChoice>,
) {
    // While a config load is in flight, further taps return here, so only one load runs at a time.
    if (loading.value) return
    val config = relationConfig.value
    if (config == null) {
        loading.value = true
        // The callback clears loading first, so the re-entry below is not stopped by the guard at
        // the top. A null result reports a failure and leaves the user on the choose step.
        // Otherwise the function runs again, now with a config, and goes straight to the checks.
        RelationRepository.INSTANCE.loadRelationConfig { loaded: Any? ->
            loading.value = false
            relationConfig.value = loaded as RelationConfigBean?
            if (loaded == null) RelationUiHelper.showFailure(RelationFailure("RELATION_CONFIG_UNAVAILABLE", null, null), ResourceIds2.defaultFailureText)
            else handleInviteResult(inviteDone, guardian, inputText, relationConfig, loading, step)
        }
        return
    }
    val code = when {
        // The type's enabled flag is checked before the title. For example, with guardian selected
        // and guardianEnabled false, the code is RELATION_FEATURE_DISABLED whatever the title is,
        // and cpEnabled is never read.
        if (guardian.value) !config.guardianEnabled else !config.cpEnabled -> "RELATION_FEATURE_DISABLED"
        // The title limit applies only to a guardian invite; a CP invite skips this check.
        guardian.value && !RelationUtilsKt.isLengthWithin(inputText.value, config.titleMaxLength) -> "RELATION_TITLE_INVALID"
        else -> null
    }
    if (code != null) {
        RelationUiHelper.showFailure(RelationFailure(code, null, null), ResourceIds2.defaultFailureText)
        return
    }
    // These are set only after every check has passed, and setting step is what switches the
    // dialog to the gift step.
    inviteDone.value = true
    step.value = RelationChoice.GIFT
}

/**
 * Send on the gift step: the invite goes to [petId] (the invitee) under its own key, a guardian's with
 * its title; a want of diamonds opens the wallet, other refusals show and keep the dialog open.
 */
internal fun requestInvite(
    petId: Long,
    petName: String,
    submitting: MutableState<Boolean>,
    guardian: MutableState<Boolean>,
    inputText: MutableState<String>,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    activity: Activity,
    loading: MutableState<Boolean>,
) {
    // Blocks a second send and any send while the config load from Next is still running.
    if (submitting.value || loading.value) return
    submitting.value = true
    // Each send that gets past the guard creates a fresh random UUID, so a retry after a failure
    // goes out with a different key.
    RelationRepository.INSTANCE.applyRelation(if (guardian.value) "guardian" else "cp", petId,
        if (guardian.value) inputText.value else null, UUID.randomUUID().toString(), {
            // Both callbacks clear submitting first, which restores the send label whatever
            // happens next.
            submitting.value = false
            Toast.makeText(activity, R.string.relation_invite_sent, Toast.LENGTH_SHORT).show()
            // onSuccess runs before onDismiss, while the dialog is still composed.
            onSuccess()
            onDismiss()
        }, { failure ->
            submitting.value = false
            failure as RelationFailure
            // A diamond shortage opens the wallet instead of showing the failure text. In both
            // failure branches the dialog stays open.
            if (failure.errorCode == "RELATION_INSUFFICIENT_DIAMOND") RelationUiHelper.openWallet(activity)
            else RelationUiHelper.showFailure(failure, ResourceIds2.defaultFailureText)
        })
}

@Composable
private fun RelationButton(text: String, onClick: () -> Unit) {
    // The background comes before clickable, and the padding after it, so the padded area also
    // responds to taps.
    Text(
        text,
        color = Color.White,
        modifier = Modifier.background(Color(0xFF6A4CE0), RoundedCornerShape(20.dp)).clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 10.dp)
    )
}
