@file:JvmName("RoomMemberProfileDialogKt")

package app.room.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.UserDetailBean

/** The user card of a room member: avatar, name, ID and signature, the way to the full profile, any [actions] under it,
 * and a skill PK ([onPkClick]) on another user. */
@Composable
fun RoomMemberProfileDialog(detail: UserDetailBean, onDismiss: () -> Unit, actions: @Composable () -> Unit = {}, onPkClick: (() -> Unit)? = null, onProfileClick: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(0xFF2C2B45), RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(detail.avatar.orEmpty(), null, Modifier.size(64.dp).clip(CircleShape))
            Text(detail.nickName.orEmpty(), color = Color.White, fontSize = 18.sp)
            Text(stringResource(R.string.room_user_id, detail.personalId.orEmpty()), color = Color(0xFFB0B0C8), fontSize = 12.sp)
            detail.profileSign?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color(0xFFB0B0C8), fontSize = 13.sp) }
            Spacer(Modifier.height(12.dp))
            Button(onClick = onProfileClick) { Text(stringResource(R.string.room_user_profile)) }
            onPkClick?.let { Button(onClick = it) { Text(stringResource(R.string.room_user_pk)) } }
            actions()
        }
    }
}

/** The first non-blank of two personal ids, trimmed ("" if both are blank): a cached id before the member's own. */
fun firstPostalCode(first: String?, second: String?): String =
    (first?.takeIf { it.isNotBlank() } ?: second)?.trim().orEmpty()
