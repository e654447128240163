/*
 * Renders one screen that takes all its data and actions from the caller. guardianInfo supplies
 * the members' avatars and names, the title, the level and the day count, and callbacks handle
 * closing, reloading, opening the guardian home and saving the proclamation. The only state the
 * screen owns is whether the editor is open, the draft text and whether a save is in flight. A
 * save passes the trimmed draft and a completion callback to onSubmitProclamation, and the caller
 * must invoke that callback or the save button stays disabled. The shown proclamation is
 * recomputed on every recomposition.
 */
package eltavo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatar.AvatarImage
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.GuardianInfoBean

/**
 * The guard space of one guardian relation (GuardSpaceActivity): both members, the guardian's
 * title, level and days, and its proclamation, which either member edits and saves through
 * [onSubmitProclamation]; the editor closes once the save succeeds. Without loaded info it offers
 * a reload.
 */
@Composable
fun guardSpaceScreen(
    onClose: () -> Unit,
    guardianInfo: GuardianInfoBean?,
    guardianId: Int,
    proclamation: String,
    onSubmitProclamation: (String, (Boolean) -> Unit) -> Unit,
    onGoGuardianHome: () -> Unit,
    onReloadGuardianInfo: () -> Unit,
) {
    // The loaded info's proclamation wins over the one the activity was started with.
    val shown = guardianInfo?.proclamation?.takeIf { it.isNotBlank() } ?: proclamation
    // The editor starts closed; only a tap on the proclamation opens it, and only a successful
    // save closes it.
    var editing by remember { mutableStateOf(false) }
    // Keyed on shown: when the displayed proclamation changes, for example when guardianInfo loads
    // with "Hi", the draft resets to "Hi" and any unsaved edit is dropped.
    var draft by remember(shown) { mutableStateOf(shown) }
    // Set before onSubmitProclamation runs and cleared in its callback; while it is true the save
    // button ignores taps, so a second save cannot start.
    var saving by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1E1633)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_back), color = Color.White, modifier = Modifier.clickable(onClick = onClose).padding(8.dp))
            Text(stringResource(R.string.guard_space_title), color = Color.White, fontSize = 18.sp, modifier = Modifier.padding(start = 16.dp))
        }
        // Without info, only the reload link takes the place of the members, title and level; the
        // proclamation and the home link still render.
        if (guardianInfo == null) {
            Text(stringResource(R.string.guard_space_reload), color = Color(0xFFFFC107), modifier = Modifier.clickable(onClick = onReloadGuardianInfo).padding(12.dp))
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                // Pairs each avatar with its name, with the from member first and the to member
                // second; a null name shows as empty text.
                for ((avatar, name) in listOf(guardianInfo.fromAvatar to guardianInfo.fromNickName, guardianInfo.toAvatar to guardianInfo.toNickName)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        AvatarImage(avatar, 64.dp, null)
                        Text(name.orEmpty(), color = Color.White)
                    }
                }
            }
            Text(guardianInfo.guardianTitle.orEmpty(), color = Color(0xFFFFC107))
            // guardianLevel and countDay fill the format's two arguments in that order.
            Text(stringResource(R.string.guard_space_level_days, guardianInfo.guardianLevel, guardianInfo.countDay), color = Color.White)
        }
        // A blank shown text is replaced by the default proclamation before formatting. A tap
        // opens the editor only when guardianId > 0 or info is loaded, so guardianId 0 with no
        // info leaves the text inert.
        Text(
            stringResource(R.string.cp_proclamation_format, shown.ifBlank { stringResource(R.string.cp_proclamation_default) }),
            color = Color.White,
            modifier = Modifier.clickable(enabled = guardianId > 0 || guardianInfo != null) { editing = true }.padding(8.dp)
        )
        if (editing) {
            BasicTextField(
                value = draft,
                onValueChange = { draft = it },
                textStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
                modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(4.dp)).padding(12.dp)
            )
            Text(
                stringResource(R.string.cp_proclamation_save),
                color = Color.White,
                modifier = Modifier.background(Color(0xFF6A4CE0), RoundedCornerShape(20.dp)).clickable(enabled = !saving) {
                    saving = true
                    // The draft is trimmed before it is sent; on ok = false the editor stays open
                    // with the draft, so the user can try again.
                    onSubmitProclamation(draft.trim()) { ok ->
                        saving = false
                        if (ok) editing = false
                    }
                }.padding(horizontal = 24.dp, vertical = 10.dp)
            )
        }
        // Shown whether or not info is loaded.
        Text(stringResource(R.string.guard_space_home), color = Color(0xFFFF5C8A), modifier = Modifier.clickable(onClick = onGoGuardianHome).padding(8.dp))
    }
}
