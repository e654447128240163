// The world screen of WorldFragmentKt (its pieces .3, .4, .6 and FixedFollowedPet): it waits here with the World tab
// until the start cycle lands, beside WorldFragmentKt.kt, which is built.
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.rentabex.ui.RentaBexMenuItem
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import com.opensource.svgaplayer.SVGAImageView
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.NumberFormatter
import kotlin.math.abs
import app.syvarix.PetResourceCache
import app.profile.tabs.ContractTabContentKt
import app.resources.ViewIds
import android.util.Log
import android.widget.ImageView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAParser
import app.density.BackgroundConfigs
import res.DrawableIds
import res.StringIds
import app.density.WithdrawCardConfig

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

// Right-hand menu column of the world screen and the digit/colon composables of its timer.
@Composable
fun RightMenuColumn(
    onObroRioClick: () -> Unit,
    onInviteFriendClick: () -> Unit,
    cpOffers: List<RentaBexBean> = emptyList(),
    cpOfferTimeLeftMs: (RentaBexBean) -> Long = { 0L },
    onCpOfferClick: (RentaBexBean) -> Unit = {},
    showInviteExtraEntry: Boolean = false,
    onInviteExtraClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Each spacer comes before its item, so an empty offer list leaves no trailing gap.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        MenuItem(R.mipmap.viv, R.mipmap.vjw, stringResource(R.string.login_name), 50f.dp, onObroRioClick)
        Spacer(modifier = Modifier.height(10.dp))
        MenuItem(R.mipmap.viv, R.mipmap.qiandao, stringResource(R.string.invite_code), 50f.dp, onInviteFriendClick)
        // The spacer sits inside the branch so a hidden entry leaves no extra 10 dp gap.
        if (showInviteExtraEntry) {
            Spacer(modifier = Modifier.height(10.dp))
            MenuItem(R.mipmap.viv, R.mipmap.vif, stringResource(R.string.my_main_dedication_invited_friends), 38.dp, onInviteExtraClick)
        }
        // At most three timed offers are shown.
        cpOffers.take(3).forEach { bean ->
            Spacer(modifier = Modifier.height(10.dp))
            // The remaining time is read once per composition, so the bar shows a new value only
            // when this column recomposes. The default returns 0 ms for every offer.
            RentaBexMenuItem(
                offer = bean,
                remainingMillis = cpOfferTimeLeftMs(bean),
                onClick = { onCpOfferClick(bean) }
            )
        }
    }
}

private fun bindBadgeIcon(
    view: SVGAImageView,
    context: Context,
    badgeLocalRes: Int,
    sizeCode: Int,
    levelCode: Int,
    roleUrl: String?,
    accessoryUrl: String?,
    runtimeAnimId: Long?,
    runtimeAnimUrl: String?
) {
    // sizeCode 1 maps to size type 1. Every other code maps to 2.
    val sizeType = if (sizeCode == 1) 1 else 2
    // Levels outside 1..40, including 0 and negatives, fall back to tier 1. For example, level 25
    // gives tier 3.
    val levelTier = when (levelCode) {
        in 1..10 -> 1
        in 11..20 -> 2
        in 21..30 -> 3
        in 31..40 -> 4
        else -> 1
    }
    val request = WorldPetAnimationRequest(
        badgeLocalRes,
        sizeType,
        levelTier,
        roleUrl,
        accessoryUrl,
        runtimeAnimId,
        runtimeAnimUrl
    )
    val now = SystemClock.elapsedRealtime()
    val tracked = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    // Same request already bound, or its retry time has not come yet
    if (tracked != null && tracked.request == request && tracked.retryAtElapsedRealtime?.let { now < it } != false) {
        return
    }
    // The failure count carries over only for the same request, so a new request starts again from
    // 0.
    val attempt = WorldPetAnimationAttempt(
        request,
        (tracked?.takeIf { it.request == request }?.failureCount ?: 0),
        null
    )
    // The tag is set before playback starts so the isViewBoundTo check passed to playSvgaBadge
    // sees this request.
    view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, attempt)

    val cache = PetResourceCache.INSTANCE
    var cacheComplete = cache.isCacheComplete(context, badgeLocalRes, sizeType, levelTier)
    // A non-blank roleUrl replaces the basic cache check with the role-specific one.
    if (roleUrl != null && roleUrl.isNotBlank()) {
        cacheComplete = cache.isCachedFor(
            context,
            badgeLocalRes,
            sizeType,
            levelTier,
            accessoryUrl,
            runtimeAnimId,
            runtimeAnimUrl
        )
    }
    // Playback always starts. The lambda stops it if the view has since been bound to a different
    // request.
    ContractTabContentKt.playSvgaBadge(view, context, badgeLocalRes, sizeCode, levelCode, true) { isViewBoundTo(view, request) }
    if (!cacheComplete && roleUrl != null && roleUrl.isNotBlank()) {
        cache.ensureCached(context, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, badgeLocalRes, sizeType, levelTier) { cacheWasComplete ->
            postBindCallback(view, request, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, cacheWasComplete as Boolean)
        }
    }
}

