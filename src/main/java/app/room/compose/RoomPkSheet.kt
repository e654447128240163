package app.room.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.dialog.PkSkillItem
import app.room.dialog.RoomPkDialog
import app.room.dialog.RoomPkDialogState
import app.skill.SkillResultDialog
import app.skill.SkillStateMapper
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.UserDetailBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomComposeViewModel

/**
 * A skill PK from the room on [target] (a member's user card): the PK sheet with both sides' skills and
 * countries as the room view model loads them, the chosen skill used through it, the result in the
 * SkillResultDialog as on a profile; [onClose] when it is done.
 */
@Composable
fun RoomPkSheet(target: UserDetailBean, onClose: () -> Unit) {
    val viewModel: RoomComposeViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val targetId = target.userId ?: 0L
    val selected = remember { mutableIntStateOf(0) }
    val tab = remember { mutableIntStateOf(2) }
    val result = remember { mutableStateOf<Pair<String, String>?>(null) }
    LaunchedEffect(targetId) { viewModel.loadPkDialog(targetId, UserPrefs.getId(context).toLong()) }
    val pk = state.pkDialogUiState
    val defaultTitle = stringResource(R.string.skill_default_title)
    val mine = pk.selfSkills.filterIsInstance<PkSkillUiState>()
    val skill = mine.getOrNull(selected.intValue)
    // the target's side shows the same skill, or their first
    val theirs = pk.targetSkills.filterIsInstance<PkSkillUiState>().let { list -> list.firstOrNull { it.skillId == skill?.skillId } ?: list.firstOrNull() }
    val items = mine.map {
        PkSkillItem(it.skillId, it.skillEffect, it.skillName.ifBlank { defaultTitle }, "", it.activated, it.stageNo, it.starLevel,
            SkillStateMapper.INSTANCE.pickCost(it.propCount, it.localCoin, it.localDiamond, it.worldDiamond, tab.intValue, false), it.localDiamond, it.worldDiamond)
    }
    val pending = result.value
    if (pending == null) {
        Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
            RoomPkDialog(
                true,
                RoomPkDialogState(
                    UserPrefs.getUserAvatar(context), UserPrefs.getUserNickName(context), skill?.skillName?.ifBlank { null } ?: defaultTitle,
                    skill?.skillLevel ?: 0, skill?.skillId ?: 0L, skill?.skillEffect ?: 0, skill?.activated == true, skill?.stageNo ?: 1,
                    skill?.starLevel ?: 0, pk.selfCountryCode,
                    target.avatar.orEmpty(), target.nickName.orEmpty(), theirs?.skillName?.ifBlank { null } ?: defaultTitle,
                    theirs?.skillLevel ?: 0, theirs?.skillId ?: 0L, theirs?.skillEffect ?: 0, theirs?.activated == true, theirs?.stageNo ?: 1,
                    theirs?.starLevel ?: 0, pk.targetCountryCode,
                    items, selected.intValue.coerceAtMost((items.size - 1).coerceAtLeast(0)), tab.intValue, pk.isSubmitting,
                ),
                targetId.toString(),
                { selected.intValue = it },
                { tab.intValue = it },
                { skillId, userId, type, onDone ->
                    viewModel.submitRoomPk(skillId, userId.toLongOrNull() ?: 0L, type, { won, message, effectStatus, skillEffect ->
                        result.value = pkResultTexts(context, won, skillEffect, effectStatus, message)
                        onDone()
                    }) { message ->
                        Toast.makeText(context, message ?: context.getString(R.string.pk_failed), Toast.LENGTH_SHORT).show()
                        onDone()
                    }
                },
                onClose,
            )
        }
    } else {
        SkillResultDialog.showDialog(pending.first, pending.second, {
            result.value = null
            onClose()
        }, currentComposer, 0)
    }
}

/**
 * A PK result's title and message, as the profile's PK shows them: 1 is a win, 2 a loss, anything else a draw; a won
 * skill effect 1101 tells its effect's state, otherwise a non-blank [description] or else the title.
 */
fun pkResultTexts(context: Context, result: Int?, skillEffect: Int?, effectStatus: String?, description: String?): Pair<String, String> {
    val title = context.getString(when (result) { 1 -> R.string.pk_result_win; 2 -> R.string.pk_result_lose; else -> R.string.pk_result_draw })
    return title to when {
        result == 1 && skillEffect == 1101 && effectStatus == "EFFECT_PENDING" -> context.getString(R.string.pk_effect_pending)
        result == 1 && skillEffect == 1101 && effectStatus == "EFFECT_APPLIED" -> context.getString(R.string.pk_effect_applied)
        else -> description?.takeIf { it.isNotBlank() } ?: title
    }
}
