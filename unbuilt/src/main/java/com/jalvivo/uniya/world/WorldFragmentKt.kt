package com.jalvivo.uniya.world

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random
import res.DrawableIds
import res.StringIds
import app.redpacket.OutlinedText

@Composable
fun FollowedPetThoughtBubble(
    resetKey: Int,
    isActiveSlot: Boolean,
    bubbleLayoutDirection: LayoutDirection,
    modifier: Modifier = Modifier,
) {
    val thoughtTexts = listOf(
        stringResource(StringIds.followedPetThoughtFirst),
        stringResource(StringIds.followedPetThoughtSecond),
        stringResource(StringIds.followedPetThoughtThird),
    )
    // Keyed on resetKey, so a new key also discards any text still held.
    var currentThoughtText by remember(resetKey) { mutableStateOf<String?>(null) }

    // Periodically shows a random thought for a short while, only when the slot is active
    LaunchedEffect(resetKey, isActiveSlot) {
        // The effect restarts whenever resetKey or isActiveSlot changes. Clearing first means a
        // bubble from the old run never lingers on an inactive slot.
        currentThoughtText = null
        if (!isActiveSlot) {
            return@LaunchedEffect
        }

        // The loop ends only when the effect is cancelled, which happens on a key change or when
        // this leaves composition.
        while (isActive) {
            // The upper bound of nextLong is exclusive, so the pause before each thought is 8 to
            // 15 seconds inclusive. Each thought then stays visible for 2.5 seconds.
            delay(Random.nextLong(8_000, 15_001))
            // The list always holds three entries, so random() cannot throw on an empty list.
            currentThoughtText = thoughtTexts.random()
            delay(2_500)
            currentThoughtText = null
        }
    }

    Box(
        modifier = modifier.size(160.dp, 320.dp),
    ) {
        val thoughtText = currentThoughtText
        if (thoughtText != null) {
            CompositionLocalProvider(LocalLayoutDirection provides bubbleLayoutDirection) {
                bindFarmLabel(
                    label = thoughtText,
                    modifier = Modifier.align(Alignment.TopCenter)
                        .offset(y = 74.dp),
                )
            }
        }
    }
}

@Composable
private fun WorldCpSlot(
    coBeReady: Boolean,
    coUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null indication means taps show no ripple.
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
        OutlinedText(
            text = stringResource(if (coBeReady) StringIds.cpSlotReady else StringIds.cpSlotEmpty),
            modifier = Modifier.offset(y = (-14).dp),
            fillColor = Color(0xFF603C36),
            outlineColor = Color.White,
            outlineWidth = 4f,
        )
    }
}

@Composable
private fun WorldMenuLabel(label: String) {
    val density = LocalDensity.current
    val containerWidthPx = with(density) { 66.dp.toPx() }
    val normalFontSize = 14.sp
    // The smaller size is about 11.67sp.
    val smallFontSize = 14.sp * 0.8333333f
    // Falls back to a smaller font, then to two lines, when the label does not fit
    val (labelFontSize, labelLines) = remember(label, containerWidthPx) {
        val measurePaint = Paint().apply { isAntiAlias = true; typeface = Typeface.DEFAULT_BOLD }
        when {
            measureTextWidth(measurePaint, density, normalFontSize, label) <= containerWidthPx ->
                normalFontSize to listOf(label)
            measureTextWidth(measurePaint, density, smallFontSize, label) <= containerWidthPx ->
                smallFontSize to listOf(label)
            else -> smallFontSize to splitLabelNearCenter(label)
        }
    }
    val lineHeight = with(density) { (labelFontSize.toPx() * 1.1f).toDp() }
    // A two-line label is lifted by 35% of a line height, keeping it close to where a single line
    // sits. For example, at 11.67sp and density 1, the line height is about 12.8dp, so the offset
    // is about -18.5dp.
    val verticalOffset = if (labelLines.size > 1) {
        (-14).dp - (lineHeight * 0.35f)
    } else {
        (-14).dp
    }

    Box(contentAlignment = Alignment.TopCenter) {
        labelLines.forEachIndexed { index, line ->
            OutlinedText(
                text = line,
                modifier = Modifier.offset(y = verticalOffset + (lineHeight * index)),
                fillColor = Color(0xFF603C36),
                outlineColor = Color.White,
                outlineWidth = 4f,
                fontSize = labelFontSize,
            )
        }
    }
}

private fun measureTextWidth(
    paint: Paint,
    density: androidx.compose.ui.unit.Density,
    fontSize: TextUnit,
    text: String,
): Float = with(density) {
    // The paint is reused across calls, so its size must be set before every measurement.
    paint.textSize = fontSize.toPx()
    paint.measureText(text)
}
