@file:JvmName("WorldFragmentKt")

package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.R
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random
import res.DrawableIds
import res.StringIds
import app.redpacket.OutlinedTextKt.OutlinedText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.jalvivo.uniya.network.basbean.RentaBexBean
import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import com.opensource.svgaplayer.SVGAImageView
import com.jalvivo.uniya.network.util.FormatUtils
import com.jalvivo.uniya.network.util.NumberFormatter
import kotlin.math.abs
import world.ViewPosition
import app.altator.AltaTorRenderModel
import app.altator.PetGrowthStage
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.density.BackgroundConfigs
import app.density.BackgroundType
import app.density.TreeLevel
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.runtime.MutableState
import java.io.InputStream
import androidx.compose.runtime.key
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.layout.boundsInWindow
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.room.avatarBorder
import com.jalvivo.uniya.network.basbean.UserDetailBean
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.im.UserInfoCache
import layout.measure.ActivityGuard
import res.RawIds
import androidx.compose.ui.semantics.semantics
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserPetListItem
import app.density.WithdrawCardConfig
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.onSizeChanged
import com.jalvivo.uniya.network.basbean.LandUnlockEvaluation
import com.jalvivo.uniya.network.basbean.SkillListItem
import app.redpacket.HarvestStealPopupKt
import app.density.ClaimsListItem
import app.redpacket.LandUnlockDialog
import app.redpacket.RedPacketItem
import app.redpacket.showRedPacketList
import app.redpacket.SkillItem
import util.SkillEffectIcons
import app.rentabex.ui.RentaBexMenuItem
import android.os.SystemClock
import app.syvarix.PetResourceCache
import app.profile.tabs.ContractTabContentKt
import app.resources.ViewIds

/**
 * Returns true when the message contains the ROUND_NOT_MATURED code or either of the two other
 * phrases; a null message gives false, because every `?.contains(...) == true` test fails on null.
 */
fun isRoundNotMatured(errorMessage: String?): Boolean {
    return (errorMessage?.contains("ROUND_NOT_MATURED") == true) ||
            (errorMessage?.contains("未成熟") == true) ||
            (errorMessage?.contains("无法收割") == true)
}

/**
 * Splits "HH:MM:SS" on ':' and pads missing parts with "00", so "12:05" shows 12, 05, 00; parts
 * after the third are ignored. Parts are not padded to two characters, so "7:5" shows one box for
 * each of those values.
 */
@Composable
fun HarvestTimeDisplay(harvestTime: String) {
    val parts = harvestTime.split(":")
    val hh = parts.getOrNull(0) ?: "00"
    val mm = parts.getOrNull(1) ?: "00"
    val ss = parts.getOrNull(2) ?: "00"
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        TimeDigitPair(hh)
        TimeColon()
        TimeDigitPair(mm)
        TimeColon()
        TimeDigitPair(ss)
    }
}

/**
 * Draws one character centred over a background that FillBounds stretches to exactly 14x20 dp,
 * whatever the image's own aspect ratio.
 */
