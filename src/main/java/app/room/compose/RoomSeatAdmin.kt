package app.room.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.dialog.RoomMemberProfileDialog
import app.room.dialog.RoomMuteDialogsKt
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.ui.cp.relation.RelationUiHelper.findActivity
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeUiState
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import room.MuteDuration

/**
 * A host's or admin's choices for a free or locked seat (the first commit's seat popup and its
 * onCloseSeatClick): take it, lock it, or unlock it.
 */
@Composable
internal fun RoomSeatAdminMenu(seat: SeatInfo, onTakeSeat: () -> Unit, onFailure: (String) -> Unit, onDismiss: () -> Unit) {
    val viewModel: RoomComposeViewModel = viewModel()
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color(0xFF2C2B45), RoundedCornerShape(16.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (!seat.isLocked) {
                Button(onClick = { onDismiss(); onTakeSeat() }) { Text(stringResource(R.string.room_take_seat)) }
            }
            Button(onClick = {
                onDismiss()
                viewModel.lockSeat(seat.index, !seat.isLocked, {}) { _, message -> onFailure(message.orEmpty()) }
            }) { Text(stringResource(if (seat.isLocked) R.string.room_unlock_seat else R.string.room_lock_seat)) }
        }
    }
}

/**
 * The user card of a seated member (its detail through [UserDetailCallback]); under it a host or admin
 * (the first commit's profile bottom actions on a seat) takes them off the seat, mutes them for a while
 * ([RoomMuteDialogsKt.RoomMuteDurationDialog]) or lifts their mute (its unmute confirmation), or bans
 * them from the room.
 */
@Composable
internal fun RoomSeatMemberCard(seat: SeatInfo, state: RoomComposeUiState, canManage: Boolean, onFailure: (String) -> Unit, onDismiss: () -> Unit) {
    val viewModel: RoomComposeViewModel = viewModel()
    val context = LocalContext.current
    val userId = seat.userInfo.userID
    val selectedUser = remember { mutableStateOf(userId) }
    val userDetail = remember { mutableStateOf<UserDetailBean?>(null) }
    val showCard = remember { mutableStateOf(false) }
    val loadingCard = remember { mutableStateOf(true) }
    val personalIds = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val muted = remember { mutableStateOf<Boolean?>(null) }
    val muteDialog = remember { mutableStateOf(false) }
    LaunchedEffect(userId) {
        val id = userId.trim().removePrefix("u").toLongOrNull() ?: return@LaunchedEffect onDismiss()
        val body = BaseRequestBody.UserDetailBody().apply { this.userId = id }
        ApiProvider.subscribeOnce(ApiProvider.api.getUserDetail(body),
            UserDetailCallback(selectedUser, state, userDetail, showCard, loadingCard, personalIds))
        if (canManage) viewModel.loadMuteStatus(userId) { muted.value = it }
    }
    val detail = userDetail.value
    if (muteDialog.value && muted.value == true) {
        RoomMuteDialogsKt.RoomUnmuteConfirmDialog({
            muteDialog.value = false
            viewModel.muteUser(userId, null, { muted.value = false }, { onFailure(it.orEmpty()) })
        }, { muteDialog.value = false }, currentComposer, 0)
    } else if (muteDialog.value) {
        RoomMuteDialogsKt.RoomMuteDurationDialog({ choice: Any? ->
            muteDialog.value = false
            viewModel.muteUser(userId, choice as MuteDuration, { muted.value = true }, { onFailure(it.orEmpty()) })
        }, { muteDialog.value = false }, currentComposer, 0)
    } else if (showCard.value && detail != null) {
        RoomMemberProfileDialog(detail, onDismiss, {
            if (canManage) {
                Button(onClick = {
                    viewModel.kickUserOutOfSeat(userId, seat.userInfo.userName, onDismiss) { _, message -> onFailure(message) }
                }) { Text(stringResource(R.string.room_take_off_seat)) }
                Button(onClick = { muteDialog.value = true }) {
                    Text(stringResource(if (muted.value == true) R.string.room_unmute_member else R.string.room_mute_member))
                }
                Button(onClick = {
                    viewModel.banUser(detail.personalId.orEmpty(), userId, onDismiss) { onFailure(it.orEmpty()) }
                }) { Text(stringResource(R.string.room_ban_member)) }
            }
        }) {
            onDismiss()
            findActivity(context)?.let { UserProfileActivity.start(it, detail.userId ?: 0L, detail.providerUserId.orEmpty()) }
        }
    } else if (!loadingCard.value) {
        LaunchedEffect(Unit) { onDismiss() }
    }
}
