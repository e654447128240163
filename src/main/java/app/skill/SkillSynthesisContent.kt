package app.skill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillProgressState
import com.jalvivo.uniya.ui.skill.SkillBreakthroughResultOverlay
import com.jalvivo.uniya.ui.skill.formatBpsAsPercent
import skillkit.LocalSkillBreakthroughShortcut

/**
 * One skill's detail: its framed icon and name, the stage's star row, the experience toward the
 * next star, the breakthrough's success rate and the last action's result. The description folds
 * open and shut (isDialogExpanded).
 */
@Composable
fun SkillSynthesisContent(
    item: SkillListItem,
    isActivated: Boolean,
    isDialogExpanded: Boolean,
    onActivatedChange: (Boolean) -> Unit,
    onDialogExpandedChange: (Boolean) -> Unit,
    upgradeExp: Long,
    currentExp: Long,
    pageIndex: Int,
    maxPage: Int,
    breakthroughResult: SkillBreakthroughResultOverlay?,
    isBreakthroughAnimating: Boolean,
    onClearBreakthroughResult: (Long) -> Unit,
) {
    val entry = SkillGrowthCatalog.INSTANCE.entries.firstOrNull { it.skillEffect == item.skillEffect }
    val shortcut = LocalSkillBreakthroughShortcut.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (entry != null) {
            Image(painterResource(entry.upgradeCost), contentDescription = null, modifier = Modifier.size(96.dp))
        }
        Text(
            item.skillTitle?.takeUnless { it.isBlank() } ?: entry?.let { stringResource(it.titleRes) } ?: "",
            color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
        )
        Text(stringResource(R.string.skill_detail_stage, item.stageNo, item.starLevel), color = Color.White, fontSize = 14.sp)
        SkillStageIndicator(isActivated && item.activated, item.stageNo, item.starLevel)
        LinearProgressIndicator(
            progress = { item.displayExpProgress.toFloat() },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            color = Color(0xFFFFC102),
        )
        Text(stringResource(R.string.skill_detail_exp, item.displayExp, item.displayMaxExp), color = Color.White, fontSize = 12.sp)
        if (item.progressState == SkillProgressState.BREAKTHROUGH_OFFERED) {
            Text(
                stringResource(R.string.skill_detail_success_rate, item.displayedSuccessRateBps.formatBpsAsPercent()),
                color = Color(0xFFFFC102), fontSize = 14.sp,
                modifier = Modifier
                    .background(Color(0x3343458E), RoundedCornerShape(8.dp))
                    .clickable(enabled = shortcut.enabled && !isBreakthroughAnimating, onClick = shortcut.onClick)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
        SkillStateMapper.INSTANCE.actionResultLabel(item.actionResult)?.let {
            Text(stringResource(it), color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
        }
        if (breakthroughResult != null) {
            Text(
                stringResource(breakthroughResult.textRes), color = Color(0xFFFFC102), fontSize = 16.sp,
                modifier = Modifier.clickable { onClearBreakthroughResult(breakthroughResult.generation) },
            )
        }
        Spacer(Modifier.height(4.dp))
        item.skillDesc?.takeUnless { it.isBlank() }?.let { desc ->
            Text(
                desc, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp,
                maxLines = if (isDialogExpanded) Int.MAX_VALUE else 2,
                modifier = Modifier.clickable { onDialogExpandedChange(!isDialogExpanded) },
            )
        }
    }
}
