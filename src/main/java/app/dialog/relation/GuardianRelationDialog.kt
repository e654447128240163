@file:JvmName("GuardianRelationDialogKt")

package app.dialog.relation

import androidx.compose.runtime.Composable
import com.jalvivo.uniya.R
import com.jalvivo.uniya.dialog.msg.RelationTitleNotice

/** The pop-up shown when a guardian relation is made; laid out as [CpRelationDialog]. */
@Composable
fun RelationDialogContent(
    fromAvatar: Any?,
    fromNickName: String,
    toAvatar: Any?,
    toNickName: String,
    notice: RelationTitleNotice?,
    fromUserId: Long?,
    toUserId: Long?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit = {},
) = RelationSuccessContent(R.string.guardian_accepted_text, fromAvatar, fromNickName, toAvatar, toNickName, notice, onDismiss, onConfirm, onClose)