@Composable
fun TimeDigitBox(digit: String) {
    Box(
        modifier = Modifier.size(width = 14.dp, height = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.time_digit_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = digit,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Separator between two digit groups; the 1 dp horizontal padding keeps it from touching the boxes
 * on either side.
 */
@Composable
fun TimeColon() {
    Text(
        text = ":",
        modifier = Modifier.padding(horizontal = 1.dp),
        color = Color(0xFF5D3A1A),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Two Rows overlap in one centred Box: first a 80x28 dp background pill pushed 10 dp in from the
 * start, then the icon and count drawn on top of it. The whole Box takes the click.
 */
@Composable
fun CurrencyItem(
    iconRes: Int,
    count: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // indication = null removes the ripple; each item remembers its own interaction source so
    // presses don't leak between items.
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // 背景图
        Row(
            modifier = Modifier.padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_num_bg),
                contentDescription = null,
                modifier = Modifier.width(80.dp).height(28.dp),
                contentScale = ContentScale.Fit
            )
        }

        // 图标与数量
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            // The 2 dp gap plus a fixed 50 dp text width keep counts at the same place in all
            // three items; text longer than 50 dp wraps inside that width.
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = count,
                modifier = Modifier.width(50.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Emits one TimeDigitBox per character with 3 dp between them, so a two-character part gives two
 * boxes and a three-character part gives three.
 */
@Composable
fun TimeDigitPair(digits: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        for (digit in digits) {
            TimeDigitBox(digit.toString())
        }
    }
}

/**
 * Shows a thought bubble above the followed pet from time to time; the 160x320 dp box matches
 * FixedFollowedPet's box so the two line up when stacked. The bubble only appears while
 * isActiveSlot is true, and a new resetKey drops the current text and starts the timing over.
 */
@Composable
fun FollowedPetThoughtBubble(
    resetKey: Int,
    isActiveSlot: Boolean,
    bubbleLayoutDirection: LayoutDirection,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the three texts follow the current locale.
    val thoughtTexts = listOf(
        stringResource(StringIds.followedPetThoughtFirst),
        stringResource(StringIds.followedPetThoughtSecond),
        stringResource(StringIds.followedPetThoughtThird),
    )
    // Keyed on resetKey, so a new key creates fresh state with no text instead of keeping a bubble
    // from the previous pet.
    var currentThoughtText by remember(resetKey) { mutableStateOf<String?>(null) }

    // Periodically shows a random thought for a short while, only when the slot is active
    LaunchedEffect(resetKey, isActiveSlot) {
        // Cleared first so that when the slot stops being active a bubble in the middle of its 2.5
        // s display disappears at once.
        currentThoughtText = null
        if (!isActiveSlot) {
            return@LaunchedEffect
        }

        // Runs until the effect is cancelled by a key change or by leaving composition; delay also
        // throws on cancellation, so the loop never outlives the effect.
        while (isActive) {
            // The upper bound is exclusive, so the wait lies between 8,000 and 15,000 ms
            // inclusive.
            delay(Random.nextLong(8_000, 15_001))
            // Picks one of the three texts at random, so the same text can come up twice in a row.
            currentThoughtText = thoughtTexts.random()
            delay(2_500)
            currentThoughtText = null
        }
    }

    Box(
        modifier = modifier.size(160.dp, 320.dp),
    ) {
        // Copied to a local because a delegated state property cannot be smart-cast to non-null.
        val thoughtText = currentThoughtText
        if (thoughtText != null) {
            // The bubble uses the direction passed in, not the one around it, which matters
            // because the map that hosts it is forced left-to-right.
            CompositionLocalProvider(LocalLayoutDirection provides bubbleLayoutDirection) {
                bindFarmLabel(
                    text = thoughtText,
                    modifier = Modifier.align(Alignment.TopCenter)
                        .offset(y = 74.dp),
                )
            }
        }
    }
}

/**
 * Shows a 48 dp frame with either the partner's round avatar or an empty-slot icon, plus a caption
 * that moves up 14 dp to overlap the frame's bottom edge. The whole column is one ripple-free
 * click target.
 */
@Composable
internal fun WorldCpSlot(
    coBeReady: Boolean,
    coUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(DrawableIds.cpSlotFrame),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Fit,
            )
            if (coBeReady) {
                // A blank URL is passed as a null model, so Coil shows the fallback painter; a URL
                // that fails to load shows the error painter. All three are the same placeholder.
                AsyncImage(
                    model = if (coUrl.isBlank()) null else coUrl,
                    contentDescription = stringResource(StringIds.cpSlotReady),
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                    placeholder = painterResource(DrawableIds.cpAvatarPlaceholder),
                    error = painterResource(DrawableIds.cpAvatarPlaceholder),
                    fallback = painterResource(DrawableIds.cpAvatarPlaceholder),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Image(
                    painter = painterResource(DrawableIds.cpSlotEmptyIcon),
                    contentDescription = stringResource(StringIds.cpSlotEmpty),
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // OutlinedText is a compiled composable: text, modifier, stroke, fill, stroke width, then
        // font size, weight and offset left to their defaults (mask bits 32, 64, 128).
        OutlinedText(
            stringResource(if (coBeReady) StringIds.cpSlotReady else StringIds.cpSlotEmpty),
            Modifier.offset(y = (-14).dp),
            Color.White.value.toLong(),
            Color(0xFF603C36).value.toLong(),
            4f,
            0L, null, 0f, currentComposer, 0, 32 or 64 or 128,
        )
    }
}

/**
 * Fits a menu label into 66 dp: it tries 14 sp on one line, then about 11.67 sp (14 × 0.8333) on
 * one line, then 11.67 sp split into two lines. The choice is remembered per label and width, so
 * it is measured only once. For example, at density 3 the limit is 198 px.
 */
@Composable
private fun WorldMenuLabel(label: String) {
    val density = LocalDensity.current
    val containerWidthPx = with(density) { 66.dp.toPx() }
    val normalFontSize = 14.sp
    val smallFontSize = 14.sp * 0.8333333f
    // Falls back to a smaller font, then to two lines, when the label does not fit
    val (labelFontSize, labelLines) = remember(label, containerWidthPx) {
        // A new Paint using the default bold typeface is created inside remember, so it is made
        // only when the label or width changes.
        val measurePaint = Paint().apply { isAntiAlias = true; typeface = Typeface.DEFAULT_BOLD }
        when {
            // Widths are compared in pixels; measureTextWidth sets the paint's size before each
            // measurement, so the two checks don't affect each other.
            measureTextWidth(measurePaint, density, normalFontSize, label) <= containerWidthPx ->
                normalFontSize to listOf(label)
            measureTextWidth(measurePaint, density, smallFontSize, label) <= containerWidthPx ->
                smallFontSize to listOf(label)
            else -> smallFontSize to splitLabelLines(label)
        }
    }
    // Line height is 1.1 times the font size, converted back to dp; at font scale 1 the small size
    // gives about 12.83 dp.
    val lineHeight = with(density) { (labelFontSize.toPx() * 1.1f).toDp() }
    // Two lines move up an extra 0.35 line heights so the pair stays roughly where a single line
    // would sit: -14 dp - 4.49 dp ≈ -18.49 dp for the small size.
    val verticalOffset = if (labelLines.size > 1) {
        (-14).dp - (lineHeight * 0.35f)
    } else {
        (-14).dp
    }

    Box(contentAlignment = Alignment.TopCenter) {
        // Each further line goes one lineHeight below the one before it, counting from
        // verticalOffset.
        labelLines.forEachIndexed { index, line ->
            // The font size goes in TextUnit's packed form: the sp type bit above the float's bits.
            OutlinedText(
                line,
                Modifier.offset(y = verticalOffset + (lineHeight * index)),
                Color.White.value.toLong(),
                Color(0xFF603C36).value.toLong(),
                4f,
                (1L shl 32) or (labelFontSize.value.toRawBits().toLong() and 0xFFFFFFFFL),
                null, 0f, currentComposer, 0, 64 or 128,
            )
        }
    }
}

/**
 * Changes the paint's textSize as a side effect and returns the pixel width of the text at that
 * size; the caller's Paint is reused between calls.
 */
private fun measureTextWidth(
    paint: Paint,
    density: androidx.compose.ui.unit.Density,
    fontSize: TextUnit,
    text: String,
): Float = with(density) {
    paint.textSize = fontSize.toPx()
    paint.measureText(text)
}

/*
 * Part of the world screen: the top-level composable that lays out the
 * world page, its left and right menus, the farm grid and the land dialogs.
 */

fun formatCount(num: Long, unit: NumberFormatter.ChineseUnits?): String {
    // With a unit, numbers below 10,000 show as plain digits and larger ones go to
    // NumberFormatter; without a unit, the K and M suffixes below apply. Negative numbers always
    // fall through to toString.
    if (unit != null) {
        if (num < 10000) return num.toString()
        return NumberFormatter.instance.formatWith(num, unit, 1)
    }
    if (num >= 1000000) {
        // 2,500,000 gives 2.5f, which is not whole, so the result is "2.5M"; 3,000,000 gives 3.0f,
        // which is whole, so the result is "3M" with no decimal.
        val v = num / 1000000f
        return if (v % 1 == 0f) "${v.toInt()}M" else FormatUtils.formatString("%.1fM", v)
    }
    if (num >= 1000) {
        // 12,345 gives 12.345f and the "%.1fK" pattern, so "12.3K"; 5,000 is whole, so "5K".
        val v = num / 1000f
        return if (v % 1 == 0f) "${v.toInt()}K" else FormatUtils.formatString("%.1fK", v)
    }
    return num.toString()
}

private fun ignoreOffer(it: RentaBexBean) {
}

/**
 * Runs the action at once on the caller's thread and returns nothing.
 */
private fun invokeAction(action: () -> Unit) {
    action.invoke()
}

/**
 * A 50 dp circle with a 48 dp background and an icon of the given size, with a WorldMenuLabel
 * under it. The Box is the click target and reports its window rectangle after every layout pass,
 * which lets a caller anchor a popup to it.
 */
@Composable
fun MenuItem(
    backgroundRes: Int,
    iconRes: Int,
    label: String,
    iconSize: Dp,
    onClick: () -> Unit,
    onPositioned: (ViewPosition) -> Unit = {}
) {
    // onGloballyPositioned runs again whenever the item moves or resizes, so onPositioned can be
    // called many times.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .onGloballyPositioned { reportViewPosition(onPositioned, it) },
        contentAlignment = Alignment.TopCenter
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Fit
                )
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    contentScale = ContentScale.Fit
                )
            }
            WorldMenuLabel(label)
        }
    }
}

