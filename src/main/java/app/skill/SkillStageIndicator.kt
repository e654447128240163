/*
 * Draws a row of five skill-stage slots and layers short event animations over them. createVisuals
 * normalises the stage and lit-slot count and picks each slot's images through stageResources; the
 * composable then lays out the slots and, for each pulse event, adds overlay rows driven by two
 * Animatable values. A LaunchedEffect keyed on the pulse generation, stage, star level and active
 * index restarts those animations from rest and reports the generation through onPulseFinished
 * when they end or are cancelled. resolveActiveIndex and pairedStarIndex choose which slot an
 * animation targets, timingFor maps a star level to an animation profile, and verifySha256 and
 * sameSnapshot are standalone checks on bytes and playback requests.
 */
package app.skill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.skill.SkillStageView
import app.skill.SkillStageVisuals
import app.skill.SkillStageSlotVisual
import app.skill.SkillStarSettlementPulse
import app.skill.SkillStagePlaybackRequest
import app.skill.SkillUpgradeAnimationProfile
import app.skill.SkillUpgradeTier
import app.skill.SkillStageTable
import java.security.MessageDigest
import kotlin.math.abs

/**
 * Picks the slot a heartbeat targets. Only when the pulse refers to activeSlot and carries the
 * same star level as the visuals is the index that star level minus one; for example starLevel 3
 * matching on both checks gives index 2. A null pulse, a mismatch or a level outside 1 to 5 gives
 * null, and the composable then animates no slot.
 */
internal fun resolveActiveIndex(
    visuals: SkillStageVisuals,
    pulse: SkillStarSettlementPulse?,
    activeSlot: Int?,
): Int? = pulse
    ?.takeIf {
        it.skillId == activeSlot &&
            it.starLevel == visuals.starLevel &&
            visuals.starLevel in 1 until 6
    }
    ?.let { visuals.starLevel - 1 }

/**
 * Builds the five slot descriptions for a stage, and invalid input renders stage 1 with no lit
 * slot. With highlightedSlots 3, slots 0 to 2 get the stage's lit image and its rawRes animation,
 * while slots 3 and 4 get the empty image and no animation.
 */
internal fun createVisuals(
    enabled: Boolean,
    stageNo: Int,
    highlightedSlots: Int,
): SkillStageVisuals {
    // Stage and slot count are only taken over together; otherwise both fall back.
    val valid = enabled && stageNo in 1..12 && highlightedSlots in 1..5
    val normalizedStageNo = if (valid) {
        stageNo
    } else {
        1
    }
    val normalizedHighlightedSlots = if (valid) {
        highlightedSlots
    } else {
        0
    }
    // The lookup may return null, in which case lit slots carry no animation resource and show
    // only their image.
    val stage = SkillStageTable.INSTANCE.getStage(normalizedStageNo)
    val (activeRes, emptyRes) = stageResources(normalizedStageNo)
    return SkillStageVisuals(
        normalizedStageNo,
        normalizedHighlightedSlots,
        List(5) { slot ->
            val highlighted = slot < normalizedHighlightedSlots
            SkillStageSlotVisual(
                slot,
                highlighted,
                if (highlighted) activeRes else emptyRes,
                if (highlighted) stage?.rawRes else null,
            )
        },
    )
}

/**
 * Hashes the bytes and compares the hex digest with the expected value. Any expected string that
 * is not exactly 64 characters is rejected before hashing. Each byte is printed as two lowercase
 * hex digits and the comparison ignores case, so an uppercase expected digest also matches.
 */
internal fun verifySha256(bytes: ByteArray, expectedSha256: String): Boolean {
    if (expectedSha256.length != 64) return false
    val actual = MessageDigest.getInstance("SHA-256")
        .digest(bytes)
        .joinToString("") { "%02x".format(it) }
    return actual.equals(expectedSha256, ignoreCase = true)
}

/**
 * Chooses an animation profile by star-level band: null or 350 and above is FULL, 200 to 349 is
 * NORMAL, 120 to 199 is FAST, and everything lower, negatives included, is TURBO. For example 250
 * falls to NORMAL and 119 to TURBO. The composable uses the null case as its default when no pulse
 * is given.
 */
