/*
 * Draws the family chat settings from a GalnoRioSettingsUiState and reports each tap through a
 * callback. A switch shows the state's value and only changes when the caller supplies a new
 * state. Manager-only rows appear when the state marks the user as owner or admin. The private
 * SettingSwitch row makes the whole row the toggle target and leaves its Switch display-only. The
 * JvmName makes Java callers see these functions on the class GalnoRioSettingsUi.
 */
@file:JvmName("GalnoRioSettingsUi")

package galnorio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.family2.GalnoRioSettingsUiState
import com.jalvivo.uniya.R
import theme.ScreenBackground
import theme.TextPrimary

/**
 * The family group chat's settings: pin, do-not-disturb, clear history; the owner and admins also
 * mute all members and send a message to all of them.
 */
@Composable
fun galnoRioSettingsScreen(
    uiState: GalnoRioSettingsUiState,
    onClose: () -> Unit,
    onToggleMuteAll: () -> Unit,
    onToggleReceiveMessage: () -> Unit,
    onTogglePin: () -> Unit,
    onClearHistory: () -> Unit,
    onSendAtAll: (String) -> Unit,
) {
    // Either flag alone is enough to show the mute-all switch and the send-to-all field.
    val manager = uiState.isOwner || uiState.isAdmin
    Column(Modifier.fillMaxSize().background(ScreenBackground).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), color = TextPrimary, modifier = Modifier.clickable(onClick = onClose))
            Text(stringResource(R.string.family_chat_settings_title), color = TextPrimary, modifier = Modifier.padding(start = 16.dp))
        }
        SettingSwitch(stringResource(R.string.chat_menu_pin), uiState.isPinned, onTogglePin)
        // Reads isMuteNotify but reports taps through onToggleReceiveMessage.
        SettingSwitch(stringResource(R.string.family_chat_settings_mute_notify), uiState.isMuteNotify, onToggleReceiveMessage)
        if (manager) SettingSwitch(stringResource(R.string.family_chat_settings_mute_all), uiState.isMuteAll, onToggleMuteAll)
        // Calls onClearHistory directly on tap, with no confirmation step on this screen.
        Text(stringResource(R.string.family_chat_settings_clear_history), color = TextPrimary, modifier = Modifier.clickable(onClick = onClearHistory))
        if (manager) {
            // The typed text is remembered only inside the manager branch; if the user stops being
            // a manager, the branch leaves composition and the text is lost.
            var text by remember { mutableStateOf("") }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.family_chat_settings_at_all_hint)) })
                // Blank or whitespace-only text is not sent; otherwise the text goes out
                // untrimmed, and the field is not cleared after sending.
                TextButton(onClick = { if (text.isNotBlank()) onSendAtAll(text) }) { Text(stringResource(R.string.send)) }
            }
        }
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onToggle: () -> Unit) {
    // toggleable ignores the new value it is given and calls onToggle, so the caller decides the
    // new state.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = { onToggle() }), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = TextPrimary, modifier = Modifier.weight(1f))
        // A null onCheckedChange makes the Switch non-interactive, so taps reach the row's
        // toggleable and the row has a single click target.
        Switch(checked = checked, onCheckedChange = null)
    }
}
