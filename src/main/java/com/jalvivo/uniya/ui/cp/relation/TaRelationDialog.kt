/*
 * Shows a dialog with one user's relationship details: a couple pairing with its level, and a grid
 * of guardians. When the user id is set or changes, the dialog starts two repository fetches, and
 * their callbacks write into Compose state. It opens empty and recomposes as each result arrives.
 * The dialog has two actions, dismissing and adding, and both are passed up to the caller through
 * lambdas.
 */
package com.jalvivo.uniya.ui.cp.relation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jalvivo.uniya.network.basbean.CpsInfoBean
import com.jalvivo.uniya.network.basbean.GuardianListItem
import com.jalvivo.uniya.ui.cp.AddGuardItem
import com.jalvivo.uniya.ui.cp.GuardItem
import app.widget.AppDialog
import coil3.compose.AsyncImage
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.uniya.R as Res
import app.style.ColorfulNameText

/**
 * Draws one avatar with a name below it in a fixed 72x82 dp column, so the user and the partner
 * line up the same way in the pairing row.
 */
@Composable
private fun TaAvatar(
    avatar: String,
    nickName: String,
    userId: Long?
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.size(72.dp, 82.dp)
    ) {
        // A blank avatar string is turned into a null model, so the fallback painter is shown
        // rather than a failed load; the same default drawable also covers loading and errors.
        AsyncImage(
            model = avatar.ifBlank { null },
            contentDescription = null,
            modifier = Modifier
                .size(54.dp)
                .clip(CircleShape),
            placeholder = painterResource(Res.drawable.ic_default_avatar),
            error = painterResource(Res.drawable.ic_default_avatar),
            fallback = painterResource(Res.drawable.ic_default_avatar),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The user id is passed as the style id, so the name colour depends on the person; a null
        // id, which the partner slot can produce, falls back to white.
        ColorfulNameText(
            text = nickName,
            styleId = userId,
            fallbackColor = Color.White,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Builds the relationship dialog for the user with the given id, using the given nickname and
 * avatar for that user's own slot. It calls onAddClick from the invite tile and from the
 * empty-guardian tile, and calls onDismiss from the close icon or an outside dismiss request.
 */
@Composable
fun TaRelationDialog(
    userId: Long,
    nickName: String,
    avatar: String,
    onAddClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both states are keyed on the user id, so switching to another user resets them to null and
    // empty, and the previous user's data is never shown.
    var bean by remember(userId) { mutableStateOf<CpsInfoBean?>(null) }
    var guardianList by remember(userId) { mutableStateOf<List<GuardianListItem>>(emptyList()) }
    // Runs once for each user id. Both fetches start in this order but may finish in any order,
    // because each callback updates only its own state.
    LaunchedEffect(userId) {
        RelationRepository.INSTANCE.fetchCpsInfo(userId) { bean = it as CpsInfoBean?; Unit }
        RelationRepository.INSTANCE.fetchGuardianList(userId) { list ->
            guardianList = (list as List<GuardianListItem>).sortedByDescending { it.guardianLevel }
            Unit
        }
    }

    // The platform default width is turned off, so the dialog's width comes from its own
    // horizontal padding; the height is capped at 560 dp.
    AppDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .heightIn(max = 560.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF241A52))
                    .padding(16.dp)
            ) {
                // The title is centred across the full width, and the close icon is pinned to the
                // end without pushing the title off-centre.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(Res.string.ta_relation_title),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        painter = painterResource(Res.drawable.ic_close),
                        contentDescription = stringResource(Res.string.close),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(26.dp)
                            .clickable(onClick = onDismiss)
                    )
                }
                Text(
                    text = stringResource(Res.string.cp_relation),
                    modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = 15.sp
                )
                // The background image is stretched to fill the 110 dp band, and the row of
                // avatars and level is laid on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                ) {
                    Image(
                        painter = painterResource(Res.drawable.bg_cp_relation),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The state is copied into a local value so this composition uses one snapshot
                    // of it.
                    val info = bean
                    // The pairing counts as present only once the data has loaded and its cp id is
                    // nonzero; until then the invite slot is shown.
                    val hasCp = info != null && info.cpId != 0
                    // When this user is the receiving side, the partner is the sender
                    val isToUser = info != null && info.toUserId.toLong() == userId
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TaAvatar(avatar, nickName, userId)
                        Box(
                            modifier = Modifier.size(72.dp, 44.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(Res.drawable.bg_cp_level),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Fit
                            )
                            // Shows level 0 while the data is still loading or has not arrived.
                            Text(
                                text = stringResource(Res.string.cp_level_format, info?.cpLevel ?: 0),
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        }
                        // The right-hand slot shows either the partner's avatar or an invite tile.
                        if (hasCp) {
                            // For example, if the user id is 5 and toUserId is 5, the partner is
                            // read from the from-side fields; otherwise it is read from the
                            // to-side fields. Missing strings become empty.
                            val partnerAvatar = if (isToUser) info?.fromAvatar ?: "" else info?.toAvatar ?: ""
                            val partnerNickName = if (isToUser) info?.fromNickName ?: "" else info?.toNickName ?: ""
                            val partnerUserId = if (isToUser) info?.fromUserId?.toLong() else info?.toUserId?.toLong()
                            TaAvatar(partnerAvatar, partnerNickName, partnerUserId)
                        } else {
                            // The invite tile reuses onAddClick, so the caller decides what adding
                            // means here.
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_cp_add),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(54.dp)
                                        .clip(CircleShape)
                                        .clickable(onClick = onAddClick)
                                )
                                Text(
                                    text = stringResource(Res.string.invite_cp),
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
                // The count comes from the sorted list and reads 0 until the guardian fetch
                // returns.
                Text(
                    text = stringResource(Res.string.guardian_count_format, guardianList.size),
                    modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = 15.sp
                )
                // The grid has three fixed columns. A weight with fill set to false lets it take
                // only the leftover height under the 560 dp cap, so a short list does not stretch
                // the dialog.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are indexed into the sorted list, so the grid order matches the
                    // descending level order.
                    items(guardianList.size) { idx ->
                        val item = guardianList[idx]
                        GuardItem(
                            item.toAvatar.orEmpty(),
                            item.toSex,
                            item.toNickName.orEmpty(),
                            item.guardianLevel,
                            item.countDay,
                            item.guardianId,
                            item.toUserId.toLong(),
                            item.guardianTitle.orEmpty(),
                        )
                    }
                    // With no guardians, including before the fetch returns, a single add tile is
                    // shown in place of the list.
                    if (guardianList.isEmpty()) {
                        items(1) {
                            AddGuardItem(onAddClick)
                        }
                    }
                }
            }
        }
    )
}
