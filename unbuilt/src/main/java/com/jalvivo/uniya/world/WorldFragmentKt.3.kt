package com.jalvivo.uniya.world

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.LandUnlockEvaluation
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.RentaBexBean
import com.jalvivo.uniya.network.basbean.UserPetListItem
import app.redpacket.HarvestStealPopupKt
import app.density.ClaimsListItem
import app.redpacket.LandUnlockDialog
import androidx.compose.runtime.currentComposer
import app.redpacket.RedPacketItem
import app.redpacket.showRedPacketList
import app.redpacket.SkillItem
import util.SkillEffectIcons
import world.ViewPosition
import app.density.BackgroundType
import app.density.TreeLevel

@Composable
fun WorldScreen(
    userAvatar: String,
    diamondCount: String,
    redPacketCount: String,
    goldCount: String,
    withdrawAmount: String,
    redPacketBadge: Int = 0,
    userPet: UserPetListItem?,
    petDetail: PetDetail?,
    petVisible: Boolean,
    popularityText: String = "25.2K",
    countdownText: String = "00:00:00",
    onAvatarClick: () -> Unit,
    onDiamondClick: () -> Unit,
    onRedPacketClick: () -> Unit,
    onGoldClick: () -> Unit,
    onPersonCenterClick: () -> Unit,
    menuTipText: String = "",
    butlerActive: Boolean = false,
    onMenuTipClick: () -> Unit = {},
    onRedPacketFetched: () -> Unit = {},
    onSkillClick: (Int) -> Unit,
    onRankClick: () -> Unit,
    onTaskClick: () -> Unit,
    onFamilyRecommendClick: () -> Unit,
    onStealRedPacketClick: () -> Unit,
    onRefreshRedPacketList: () -> Unit,
    onRedPacketItemClick: (Long) -> Unit = {},
    onButlerClick: () -> Unit,
    onObroRioClick: () -> Unit,
    onInviteFriendClick: () -> Unit,
    timedOffers: List<RentaBexBean> = emptyList(),
    onRentaBexClick: (RentaBexBean) -> Unit = {},
    rentaBexRemaining: (RentaBexBean) -> Long = { 0L },
    showRentaBex: Boolean = false,
    onRentaBexDismiss: () -> Unit = {},
    onWithdrawClick: () -> Unit,
    onFeedClick: () -> Unit = {},
    onPetClick: () -> Unit = {},
    onGridClick: (Int, ViewPosition) -> Unit = { _, _ -> },
    onProtectClick: () -> Unit = {},
    onProtectBuyClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
    farmTreeLevels: Map<Int, TreeLevel>,
    userSkillList: List<SkillListItem>,
    clickedGridIndex: Int,
    clickedGridPosition: ViewPosition,
    showLandUnlockDialog: Boolean,
    onDismissLandUnlockDialog: () -> Unit,
    onDismissLandOpenedDialog: () -> Unit,
    showLandOpenedDialog: Boolean,
    landHarvestResult: String,
    landCountdownText: String,
    harvestItems: List<Any> = emptyList(),
    rewardItems: List<Any> = emptyList(),
    isLandHarvest: Boolean = false,
    landImageRes: Int = R.drawable.land_image_default,
    harvestDoubled: Boolean = false,
    harvestBonus: Int = 0,
    landUnlockedMap: Map<Int, Boolean>,
    landUnlockEvaluations: List<LandUnlockEvaluation> = emptyList(),
    onUnlockLand: (String) -> Unit = {},
    vipLevel: Int,
    harvestCount: Int,
    remainingProtectTime: String,
    isProtected: Boolean,
    redPacketList: List<RedPacketItem>,
    claimsList: List<ClaimsListItem>,
    showRedPacketListDialog: Boolean,
    onDismissRedPacketListDialog: () -> Unit,
    onRedPacketListClick: () -> Unit,
    fetchUserRedPacket: () -> Unit,
    protectCardCount: Int,
    messageCount: Int = 0,
    onOpenVipClick: () -> Unit,
    cpAvatar: String = "",
    hasCp: Boolean = false,
    onCpClick: () -> Unit = {}
) {
    // === 管家菜单 ===
    var showButlerMenu by remember { mutableStateOf(false) }
    // The derived position is rebuilt as a new ViewPosition only when the stored value changes, so
    // menus that read it recompose only when the measured anchor actually moves.
    val butlerMenuPositionState = remember { mutableStateOf(ViewPosition(0, 0, 0, 0)) }
    val butlerMenuPosition = remember(butlerMenuPositionState.value) {
        ViewPosition(
            butlerMenuPositionState.value.x,
            butlerMenuPositionState.value.y,
            butlerMenuPositionState.value.width,
            butlerMenuPositionState.value.height
        )
    }

    // === 红包菜单 ===
    var showRedPacketMenu by remember { mutableStateOf(false) }
    val redPacketMenuPositionState = remember { mutableStateOf(ViewPosition(0, 0, 0, 0)) }
    val redPacketMenuPosition = remember(redPacketMenuPositionState.value) {
        ViewPosition(
            redPacketMenuPositionState.value.x,
            redPacketMenuPositionState.value.y,
            redPacketMenuPositionState.value.width,
            redPacketMenuPositionState.value.height
        )
    }

    // === 技能数据 ===
    var showSkillMenu by remember { mutableStateOf(false) }
    val skillMenuItems = remember(userSkillList) {
        // At most six skills are shown; any beyond the sixth are dropped. An empty list yields an
        // empty menu.
        userSkillList.take(6).mapIndexed { index, item ->
            SkillItem(
                item.skillId,
                SkillEffectIcons.iconRes(item.skillEffect, false) ?: R.mipmap.ic_skill_default,
                item.skillTitle ?: (index + 1).toString(),
                item.activated,
                item.stageNo,
                item.starLevel,
                item.progressState
            )
        }
    }

    val scrollState = rememberScrollState()
    val skillMenuPositionState = remember { mutableStateOf(ViewPosition(0, 0, 0, 0)) }
    val skillMenuPosition = remember(skillMenuPositionState.value) {
        ViewPosition(
            skillMenuPositionState.value.x,
            skillMenuPositionState.value.y,
            skillMenuPositionState.value.width,
            skillMenuPositionState.value.height
        )
    }
    val density = LocalDensity.current
    val context = LocalContext.current

    // === 地图与屏幕尺寸 ===
    var mapWidth by remember { mutableIntStateOf(0) }
    var mapHeight by remember { mutableIntStateOf(0) }
    var screenWidth by remember { mutableIntStateOf(0) }
    var screenHeight by remember { mutableIntStateOf(0) }
    var hasCentered by remember { mutableStateOf(false) }

    // Keyed on vipLevel, so a level change replaces the theme state. Levels above 3, and negative
    // levels, use the default theme.
    val worldThemeState = remember(vipLevel) {
        mutableStateOf(
            when (vipLevel) {
                0 -> BackgroundType.DEFAULT
                1 -> BackgroundType.ALTERNATIVE1
                2 -> BackgroundType.ALTERNATIVE2
                3 -> BackgroundType.ALTERNATIVE3
                else -> BackgroundType.DEFAULT
            }
        )
    }

    // 主题变化后重新居中
    LaunchedEffect(vipLevel) {
        // Clearing the flag lets the centering effect scroll again the next time one of the four
        // sizes changes.
        hasCentered = false
    }

    // 尺寸都已知后，把地图横向滚动到中间（只做一次）
    LaunchedEffect(mapWidth, mapHeight, screenWidth, screenHeight) {
        // A size of zero means that view has not been measured yet. The flag keeps this to a
        // single scroll until it is cleared.
        if (mapWidth > 0 && mapHeight > 0 && screenWidth > 0 && screenHeight > 0 && !hasCentered) {
            // Half the overflow puts the map's middle under the screen's middle. For example, a
            // 2400 px map on a 1080 px screen scrolls to 660.
            val offsetX = (mapWidth - screenWidth) / 2
            val offsetY = (mapHeight - screenHeight) / 2
            // A map no wider than the screen gives zero or a negative offset, so no scroll
            // happens.
            if (offsetX > 0) {
                scrollState.animateScrollTo(offsetX)
            }
            // The flag is set even when no scroll was needed, so later size changes do not retry.
            hasCentered = true
        }
    }

    // === 布局根容器 ===
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                // Sizes are in pixels. screenWidth also goes to the menus for placing their
                // popups.
                screenWidth = it.width
                screenHeight = it.height
            }
    ) {
        val boxMaxWidth = maxWidth
        val boxMaxHeight = maxHeight
        // This is read before the map forces left-to-right, so WorldMap still receives the
        // surrounding direction.
        val layoutDirection = LocalLayoutDirection.current

        // 地图固定为从左到右布局
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            WorldMap(
                scrollState,
                density,
                worldThemeState,
                boxMaxWidth,
                boxMaxHeight,
                { width, height ->
                    mapWidth = width
                    // Reporting the map size here re-triggers the centering effect above.
                    mapHeight = height
                },
                onGridClick,
                farmTreeLevels,
                userPet,
                popularityText,
                countdownText,
                onPetClick,
                petDetail,
                petVisible,
                layoutDirection
            )
        }

        // The column is declared after the map, so the bars and menus draw on top of it.
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(44.dp))

            // === 顶栏 ===
            TopBar(
                userAvatar,
                diamondCount,
                redPacketCount,
                goldCount,
                onAvatarClick,
                onDiamondClick,
                onRedPacketClick,
                onGoldClick,
                onPersonCenterClick,
                messageCount
            )

            Spacer(modifier = Modifier.height(16.dp))

            // === 左右菜单 ===
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
            ) {
                WorldMenus(
                    { position -> skillMenuPositionState.value = position },
                    { showSkillMenu = !showSkillMenu },
                    onRankClick,
                    onTaskClick,
                    onFamilyRecommendClick,
                    butlerActive,
                    menuTipText,
                    onMenuTipClick,
                    {
                        // The refresh runs on every toggle, whether the menu is opening or
                        // closing.
                        onRefreshRedPacketList()
                        showRedPacketMenu = !showRedPacketMenu
                    },
                    {
                        // onButlerClick fires on both open and close of the butler menu.
                        onButlerClick()
                        showButlerMenu = !showButlerMenu
                    },
                    Modifier.align(Alignment.TopStart),
                    { WorldVisitorsActivity.start(context) },
                    showSkillMenu,
                    skillMenuItems,
                    { index ->
                        showSkillMenu = false
                        // The menu is closed before the skill callback runs.
                        onSkillClick(index)
                    },
                    { showSkillMenu = false },
                    skillMenuPosition,
                    screenWidth,
                    { position -> redPacketMenuPositionState.value = position },
                    showRedPacketMenu,
                    redPacketList,
                    { showRedPacketMenu = false },
                    { redPacketItem -> onRedPacketItemClick(redPacketItem.rewardId) },
                    redPacketMenuPosition,
                    { position -> butlerMenuPositionState.value = position },
                    showButlerMenu,
                    { showButlerMenu = false },
                    vipLevel,
                    remainingProtectTime,
                    isProtected,
                    onProtectClick,
                    onProtectBuyClick,
                    butlerMenuPosition,
                    protectCardCount,
                    {
                        // Opening VIP from the butler menu also closes that menu.
                        onOpenVipClick()
                        showButlerMenu = false
                    }
                )
                WithdrawCard(
                    withdrawAmount,
                    onRedPacketListClick,
                    Modifier.align(Alignment.TopCenter),
                    vipLevel,
                    redPacketBadge
                )
                RightMenuColumn(
                    onObroRioClick,
                    onInviteFriendClick,
                    timedOffers,
                    rentaBexRemaining,
                    onRentaBexClick,
                    showRentaBex,
                    onRentaBexDismiss,
                    Modifier.align(Alignment.TopEnd)
                )
                // The CP partner's slot sits under the right-hand column.
                WorldCpSlot(hasCp, cpAvatar, onCpClick, Modifier.align(Alignment.BottomEnd))
            }
        }

        // === 土地解锁弹窗 ===
        val evaluation = remember(clickedGridIndex, landUnlockEvaluations) {
            // landNum is 1-based and clickedGridIndex is 0-based, so index 2 matches landNum 3.
            // The result is null when no evaluation matches.
            landUnlockEvaluations.firstOrNull { it.landNum == clickedGridIndex + 1 }
        }
        // Any vipLevel above zero counts as VIP for the unlock dialog.
        LandUnlockDialog.LandUnlockDialog(
            showLandUnlockDialog,
            clickedGridIndex,
            clickedGridPosition,
            onDismissLandUnlockDialog,
            onOpenVipClick,
            onUnlockLand,
            vipLevel > 0,
            landUnlockedMap,
            evaluation,
            null,
            currentComposer,
            0,
            512
        )

        // The returned painter is discarded; the call only makes the preload drawable load on each
        // composition.
        painterResource(R.drawable.land_image_preload)

        // === 土地开启弹窗 ===
        if (isLandHarvest) {
            // The VIP tag shows only when the butler is active and the land uses the VIP image.
            // The land image has no place in the compiled dialog; the VIP tag goes to its isVip slot,
            // and the title (stolenName) and hasRewardResource keep their defaults (mask 16 and 8192).
            HarvestStealPopupKt.landOpenedDialog(
                showLandOpenedDialog,
                onDismissLandOpenedDialog,
                landHarvestResult,
                landCountdownText,
                "",
                harvestItems,
                rewardItems,
                true,
                vipLevel,
                harvestCount,
                harvestDoubled,
                harvestBonus,
                butlerActive && landImageRes == R.drawable.land_image_vip,
                false,
                onOpenVipClick,
                currentComposer,
                0,
                0,
                16 or 8192
            )
        } else {
            // A non-harvest opening shows only the result text and countdown; harvest and reward
            // lists are not shown.
            HarvestStealPopupKt.harvestFailDialog(
                showLandOpenedDialog,
                onDismissLandOpenedDialog,
                landHarvestResult,
                landCountdownText,
                currentComposer,
                0
            )
        }

        // === 红包列表弹窗 ===
        showRedPacketList(
            showRedPacketListDialog,
            claimsList,
            onDismissRedPacketListDialog,
            {
                // The fetch is started before onRedPacketFetched is notified.
                fetchUserRedPacket()
                onRedPacketFetched()
            }
        )
    }
}
