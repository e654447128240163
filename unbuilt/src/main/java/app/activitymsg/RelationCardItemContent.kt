/*
 * Turns a list of chat messages into lazy list rows, each a column with an optional centred header
 * above a message body drawn by RenderMessageItem. For relation card messages, the content is
 * parsed into a RelationCardPayload, and its invite id selects this message's entry in
 * uiState.inviteStates, which is handed on as the handled value. Caller callbacks are wrapped in
 * remembered handler objects, so a row keeps the same handler across recompositions until a key
 * changes.
 */
package app.activitymsg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.friend.ChatRoomUiState
import com.jalvivo.uniya.network.basbean.ChatInfoBean
import com.jalvivo.uniya.ui.cp.relation.RelationCardPayload

/**
 * onExtra and onRight are called once per row on every composition, with their results passed
 * straight on. remark is shared by every row through the payload handler.
 */
internal fun LazyListScope.RelationCardItemContent(
    items: List<ChatInfoBean>,
    uiState: ChatRoomUiState,
    onMenu: (ChatInfoBean) -> Unit,
    onInvite: (ChatInfoBean, String) -> Unit,
    onAccept: (Long, String) -> Unit,
    onReject: (Long) -> Unit,
    onDetail: (String, String) -> Unit,
    onSend: (String, String, String) -> Unit,
    onExtra: (ChatInfoBean) -> MessageItemExtra,
    onLeft: (ChatInfoBean) -> Unit,
    onRight: (ChatInfoBean) -> Boolean,
    remark: MutableState<String>
) {
    // The index is used only to decide whether this position gets a header.
    itemsIndexed(items) { index, msg ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.k()
        ) {
            // Header line shown above the message when the state asks for one at this position
            if (needsHeader(uiState.headerData, index)) {
                val context = LocalContext.current
                val label = getChatRoomLabel(context, msg)
                Text(
                    text = label,
                    color = Color.g().copy(alpha = 0.55f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.a(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp)
                )
            }
            // These values go to RenderMessageItem by position, so their order must match its
            // parameter order.
            val l = uiState.leftLabel
            val r = uiState.rightLabel
            val p = uiState.pairLabel
            val lc = uiState.leftCount
            val rc = uiState.rightCount
            val lv = uiState.leftValue
            val rv = uiState.rightValue
            val m = onMenu
            // It has no keys, so each row keeps the handler it first built even if a different
            // remark state is passed later. Updates to remark's value are still seen through the
            // shared MutableState.
            val cpHandler = remember {
                RelationCardPayloadHandler(remark)
            }
            // It is keyed on msg as well, because this handler holds the message. The accept and
            // reject handlers hold only their callbacks.
            val inviteHandler = remember(onInvite, msg) {
                RelationCardInviteHandler(onInvite, msg)
            }
            val acceptHandler = remember(onAccept) {
                RelationCardAcceptHandler(onAccept)
            }
            val rejectHandler = remember(onReject) {
                RelationCardRejectHandler(onReject)
            }
            // A null payload, or an invite id missing from inviteStates, leaves handled null.
            val payload = RelationCardPayload.parse(msg.content)
            val payloadId = payload?.inviteId
            val handled = payloadId?.let { uiState.inviteStates[it] }
            RenderMessageItem(
                msg,
                l,
                r,
                p,
                lc,
                rc,
                lv,
                rv,
                m,
                cpHandler,
                inviteHandler,
                acceptHandler,
                rejectHandler,
                handled,
                onDetail,
                onSend,
                onExtra(msg),
                onLeft,
                onRight(msg)
            )
        }
    }
}
