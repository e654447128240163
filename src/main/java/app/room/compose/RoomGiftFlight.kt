/*
 * Animates gifts flying between user anchors in an overlay, and records those anchors' centres.
 * Modifier.center writes a composable's root-space centre into a GiftEffectCache and removes it on
 * dispose. GiftFlightOverlay measures itself and passes each flight, keyed by id, to
 * GiftFlightItem. Each item looks up the sender and receiver anchors and shifts them into overlay
 * space. It may preload the icon, then flies it along an arc, pulses a ring at the target and
 * reports its id through onFinished.
 */
package app.room.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt

@Composable
fun GiftFlightOverlay(
    flights: List<GiftFlight>,
    anchors: GiftEffectCache,
    onFinished: (String) -> Unit
) {
    // Root-space origin and size of the overlay, refreshed on each layout pass; flights subtract
    // the origin from cached anchor positions.
    var overlayOrigin by remember { mutableStateOf(Offset.Zero) }
    var overlaySize by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                overlayOrigin = layoutCoordinates.positionInRoot()
                overlaySize = layoutCoordinates.size
            }
    ) {
        // Flights are only placed once the overlay has been measured.
        if (overlaySize != IntSize.Zero) {
            // key(flight.id) keeps each item's animation state with its own flight when other
            // flights come and go.
            flights.forEach { flight: GiftFlight ->
                key(flight.id) {
                    GiftFlightItem(
                        flight = flight,
                        anchors = anchors,
                        overlayOrigin = overlayOrigin,
                        overlaySize = overlaySize,
                        onFinished = onFinished
                    )
                }
            }
        }
    }
}

@Composable
private fun GiftFlightItem(
    flight: GiftFlight,
    anchors: GiftEffectCache,
    overlayOrigin: Offset,
    overlaySize: IntSize,
    onFinished: (String) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The effect below is never restarted for a new onFinished, so it calls the latest one through
    // this state.
    val finishedCallback by rememberUpdatedState(onFinished)
    val iconSize = with(density) { 40.dp.toPx() }
    val flightArc = with(density) { 60.dp.toPx() }
    val startBottomInset = with(density) { 80.dp.toPx() }
    val pulseRadius = with(density) { 44.dp.toPx() }
    val pulseStroke = with(density) { 3.dp.toPx() }
    val progress = remember { Animatable(0f) }
    val pulseProgress = remember { Animatable(0f) }
    var positions by remember { mutableStateOf<Pair<Offset, Offset>?>(null) }
    // Keyed only on the flight id, so overlayOrigin and overlaySize are read once at start; later
    // layout changes don't move a running flight.
    LaunchedEffect(flight.id) {
        // Anchor positions are stored in root coordinates; convert them to overlay coordinates.
        val target = anchors.findEffect(flight.toUserId)?.let { it - overlayOrigin }
        // With no cached receiver anchor the flight is reported finished at once and nothing is
        // drawn.
        if (target == null) {
            finishedCallback(flight.id)
            return@LaunchedEffect
        }
        // Without a usable sender anchor the flight starts near the bottom centre of the overlay.
        var start = Offset(overlaySize.width / 2f, overlaySize.height - startBottomInset)
        val source = anchors.findEffect(flight.fromUserId)?.let { it - overlayOrigin }
        // A missing sender anchor, or one on the target itself, keeps the default start, so the
        // path never has zero length; a 1080x1920px overlay at density 1 starts at (540, 1840).
        if (source != null && source != target) {
            start = source
        }
        if (flight.giftIcon.isNotBlank()) {
            // Give the icon a bounded chance to load before it starts moving.
            withTimeoutOrNull(FlightPathHelper.INSTANCE.flightDurationMillis) {
                preloadFlightImage(context, flight)
            }
        }
        positions = Pair(start, target)
        // The 800ms flight finishes before the 260ms pulse begins, and onFinished runs only after
        // both unless the coroutine is cancelled.
        progress.animateTo(1f, animationSpec = tween(800, easing = FastOutSlowInEasing))
        pulseProgress.animateTo(1f, animationSpec = tween(260))
        finishedCallback(flight.id)
    }
    val localPositions = positions ?: return
    val progressValue = progress.value
    // Reading progress.value here recomposes the item each frame; once it reaches 1 the icon gives
    // way to the pulse ring.
    if (progressValue < 1f) {
        val current =
            Offset(FlightPathHelper.INSTANCE.interpolateArcPoint(localPositions.first.packedValue, localPositions.second.packedValue, flightArc, progressValue))
        val imageModel = if (flight.giftIcon.isBlank()) null else flight.giftIcon
        AsyncImage(
            model = imageModel,
            contentDescription = null,
            modifier = Modifier
                .absoluteOffset {
                    // Shifts by half the icon size so current is the icon's centre: a 40px icon at
                    // (200, 300) gets its top-left at (180, 280).
                    IntOffset(
                        (current.x - iconSize / 2f).roundToInt(),
                        (current.y - iconSize / 2f).roundToInt()
                    )
                }
                .size(40.dp)
                .graphicsLayer {
                    // Shrinks linearly toward 75% over the flight; at progress 0.5 the scale is
                    // 0.875.
                    val scale = 1f - (0.25f * progress.value)
                    scaleY = scale
                    scaleX = scale
                }
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    } else {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The ring at the target grows from 60% to 100% of pulseRadius while its alpha falls
            // from 0.9 to 0.
            drawCircle(
                color = Color.White.copy(alpha = 0.9f * (1f - pulseProgress.value).coerceIn(0f, 1f)),
                radius = pulseRadius * (0.6f + (0.4f * pulseProgress.value)),
                center = localPositions.second,
                style = Stroke(pulseStroke)
            )
        }
    }
}

/**
 * A null cache or a non-positive id leaves the modifier unchanged, so nothing is registered.
 */
fun Modifier.center(cache: GiftEffectCache?, effectId: Long): Modifier {
    if (cache == null || effectId <= 0L) return this

    return composed {
        // Removes the entry when the modifier leaves composition or when cache or effectId
        // changes.
        DisposableEffect(cache, effectId) {
            AnchorDisposable(cache, effectId)
        }
        // Stores the centre in root coordinates: at (100, 50) with size 60x40 it is saved as (130,
        // 70), packed into a Long.
        onGloballyPositioned { coordinates ->
            val centerX = coordinates.positionInRoot().x + coordinates.size.width / 2f
            val centerY = coordinates.positionInRoot().y + coordinates.size.height / 2f
            cache.putEffect(effectId, Offset(centerX, centerY).packedValue)
        }
    }
}
