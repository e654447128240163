/*
 * Draws the private chat with one peer in Jetpack Compose and sends every user action out through
 * the callbacks it is given. It keeps only screen-local state: the draft text, which menu or
 * dialogs are open, and the mute flag. On first composition it asks the caller to refresh, and it
 * reads the IM conversation's receive option to set the mute flag. Each ChatInfoBean in the list
 * goes through MessageBody, which shows one kind of content per message in a fixed priority order.
 * Typed text passes through the outgoing-translation sender before onSendText receives it.
 */
package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.app.Activity
import android.widget.Toast
import app.activitymsg.ChatLocation
import app.activitymsg.VoiceRoomInvitePayload
import app.friend.ChatRoomUiState
import app.ui.common.NetworkImage
import com.google.gson.Gson
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import com.jalvivo.uniya.network.util.ViewUtils
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import friendlist.ChatMenuComponents
import friendlist.ChatTranslationLine
import friendlist.IncomingTranslationSwitch
import friendlist.OutgoingTranslationPreview
import friendlist.OutgoingTranslationSwitch
import friendlist.rememberChatTranslation
import friendlist.rememberOutgoingTranslation

/**
 * The private chat with one peer: title bar with the contact menu, the message list (text, image,
 * location, relation, room-invite and skill cards), and the input row with its media, gift and call actions.
 */
