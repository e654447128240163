/*
 * Renders a skill detail screen and includes two helpers for upgrade data. The screen stacks a
 * header, a row of six tab icons and a swipeable, scrollable body that shows either the animated
 * skill detail or a load-state placeholder, with a primary action button pinned below. The
 * selected skill is held locally as an id plus an index. Both are re-resolved through
 * SkillStateMapper once the page state reports an authoritative list, and they change on a tab tap
 * or a horizontal swipe. A resource-shortage dialog and a fading breakthrough-result overlay are
 * separate composables driven entirely by their parameters. applyUpgrade merges a server upgrade
 * result into a list item, and formatBpsAsPercent turns basis points into a percent string.
 */
package com.jalvivo.uniya.ui.skill

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.jalvivo.uniya.network.basbean.SkillListItem
import com.jalvivo.uniya.network.basbean.SkillUpgradeBean
import app.widget.AppDialog
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.delay
import resources.Drawables
import resources.Strings
import skillkit.LocalSkillBreakthroughShortcut
import skillkit.LocalSkillDetailViewportHeight
import skillkit.SkillActionButton
import skillkit.SkillActionFeedback
import app.skill.SkillStateMapper
import app.skill.SkillUpgradeAction
import skillkit.SkillBreakthroughShortcut
import app.skill.SkillGrowthCatalog
import app.skill.SkillGrowthEntry
import app.skill.SkillListState
import app.skill.SkillPageUiState
import skillkit.SkillPrimaryActionPolicy
import app.skill.SkillGrowthShortageItem
import skillkit.SkillRuntimeConfig
import app.skill.SkillSynthesisContent
import skillkit.skillBreakthroughVisuals
import skilltabs.SkillTabIcon
import widgets.SkillEmptyIllustration

/**
 * A fixed 104x34dp tappable button: a background image stretched to the box with a bold white
 * label centred on top. The shortage dialog places two of these side by side.
 */