/**
 * Converts window coordinates and size, all in pixels, into a ViewPosition; the float x and y are
 * cut toward zero.
 */
private fun reportViewPosition(onPositioned: (ViewPosition) -> Unit, layoutCoordinates: LayoutCoordinates) {
    val position = layoutCoordinates.positionInWindow()
    onPositioned(
        ViewPosition(
            position.x.toInt(),
            position.y.toInt(),
            layoutCoordinates.size.width,
            layoutCoordinates.size.height
        )
    )
}

// Splits a label into two lines at the space closest to its middle, or at the middle itself
fun splitLabelLines(label: String): List<String> {
    // Trims first so spaces at either end don't count. For "Invite Friends Now" (length 18, middle
    // 9) the spaces are at 6 and 14, at distances 3 and 5, so it splits after "Invite". On a tie
    // minByOrNull keeps the earlier space.
    val text = label.trim()
    val middle = text.length / 2
    val splitAt = text.indices.filter { text[it] == ' ' }.minByOrNull { abs(it - middle) }
    val parts = if (splitAt != null) {
        listOf(text.substring(0, splitAt).trim(), text.substring(splitAt + 1).trim())
    } else {
        // With no space, "ABCDE" (middle 2) becomes "AB" and "CDE".
        listOf(text.substring(0, middle), text.substring(middle))
    }
    // Empty parts are dropped: "A" gives only ["A"], and a blank label gives an empty list, so
    // WorldMenuLabel then draws no text.
    return parts.filter { it.isNotEmpty() }
}

/**
 * Each float edge is cut toward zero, so a rectangle from 10.7 to 99.9 becomes 10 to 99.
 */
private fun toAndroidRect(rect: ComposeRect): Rect {
    return Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}

private fun noOpClick() {
}

private fun noOpDismiss() {
}

private fun ignorePosition(position: ViewPosition) {
}

private fun ignoreIndexedPosition(index: Int, position: ViewPosition) {
}

private fun noOpConfirm() {
}

private fun ignoreAnchorPosition(position: ViewPosition) {
}

private fun noOpCancel() {
}

private fun noOpClose() {
}

private fun ignoreText(text: String?) {
}

private fun noOpRefresh() {
}

private fun noOpBack() {
}

private fun noOpOpen() {
}

private fun noOpRetry() {
}

// 把 0..8 号地块的生长阶段映射为地块等级；没有阶段的地块视为锁定。
fun AltaTorRenderModel.mapStagesToLevels(): Map<Int, TreeLevel> {
    // Always returns all nine keys 0..8; a slot with no stage, or a LOCKED stage, becomes LOCK.
    // For example, GROWING_MIDDLE at slot 4 gives 4 → LEVEL2.
    return (0..8).associateWith { idx ->
        when (treeStages[idx] as PetGrowthStage?) {
            null -> TreeLevel.LOCK
            PetGrowthStage.GROWING_EARLY -> TreeLevel.LEVEL1
            PetGrowthStage.GROWING_MIDDLE -> TreeLevel.LEVEL2
            PetGrowthStage.GROWING_LATE -> TreeLevel.LEVEL3
            PetGrowthStage.MATURED -> TreeLevel.LEVEL4
            PetGrowthStage.LOCKED -> TreeLevel.LOCK
        }
    }
}

/**
 * A rounded, 94%-opaque white bubble with two shrinking dots under it (6 dp, then 3 dp) as its
 * tail; bindFarmLabel is the only caller.
 */
@Composable
private fun PetThoughtBubble(
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.94f), RoundedCornerShape(14.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = Color(0xFF2A2340),
            fontSize = 13.sp,
        )
        // 气泡下方一大一小两个圆点
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(Color.White.copy(alpha = 0.94f), CircleShape),
        )
        Spacer(modifier = Modifier.height(1.dp))
        Box(
            modifier = Modifier
                .size(3.dp)
                .background(Color.White.copy(alpha = 0.94f), CircleShape),
        )
    }
}

// 重试间隔：从 30 秒起按次数翻倍，最多 5 分钟。
fun backoffDelayMillis(attempt: Int): Long {
    // The shift count is attempt-1 kept within 0..4: attempt 1 → 30 s, 2 → 60 s, 3 → 120 s, 4 →
    // 240 s, and 5 or more would be 480 s but is capped at 300 s. Attempts of 0 or below give 30
    // s.
    return (30_000L shl (attempt - 1).coerceIn(0, 4)).coerceAtMost(300_000L)
}

/**
 * 生产看板：整块可点击（无点击水波），显示收获时间。
 */
@Composable
fun ProductionBoard(
    hourlyProduction: String,
    harvestTime: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column is one ripple-free click target around the countdown.
    Column(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HarvestTimeDisplay(harvestTime)
    }
}

/**
 * Places one FarmGridItem for each tree position in the chosen background's layout. A position's
 * place is its base offset plus its level offset, both computed from gridUnit, so a base of 120 dp
 * and a level offset of -10 dp put the cell at 110 dp. If the layout is not valid, the function
 * logs and draws nothing.
 */
@Composable
fun FarmGrid(
    onGridClick: (Int, ViewPosition) -> Unit,
    gridUnit: Dp,
    currentBackground: BackgroundType,
    treeLevels: Map<Int, TreeLevel>,
    modifier: Modifier = Modifier
) {
    // The config is looked up before the validity check but used only once the check passes.
    val backgroundConfig = BackgroundConfigs.INSTANCE.getConfig(currentBackground)
    if (!BackgroundConfigs.INSTANCE.isLayoutValid(currentBackground)) {
        Log.w("FarmGrid", "背景配置无效: ${currentBackground.name}")
        return
    }
    Box(modifier = modifier) {
        for (position in backgroundConfig.treeConfigs) {
            // 未配置等级的格子按锁定处理
            val level = treeLevels[position.index] ?: TreeLevel.LOCK
            val levelConfig = BackgroundConfigs.INSTANCE.findLevelOffset(currentBackground, position.index, level)
            // A slot whose level has no offset entry for this background is left out completely,
            // so it gets no cell and no click.
            if (levelConfig != null) {
                val baseX = dpOf(position.baseOffsetX, gridUnit)
                val baseY = dpOf(position.baseOffsetY, gridUnit)
                val offsetX = dpOf(levelConfig.offsetX, gridUnit)
                val offsetY = dpOf(levelConfig.offsetY, gridUnit)
                val x = baseX + offsetX
                val y = baseY + offsetY
                // The cell is square; its side also comes from gridUnit through the level config.
                val cellSize = dpOf(levelConfig.sizeRatio, gridUnit)
                // Offsets count from the top-left of the Box, so cells can overlap when their
                // offsets are close.
                FarmGridItem(
                    position.index,
                    level,
                    levelConfig.treeResId,
                    levelConfig.svgaResId,
                    cellSize,
                    onGridClick,
                    Modifier.offset(x, y)
                )
            }
        }
    }
}