private fun isViewBoundTo(view: SVGAImageView, request: WorldPetAnimationRequest): Boolean {
    val attempt = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    return attempt?.request == request
}

private fun postBindCallback(
    view: SVGAImageView,
    request: WorldPetAnimationRequest,
    context: Context,
    badgeLocalRes: Int,
    sizeCode: Int,
    levelCode: Int,
    roleUrl: String,
    accessoryUrl: String?,
    runtimeAnimId: Long?,
    runtimeAnimUrl: String?,
    cacheWasComplete: Boolean
) {
    // Runs on the view's thread. It is dropped if the view was rebound to another request while
    // caching ran.
    view.post {
        val current = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
        if (current == null || current.request != request) return@post
        if (cacheWasComplete) {
            // Clearing the tag keeps bindBadgeIcon's same-request early return from skipping the
            // replay with the now-complete cache.
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, null)
            bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
        } else {
            // Schedule another attempt after a delay that depends on the failure count
            val next = current.failureCount + 1
            val delay = backoffDelayMillis(next)
            val updated = current.copy(
                current.request,
                next,
                SystemClock.elapsedRealtime() + delay
            )
            // The stored retry time makes any rebind of the same request before then return early.
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, updated)
            view.postDelayed({
                // The retry is abandoned if the view was detached or its tag no longer equals this
                // attempt.
                if (!view.isAttachedToWindow || view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) != updated) {
                    return@postDelayed
                }
                bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
            }, delay)
        }
    }
}

@Composable
fun FixedFollowedPet(
    pet: UserPetListItem,
    detail: PetDetail?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(160.dp, 320.dp),
        contentAlignment = Alignment.Center,
    ) {
        // 宠物SVGA动画
        key(pet.upId, pet.petId, pet.level, pet.isSleep) {
            AndroidView(
                factory = { context ->
                    SVGAImageView(context).apply {
                        layoutParams = android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // 设置循环播放
                        loops = 0
                        // centerInside模式
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                },
                modifier = Modifier.size(144.dp, 304.dp),
                update = { svgaView ->
                    val context = svgaView.context
                    bindBadgeIcon(
                        svgaView,
                        context,
                        pet.petId,
                        pet.isSleep,
                        pet.level,
                        detail?.assetUrl,
                        detail?.assetVersion,
                        detail?.assetSize,
                        detail?.sha256,
                    )
                },
            )
        }
    }
}

fun petSvgaLambda(item: UserPetListItem, detail: PetDetail, view: SVGAImageView) {
    bindBadgeIcon(view, view.context, item.petId, item.isSleep, item.level, detail.assetUrl, detail.assetVersion, detail.assetSize, detail.sha256)
}

@Composable
fun menuItemLambda(valueCallback1: (Any?) -> Unit, voidCallback1: () -> Unit, voidCallback2: () -> Unit, voidCallback3: () -> Unit, voidCallback4: () -> Unit, flag1: Boolean, label: String, voidCallback5: () -> Unit, voidCallback6: () -> Unit, voidCallback7: () -> Unit, modifier: Modifier, voidCallback8: () -> Unit, flag2: Boolean, items1: List<SkillItem>, valueCallback2: (Any?) -> Unit, voidCallback9: () -> Unit, position1: ViewPosition, value1: Int, valueCallback3: (Any?) -> Unit, flag3: Boolean, items2: List<RedPacketItem>, voidCallback10: () -> Unit, valueCallback4: (Any?) -> Unit, position2: ViewPosition, valueCallback5: (Any?) -> Unit, flag4: Boolean, voidCallback11: () -> Unit, value2: Int, text: String, flag5: Boolean, voidCallback12: () -> Unit, voidCallback13: () -> Unit, position3: ViewPosition, value3: Int, voidCallback14: () -> Unit) {
    WorldMenus(valueCallback1, voidCallback1, voidCallback2, voidCallback3, voidCallback4, flag1, label, voidCallback5, voidCallback6, voidCallback7, modifier, voidCallback8, flag2, items1, valueCallback2, voidCallback9, position1, value1, valueCallback3, flag3, items2, voidCallback10, valueCallback4, position2, valueCallback5, flag4, voidCallback11, value2, text, flag5, voidCallback12, voidCallback13, position3, value3, voidCallback14)
}

private fun badgeLambda(view: SVGAImageView, request: WorldPetAnimationRequest, context: Context, value1: Int, value2: Int, value3: Int, text1: String, text2: String, id: Long?, text3: String, flag: Boolean) {
    postBindCallback(view, request, context, value1, value2, value3, text1, text2, id, text3, flag)
}
