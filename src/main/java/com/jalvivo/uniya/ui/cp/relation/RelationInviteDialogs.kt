/*
 * Shows a card with two people side by side, first the user and then the friend, each as an avatar
 * above a name. Under them is a day count worked out from the relation's start time on each
 * composition, and a close label. The dialog's own dismiss request and the close label both call
 * the same onDismiss.
 */
package com.jalvivo.uniya.ui.cp.relation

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalvivo.uniya.R
import avatar.AvatarImage
import theme.DialogBackground

/**
 * The friend list's relation card: my avatar and name beside the friend's, with the days the
 * relation has lasted since [relationTime] (ms; 0 = none yet). A tap outside or on close dismisses it.
 */
@Composable
fun RelationInviteDialogs(
    selfAvatar: String,
    selfName: String,
    targetAvatar: String,
    targetName: String,
    relationTime: Long,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(DialogBackground).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                for ((avatar, name) in listOf(selfAvatar to selfName, targetAvatar to targetName)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // An empty avatar string is passed on as null. Each avatar is clipped to a
                        // 56 dp circle.
                        AvatarImage(avatar.ifEmpty { null }, 56.dp, null, Modifier.size(56.dp).clip(CircleShape))
                        Text(name, color = Color.White)
                    }
                }
            }
            // Whole days, rounded down. A start time 3 days and 5 hours ago gives 3. A time of
            // zero or below gives 0.
            val days = if (relationTime > 0) (System.currentTimeMillis() - relationTime) / 86_400_000L else 0L
            Text(stringResource(R.string.relation_days, days), color = Color.White, modifier = Modifier.padding(top = 16.dp))
            Text(
                stringResource(R.string.relation_close),
                color = Color(0xFFFF5C8A),
                modifier = Modifier.padding(top = 16.dp).clickable { onDismiss() },
            )
        }
    }
}