internal fun timingFor(starLevel: Long?): SkillUpgradeAnimationProfile = when {
    starLevel == null || starLevel >= 350L -> SkillUpgradeAnimationProfile(
        SkillUpgradeTier.FULL,
        320L,
        2.25f,
        0f,
        1,
    )
    starLevel >= 200L -> SkillUpgradeAnimationProfile(
        SkillUpgradeTier.NORMAL,
        190L,
        1.85f,
        0f,
        2,
    )
    starLevel >= 120L -> SkillUpgradeAnimationProfile(
        SkillUpgradeTier.FAST,
        115L,
        1.55f,
        0f,
        3,
    )
    else -> SkillUpgradeAnimationProfile(
        SkillUpgradeTier.TURBO,
        75L,
        1.32f,
        0f,
        3,
    )
}

/**
 * Maps a stage to its lit and empty slot images, first and second in the pair. Stage 1 and any
 * number outside 2 to 12 share the default pair, and neighbouring stages share an empty image.
 */
internal fun stageResources(stageNo: Int): Pair<Int, Int> = when (stageNo) {
    2 -> R.drawable.jineng_dianliang_berry to R.drawable.jineng_hui_dian
    3 -> R.drawable.jineng_dianliang_diamond to R.drawable.jineng_lvdian
    4 -> R.drawable.jineng_dianliang_emerrald to R.drawable.jineng_lvdian
    5 -> R.drawable.jineng_dianliang_gold to R.drawable.jineng_huangdian
    6 -> R.drawable.jineng_dianliang_light to R.drawable.jineng_huangdian
    7 -> R.drawable.jineng_dianliang_blue to R.drawable.jineng_landian
    8 -> R.drawable.jineng_dianliang_play to R.drawable.jineng_landian
    9 -> R.drawable.jineng_dianliang_purple to R.drawable.jineng_dian
    10 -> R.drawable.jineng_dianliang_polym to R.drawable.jineng_dian
    11 -> R.drawable.jineng_dianliang_seven to R.drawable.jineng_qidian
    12 -> R.drawable.jineng_dianliang_sword to R.drawable.jineng_qidian
    else -> R.drawable.jineng_dianliang_dian to R.drawable.jineng_hui_dian
}

/**
 * Shows the slots of one stage and, when a pulse is passed, plays the effect its event type calls
 * for. onPulseFinished receives the pulse's generation once the effect ends, so the caller can
 * tell which pulse has been shown.
 */
