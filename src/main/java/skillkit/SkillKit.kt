package skillkit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.util.Log
import app.skill.SkillUpgradeAction
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.util.ReviewMode

/** The skill detail's visible height, for content that fills the viewport. */
val LocalSkillDetailViewportHeight = compositionLocalOf<Dp> { 0.dp }

/** The breakthrough shortcut the detail shows beside the star row: whether it works and what it does. */
class SkillBreakthroughShortcut(val enabled: Boolean, val onClick: () -> Unit)

val LocalSkillBreakthroughShortcut = compositionLocalOf { SkillBreakthroughShortcut(false) {} }

/** How the skill actions run: normally, or shown but not usable (a review build). */
enum class SkillActionMode { NORMAL, READ_ONLY }

class SkillRuntimeConfig(val actionMode: SkillActionMode) {
    companion object {
        val current: SkillRuntimeConfig
            get() = SkillRuntimeConfig(if (ReviewMode.isEnabled()) SkillActionMode.READ_ONLY else SkillActionMode.NORMAL)
    }
}

object SkillPrimaryActionPolicy {
    /** The primary button's action and whether it is enabled under the given mode. */
    fun resolve(type: SkillUpgradeAction, enabled: Boolean, mode: SkillActionMode): Pair<SkillUpgradeAction, Boolean> =
        type to (enabled && mode == SkillActionMode.NORMAL)
}

object SkillActionFeedback {
    fun onUpgradeClick() {
        Log.i("SkillActionFeedback", "upgrade clicked")
    }
}

/** The breakthrough result's icon and text colour: a passed stage (stageNo > 0) or a failed attempt. */
fun skillBreakthroughVisuals(stageNo: Int): Pair<Int, Color> =
    if (stageNo > 0) R.drawable.skill_result_background to Color(0xFFFFC102)
    else R.drawable.skill_dialog_bg to Color(0xFFFF3B26)

@Composable
fun SkillActionButton(type: SkillUpgradeAction, enabled: Boolean, onClick: () -> Unit) {
    val label = when (type) {
        SkillUpgradeAction.ACTIVATE -> R.string.skill_action_activate
        SkillUpgradeAction.UPGRADE -> R.string.skill_action_upgrade
        SkillUpgradeAction.BREAKTHROUGH -> R.string.skill_action_breakthrough
        SkillUpgradeAction.MAX_LEVEL -> R.string.skill_action_max
        SkillUpgradeAction.UNAVAILABLE -> R.string.skill_action_unavailable
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 40.dp, vertical = 12.dp)
            .fillMaxWidth()
            .height(44.dp)
            .background(if (enabled) Color(0xFFFFB52E) else Color(0xFF6B6B7B), RoundedCornerShape(22.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(label), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