// The layout configs hold their offsets as plain functions of the grid unit.
@Suppress("UNCHECKED_CAST")
private fun dpOf(offset: Function1<*, *>, gridUnit: Dp): Dp = (offset as (Dp) -> Dp)(gridUnit)

/**
 * Draws one land cell and chooses its content in a fixed order: the effect animation for LEVEL4
 * with an effectId, otherwise the given icon, otherwise a small default sprite. A tap passes the
 * slot and the cell's last measured root-relative bounds.
 */
@Composable
fun FarmGridItem(
    slot: Int,
    currentLevel: TreeLevel,
    iconRes: Int?,
    effectId: Int? = null,
    size: Dp,
    onClick: (Int, ViewPosition) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 记录格子在屏幕中的位置，点击时一起回传
    val position = remember { mutableStateOf(ViewPosition(0, 0, 0, 0)) }
    // The land's place in the window; the first land is also the tour's target.
    val landPosition = remember { mutableStateOf<ViewPosition?>(null) }
    // Used to build the SVGA parser in the update block.
    val context = LocalContext.current

    Box(
        modifier = modifier
            .size(size)
            .onGloballyPositioned { coordinates ->
                onLandPositioned(slot, landPosition, coordinates)
                // The position passed on click is relative to the Compose root with its true left
                // edge, while landPosition is relative to the window and uses the centre x.
                val bounds = coordinates.boundsInRoot()
                position.value = ViewPosition(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.width.toInt(),
                    bounds.height.toInt()
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Branch order matters: a LEVEL4 cell with an effectId never shows iconRes, even when one
        // is set.
        when {
            // 4 级优先显示效果（立体）
            currentLevel == TreeLevel.LEVEL4 && effectId != null -> {
                // The update block builds a parser and decodes the asset each time it runs; no tag
                // records what was already loaded here.
                AndroidView(
                    factory = { ctx -> SVGAImageView(ctx) },
                    modifier = Modifier
                        .size(size)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick(slot, position.value) }
                        ),
                    update = { view ->
                        val parser = SVGAParser(context)
                        if (effectId != null) {
                            // The asset name comes from effectId, so effect 3 loads
                            // "svga/grow-s-3.svga" from assets.
                            parser.decodeFromAssets(
                                "svga/grow-s-${effectId}.svga",
                                object : SVGAParser.ParseCompletion {
                                    // Playback starts as soon as decoding finishes; the view's
                                    // loop setting is left at its default.
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        view.setVideoItem(videoItem)
                                        view.startAnimation()
                                    }
                                    // Errors are ignored, so a missing or broken asset leaves the
                                    // cell empty but still clickable.
                                    override fun onError() {}
                                }
                            )
                        }
                    }
                )
            }
            // The icon fills the whole cell and carries the click.
            iconRes != null -> {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick(slot, position.value) }
                        ),
                    contentScale = ContentScale.Fit
                )
            }
            else -> {
                // The fallback sprite is fixed at 22x27 dp whatever the cell size, and only that
                // sprite, not the 4 dp padding around it, responds to taps.
                Image(
                    painter = painterResource(R.drawable.p_l1),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(width = 22.dp, height = 27.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick(slot, position.value) }
                        ),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Forwards to PetThoughtBubble; FollowedPetThoughtBubble draws its text through this.
 */
@Composable
fun bindFarmLabel(text: String, modifier: Modifier) {
    PetThoughtBubble(text, modifier)
}

/**
 * Reads the state's value when called, not when the lambda was built, and passes it with the key.
 */
private fun forwardIntValue(callback: (Int, Any?) -> Unit, key: Int, state: MutableState<*>) {
    callback(key, state.value)
}

/**
 * Writes through assignBoolean; any composable reading this state recomposes.
 */
fun setBooleanState2(state: MutableState<Boolean>, value: Boolean) {
    assignBoolean(state, value)
}

/**
 * Builds an SVGA view that fills its parent, loops without end (loops = 0), frees its frames when
 * detached, and fits the animation inside its bounds.
 */
private fun createSvgaView2(androidContext: Context): SVGAImageView {
    val view = SVGAImageView(androidContext)
    val lp = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    view.layoutParams = lp
    view.loops = 0
    view.clearsAfterDetached = true
    view.scaleType = ImageView.ScaleType.FIT_CENTER
    return view
}

private fun getBooleanValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setStringState(state: MutableState<String>, text: String) {
    assignString(state, text)
}

/**
 * The tag is set before decoding, so update passes that run while a decode is still going on don't
 * start another one. If opening the resource throws, the error is logged and the tag keeps the id,
 * so that id is not tried again on this view.
 */
private fun loadRawSvga(resId: Int?, context: Context, imageView: SVGAImageView) {
    // The tag remembers the resource already loaded into this view
    if (imageView.tag != resId) {
        imageView.tag = resId
        try {
            // FarmSvgaCallback gets the view and the resource id to apply the decoded animation.
            val inputStream: InputStream = context.resources.openRawResource(resId!!)
            val parser = SVGAParser(context)
            parser.decodeFromInputStream(
                "raw_resource",
                inputStream,
                "svga_res_$resId",
                FarmSvgaCallback(imageView, resId),
                true
            )
        } catch (e: Exception) {
            Log.e("FarmGridItem", "SVGA 加载异常", e)
        }
    }
}

/**
 * All the boolean setters in this file end here; writing the value triggers recomposition of its
 * readers.
 */
private fun assignBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setIntegerState(state: MutableState<Int?>, value: Int?) {
    assignInteger(state, value)
}

private fun forwardIntValueB(callback: (Int, Any?) -> Unit, key: Int, state: MutableState<*>) {
    callback(key, state.value)
}

/**
 * Sets the flag to false through the same setter as the other toggles.
 */
private fun resetBooleanState(state: MutableState<Boolean>) {
    assignBoolean(state, false)
}

private fun forwardIntValueC(callback: (Int, Any?) -> Unit, key: Int, state: MutableState<*>) {
    callback(key, state.value)
}

private fun getStringValue(state: MutableState<String>): String {
    // The cast always succeeds for a MutableState<String>; it only changes the declared type.
    return state.value as String
}

private fun assignString(state: MutableState<String>, value: String) {
    state.value = value
}

private fun getIntegerValue(state: MutableState<Int?>): Int? {
    // Returns null when no integer has been stored.
    return state.value as Int?
}

private fun assignInteger(state: MutableState<Int?>, value: Int?) {
    state.value = value
}

/**
 * Top row with avatar, three equally wide currency items and the profile button. The avatar starts
 * from the userAvatar argument; an effect keyed on refreshKey then applies the stored avatar and
 * the fetched user detail. A debug dialog with screen metrics is composed only while showDebug is
 * true.
 */
@Composable
fun TopBar(
    userAvatar: String,
    diamondCount: String,
    redPacketCount: String,
    goldCount: String,
    onAvatarClick: () -> Unit,
    onDiamondClick: () -> Unit,
    onRedPacketClick: () -> Unit,
    onGoldClick: () -> Unit,
    onPersonCenterClick: () -> Unit,
    refreshKey: Int = 0
) {
    // 添加调试状态
    var showDebug by remember { mutableStateOf(false) }
    
    // 在Composable上下文中获取Context对象
    val context = LocalContext.current
    // Read here but not used further; the debug dialog uses DisplayMetrics.
    val localDensity = LocalDensity.current
    
    // The dialog closes both when dismissed and when "OK" is tapped, since both set showDebug to
    // false.
    if (showDebug) {
        // 获取屏幕信息
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val density = displayMetrics.density
        val densityDpi = displayMetrics.densityDpi
        
        // 计算以 dp 为单位的屏幕尺寸
        val dpWidth = (widthPixels / density).toInt()
        // A pixel size divided by density, cut to Int: 1080 px at density 2.75 gives 392 dp.
        val dpHeight = (heightPixels / density).toInt()
        
        AlertDialog(
            onDismissRequest = { showDebug = false },
            confirmButton = {
                Text(
                    "OK",
                    modifier = Modifier.clickable { showDebug = false },
                    color = Color.White
                )
            },
            title = { Text("Screen Info", color = Color.White) },
            text = {
                Column {
                    Text(
                        stringResource(R.string.debug_screen_pixels, widthPixels, heightPixels),
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("DP: $dpWidth x $dpHeight dp", color = Color.White)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("Density: $density", color = Color.White)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text("DensityDpi: $densityDpi", color = Color.White)
                }
            },
            containerColor = Color(0xFF2A2A3E)
        )
    }
    
    // 本地缓存用户数据
    var userAvatarUrl by remember { mutableStateOf(userAvatar) }
    // Stays null until the fetch returns; avatarBorder then gets 0.
    var userSex by remember { mutableStateOf<Int?>(null) }
    
    // 获取用户信息
    LaunchedEffect(refreshKey) {
        // 尝试从本地存储获取用户数据
        val storedAvatarUrl = UserPrefs.getUserAvatar(context)
        
        // The stored avatar is applied before the network call so it appears at once; an empty
        // stored value keeps the current URL.
        if (storedAvatarUrl.isNotEmpty()) {
            userAvatarUrl = storedAvatarUrl
        }

        // 获取最新的用户数据
        val requestBean = BaseRequestBody.UserDetailBody()
        // The id from preferences is converted to Long for the request body.
        requestBean.userId = UserPrefs.getId(context).toLong()

        // The fetch runs on Dispatchers.Default and the effect waits for it; a null result leaves
        // the avatar and sex as they were.
        val userDat = withContext(Dispatchers.Default) {
            fetchUserDetail(requestBean)
        } as UserDetailBean?
        
        if (userDat != null) {
            // 缓存用户数据
            UserInfoCache.INSTANCE.putUserInfo(UserPrefs.getId(context), userDat)
            // The detail is cached under the user id before the UI fields change; an empty server
            // avatar never replaces a known one.
            userDat.avatar?.let {
                if (it.isNotEmpty())
                userAvatarUrl = it
            }

            // Copied even when null, which sends avatarBorder back to 0.
            userSex = userDat.sex
        }
    }

    // userAvatarUrl is remembered without a key, so a new userAvatar argument does not replace it
    // once composed; only the effect above updates it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 使用缓存数据或默认URL
        val displayAvatarUrl = if (userAvatarUrl.isEmpty()) {
            // An empty URL uses the app's default avatar, so the image request never gets an empty
            // string.
            AppConfig.INSTANCE.getDefaultAvatarUrl()
        } else {
            userAvatarUrl
        }

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(displayAvatarUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .avatarBorder(userSex ?: 0)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onAvatarClick() },
            placeholder = painterResource(R.drawable.img_head_logo),
            error = painterResource(R.drawable.img_head_logo),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Each CurrencyItem has weight 1f, so the three share the space left after the avatar and
        // profile button equally.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CurrencyItem(
                R.drawable.ic_diamond,
                diamondCount,
                onDiamondClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.width(6.dp))
            CurrencyItem(
                R.drawable.ic_red_packet,
                redPacketCount,
                onRedPacketClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.width(6.dp))
            CurrencyItem(
                R.drawable.ic_gold,
                goldCount,
                onGoldClick,
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The profile button also registers itself as a guided-tour target when positioned.
        ProfileCenterButton(onPersonCenterClick)
    }
}

// 记录地块在窗口中的位置（横坐标取水平中心），第一个地块同时登记为引导目标
private fun onLandPositioned(
    index: Int,
    position: MutableState<ViewPosition?>,
    layoutCoordinates: LayoutCoordinates
) {
    // Only slot 0 registers the WORLD_LAND_1 target, and it does so again on every layout pass, so
    // the target follows the land when it moves.
    if (index == 0) {
        ActivityGuard.registerTarget(
            ActivityGuard.Target.WORLD_LAND_1,
            toAndroidRect(layoutCoordinates.boundsInWindow())
        )
    }
    // x is the left edge plus half the width (left 200 px, width 120 px → 260), while y stays the
    // top edge.
    val windowPosition = layoutCoordinates.positionInWindow()
    position.value = ViewPosition(
        windowPosition.x.toInt() + layoutCoordinates.size.width / 2,
        windowPosition.y.toInt(),
        layoutCoordinates.size.width,
        layoutCoordinates.size.height
    )
}

/**
 * 「我的小窝」入口：profile.svga 动图充满格子，点击打开本人主页。
 * 布局完成后上报自身在窗口中的位置。
 */
@Composable
private fun ProfileCenterButton(
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured in composition for opening the raw resource and building the parser inside update.
    val context = androidx.compose.ui.platform.LocalContext.current
    val label = stringResource(StringIds.profile_center_description)
    // A 36 dp button whose only visual is an animation, so the semantics label gives it an
    // accessible description. Each layout pass registers its window rectangle as the WORLD_PROFILE
    // target.
    Box(
        modifier = modifier
            .size(36.dp)
            .onGloballyPositioned {
                ActivityGuard.registerTarget(
                    ActivityGuard.Target.WORLD_PROFILE,
                    toAndroidRect(it.boundsInWindow()),
                )
            }
            .semantics { contentDescription = label }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onAvatarClick,
            ),
    ) {
        AndroidView(
            factory = { androidContext ->
                SVGAImageView(androidContext).apply {
                    loops = 0
                    clearsAfterDetached = true
                    // The view does not take touches, so taps reach the Box's clickable modifier
                    // instead.
                    isClickable = false
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { imageView ->
                // 按 view.tag 判断，资源未变时不重复解析
                if (imageView.tag != RawIds.profile_svga) {
                    imageView.tag = RawIds.profile_svga
                    try {
                        // TopBarSvgaCallback gets the decoded result for this view; any exception
                        // is logged and, since the tag is already set, the load is not tried
                        // again.
                        val stream = context.resources.openRawResource(RawIds.profile_svga)
                        SVGAParser(context).decodeFromInputStream(
                            "raw_resource",
                            stream,
                            "profile_center_svga",
                            TopBarSvgaCallback(imageView),
                            true,
                        )
                    } catch (e: Exception) {
                        Log.e("TopBar", "profile.svga 加载异常", e)
                    }
                }
            },
        )
    }
}

/**
 * A tappable 180x110 dp card with a title, an amount icon and an amount. variant 1–3 selects an
 * alternative background type and any other value selects the default; that type's config decides
 * between an SVGA animation and a static image.
 */
@Composable
fun WithdrawCard(
    amount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: Int = 0,
    extra: Int = 0,
) {
    // The context goes to loadWithdrawSvga to open the raw resource.
    val context = LocalContext.current
    val density = LocalDensity.current
    // 根据variant获取样式并解析配置
    val style = remember(variant) {
        when (variant) {
            1 -> BackgroundType.ALTERNATIVE1
            2 -> BackgroundType.ALTERNATIVE2
            3 -> BackgroundType.ALTERNATIVE3
            else -> BackgroundType.DEFAULT
        }
    }
    // Keyed on style, so the lookup runs again only when variant maps to a different background
    // type.
    val config = remember(style) { BackgroundConfigs.INSTANCE.getWithdrawCardConfig(style) }
    Box(
        modifier = modifier
            .padding(vertical = 15.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 显示SVG动画，无SVG时回退到静态图
        if (config != null) {
            // When the variant changes to a different config, the same view is reused;
            // loadWithdrawSvga sees the new resId in the tag check and decodes again.
            AndroidView(
                factory = { ctx -> createCardSvgaView(ctx) },
                modifier = Modifier.size(180.dp, 110.dp),
                update = { svgaView -> loadWithdrawSvga(config, context, svgaView) },
            )
        } else {
            Image(
                painter = painterResource(DrawableIds.withdrawCardBackground),
                contentDescription = null,
                modifier = Modifier.size(180.dp, 110.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // 叠加文字内容，直接在Box中使用Column对齐
        Column(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // StrokeText is OutlinedText (text, modifier, stroke, fill, stroke width, packed sp size).
            OutlinedText(
                stringResource(StringIds.withdrawCardTitle),
                Modifier.height(20.dp),
                Color.White.value.toLong(),
                Color(0xFFC6481C).value.toLong(),
                4f,
                (1L shl 32) or (14f.toRawBits().toLong() and 0xFFFFFFFFL),
                null, 0f, currentComposer, 0, 64 or 128,
            )
            // The 22 dp gap puts the amount row under the title, over the card's background.
            Spacer(modifier = Modifier.height(22.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableIds.amountIcon),
                    contentDescription = stringResource(StringIds.amountIconDescription),
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The amount is shown exactly as given; formatting is up to the caller.
                Text(
                    text = amount,
                    color = Color(0xFFFFD700),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A view for the card animation that fills its parent, loops, frees its frames when detached, and
 * fits its content inside.
 */
private fun createCardSvgaView(context: Context): SVGAImageView =
    SVGAImageView(context).apply {
        // 设置循环播放
        loops = 0
        setClearsAfterDetached(true)
        layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // 使用fitCenter适应容器
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

private fun loadWithdrawSvga(
    config: WithdrawCardConfig,
    context: Context,
    imageView: SVGAImageView,
) {
    // A view that already holds this config's resource returns at once, so recompositions don't
    // decode again.
    if (imageView.tag == config.resId) return
    imageView.tag = config.resId
    try {
        val inputStream = context.resources.openRawResource(config.resId)
        val parser = SVGAParser(context)
        // The cache key includes the resource id, so each variant's animation is cached
        // separately; WithdrawCardSvgaCallback applies the result.
        parser.decodeFromInputStream(
            "raw_resource",
            inputStream,
            "withdraw_card_svga_${config.resId}",
            WithdrawCardSvgaCallback(imageView, config),
            true,
        )
    } catch (e: Exception) {
        Log.e("WithdrawCard", "SVGA 加载异常", e)
    }
}

/**
 * Forwards to FarmGrid: fraction becomes the grid unit, section the background and extras the slot
 * levels.
 */
@Composable
fun farmSectionLambda(callback: (Int, ViewPosition) -> Unit, fraction: Dp, section: BackgroundType, extras: Map<Int, TreeLevel>, modifier: Modifier) {
    renderPetSection(callback, fraction, section, extras, modifier)
}

/**
 * Forwards to TopBar in order; value becomes refreshKey, so changing it refetches user detail.
 */
@Composable
private fun drawPetPanel(title: String, subtitle: String, caption: String, footer: String, action1: () -> Unit, action2: () -> Unit, action3: () -> Unit, action4: () -> Unit, action5: () -> Unit, value: Int) {
    TopBar(title, subtitle, caption, footer, action1, action2, action3, action4, action5, value)
}

/**
 * Registers the same WORLD_PROFILE target that ProfileCenterButton registers when positioned.
 */
fun profileClickLambda(key: LayoutCoordinates) {
    ActivityGuard.registerTarget(ActivityGuard.Target.WORLD_PROFILE, toAndroidRect(key.boundsInWindow()))
}

fun getBooleanState(state: MutableState<Boolean>): Boolean {
    return getBooleanValue(state)
}

fun setBooleanFlag(state: MutableState<Boolean>, value: Boolean) {
    assignBoolean(state, value)
}

/**
 * Forwards to FarmGridItem: primaryId is the icon, secondaryId the effect id and fraction the cell
 * size.
 */
@Composable
private fun renderStage(stage: Int, level: TreeLevel, primaryId: Int?, secondaryId: Int?, fraction: Dp, callback: (Int, ViewPosition) -> Unit, modifier: Modifier) {
    FarmGridItem(stage, level, primaryId, secondaryId, fraction, callback, modifier)
}

fun isBooleanFlag(state: MutableState<Boolean>): Boolean {
    return getBooleanValue(state)
}

@Composable
private fun renderPetSection(callback: (Int, ViewPosition) -> Unit, fraction: Dp, section: BackgroundType, extras: Map<Int, TreeLevel>, modifier: Modifier) {
    FarmGrid(callback, fraction, section, extras, modifier)
}

fun setBooleanToggle(state: MutableState<Boolean>, value: Boolean) {
    assignBoolean(state, value)
}

/**
 * Passes both values to a function that does nothing with them.
 */
fun unitStubLambda(value: Int, position: ViewPosition) {
    ignoreIndexedPosition(value, position)
}

@Composable
private fun renderPetSectionAlt(callback: (Int, ViewPosition) -> Unit, fraction: Dp, section: BackgroundType, extras: Map<Int, TreeLevel>, modifier: Modifier) {
    FarmGrid(callback, fraction, section, extras, modifier)
}

fun isBooleanToggle(state: MutableState<Boolean>): Boolean {
    return getBooleanValue(state)
}

/**
 * Root of the world page. It holds which popup menus are open and where their anchors were
 * measured, centres the map once its size is known, overlays the top bar and menus on the map, and
 * composes the land and red-packet dialogs. Dialog visibility comes from caller flags; menu
 * visibility is local state toggled by the menu callbacks.
 */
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
    // Same anchor pattern as the butler menu, for the red-packet menu.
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
    // Keeps at most six skills. A missing icon uses the default skill icon, and a missing title
    // uses the 1-based position, so a third skill with no title is labelled "3".
    val skillMenuItems = remember(userSkillList) {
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

    // Shared by the map, which scrolls with it, and by the centering effect below.
    val scrollState = rememberScrollState()
    // Same anchor pattern for the skill menu.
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
    val mapWidthState = remember { mutableIntStateOf(0) }
    // The map writes its pixel size into these two states; a change re-runs the centering effect.
    val mapHeightState = remember { mutableIntStateOf(0) }
    val mapWidth by mapWidthState
    val mapHeight by mapHeightState
    // Pixel size of the root, set by onSizeChanged on every resize.
    var screenWidth by remember { mutableIntStateOf(0) }
    var screenHeight by remember { mutableIntStateOf(0) }
    // Stops the centering effect after its first successful run for the current theme.
    var hasCentered by remember { mutableStateOf(false) }

    // VIP 1–3 select alternative themes, and 0, negative or higher values select the default.
    // Keyed on vipLevel, so a new state object replaces the old one when the level changes.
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
        // Runs on first composition too, when the flag is already false. Centering only runs again
        // when one of the four sizes changes after this reset.
        hasCentered = false
    }

    // 尺寸都已知后，把地图横向滚动到中间（只做一次）
    LaunchedEffect(mapWidth, mapHeight, screenWidth, screenHeight) {
        // Needs all four sizes to be positive. A 2400 px map on a 1080 px screen scrolls to 660
        // px; a map no wider than the screen doesn't scroll, but the flag is still set.
        if (mapWidth > 0 && mapHeight > 0 && screenWidth > 0 && screenHeight > 0 && !hasCentered) {
            val offsetX = (mapWidth - screenWidth) / 2
            val offsetY = (mapHeight - screenHeight) / 2
            if (offsetX > 0) {
                scrollState.animateScrollTo(offsetX)
            }
            hasCentered = true
        }
    }

    // === 布局根容器 ===
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                screenWidth = it.width
                screenHeight = it.height
            }
    ) {
        // The root's maximum size in dp, passed to the map so it can size itself against the
        // screen.
        val boxMaxWidth = maxWidth
        val boxMaxHeight = maxHeight
        // This is read before the map forces left-to-right, so the map still receives the
        // surrounding direction.
        val layoutDirection = LocalLayoutDirection.current

        // 地图固定为从左到右布局
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The map writes its drawn size into these states, which re-triggers the centering
            // effect above.
            PetCardContent(
                scrollState,
                density,
                worldThemeState,
                boxMaxWidth,
                boxMaxHeight,
                mapWidthState,
                mapHeightState,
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

        // Composed after the map, so this column is drawn on top of it and gets touches first
        // where the two overlap.
        Column(modifier = Modifier.fillMaxSize()) {
            // Leaves 44 dp at the top. The TopBar below gets messageCount as its refreshKey, so
            // each change to messageCount reloads the avatar and user detail.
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
                // WorldMenus takes its arguments by position, so their order must match its
                // parameter list. Choosing a skill closes the skill menu before onSkillClick runs,
                // and opening VIP calls onOpenVipClick and then closes the butler menu.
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
                        // The list refresh runs on every tap, including the one that closes the
                        // menu.
                        onRefreshRedPacketList()
                        showRedPacketMenu = !showRedPacketMenu
                    },
                    {
                        // onButlerClick runs before the toggle on both opening and closing taps.
                        onButlerClick()
                        showButlerMenu = !showButlerMenu
                    },
                    Modifier.align(Alignment.TopStart),
                    { WorldVisitorsActivity.start(context) },
                    showSkillMenu,
                    skillMenuItems,
                    { index ->
                        showSkillMenu = false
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
                        onOpenVipClick()
                        showButlerMenu = false
                    }
                )
                // vipLevel selects the card's variant and redPacketBadge goes in as extra; tapping
                // the card calls onRedPacketListClick.
                WithdrawCard(
                    withdrawAmount,
                    onRedPacketListClick,
                    Modifier.align(Alignment.TopCenter),
                    vipLevel,
                    redPacketBadge
                )
                // Timed offers fill the offer slots; showRentaBex shows the extra invite entry,
                // and onRentaBexDismiss is that entry's click.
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
            // Grid indices start at 0 and landNum starts at 1, so clicked index 2 matches landNum
            // 3; no match gives a null evaluation.
            landUnlockEvaluations.firstOrNull { it.landNum == clickedGridIndex + 1 }
        }
        // Always composed; the first argument decides whether it shows. vipLevel > 0 is passed as
        // the VIP flag.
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
            // Uses the same show flag, dismiss callback and texts as the land-opened dialog, so
            // isLandHarvest alone decides which of the two appears.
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
                // Refetches the user's red packets first, then notifies the caller.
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
    // Two fixed entries, an optional third, then up to three timed offers, each preceded by a 10
    // dp gap.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Both fixed entries share the same background and use 50 dp icons.
        MenuItem(R.mipmap.viv, R.mipmap.vjw, stringResource(R.string.login_name), 50f.dp, onObroRioClick)
        Spacer(modifier = Modifier.height(10.dp))
        MenuItem(R.mipmap.viv, R.mipmap.qiandao, stringResource(R.string.invite_code), 50f.dp, onInviteFriendClick)
        // The extra entry uses a smaller 38 dp icon.
        if (showInviteExtraEntry) {
            Spacer(modifier = Modifier.height(10.dp))
            MenuItem(R.mipmap.viv, R.mipmap.vif, stringResource(R.string.my_main_dedication_invited_friends), 38.dp, onInviteExtraClick)
        }
        // At most three timed offers are shown.
        cpOffers.take(3).forEach { bean ->
            Spacer(modifier = Modifier.height(10.dp))
            // The remaining time is read when composed, so it only updates when this column
            // recomposes.
            RentaBexMenuItem(
                offer = bean,
                remainingMillis = cpOfferTimeLeftMs(bean),
                onClick = { onCpOfferClick(bean) }
            )
        }
    }
}

/**
 * Binds the pet animation to a view. Repeated calls for the same request do nothing until a
 * scheduled retry time has passed. The local badge plays at once, and a download of the remote
 * assets is started when the cache is incomplete. The attempt stored in the view tag connects this
 * call with the async callbacks and the retry timer.
 */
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
    // Only sizeCode 1 keeps type 1; every other value, 0 included, becomes type 2.
    val sizeType = if (sizeCode == 1) 1 else 2
    // Levels fall into tiers of ten: 25 → tier 3 and 40 → tier 4. Anything outside 1..40, such as
    // 0 or 45, becomes tier 1.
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
    // elapsedRealtime is monotonic and keeps counting during sleep, so retry times don't jump when
    // the wall clock changes.
    val now = SystemClock.elapsedRealtime()
    val tracked = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    // Same request already bound, or its retry time has not come yet
    if (tracked != null && tracked.request == request && tracked.retryAtElapsedRealtime?.let { now < it } != false) {
        return
    }
    // Keeps the failure count only when the request is unchanged; a new request starts at 0. The
    // null retry time marks this attempt as in progress.
    val attempt = WorldPetAnimationAttempt(
        request,
        (tracked?.takeIf { it.request == request }?.failureCount ?: 0),
        null
    )
    // Written before any async work, so callbacks that finish later can tell whether the view has
    // since been bound to something else.
    view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, attempt)

    val cache = PetResourceCache.INSTANCE
    var cacheComplete = cache.isCacheComplete(context, badgeLocalRes, sizeType, levelTier)
    // When a role URL is present, isCachedFor replaces the basic check, so the first result is
    // discarded.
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
    // The local animation plays whatever the cache state; the lambda lets the player check that
    // the view still belongs to this request before it applies results.
    ContractTabContentKt.playSvgaBadge(view, context, badgeLocalRes, sizeCode, levelCode, true) { isViewBoundTo(view, request) }
    // A download starts only when assets are missing and there is a role URL to fetch them from.
    if (!cacheComplete && roleUrl != null && roleUrl.isNotBlank()) {
        cache.ensureCached(context, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, badgeLocalRes, sizeType, levelTier) { cacheWasComplete ->
            postBindCallback(view, request, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl, cacheWasComplete as Boolean)
        }
    }
}

/**
 * True only while the tag holds an attempt for an equal request; a cleared tag gives false.
 */
private fun isViewBoundTo(view: SVGAImageView, request: WorldPetAnimationRequest): Boolean {
    val attempt = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
    return attempt?.request == request
}

/**
 * Handles a finished download on the view's thread. If the view was rebound meanwhile, it does
 * nothing. If the cache is complete, it binds again at once; otherwise it records one more failure
 * and a retry time, and schedules a new bind after the backoff delay.
 */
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
    view.post {
        val current = view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) as? WorldPetAnimationAttempt
        if (current == null || current.request != request) return@post
        if (cacheWasComplete) {
            // The tag is cleared first; otherwise bindBadgeIcon would see the same request with no
            // retry time and return at once.
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, null)
            bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
        } else {
            // Schedule another attempt after a delay that depends on the failure count
            val next = current.failureCount + 1
            // The delay follows the new failure count: a third failure waits 120 s.
            val delay = backoffDelayMillis(next)
            val updated = current.copy(
                current.request,
                next,
                SystemClock.elapsedRealtime() + delay
            )
            view.setTag(ViewIds.PET_ANIMATION_ATTEMPT, updated)
            // When this fires, elapsedRealtime has reached the stored retry time, so
            // bindBadgeIcon's early-return check lets the retry through.
            view.postDelayed({
                // Skips the retry if the view is detached or its tag no longer equals this
                // attempt, as happens after a rebind.
                if (!view.isAttachedToWindow || view.getTag(ViewIds.PET_ANIMATION_ATTEMPT) != updated) {
                    return@postDelayed
                }
                bindBadgeIcon(view, context, badgeLocalRes, sizeCode, levelCode, roleUrl, accessoryUrl, runtimeAnimId, runtimeAnimUrl)
            }, delay)
        }
    }
}

/**
 * Draws the followed pet's animation in a 160x320 dp box. The key makes a change of upId, petId,
 * level or sleep state create a fresh view with no tag, so the attempt state starts over.
 */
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
            // update runs on every recomposition; bindBadgeIcon's request check keeps repeated
            // runs from reloading.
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

/**
 * Uses the same argument mapping as FixedFollowedPet, but takes a non-null detail.
 */
fun petSvgaLambda(item: UserPetListItem, detail: PetDetail, view: SVGAImageView) {
    bindBadgeIcon(view, view.context, item.petId, item.isSleep, item.level, detail.assetUrl, detail.assetVersion, detail.assetSize, detail.sha256)
}

/**
 * Forwards every argument to WorldMenus in the same order.
 */
@Composable
fun menuItemLambda(valueCallback1: (Any?) -> Unit, voidCallback1: () -> Unit, voidCallback2: () -> Unit, voidCallback3: () -> Unit, voidCallback4: () -> Unit, flag1: Boolean, label: String, voidCallback5: () -> Unit, voidCallback6: () -> Unit, voidCallback7: () -> Unit, modifier: Modifier, voidCallback8: () -> Unit, flag2: Boolean, items1: List<SkillItem>, valueCallback2: (Any?) -> Unit, voidCallback9: () -> Unit, position1: ViewPosition, value1: Int, valueCallback3: (Any?) -> Unit, flag3: Boolean, items2: List<RedPacketItem>, voidCallback10: () -> Unit, valueCallback4: (Any?) -> Unit, position2: ViewPosition, valueCallback5: (Any?) -> Unit, flag4: Boolean, voidCallback11: () -> Unit, value2: Int, text: String, flag5: Boolean, voidCallback12: () -> Unit, voidCallback13: () -> Unit, position3: ViewPosition, value3: Int, voidCallback14: () -> Unit) {
    WorldMenus(valueCallback1, voidCallback1, voidCallback2, voidCallback3, voidCallback4, flag1, label, voidCallback5, voidCallback6, voidCallback7, modifier, voidCallback8, flag2, items1, valueCallback2, voidCallback9, position1, value1, valueCallback3, flag3, items2, voidCallback10, valueCallback4, position2, valueCallback5, flag4, voidCallback11, value2, text, flag5, voidCallback12, voidCallback13, position3, value3, voidCallback14)
}

/**
 * Forwards every argument to postBindCallback in the same order.
 */
private fun badgeLambda(view: SVGAImageView, request: WorldPetAnimationRequest, context: Context, value1: Int, value2: Int, value3: Int, text1: String, text2: String, id: Long?, text3: String, flag: Boolean) {
    postBindCallback(view, request, context, value1, value2, value3, text1, text2, id, text3, flag)
}