@Composable
fun ChatRoom2Screen(
    uiState: ChatRoomUiState,
    toUserName: String,
    onBack: () -> Unit,
    onSendText: (String) -> Unit,
    onLoadMore: () -> Unit,
    onTakePhoto: () -> Unit,
    onPickImages: () -> Unit,
    onOpenGift: () -> Unit,
    onSendLocation: () -> Unit,
    locationOf: (ChatInfoBean) -> ChatLocation?,
    onOpenLocation: (ChatLocation) -> Unit,
    isMine: (ChatInfoBean) -> Boolean,
    onVoiceCall: () -> Unit,
    onVideoCall: () -> Unit,
    onSendInvite: (Long, String) -> Unit,
    onRelationCard: (RelationCardPayload, Boolean, () -> Unit) -> Unit,
    onRefresh: () -> Unit,
    onRelationChanged: () -> Unit,
    myAvatar: String,
    onOpenPeerProfile: () -> Unit,
    onAvatarClick: (Boolean) -> Unit,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
    onUpdateRemark: (String) -> Unit,
    onBlock: () -> Unit,
    onUnblock: () -> Unit,
    onPin: () -> Unit,
    onDoNotDisturb: (Boolean) -> Unit,
    onClearHistory: () -> Unit,
    onDeleteFriend: () -> Unit,
    onAddFriend: () -> Unit,
    onDismissRelationTip: () -> Unit,
    onReport: () -> Unit,
    onAcceptFriendRequest: () -> Unit,
    onRoomInvite: (ChatInfoBean, VoiceRoomInvitePayload?) -> Unit,
    onIgnoreSkill: (SystemMessageContentBean, (Boolean) -> Unit) -> Unit,
    onSkillActor: (SystemMessageContentBean) -> Unit,
) {
    // The context is used for toasts, menu labels, the image preview and the translation sender.
    val context = LocalContext.current
    // The draft uses rememberSaveable, so it survives activity recreation. The open flags below
    // use remember, so an open menu or dialog closes after recreation.
    var input by rememberSaveable { mutableStateOf("") }
    var menuOpen by remember { mutableStateOf(false) }
    var remarkOpen by remember { mutableStateOf(false) }
    var blockOpen by remember { mutableStateOf(false) }
    var locationOpen by remember { mutableStateOf(false) }
    // The flag starts false and is overwritten by the IM lookup below. The menu toggle flips it
    // locally before telling the caller.
    var doNotDisturb by rememberSaveable { mutableStateOf(false) }
    // A chat muted before opens muted: the IM conversation keeps its receive option.
    LaunchedEffect(uiState.toUserId) {
        // The effect is keyed on toUserId, so switching peers runs the lookup again. The
        // conversation ID is "c2c_" plus the peer's user ID. The result arrives asynchronously,
        // and on error the flag keeps its current value.
        V2TIMManager.getConversationManager().getConversation("c2c_" + uiState.toUserId, object : V2TIMValueCallback<V2TIMConversation> {
            // The chat counts as muted only for the receive-but-don't-notify option; every other
            // option reads as not muted.
            override fun onSuccess(conversation: V2TIMConversation) { doNotDisturb = conversation.recvOpt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE }
            override fun onError(code: Int, desc: String?) {}
        })
    }
    // The effect reruns only when the resource ID changes. The same ID twice in a row shows a
    // single toast, and null shows nothing.
    LaunchedEffect(uiState.toastMessageResId) {
        uiState.toastMessageResId?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    // Keyed on Unit, the refresh runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onRefresh() }
    // The title falls back in order: remark, then the name in the state, then the parameter. For
    // example, a remark of "" and a state name of "" give the toUserName parameter.
    val title = uiState.friendRemark.ifEmpty { uiState.toUserName.ifEmpty { toUserName } }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(Color(0xFF1B1B2F))) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("<", color = Color.White, modifier = Modifier.clickable(onClick = onBack).padding(8.dp))
                Text(title, color = Color.White, modifier = Modifier.weight(1f).clickable(onClick = onOpenPeerProfile))
                OutgoingTranslationSwitch()
                IncomingTranslationSwitch()
                Text("…", color = Color.White, modifier = Modifier.clickable { menuOpen = true }.padding(8.dp))
            }
            // The banner appears only when the two users are not friends and no request is
            // pending. If the peer has already sent a request, the banner offers to accept it;
            // otherwise it offers to add them.
            if (!uiState.isFriend && !uiState.hasPendingFriendRequest) {
                Banner(if (uiState.hasIncomingFriendRequest) R.string.friend_request_agree else R.string.chat_menu_add_friend,
                    if (uiState.hasIncomingFriendRequest) onAcceptFriendRequest else onAddFriend)
            }
            // Tapping the heart tip sends a "cp" invite to the peer's platform ID and then
            // dismisses the tip.
            if (uiState.showHeartIcon) Banner(R.string.chat_relation_tip) { onSendInvite(uiState.toPlatformUserId, "cp"); onDismissRelationTip() }
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The load-more row sits at the top of the list and is present only while
                // hasMoreHistory is true.
                if (uiState.hasMoreHistory) item {
                    Text(stringResource(R.string.load_more), color = Color.LightGray,
                        modifier = Modifier.fillMaxWidth().clickable(onClick = onLoadMore).padding(8.dp))
                }
                // Each message's side, avatar and bubble colour come from isMine. The avatar tap
                // reports whether the tapped avatar was the user's own.
                items(uiState.messageList) { message ->
                    val mine = isMine(message)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
                        NetworkImage(if (mine) myAvatar else uiState.toUserAvatar, 36.dp, null,
                            Modifier.size(36.dp).clip(CircleShape).clickable { onAvatarClick(mine) })
                        // Bubbles are capped at 260dp wide so long text wraps.
                        Column(Modifier.padding(horizontal = 8.dp).widthIn(max = 260.dp)
                            .background(if (mine) Color(0xFF6C5CE7) else Color(0xFF2E2E48), RoundedCornerShape(10.dp)).padding(10.dp)) {
                            MessageBody(message, uiState, locationOf, onOpenLocation, onRelationCard, onRelationChanged, onRoomInvite, onIgnoreSkill, onSkillActor)
                        }
                    }
                }
            }
            // Location does not send right away. It opens a confirm dialog, and only confirming
            // calls onSendLocation.
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Action(R.string.chat_photo, onPickImages)
                Action(R.string.chat_camera, onTakePhoto)
                Action(R.string.chat_gift, onOpenGift)
                Action(R.string.chat_location) { locationOpen = true }
                Action(R.string.chat_voice_call, onVoiceCall)
                Action(R.string.chat_video_call, onVideoCall)
            }
            // With outgoing translation on, a Chinese text goes out translated.
            val sender = rememberOutgoingTranslation(input)
            // The preview shows what the sender derived from the current draft.
            OutgoingTranslationPreview(sender, Modifier.padding(horizontal = 8.dp))
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(input, { input = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.chat_input_hint)) })
                // Blank drafts disable the button. onSendText receives the string the sender hands
                // back, which may differ from the typed text. The field is cleared right after
                // sendMessage is called, without waiting for the send.
                TextButton(onClick = { sender.sendMessage(context, input) { sent: String -> onSendText(sent) }; input = "" }, enabled = input.isNotBlank()) { Text(stringResource(R.string.chat_send)) }
            }
        }
        // The contact menu lies over the screen below the title bar; a tap beside it closes it.
        if (menuOpen) Box(Modifier.fillMaxSize().clickable { menuOpen = false }.padding(top = 56.dp, end = 12.dp), contentAlignment = Alignment.TopEnd) {
            // The list is rebuilt on each composition, so the items follow the current block and
            // friend state.
            val items = mutableListOf<Pair<String, () -> Unit>>()
            // Each action is wrapped so the menu closes before the action runs.
            fun item(label: Int, action: () -> Unit) { items += context.getString(label) to { menuOpen = false; action() } }
            item(R.string.chat_menu_remark) { remarkOpen = true }
            // Blocking goes through a confirm dialog, while unblocking runs at once.
            if (uiState.isBlocked) item(R.string.chat_menu_unblock, onUnblock) else item(R.string.chat_menu_block) { blockOpen = true }
            item(R.string.chat_menu_pin, onPin)
            // The flag flips first, and the new value is passed on. For example, false becomes
            // true and onDoNotDisturb(true) is called.
            item(R.string.chat_menu_dnd) { doNotDisturb = !doNotDisturb; onDoNotDisturb(doNotDisturb) }
            item(R.string.chat_menu_follow, onFollow)
            item(R.string.chat_menu_unfollow, onUnfollow)
            item(R.string.clear_messages, onClearHistory)
            // Delete appears only while the peer is a friend.
            if (uiState.isFriend) item(R.string.chat_menu_delete_friend, onDeleteFriend)
            item(R.string.chat_menu_report, onReport)
            ChatMenuComponents.UserActionMenuPopup(items, currentComposer, 0)
        }
    }
    // Confirming closes the dialog and then blocks; dismissing only closes it.
    if (blockOpen) ChatMenuComponents.BlockUserConfirmDialog({ blockOpen = false; onBlock() }, { blockOpen = false }, currentComposer, 0)
    if (locationOpen) ChatMenuComponents.SendLocationConfirmDialog({ locationOpen = false; onSendLocation() }, { locationOpen = false }, currentComposer, 0)
    if (remarkOpen) {
        // The remember sits inside the if, so the draft is seeded afresh from the current remark
        // each time the dialog opens.
        var remark by remember { mutableStateOf(uiState.friendRemark) }
        AlertDialog(
            onDismissRequest = { remarkOpen = false },
            text = { OutlinedTextField(remark, { remark = it }, placeholder = { Text(stringResource(R.string.remark_hint)) }) },
            confirmButton = { TextButton(onClick = { remarkOpen = false; onUpdateRemark(remark) }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { remarkOpen = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * Full-width tappable strip used for the friend and relation prompts.
 */
@Composable
private fun Banner(label: Int, onClick: () -> Unit) {
    Text(stringResource(label), color = Color.White, modifier = Modifier.fillMaxWidth()
        .background(Color(0xFF3D3D5C)).clickable(onClick = onClick).padding(10.dp))
}

/**
 * Plain tappable label used in the action row.
 */
@Composable
private fun Action(label: Int, onClick: () -> Unit) {
    Text(stringResource(label), color = Color.White, modifier = Modifier.clickable(onClick = onClick).padding(6.dp))
}

/** One message's content: relation and room-invite cards, skill notices, locations, images, or its text. */
@Composable
private fun MessageBody(
    message: ChatInfoBean,
    uiState: ChatRoomUiState,
    locationOf: (ChatInfoBean) -> ChatLocation?,
    onOpenLocation: (ChatLocation) -> Unit,
    onRelationCard: (RelationCardPayload, Boolean, () -> Unit) -> Unit,
    onRelationChanged: () -> Unit,
    onRoomInvite: (ChatInfoBean, VoiceRoomInvitePayload?) -> Unit,
    onIgnoreSkill: (SystemMessageContentBean, (Boolean) -> Unit) -> Unit,
    onSkillActor: (SystemMessageContentBean) -> Unit,
) {
    // Null content becomes "", so the parsers and the string checks below always get a string.
    val content = message.content.orEmpty()
    val relation = RelationCardPayload.parsePayload(content)
    val invite = VoiceRoomInvitePayload.parse(content)
    val location = locationOf(message)
    // All three parses run for every message, and the branch order sets the priority. Content that
    // parses as a relation card shows as a card even when locationOf also returns a location.
    when {
        relation != null -> {
            Text(relation.title ?: relation.giftName.orEmpty(), color = Color.White)
            // An invite still waiting (no status known, or 0) can be answered by its receiver.
            val status = uiState.relationInviteStatuses[relation.inviteId] ?: relation.status
            // The buttons appear only on pending invites that the peer sent.
            if (relation.isInvite && status == 0 && !message.isSelf) {
                // Both buttons share one busy flag. It is set before the callback runs and cleared
                // only when the completion callback fires, which also triggers onRelationChanged.
                var busy by remember { mutableStateOf(false) }
                Row {
                    TextButton(enabled = !busy, onClick = { busy = true; onRelationCard(relation, true) { busy = false; onRelationChanged() } }) {
                        Text(stringResource(R.string.friend_request_agree))
                    }
                    TextButton(enabled = !busy, onClick = { busy = true; onRelationCard(relation, false) { busy = false; onRelationChanged() } }) {
                        Text(stringResource(R.string.friend_request_reject))
                    }
                }
            }
        }
        invite != null -> {
            Text(invite.text, color = Color.White)
            TextButton(onClick = { onRoomInvite(message, invite) }) { Text(stringResource(R.string.chat_join_room)) }
        }
        // Skill notices are type 5 messages whose content looks like JSON. If parsing fails, the
        // raw content is shown and nothing is tappable.
        message.msgType == 5 && content.startsWith("{") -> {
            val skill = runCatching { Gson().fromJson(content, SystemMessageContentBean::class.java) }.getOrNull()
            Text(skill?.text ?: content, color = Color.White, modifier = Modifier.clickable { skill?.let(onSkillActor) })
            if (skill != null && !message.isSelf) {
                var handled by remember { mutableStateOf(false) }
                // The button disables at once, and the callback's result decides its final state:
                // false re-enables it so the user can try again.
                TextButton(enabled = !handled, onClick = { handled = true; onIgnoreSkill(skill) { ok -> handled = ok } }) {
                    Text(stringResource(R.string.sys_msg_ignore))
                }
            }
        }
        // The location text opens the parsed location when tapped.
        location != null -> Text(content, color = Color.White, modifier = Modifier.clickable { onOpenLocation(location) })
        // Type 2 content containing a "/" is treated as an image address.
        message.msgType == 2 && content.contains("/") -> {
            // A tap opens the image full screen.
            val context = LocalContext.current
            val view = LocalView.current
            NetworkImage(content, 160.dp, stringResource(R.string.msg_preview_image), Modifier.size(160.dp).clickable {
                // The preview opens with this single image, starting at index 0.
                ViewUtils.startImagePreview(context as Activity, arrayListOf(ViewUtils.buildImageInfo(context, content, view)), 0, true)
            })
        }
        else -> {
            // This branch shows plain text as the fallback. A translation line is added when
            // rememberChatTranslation returns one; the flag passed to it is true only for the
            // peer's messages.
            Text(content, color = Color.White)
            rememberChatTranslation(message, !message.isSelf)?.let { ChatTranslationLine(it) }
        }
    }
}