@Composable
@JvmName("SkillStageIndicator")
fun SkillStageIndicator(
    enabled: Boolean,
    stageNo: Int,
    highlightedSlots: Int,
    modifier: Modifier = Modifier,
    slotSize: Dp = 32.dp,
    spacing: Dp = 4.dp,
    activeSlot: Int? = null,
    pulse: SkillStarSettlementPulse? = null,
    onPulseFinished: (Long) -> Unit = {},
) {
    val visuals = createVisuals(enabled, stageNo, highlightedSlots)
    val activeSlotIndex = resolveActiveIndex(visuals, pulse, activeSlot)
    // animade rests at 1 and dips to 0 for a heartbeat; opacity is the shared 0 to 1 progress that
    // every other event overlay reads.
    val animade = remember { Animatable(1f) }
    val opacity = remember { Animatable(0f) }
    // Plays the animation for the pulse's event and always reports its generation afterwards.
    LaunchedEffect(pulse?.generation, visuals.stageNo, visuals.starLevel, activeSlotIndex) {
        // Resetting first makes a restarted effect, such as a new generation arriving
        // mid-animation, start from rest instead of from the cancelled frame's values.
        animade.snapTo(1f)
        opacity.snapTo(0f)
        // Without a pulse nothing plays and onPulseFinished is not called.
        val activePulse = pulse ?: return@LaunchedEffect
        val generation = activePulse.generation
        // The finally block also runs when a key change cancels the effect, so a generation is
        // reported even if its animation was cut short.
        try {
            when {
                // A heartbeat dips the active slot and restores it in 100 ms in total. A heartbeat
                // with no active slot matches no branch and finishes at once.
                activePulse.effect == SkillEventType.HEARTBEAT && activeSlotIndex != null -> {
                    animade.animateTo(0f, tween(durationMillis = 50, easing = LinearEasing))
                    animade.animateTo(1f, tween(durationMillis = 50, easing = LinearEasing))
                }
                activePulse.effect == SkillEventType.STAR_CHANGED -> {
                    opacity.animateTo(
                        1f,
                        tween(durationMillis = activePulse.animationProfile.durationMillis.toInt(), easing = LinearEasing),
                    )
                }
                // Every other event type runs opacity from 0 to 1 over a fixed 520 ms.
                activePulse.effect != SkillEventType.HEARTBEAT -> {
                    opacity.animateTo(1f, tween(durationMillis = 520, easing = LinearEasing))
                }
            }
        } finally {
            onPulseFinished(generation)
        }
    }
    // With no pulse the layout behaves as a heartbeat and uses the FULL profile, so no overlay is
    // drawn.
    val eventType = pulse?.effect ?: SkillEventType.HEARTBEAT
    val profile = pulse?.animationProfile ?: timingFor(null)
    // Horizontal distance from one slot to the next, in pixels.
    val slotStepPx = with(LocalDensity.current) { (slotSize + spacing).toPx() }
    Box(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (visuals.slots as List<SkillStageSlotVisual>).forEach { slot ->
                val isActive = slot.slotIndex == activeSlotIndex
                Box(
                    modifier = Modifier
                        .size(slotSize)
                        .graphicsLayer {
                            // At rest pulseScale is 1, giving full alpha and scale 1.0; at the
                            // bottom of a heartbeat the active slot drops to alpha 0.45 and scale
                            // 0.82.
                            val pulseScale = if (isActive) animade.value else 1f
                            alpha = 0.45f + pulseScale * 0.55f
                            // A wave runs across the slots while a breakthrough is ready.
                            val readyBoost = if (eventType == SkillEventType.BREAKTHROUGH_READY) {
                                (1f - abs(opacity.value * 6f - slot.slotIndex)).coerceIn(0f, 1f)
                            } else {
                                0f
                            }
                            // The wave peaks on a slot when opacity times 6 equals its index and
                            // fades to zero one unit away. Slot 2 reaches a boost of 1 at opacity
                            // 1/3, scaling to 1.18, and slot 4 is back to zero once opacity passes
                            // about 0.83.
                            val scale = 0.82f + pulseScale * 0.18f + readyBoost * 0.18f
                            scaleX = scale
                            scaleY = scale
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // The static image is always drawn; when the slot has an animation resource, a
                    // SkillStageView is stacked over it at the same size.
                    Image(
                        painter = painterResource(slot.fallbackPngRes),
                        contentDescription = null,
                        modifier = Modifier.size(slotSize),
                        contentScale = ContentScale.Fit,
                    )
                    // onReset clears a view that Compose reuses and onRelease frees it when it
                    // leaves; update passes the current stage, star level and slot to the view
                    // each time it runs.
                    slot.svgaRes?.let { animationResId ->
                        AndroidView(
                            factory = { context -> SkillStageView(context) },
                            modifier = Modifier.size(slotSize),
                            onReset = { view -> view.stopAndClear() },
                            onRelease = { view -> view.releaseState() },
                            update = { view ->
                                view.playStage(visuals.stageNo, visuals.starLevel, slot.slotIndex, animationResId)
                            },
                        )
                    }
                }
            }
        }

        // Lit slots above the kept level fade out one after another.
        if (eventType == SkillEventType.BREAKTHROUGH_FAILED && visuals.starLevel in 1 until 5) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                (visuals.slots as List<SkillStageSlotVisual>).forEach { slot ->
                    val falling = slot.slotIndex >= visuals.starLevel
                    val delaySteps = (4 - slot.slotIndex).coerceAtLeast(0)
                    // Slot 4 has no delay and each lower slot waits one more step. With starLevel
                    // 2, slots 2 to 4 fall and the multiplier is 3: slot 4 fades over opacity 0 to
                    // 1/3, slot 3 over 1/3 to 2/3 and slot 2 over 2/3 to 1. Slots below the kept
                    // level stay invisible here, leaving the base row to show them.
                    val fade = (opacity.value * (5 - visuals.starLevel) - delaySteps).coerceIn(0f, 1f)
                    Image(
                        painter = painterResource(stageResources(visuals.stageNo).first),
                        contentDescription = null,
                        modifier = Modifier
                            .size(slotSize)
                            .graphicsLayer {
                                alpha = if (falling) 1f - fade else 0f
                            },
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        if (eventType == SkillEventType.STAR_CHANGED) {
            val previousStarLevel = pulse?.fromStarLevel
            val currentStarLevel = pulse?.starLevel
            if (previousStarLevel != null && currentStarLevel != null &&
                previousStarLevel in 1..4 && currentStarLevel in 1..4
            ) {
                // Only a change between two different levels in 1 to 4 yields a slot.
                // pairedStarIndex returns the higher level minus one, so both 2 to 3 and 3 to 2
                // animate slot index 2.
                pairedStarIndex(previousStarLevel, currentStarLevel)?.let { changedIndex ->
                    val progress = opacity.value.coerceIn(0f, 1f)
                    // Rises quickly to the peak, then settles back.
                    val burst = if (progress < 0.28f) {
                        // For example progress 0.14 gives burst 0.5, progress 0.5 also gives 0.5,
                        // and anything from 0.72 on gives 0.
                        progress / 0.28f
                    } else {
                        ((0.72f - progress) / 0.44f).coerceIn(0f, 1f)
                    }
                    // A rise keeps the overlay opaque and grows it from 0.82 to the profile's
                    // peakScale and back. A fall starts at scale 1 and fades out as progress
                    // reaches 1.
                    val rising = currentStarLevel > previousStarLevel
                    val overlayAlpha = if (rising) 1f else (1f - progress).coerceIn(0f, 1f)
                    Image(
                        painter = painterResource(stageResources(visuals.stageNo).first),
                        contentDescription = null,
                        modifier = Modifier
                            .size(slotSize)
                            .graphicsLayer {
                                // The overlay sits at the Box's top-start, over slot 0, so it is
                                // shifted by whole slot steps onto the changed slot.
                                translationX = changedIndex * slotStepPx
                                val baseScale = if (rising) 0.82f else 1f
                                val scale = baseScale + burst * (profile.peakScale - baseScale)
                                scaleX = scale
                                scaleY = scale
                                alpha = overlayAlpha
                            },
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        // The kept stars collapse towards the middle slot.
        if (eventType == SkillEventType.BREAKTHROUGH_SUCCEEDED ||
            eventType == SkillEventType.MAX_LEVEL
        ) {
            // The collapse uses the stage being left when the pulse names a valid one, and the
            // star count held before, defaulting to all five.
            val targetStageNo = pulse?.fromStageNo?.takeIf { it in 1..12 } ?: visuals.stageNo
            val keptStars = pulse?.fromStarLevel?.coerceIn(1, 5) ?: 5
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                (visuals.slots as List<SkillStageSlotVisual>).forEach { slot ->
                    val collapse = (opacity.value / 0.62f).coerceIn(0f, 1f)
                    Image(
                        painter = painterResource(stageResources(targetStageNo).first),
                        contentDescription = null,
                        modifier = Modifier
                            .size(slotSize)
                            .graphicsLayer {
                                alpha = if (slot.slotIndex < keptStars) 1f - collapse else 0f
                                translationX = (2 - slot.slotIndex) * slotStepPx * collapse
                                scaleX = 1f - collapse * 0.25f
                                scaleY = scaleX
                            },
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }

        // Centre glow that grows in and then fades out.
        if (eventType == SkillEventType.BREAKTHROUGH_READY ||
            eventType == SkillEventType.BREAKTHROUGH_SUCCEEDED ||
            eventType == SkillEventType.MAX_LEVEL
        ) {
            // glowIn rises over opacity 0.45 to 0.75 and glowOut over 0.82 to 1. The glow holds
            // full alpha at scale 1.6 between 0.75 and 0.82, then returns to scale 1.0 as alpha
            // reaches 0 at the end.
            val glowIn = ((opacity.value - 0.45f) / 0.3f).coerceIn(0f, 1f)
            val glowOut = ((opacity.value - 0.82f) / 0.18f).coerceIn(0f, 1f)
            Image(
                painter = painterResource(stageResources(visuals.stageNo).first),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(slotSize)
                    .graphicsLayer {
                        alpha = (1f - glowOut) * glowIn
                        val scale = glowIn * 0.85f + 0.75f - glowOut * 0.6f
                        scaleX = scale
                        scaleY = scale
                    },
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Two playback requests count as the same snapshot only when both are non-null and their host,
 * stage, star level, slot index and generation all match; two nulls return false.
 */
internal fun sameSnapshot(
    left: SkillStagePlaybackRequest?,
    right: SkillStagePlaybackRequest?,
): Boolean {
    left ?: return false
    right ?: return false
    return left.host == right.host &&
        left.stageNo == right.stageNo &&
        left.starLevel == right.starLevel &&
        left.slotIndex == right.slotIndex &&
        left.generation == right.generation
}

/**
 * Returns the slot index of the higher of two different levels in 1 to 4; for example 1 and 4 give
 * 3. Equal levels, or a level outside that range, give null.
 */
internal fun pairedStarIndex(skillId: Int, starLevel: Int): Int? {
    if (skillId !in 1 until 5 ||
        starLevel !in 1 until 5 ||
        skillId == starLevel
    ) return null
    return if (starLevel > skillId) starLevel - 1 else skillId - 1
}
