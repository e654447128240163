/*
 * Draws the system message list from a SystemMessageUiState and reports every user action through
 * callbacks, keeping no state of its own. Each row shows the message text, then at most one
 * control: skill attack controls when the row's extraInfo parses as one, agree and reject for an
 * open actionable type, or a status label once it is handled. Paging is driven from the list
 * itself, and a footer row from SystemMessageComposables closes the list while loading or once no
 * more pages remain.
 */
package app.activitymsg

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.friend.SystemMessageUiState
import com.google.gson.Gson
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.NotifyListInfoBean
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean

/** Message types whose row offers agree and reject: family apply/invite, CP, guardian and their unbinds. */
private val ACTIONABLE_TYPES = setOf(101, 103, 111, 114, 117, 120)
/**
 * One parser is reused by every row's skillContent call instead of a new Gson for each
 * composition.
 */
private val GSON = Gson()

/**
 * The system message list: a title bar with back and the menu (mark all read, clear), then one row
 * per message, newest first. An actionable row still open shows agree ([onRecordPressed]) and reject
 * ([onRecordLongPressed]); a skill attack row shows ignore. Reaching the end asks for more.
 */
@Composable
fun SystemMessageScreen(
    uiState: SystemMessageUiState,
    onBack: () -> Unit,
    onLoadMore: () -> Unit,
    onMorePressed: (View) -> Unit,
    isSkillAttackPending: (Long) -> Boolean,
    isSkillAttackHandled: (Long) -> Boolean,
    onSkillAttackPressed: (SystemMessageContentBean) -> Unit,
    onSkillAttackAvatarPressed: (SystemMessageContentBean) -> Unit,
    onRecordPressed: (NotifyListInfoBean) -> Unit,
    onRecordLongPressed: (NotifyListInfoBean) -> Unit,
) {
    // Read during composition so the menu callback receives the hosting View.
    val view = LocalView.current
    Column(Modifier.fillMaxSize().background(Color(0xFF0F1021))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", color = Color.White, modifier = Modifier.clickable { onBack() }.padding(end = 16.dp))
            Text(stringResource(R.string.sys_msg_title), color = Color.White, modifier = Modifier.weight(1f))
            Text("⋯", color = Color.White, modifier = Modifier.clickable { onMorePressed(view) })
        }
        // Shown only after loading ends, so an empty list that is still loading shows just the
        // loading footer.
        if (uiState.dataList.isEmpty() && !uiState.isLoading) {
            Text(stringResource(R.string.sys_msg_empty), color = Color(0xFF939393), modifier = Modifier.padding(24.dp))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(uiState.dataList) { index, entry ->
                if (index == uiState.dataList.lastIndex && uiState.hasMore) {
                    // Keyed on the list size, the effect runs once per size while the last row is
                    // composed. With 20 items, row 19 asks for more, and when the list grows to
                    // 40, row 39 asks again. A load that adds nothing leaves the key unchanged, so
                    // it is not retried while that row stays composed.
                    LaunchedEffect(uiState.dataList.size) { onLoadMore() }
                }
                val bean = entry.notifyBean
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(bean.content.orEmpty(), color = Color.White)
                    val skill = skillContent(bean)
                    // The skill payload is checked first, so a row that parses as one never shows
                    // agree or reject.
                    when {
                        skill != null -> SkillAttackRow(skill, isSkillAttackPending, isSkillAttackHandled, onSkillAttackPressed, onSkillAttackAvatarPressed)
                        // An isAlreadyRead of 0 or less means the request is still open. Type 101
                        // with 0 shows both buttons, and with 2 it shows the rejected label
                        // instead.
                        bean.type in ACTIONABLE_TYPES && bean.isAlreadyRead <= 0 ->
                            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                ActionText(stringResource(R.string.sys_msg_agree), Color(0xFFFF5C8A)) { onRecordPressed(bean) }
                                ActionText(stringResource(R.string.sys_msg_reject), Color(0xFF5A5A6E)) { onRecordLongPressed(bean) }
                            }
                        // Any other positive value shows the generic handled label. Types that
                        // match no branch show only their text.
                        bean.type in ACTIONABLE_TYPES -> Text(
                            stringResource(
                                when (bean.isAlreadyRead) {
                                    1 -> R.string.sys_msg_agreed
                                    2 -> R.string.sys_msg_rejected
                                    else -> R.string.sys_msg_handled
                                }
                            ),
                            color = Color(0xFF939393),
                            modifier = Modifier.padding(top = 8.dp),
                        )
                    }
                }
            }
            // The list ends in the first commit's spinner while a page loads, and its placeholder row once all are in.
            if (uiState.isLoading) {
                // Loading takes precedence, so the end row appears only when loading has stopped,
                // no pages remain and the list is non-empty. An empty finished list keeps just the
                // empty text.
                item { SystemMessageComposables.INSTANCE.lambda1.invoke(this, currentComposer, 0) }
            } else if (!uiState.hasMore && uiState.dataList.isNotEmpty()) {
                item { SystemMessageComposables.INSTANCE.lambda2.invoke(this, currentComposer, 0) }
            }
        }
    }
}

@Composable
private fun ActionText(text: String, background: Color, onClick: () -> Unit) {
    // Padding comes after background and clickable, so both the colour and the tap area cover the
    // whole padded chip.
    Text(text, color = Color.White, modifier = Modifier.background(background).clickable { onClick() }.padding(horizontal = 16.dp, vertical = 6.dp))
}

@Composable
private fun SkillAttackRow(
    skill: SystemMessageContentBean,
    isPending: (Long) -> Boolean,
    isHandled: (Long) -> Boolean,
    onIgnore: (SystemMessageContentBean) -> Unit,
    onAvatar: (SystemMessageContentBean) -> Unit,
) {
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(skill.fromUserNickname, color = Color(0xFF939393), modifier = Modifier.clickable { onAvatar(skill) })
        when {
            // Handled is tested before pending, so a record reported as both shows handled, and
            // only a record in neither offers ignore.
            isHandled(skill.recordId) -> Text(stringResource(R.string.sys_msg_handled), color = Color(0xFF939393))
            isPending(skill.recordId) -> Text("…", color = Color(0xFF939393))
            else -> ActionText(stringResource(R.string.sys_msg_ignore), Color(0xFF5A5A6E)) { onIgnore(skill) }
        }
    }
}

/** The skill attack payload of a row (type 124), read from the raw message kept in extraInfo. */
private fun skillContent(bean: NotifyListInfoBean): SystemMessageContentBean? {
    if (bean.type != SystemMessageContentBean.TYPE_SKILL_PK_TARGET_MESSAGE) return null
    return try {
        // A null extraInfo makes Gson return null, and any parse failure is caught, so both fall
        // through to the other branches.
        GSON.fromJson(bean.extraInfo, SystemMessageContentBean::class.java)
    } catch (e: Exception) {
        null
    }
}
