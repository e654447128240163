/*
 * Lays out the world screen's left column of menu buttons and, after it, the skill, steal and
 * butler pop-ups. The caller owns all the state: each button only reports its click, and the
 * skill, butler and steal buttons also report their ViewPosition through the matching
 * on...Positioned callback. Each pop-up gets back a show flag, a position and the screen width.
 * The pop-ups are emitted after the column, as siblings in the caller's layout rather than inside
 * the column.
 */
package com.jalvivo.uniya.world

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.redpacket.ButlerDialogKt
import app.redpacket.JiNengDialogKt
import app.redpacket.RedPacketItem
import app.redpacket.SkillItem
import app.redpacket.StealRedPacketDialogKt
import com.jalvivo.uniya.R
import world.ViewPosition

/**
 * The world's left menu column (skills, ranking, tasks, family, butler, steal, visitors) and the
 * three pop-up menus it opens beside its buttons: the skill menu, the steal list and the butler.
 */
@Composable
fun WorldMenus(
    onSkillPositioned: (ViewPosition) -> Unit,
    onSkillClick: () -> Unit,
    onRankClick: () -> Unit,
    onTaskClick: () -> Unit,
    onFamilyClick: () -> Unit,
    butlerActive: Boolean,
    menuTipText: String,
    onMenuTipClick: () -> Unit,
    onStealClick: () -> Unit,
    onButlerClick: () -> Unit,
    modifier: Modifier,
    onVisitorsClick: () -> Unit,
    showSkillMenu: Boolean,
    skillItems: List<SkillItem>,
    onSkillSelected: (Int) -> Unit,
    onSkillMenuDismiss: () -> Unit,
    skillMenuPosition: ViewPosition,
    screenWidth: Int,
    onStealPositioned: (ViewPosition) -> Unit,
    showStealMenu: Boolean,
    stealTargets: List<RedPacketItem>,
    onStealMenuDismiss: () -> Unit,
    onStealTargetClick: (RedPacketItem) -> Unit,
    stealMenuPosition: ViewPosition,
    onButlerPositioned: (ViewPosition) -> Unit,
    showButlerMenu: Boolean,
    onButlerMenuDismiss: () -> Unit,
    vipLevel: Int,
    remainingProtectTime: String,
    isProtected: Boolean,
    onStartProtect: () -> Unit,
    onStopProtect: () -> Unit,
    butlerMenuPosition: ViewPosition,
    stealCount: Int,
    onOpenVipClick: () -> Unit,
) {
    // Items sit 10.dp apart, each centred horizontally; the column takes the caller's modifier, so
    // its place on screen is set outside.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The skill button also reports its position to the caller, and a position for the skill
        // pop-up comes back in as skillMenuPosition.
        MenuItem(R.mipmap.viv, R.drawable.world_menu_skill, stringResource(R.string.world_menu_skill), 38.dp, onSkillClick, onSkillPositioned)
        // Ranking, tasks and family only report clicks; none of them has a pop-up here.
        MenuItem(R.mipmap.viv, R.drawable.world_menu_rank, stringResource(R.string.world_menu_rank), 38.dp, onRankClick)
        MenuItem(R.mipmap.viv, R.drawable.world_menu_task, stringResource(R.string.world_menu_task), 38.dp, onTaskClick)
        MenuItem(R.mipmap.viv, R.drawable.world_menu_family, stringResource(R.string.world_menu_family), 38.dp, onFamilyClick)
        // The butler button and its tip share an inner column, so the tip sits right under the
        // button without the outer 10.dp gap.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon switches to the on variant while butlerActive is true; the label stays the
            // same.
            MenuItem(
                R.mipmap.viv,
                if (butlerActive) R.drawable.world_menu_butler_on else R.drawable.world_menu_butler,
                stringResource(R.string.world_menu_butler),
                38.dp,
                onButlerClick,
                onButlerPositioned,
            )
            // A blank or empty tip takes no space; any other text shows in white at 11sp and sends
            // its tap to onMenuTipClick, apart from the butler button's own click.
            if (menuTipText.isNotBlank()) {
                Text(menuTipText, color = Color.White, fontSize = 11.sp, modifier = Modifier.clickable(onClick = onMenuTipClick))
            }
        }
        // Like the skill button, steal reports its position, and the steal pop-up's position comes
        // back as stealMenuPosition.
        MenuItem(R.mipmap.viv, R.drawable.world_menu_steal, stringResource(R.string.world_menu_steal), 38.dp, onStealClick, onStealPositioned)
        MenuItem(R.mipmap.viv, R.drawable.world_menu_visitors, stringResource(R.string.world_menu_visitors), 38.dp, onVisitorsClick)
        // A zero-height last child still gets a 10.dp gap before it from spacedBy, which leaves
        // that much room below the visitors button.
        Spacer(modifier = Modifier.height(0.dp))
    }
    // This Box has no modifier, so where it lands depends on the layout that calls WorldMenus.
    Box {
        // The pop-ups are compiled composables: their trailing ints are the changed and default
        // masks, with the alignment left to its default.
        JiNengDialogKt.JiNengDialog(
            showSkillMenu, skillItems, onSkillSelected, onSkillMenuDismiss, skillMenuPosition, screenWidth, null,
            currentComposer, 0, 64,
        )
        // Besides its targets, the steal list also gets stealCount.
        StealRedPacketDialogKt.stealRedPacketDialog(
            showStealMenu, stealTargets, onStealMenuDismiss, onStealTargetClick, stealMenuPosition, screenWidth, stealCount, null,
            currentComposer, 0, 128,
        )
        // The butler pop-up gets the VIP level, protection state and remaining time as given; its
        // start, stop and open-VIP callbacks hand those actions back to the caller.
        ButlerDialogKt.butlerDialog(
            showButlerMenu, vipLevel, onOpenVipClick, remainingProtectTime, isProtected, onButlerMenuDismiss,
            onStartProtect, onStopProtect, butlerMenuPosition, screenWidth, null,
            currentComposer, 0, 0, 1024,
        )
    }
}