@Composable
private fun SkillResourceShortcutButton(
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(104.dp, 34.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the background to exactly 104x34dp, ignoring the drawable's aspect
        // ratio.
        Image(
            painter = painterResource(Drawables.skill_shortcut_button_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Text(text = text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Shows a centred card with the stage's breakthrough icon and a result text, fading it in and out
 * on a timer keyed by item.generation. onDismiss receives that generation, either from the confirm
 * button or when the timed sequence ends or is cancelled.
 */
@Composable
private fun SkillBreakthroughResultOverlay(
    item: SkillBreakthroughResultOverlay?,
    onDismiss: (Long) -> Unit,
) {
    // Keying on the generation gives each new result a fresh Animatable at 0, so it never starts
    // from the previous overlay's opacity.
    val alpha = remember(item?.generation) { Animatable(0f) }
    // Fade in after the optional delay, hold, fade out, and always report the shown generation as dismissed.
    LaunchedEffect(item?.generation) {
        // With no item the effect ends here, so no dismissal is reported for a null overlay.
        val current = item ?: return@LaunchedEffect
        // The finally block also runs when the effect is cancelled, for example by a new
        // generation or by leaving composition, so the shown generation is still reported. With
        // delayMillis 500 the card is dismissed about 500 + 120 + 1800 + 180 = 2600ms after it
        // appears.
        try {
            // Resets opacity in case the same Animatable was already partly animated before this
            // run.
            alpha.snapTo(0f)
            if (current.delayMillis > 0L) {
                delay(current.delayMillis)
            }
            alpha.animateTo(1f, tween(durationMillis = 120, easing = LinearEasing))
            delay(1800L)
            alpha.animateTo(0f, tween(durationMillis = 180, easing = LinearEasing))
        } finally {
            // The same generation can arrive here after the confirm tap has already reported it,
            // because the key change that tap may cause cancels this effect.
            onDismiss(current.generation)
        }
    }
    // This return comes after LaunchedEffect, so the effect stays registered with a null key and a
    // change to or from null still cancels or starts it.
    if (item == null) {
        return
    }
    // Reading alpha.value here recomposes this Box on every animation frame of the fade.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha.value),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.58f), RoundedCornerShape(18.dp))
                .padding(horizontal = 28.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the first component of skillBreakthroughVisuals for the stage is used, as the
            // card's icon.
            Image(
                painter = painterResource(skillBreakthroughVisuals(item.stageNo).first),
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(item.textRes),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // clickable comes before the size and background modifiers, so the tap area is the
            // same 120x38dp pill that is drawn.
            Box(
                modifier = Modifier
                    .clickable { onDismiss(item.generation) }
                    .width(120.dp)
                    .height(38.dp)
                    .background(Color(0xFFFFB52E), RoundedCornerShape(19.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Strings.skill_breakthrough_result_confirm),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A one-line banner shown above the skill detail once content is ready. Loading takes precedence
 * over any issue text, and the retry link appears only when state.hasIssue() is true.
 */
@Composable
private fun SkillContentStatusBanner(
    state: SkillPageUiState,
    onRetry: () -> Unit,
) {
    // With no loading and no matched issue, the composable returns and draws nothing. For example,
    // isLoading false and issue null leave no banner.
    val text = when {
        state.isLoading -> stringResource(Strings.skill_status_loading_hint)
        state.issue == SkillListState.EMPTY -> stringResource(Strings.skill_status_empty_hint)
        state.issue == SkillListState.NETWORK -> stringResource(Strings.skill_status_network_hint)
        state.issue == SkillListState.CONTRACT_REJECTED -> stringResource(Strings.skill_status_rejected_hint)
        else -> return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0x3343458E))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading and an issue can both be set. Then the loading text and spinner show, and retry
        // still appears if hasIssue() holds.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color(0xFFFFC102),
                strokeWidth = 2.dp,
            )
        }
        // weight(1f) lets the message take the leftover width, pushing the retry link to the row's
        // end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 12.sp,
        )
        if (state.hasIssue()) {
            Text(
                text = stringResource(Strings.skill_status_retry),
                modifier = Modifier.clickable(onClick = onRetry),
                color = Color(0xFFFFC102),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * A full placeholder shown in place of the skill detail while the list is not authoritative. It
 * uses the catalog entry for the current tab, so the image and title still match the tab that is
 * selected.
 */
@Composable
private fun SkillLoadStatePanel(
    state: SkillPageUiState,
    entry: SkillGrowthEntry,
    onRetry: () -> Unit,
) {
    // The title follows the same precedence as the banner, loading first and then the issue, with
    // a default title when neither applies.
    val statusText = when {
        state.isLoading -> stringResource(Strings.skill_status_loading_title)
        state.issue == SkillListState.EMPTY -> stringResource(Strings.skill_status_empty_title)
        state.issue == SkillListState.NETWORK -> stringResource(Strings.skill_status_network_title)
        state.issue == SkillListState.CONTRACT_REJECTED -> stringResource(Strings.skill_status_rejected_title)
        else -> stringResource(Strings.skill_status_default_title)
    }
    // This when has no else, so it compiles only while its branches cover every SkillListState
    // value plus null. A new value needs a branch here. While loading with an issue set, the title
    // says loading but this detail shows the issue hint.
    val detailText = when (state.issue) {
        SkillListState.EMPTY -> stringResource(Strings.skill_status_empty_hint)
        SkillListState.NETWORK -> stringResource(Strings.skill_status_network_hint)
        SkillListState.CONTRACT_REJECTED -> stringResource(Strings.skill_status_rejected_hint)
        null -> null
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // entry.baseCost is passed as the drawable resource for this image, and the entry title
        // doubles as its content description.
        Image(
            painter = painterResource(entry.baseCost),
            contentDescription = stringResource(entry.titleRes),
            modifier = Modifier.size(72.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(entry.titleRes),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The spinner wins over the empty illustration. The illustration shows only when not
        // loading and the issue is EMPTY.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = Color(0xFFFFC102),
                strokeWidth = 3.dp,
            )
            Spacer(modifier = Modifier.height(12.dp))
        } else if (state.issue == SkillListState.EMPTY) {
            SkillEmptyIllustration()
            Spacer(modifier = Modifier.height(16.dp))
        }
        Text(
            text = statusText,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        if (detailText != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = detailText,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
        // The retry button uses the same hasIssue() condition as the banner's retry link.
        if (state.hasIssue()) {
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color(0xFF43458E))
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 24.dp, vertical = 9.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Strings.skill_status_retry),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A modal listing the resources an action lacked, one row each, with two shop shortcut buttons at
 * the bottom. An empty list shows nothing, so callers hide the dialog by passing an empty list.
 */
@Composable
private fun SkillResourceShortageDialog(
    shortages: List<SkillGrowthShortageItem>,
    onDismiss: () -> Unit,
    onBuyCoin: () -> Unit,
    onBuyMemoryCrystal: () -> Unit,
) {
    if (shortages.isEmpty()) {
        return
    }
    // One 44dp row per shortage on top of the fixed header and footer space.
    val dialogHeight = (shortages.size.coerceAtLeast(1) * 44 + 214).dp
    // Taps outside the dialog do not close it. The close icon calls onDismiss, which is also
    // passed to AppDialog.
    AppDialog(onDismiss, DialogProperties(dismissOnClickOutside = false)) {
        // Sized by dialogHeight: with 3 shortages it is 3 * 44 + 214 = 346dp. coerceAtLeast(1) has
        // no effect because an empty list has already returned.
        Box(
            modifier = Modifier
                .width(300.dp)
                .height(dialogHeight),
        ) {
            Image(
                painter = painterResource(Drawables.skill_shortage_dialog_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            // The title plaque is lifted 20dp above the dialog's top edge so it overlaps the
            // frame.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-20).dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(Drawables.skill_shortage_title_bg),
                    contentDescription = null,
                    modifier = Modifier.size(164.dp, 50.dp),
                )
                Text(
                    text = stringResource(Strings.skill_shortage_title),
                    color = Color(0xFF5C3D2E),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The close icon sits at the top end, raised 12dp, and dismisses on tap.
            Image(
                painter = painterResource(Drawables.ic_skill_dialog_close),
                contentDescription = stringResource(Strings.close),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-12).dp)
                    .size(40.dp)
                    .clickable(onClick = onDismiss),
            )
            // The 44dp top padding keeps the message clear of the overlapping title plaque.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 22.dp, top = 44.dp, end = 22.dp, bottom = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Strings.skill_shortage_message),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF795548),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Each row is a fixed 44dp tall, which is what the per-item term in dialogHeight
                // counts on.
                shortages.forEach { SkillResourceShortageRow(it) }
                // The weighted spacer absorbs any spare height, keeping the divider and buttons at
                // the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(Drawables.skill_shortage_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // SkillDesScreen passes onShopClick for both of these callbacks.
                    SkillResourceShortcutButton(stringResource(Strings.skill_shortage_buy_coin), onBuyCoin)
                    SkillResourceShortcutButton(stringResource(Strings.skill_shortage_buy_crystal), onBuyMemoryCrystal)
                }
            }
        }
    }
}

/**
 * One 44dp row: the resource icon, its title filling the middle, and the missing amount in red at
 * the end.
 */
@Composable
private fun SkillResourceShortageRow(item: SkillGrowthShortageItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(item.resource.iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(item.resource.titleRes),
            modifier = Modifier.weight(1f),
            color = Color(0xFF3D2B23),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        // A null missingAmount shows the unknown-amount text. Otherwise the value's toString() is
        // inserted into the amount format.
        val amountText = item.missingAmount?.let { stringResource(Strings.skill_shortage_amount, it.toString()) }
            ?: stringResource(Strings.skill_shortage_amount_unknown)
        Text(
            text = amountText,
            color = Color(0xFFFF3B26),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Returns a copy with the progress, stage, display and breakthrough fields replaced by the upgrade
 * result. Fields not listed keep this item's values. skillEffect is the one exception: a result of
 * 0 keeps the current effect. For example, result 0 with current 12 gives 12, and result 25 gives
 * 25.
 */
internal fun SkillListItem.applyUpgrade(result: SkillUpgradeBean): SkillListItem =
    copy(
        skillEffect = result.skillEffect.takeIf { it != 0 } ?: this.skillEffect,
        skillLevel = result.skillLevel,
        stageExp = result.stageExp,
        stageRequiredExp = result.stageRequiredExp,
        stageBaseTotalExp = result.stageBaseTotalExp,
        levelVal = result.levelVal,
        stateRevision = result.stateRevision,
        nextActionSeq = result.nextActionSeq,
        stageNo = result.stageNo,
        starLevel = result.starLevel,
        displayExp = result.displayExp,
        displayMaxExp = result.displayMaxExp,
        displayExpProgress = result.displayExpProgress,
        activated = result.activated,
        progressState = result.progressState,
        actionResult = result.actionResult,
        breakthroughReady = result.breakthroughReady,
        breakthroughOfferId = result.breakthroughOfferId,
        breakthroughCrystalType = result.breakthroughCrystalType,
        breakthroughCurrencyType = result.breakthroughCurrencyType,
        displayedSuccessRateBps = result.displayedSuccessRateBps,
        successRateAlgorithmVersion = result.successRateAlgorithmVersion,
        successBoostBps = result.successBoostBps,
        upgradeNum = result.upgradeNum
    )

/**
 * Treats the value as hundredths of a percent: it clamps to 0..10000, builds an unscaled
 * BigDecimal with scale 2, drops trailing zeros and prints without an exponent. For example, 1250
 * becomes 12.50 and prints as "12.5", while 10000 strips to 1E+2 and toPlainString prints "100".
 * -5 clamps to 0, and 12345 clamps to 10000.
 */
fun Int.formatBpsAsPercent(): String =
    BigDecimal.valueOf(coerceIn(0, 10000).toLong(), 2)
        .stripTrailingZeros()
        .toPlainString()

/**
 * Slides the skill detail horizontally whenever targetIndex changes. Each animated slot renders
 * the list item for the index it was created with, so the outgoing and incoming skills are both
 * drawn during the 300ms transition.
 */
@Composable
fun AnimatedSkillDetail(
    skillDesList: List<SkillListItem>,
    previousIndex: Int,
    targetIndex: Int,
    isActivated: Boolean,
    isDialogExpanded: Boolean,
    onActivatedChange: (Boolean) -> Unit = {},
    onDialogExpandedChange: (Boolean) -> Unit = {},
    upgradeExp: Long = 0L,
    currentExp: Long = 0L,
    pageIndex: Int = 0,
    maxPage: Int = 0,
    breakthroughResult: SkillBreakthroughResultOverlay? = null,
    isBreakthroughAnimating: Boolean = false,
    onClearBreakthroughResult: (Long) -> Unit = {},
) {
    // A single tween is shared by the enter and exit slides so both halves move in step.
    val slideSpec = tween<IntOffset>(durationMillis = 300, easing = FastOutSlowInEasing)
    AnimatedContent(
        targetState = targetIndex,
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        transitionSpec = {
            // A higher index slides in from the end, a lower one from the start.
            val movingForward = targetState > initialState
            val enter = if (movingForward) {
                // Moving forward, say from 1 to 2, the new page starts one full width to the right
                // and moves in.
                slideInHorizontally(slideSpec) { it }
            } else {
                slideInHorizontally(slideSpec) { -it }
            }
            val exit = if (movingForward) {
                // At the same time the old page leaves by one full width to the left. Going
                // backward mirrors both directions.
                slideOutHorizontally(slideSpec) { -it }
            } else {
                slideOutHorizontally(slideSpec) { it }
            }
            enter togetherWith exit using SizeTransform(clip = true)
        },
        label = "skill_detail_animation",
    ) { index ->
        SkillDetailContent(
            item = skillDesList.getOrNull(index),
            isActivated = isActivated,
            isDialogExpanded = isDialogExpanded,
            onActivatedChange = onActivatedChange,
            onDialogExpandedChange = onDialogExpandedChange,
            upgradeExp = upgradeExp,
            currentExp = currentExp,
            pageIndex = pageIndex,
            maxPage = maxPage,
            breakthroughResult = breakthroughResult,
            isBreakthroughAnimating = isBreakthroughAnimating,
            onClearBreakthroughResult = onClearBreakthroughResult,
        )
    }
}

/**
 * The top-level skill screen. Every piece of data comes in as a parameter and every user action
 * goes out through a callback. The only local state is the selected tab and skill id and the index
 * left by the last swipe.
 */
@Composable
fun SkillDesScreen(
    skillDesList: List<SkillListItem>,
    pageUiState: SkillPageUiState,
    selectedSkillId: Int? = null,
    onBackClick: () -> Unit,
    onShopClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPrimaryActionClick: (SkillListItem?) -> Unit,
    onSelectedSkillChange: (Int) -> Unit = {},
    isActivated: Boolean = true,
    isDialogExpanded: Boolean = true,
    onActivatedChange: (Boolean) -> Unit = {},
    onDialogExpandedChange: (Boolean) -> Unit = {},
    upgradeExp: Long = 0L,
    currentExp: Long = 0L,
    pageIndex: Int = 0,
    maxPage: Int = 0,
    isActionBusy: Boolean = false,
    breakthroughResult: SkillBreakthroughResultOverlay? = null,
    isBreakthroughAnimating: Boolean = false,
    onClearBreakthroughResult: (Long) -> Unit = {},
    shortages: List<SkillGrowthShortageItem> = emptyList(),
    onDismissShortage: () -> Unit = {},
) {
    // The resources an upgrade lacked; both of its shortcuts open the shop.
    SkillResourceShortageDialog(shortages, onDismissShortage, onShopClick, onShopClick)
    // Tabs are matched to skillDesList and SkillGrowthCatalog.INSTANCE.entries by their position in this
    // list, not by the second argument. Reordering these entries changes which skill each icon
    // opens.
    val tabIcons = listOf(
        SkillTabIcon(Drawables.skill_tab_icon_1, 1),
        SkillTabIcon(Drawables.skill_tab_icon_3, 3),
        SkillTabIcon(Drawables.skill_tab_icon_5, 5),
        SkillTabIcon(Drawables.skill_tab_icon_4, 4),
        SkillTabIcon(Drawables.skill_tab_icon_2, 2),
        SkillTabIcon(Drawables.skill_tab_icon_6, 6),
    )
    // Keyed on selectedSkillId, so a new id from the caller resets the local selection. Otherwise
    // the tab and swipe choices persist across recompositions.
    val selectedSkillIdState = remember(selectedSkillId) { mutableStateOf(selectedSkillId) }
    // The index starts at the first tab. The previous index starts at -1, meaning no swipe has
    // happened yet.
    val selectedIndexState = remember { mutableStateOf(0) }
    val previousIndexState = remember { mutableStateOf(-1) }
    // Until the page state reports an authoritative list, the body shows the placeholder and no
    // item is selected.
    val contentReady = pageUiState.hasAuthoritativeSkillList()

    // Re-resolve the selected skill whenever the list's ids or activation flags change.
    LaunchedEffect(skillDesList.map { it.skillId to it.activated }, contentReady) {
        // Before content is ready the current selection is left untouched. After that, the id
        // comes from SkillStateMapper.pickSkillId and the index is that id's position. A missing
        // id gives indexOfFirst -1, which coerces to the first tab.
        if (contentReady) {
            selectedSkillIdState.value =
                SkillStateMapper.INSTANCE.pickSkillId(skillDesList, selectedSkillIdState.value)
            selectedIndexState.value =
                skillDesList.indexOfFirst { it.skillId == selectedSkillIdState.value }.coerceAtLeast(0)
        }
    }

    // The tab widths come from the configured screen width, not from the measured width of this
    // layout.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val tabCount = tabIcons.size
    // The selected tab is 1.1x wider; all tabs together fill the screen minus 16dp on each side.
    val tabWidth = (screenWidth - 32.dp) / (tabCount - 1 + 1.1f)
    // On a 360dp screen, tabWidth is (360 - 32) / 6.1 ≈ 53.8dp and the selected tab is ≈ 59.2dp.
    // Five plain tabs plus one selected tab add up to the 328dp row.
    val selectedTabWidth = tabWidth * 1.1f

    // Null when content is not ready or the index falls outside the list, so the action button and
    // shortcut get no item.
    val selectedItem = selectedIndexState.value
        .takeIf { contentReady && it >= 0 && it < skillDesList.size }
        ?.let { skillDesList[it] }

    // Bounds are checked against the six tabs, not the list size. For example, index 5 with a
    // 4-item list selects the tab, but the id becomes null and onSelectedSkillChange is not
    // called. The callback fires only for a non-null id that differs from the current one.
    val selectTab: (Int) -> Unit = { index ->
        if (index >= 0 && index < tabCount) {
            val skillId = skillDesList.getOrNull(index)?.skillId
            if (selectedSkillIdState.value != skillId && skillId != null) {
                onSelectedSkillChange(skillId)
            }
            selectedIndexState.value = index
            selectedSkillIdState.value = skillId
        }
    }
    val latestSelectTab = rememberUpdatedState(selectTab)

    // The dark background colour shows wherever the cropped background image does not reach.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F1021)),
    ) {
        Image(
            painter = painterResource(Drawables.skill_screen_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
            ) {
                // weight(1f) gives the header, the tabs and the body all the height left after the
                // status-bar padding.
                Column(modifier = Modifier.weight(1f)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                    ) {
                        Image(
                            painter = painterResource(Drawables.ic_skill_back),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                                .align(Alignment.CenterStart)
                                .clickable { onBackClick() },
                            contentScale = ContentScale.Fit,
                        )
                        Text(
                            text = stringResource(Strings.skill_screen_title),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                        )
                        Image(
                            painter = painterResource(Drawables.ic_skill_shop),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .size(32.dp)
                                .align(Alignment.CenterEnd)
                                .clickable { onShopClick() },
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // The row is the selected tab's width plus 16dp tall, and its 8dp vertical
                    // padding leaves exactly the selected tab's size for content.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(selectedTabWidth + 16.dp)
                            .padding(horizontal = 0.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Tab order comes from tabIcons. Both the list item and the catalog
                            // entry are looked up by the same index.
                            tabIcons.forEachIndexed { index, tab ->
                                val isSelected = index == selectedIndexState.value
                                val iconRes = tab.iconRes
                                // The label starts as the catalog title for this position. A
                                // non-blank skillTitle from the list replaces it. It is used only
                                // as the icon's content description.
                                var tabLabel = SkillGrowthCatalog.INSTANCE.entries.getOrNull(index)
                                    ?.let { stringResource(it.titleRes) } ?: ""
                                skillDesList.getOrNull(index)?.skillTitle
                                    ?.takeUnless { it.isBlank() }
                                    ?.let { tabLabel = it }
                                Box(
                                    modifier = Modifier
                                        .size(if (isSelected) selectedTabWidth else tabWidth)
                                        .clickable { selectTab(index) },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    if (isSelected) {
                                        // requiredSize ignores the tab's constraints, so the
                                        // highlight overflows the slot by a third. On a 360dp
                                        // screen that is about 78.9dp around a 59.2dp tab.
                                        Image(
                                            painter = painterResource(Drawables.skill_tab_selected_bg),
                                            contentDescription = null,
                                            modifier = Modifier.requiredSize(selectedTabWidth * (4f / 3f)),
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                    // Unselected icons are drawn 6dp smaller than their slot. The
                                    // selected icon fills its larger slot.
                                    Image(
                                        painter = painterResource(iconRes),
                                        contentDescription = tabLabel,
                                        modifier = Modifier.size(if (isSelected) selectedTabWidth else tabWidth - 6.dp),
                                        contentScale = ContentScale.Fit,
                                    )
                                }
                            }
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 4.dp),
                    ) {
                        // pointerInput(Unit) never restarts the gesture handler, so the handler
                        // calls the latest selectTab through latestSelectTab. It reads the
                        // current index through selectedIndexState.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .pointerInput(Unit) {
                                    // Horizontal swipes longer than 50px switch to the neighbouring tab.
                                    var dragAmount = 0f
                                    // dragAmount adds up the raw pixel deltas of one gesture, and
                                    // onDragEnd decides once per gesture and then clears it.
                                    detectHorizontalDragGestures(
                                        onDragEnd = {
                                            if (abs(dragAmount) > 50f) {
                                                // Rightward drags are positive and go to the
                                                // previous tab, while leftward drags go to the next
                                                // one. From tab 2, an 80px rightward drag records 2
                                                // as the previous index and selects tab 1. Swipes at
                                                // the first or last tab do nothing.
                                                var current = selectedIndexState.value
                                                if (dragAmount > 0f && current > 0) {
                                                    previousIndexState.value = current
                                                    current--
                                                    latestSelectTab.value(current)
                                                } else if (dragAmount < 0f && current < tabCount - 1) {
                                                    previousIndexState.value = current
                                                    current++
                                                    latestSelectTab.value(current)
                                                }
                                            }
                                            dragAmount = 0f
                                        },
                                        onHorizontalDrag = { _, delta -> dragAmount += delta },
                                    )
                                },
                        ) {
                            // The scroll state is remembered outside AnimatedSkillDetail, so the
                            // scroll position carries over when the tab changes.
                            val scrollState = rememberScrollState()
                            BoxWithConstraints(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                            ) {
                                // The visible body height is handed to the detail content through
                                // LocalSkillDetailViewportHeight.
                                val viewportHeight = maxHeight
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState),
                                ) {
                                    // The busy flag here is built the same way
                                    // SkillPrimaryActionButton builds it, so the shortcut and the
                                    // bottom button start from the same action state. Only the
                                    // button then applies SkillPrimaryActionPolicy.
                                    val action = SkillStateMapper.INSTANCE.buildUiState(
                                        selectedItem,
                                        isActionBusy || !pageUiState.isEmptyState,
                                    )
                                    // The breakthrough shortcut is enabled only when the mapped
                                    // primary action is BREAKTHROUGH and enabled. Tapping it sends
                                    // the selected item to onPrimaryActionClick, the same callback
                                    // the bottom button uses.
                                    CompositionLocalProvider(
                                        LocalSkillDetailViewportHeight provides viewportHeight,
                                        LocalSkillBreakthroughShortcut provides SkillBreakthroughShortcut(
                                            action.primaryAction == SkillUpgradeAction.BREAKTHROUGH && action.isEnabled,
                                        ) { onPrimaryActionClick(selectedItem) },
                                    ) {
                                        // When ready, the status banner sits above the animated
                                        // detail. Otherwise the placeholder shows for the catalog
                                        // entry at the selected index, or nothing if the catalog
                                        // has no entry there.
                                        if (contentReady) {
                                            SkillContentStatusBanner(pageUiState, onRetryClick)
                                            AnimatedSkillDetail(
                                                skillDesList = skillDesList,
                                                previousIndex = previousIndexState.value,
                                                targetIndex = selectedIndexState.value,
                                                isActivated = isActivated,
                                                isDialogExpanded = isDialogExpanded,
                                                onActivatedChange = onActivatedChange,
                                                onDialogExpandedChange = onDialogExpandedChange,
                                                upgradeExp = upgradeExp,
                                                currentExp = currentExp,
                                                pageIndex = pageIndex,
                                                maxPage = maxPage,
                                                breakthroughResult = breakthroughResult,
                                                isBreakthroughAnimating = isBreakthroughAnimating,
                                                onClearBreakthroughResult = onClearBreakthroughResult,
                                            )
                                        } else {
                                            SkillGrowthCatalog.INSTANCE.entries.getOrNull(selectedIndexState.value)?.let { entry ->
                                                SkillLoadStatePanel(pageUiState, entry, onRetryClick)
                                            }
                                        }
                                    }
                                }
                            }
                            // The button sits below the scrolling area, so it stays in view while
                            // the detail scrolls.
                            SkillPrimaryActionButton(
                                item = selectedItem,
                                isActionBusy = isActionBusy,
                                actionsAvailable = pageUiState.isEmptyState,
                                onClick = onPrimaryActionClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing for a null item, such as an index past the end of the list during a slide.
 * Otherwise it forwards every argument, in order, to SkillSynthesisContent.
 */
@Composable
internal fun SkillDetailContent(
    item: SkillListItem?,
    isActivated: Boolean,
    isDialogExpanded: Boolean,
    onActivatedChange: (Boolean) -> Unit = {},
    onDialogExpandedChange: (Boolean) -> Unit = {},
    upgradeExp: Long = 0L,
    currentExp: Long = 0L,
    pageIndex: Int = 0,
    maxPage: Int = 0,
    breakthroughResult: SkillBreakthroughResultOverlay? = null,
    isBreakthroughAnimating: Boolean = false,
    onClearBreakthroughResult: (Long) -> Unit = {},
) {
    val selected = item ?: return
    SkillSynthesisContent(
        selected,
        isActivated,
        isDialogExpanded,
        onActivatedChange,
        onDialogExpandedChange,
        upgradeExp,
        currentExp,
        pageIndex,
        maxPage,
        breakthroughResult,
        isBreakthroughAnimating,
        onClearBreakthroughResult,
    )
}

/**
 * Maps the item to its primary action and enablement, which are disabled when busy or when
 * actionsAvailable is false. SkillPrimaryActionPolicy then adjusts both for the runtime action
 * mode. A click sends the item to onClick.
 */
@Composable
private fun SkillPrimaryActionButton(
    item: SkillListItem?,
    isActionBusy: Boolean,
    actionsAvailable: Boolean,
    onClick: (SkillListItem?) -> Unit,
) {
    val action = SkillStateMapper.INSTANCE.buildUiState(item, isActionBusy || !actionsAvailable)
    val (actionType, actionEnabled) = SkillPrimaryActionPolicy.resolve(
        action.primaryAction,
        action.isEnabled,
        SkillRuntimeConfig.current.actionMode,
    )
    SkillActionButton(actionType, actionEnabled) {
        // Upgrade feedback follows the action from SkillStateMapper, not the type the policy
        // resolved, so it fires for UPGRADE even if the policy shows a different button type.
        if (action.primaryAction == SkillUpgradeAction.UPGRADE) {
            SkillActionFeedback.onUpgradeClick()
        }
        onClick(item)
    }
}
