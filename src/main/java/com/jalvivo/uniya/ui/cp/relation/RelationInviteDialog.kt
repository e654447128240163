package com.jalvivo.uniya.ui.cp.relation

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import avatar.AvatarImage
import com.jalvivo.uniya.R
import java.util.UUID

/** The relation type picked in [RelationTypePicker], which [RelationInviteDialog] starts from. */
internal object RelationTypeChoice {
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
            listOf("cp" to R.string.relation_type_cp, "guardian" to R.string.relation_type_guardian).forEach { (type, label) ->
                RelationButton(stringResource(label)) {
                    RelationTypeChoice.relationType = type
                    onConfirm()
                }
            }
        }
    }
}

/**
 * The invitation to a CP or guardian relation, sent to the viewed user (applyCps / applyGuardian
 * through [RelationRepository]). Each send carries its own invite key; a refusal shows the
 * server's message and keeps the dialog open.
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
    val context = LocalContext.current
    var relationType by remember { mutableStateOf(RelationTypeChoice.relationType) }
    var sending by remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(0xFF2A2145), RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AvatarImage(selfAvatar, 56.dp, null)
                    Text(selfName, color = Color.White)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AvatarImage(targetAvatar, 56.dp, null)
                    Text(targetName, color = Color.White)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                listOf("cp" to R.string.relation_type_cp, "guardian" to R.string.relation_type_guardian).forEach { (type, label) ->
                    Text(
                        stringResource(label),
                        color = if (relationType == type) Color(0xFFFFC107) else Color.White,
                        modifier = Modifier.clickable { relationType = type }.padding(8.dp)
                    )
                }
            }
            RelationButton(stringResource(R.string.relation_send_invite)) {
                if (sending) return@RelationButton
                sending = true
                RelationTypeChoice.relationType = relationType
                RelationRepository.INSTANCE.applyRelation(relationType, targetUserId, null, UUID.randomUUID().toString(), {
                    sending = false
                    Toast.makeText(context, R.string.relation_invite_sent, Toast.LENGTH_SHORT).show()
                    onDismiss()
                }, { failure ->
                    sending = false
                    Toast.makeText(context, (failure as RelationFailure).message, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }
}

@Composable
private fun RelationButton(text: String, onClick: () -> Unit) {
    Text(
        text,
        color = Color.White,
        modifier = Modifier.background(Color(0xFF6A4CE0), RoundedCornerShape(20.dp)).clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 10.dp)
    )
}
