/*
 * Builds the success pop-up for a new CP relation. CpRelationDialog fixes the heading to
 * cp_accepted_text and forwards the rest to RelationSuccessContent, which the guardian dialog also
 * calls with its own heading. RelationSuccessContent draws one platform dialog holding a single
 * column: the heading, the two partners side by side, the notice's badge and hint, a confirm pill
 * and a close link.
 */
@file:JvmName("CpRelationDialogKt")

package app.dialog.relation

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.dialog.msg.RelationTitleNotice

/**
 * The pop-up shown when a CP relation is made: both partners' avatars (a URL or a drawable id) and
 * names, and the title badge and hint of [notice]. A tap outside, confirm and
 * close each call their own callback.
 */
@Composable
fun CpRelationDialog(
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
) = RelationSuccessContent(R.string.cp_accepted_text, fromAvatar, fromNickName, toAvatar, toNickName, notice, onDismiss, onConfirm, onClose)

/**
 * This is the shared body of the relation pop-ups, and titleRes picks the heading. Each callback
 * is wired to one trigger, and none of them hides the dialog here, so it stays until the caller
 * stops composing it.
 */
@Composable
internal fun RelationSuccessContent(
    @StringRes titleRes: Int,
    fromAvatar: Any?,
    fromNickName: String,
    toAvatar: Any?,
    toNickName: String,
    notice: RelationTitleNotice?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // onDismiss fires on back press or a tap outside, as the default DialogProperties allow.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(0xFF2A2145), RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(titleRes), color = Color(0xFFFFC107))
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each avatar is paired with its name so both partners get the same cell. The
                // avatar goes to Coil unchanged as the model, and the name doubles as the image's
                // content description.
                for ((avatar, name) in listOf(fromAvatar to fromNickName, toAvatar to toNickName)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        AsyncImage(model = avatar, contentDescription = name, modifier = Modifier.size(56.dp).clip(CircleShape))
                        Text(name, color = Color.White)
                    }
                }
            }
            // The badge and hint are called through their compiled signatures, passing the current
            // composer and zero change flags by hand. notice is passed as is, null included, and
            // the hint's colour is white's packed value read as a Long.
            app.dialog.relation.RelationTitleNotice.RelationTitleBadge(notice, 40f, currentComposer, 0)
            app.dialog.relation.RelationTitleNotice.RelationTitleHint(notice, Color.White.value.toLong(), Modifier, currentComposer, 0, 0)
            // background and clickable come before padding, so the whole padded pill takes the
            // tap.
            Text(
                stringResource(R.string.confirm),
                color = Color.White,
                modifier = Modifier.background(Color(0xFF6A4CE0), RoundedCornerShape(20.dp)).clickable(onClick = onConfirm)
                    .padding(horizontal = 24.dp, vertical = 10.dp)
            )
            // Close only calls onClose, which defaults to doing nothing in both public wrappers.
            Text(stringResource(R.string.relation_close), color = Color(0xFFFF5C8A), modifier = Modifier.clickable(onClick = onClose))
        }
    }
}
