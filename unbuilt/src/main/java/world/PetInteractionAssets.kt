@file:JvmName("PetActionButtonKt")

package world

import android.content.Context
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.im.ShapeFactory
import app.im.nineSliceBackground
import coil3.compose.AsyncImage

@Composable
fun PetSvgaEffect(
    @RawRes resId: Int,
    playCount: Int,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn until the first trigger, so a count of zero or less shows no effect.
    if (playCount <= 0) return
    // Clamped to at least 1px so a zero size still yields a measurable square.
    val px = LocalDensity.current.run { size.roundToPx() }.coerceAtLeast(1)
    // A new trigger, resource or size recreates the view so the animation plays again
    key(resId, playCount, px) {
        val onFactory = remember(px, resId) {
            { ctx: Context -> createSvgaView(px, resId, ctx) }
        }
        // The view is released when it leaves composition or when the key changes.
        AndroidView(onFactory, modifier.withLayout(px), onRelease = { it.releaseSvgaView() })
    }
}

private fun createSvgaView(px: Int, @RawRes rawResId: Int, ctx: Context): SVGAImageView {
    val view = SVGAImageView(ctx)
    // One loop per trigger; the view clears its last frame when playback stops.
    view.loops = 1
    view.clearsAfterStop = true
    // The effect is decoration only and does not take clicks or focus.
    view.isClickable = false
    view.isFocusable = false
    view.scaleType = ImageView.ScaleType.FIT_CENTER

    val parser = SVGAParser(ctx.applicationContext)
    parser.setFrameSize(px, px)

    // The cache key joins the resource entry name and pixel size, e.g. "name-300", so each size is
    // cached separately.
    val assetKey = ctx.resources.getResourceEntryName(rawResId)
    try {
        val svga = ctx.resources.openRawResource(rawResId)
        parser.decodeFromInputStream(
            assetKey,
            svga,
            com.opensource.svgaplayer.SVGACache.buildCacheKey("$assetKey-$px"),
            SvgaViewCallback(view),
            true,
        )
    } catch (e: Exception) { /* ignore parse failure */ }

    return view
}

private fun SVGAImageView.releaseSvgaView() {
    stopAnimation(true)
}

// Measures the content at a fixed square size and centers it on the anchor point without taking layout space
private fun Modifier.withLayout(px: Int, yOffset: Int = 0): Modifier = layout { measurable, _ ->
    val placeable = measurable.measure(Constraints.fixed(px, px))
    // Zero-size layout; the child is offset by half its size, e.g. px=200 places it at (-100, -100
    // + yOffset).
    layout(0, 0) { placeChild(placeable, px, yOffset) }
}

private fun Placeable.PlacementScope.placeChild(placeable: Placeable, size: Int, yOffset: Int) {
    placeable.place(-size / 2, -size / 2 + yOffset)
}

@Composable
fun PetActionButton(
    text: String,
    kind: NoticeKind,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDisabledClick: (() -> Unit)? = null,
) {
    val source = remember { MutableInteractionSource() }
    val pressed = source.collectIsPressedAsState()
    val isPressedDown = isPressed(pressed)
    // The pressed look is shown only while the button is enabled.
    val background = ShapeFactory.INSTANCE.createTallShape(NoticeTextResolver.INSTANCE.labelResFor(kind, enabled, isPressedDown && enabled))
    val modifierToUse = modifier
        .defaultMinSize(minWidth = 100.dp)
        .height(36.dp)
        .nineSliceBackground(background)
    val onClickAction = remember(enabled, onClick, onDisabledClick) {
        { onButtonClick(enabled, onClick, onDisabledClick) }
    }
    Box(
        modifier = modifierToUse
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = enabled || onDisabledClick != null,
                onClick = onClickAction,
            )
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (enabled) Color.White else Color(0xCCFFFFFF),
            fontSize = 14.sp,
            maxLines = 1,
        )
    }
}

private fun isPressed(state: State<Boolean>) = state.value

private fun onButtonClick(enabled: Boolean, onClick: () -> Unit, onDisabledClick: (() -> Unit)?) {
    if (enabled) onClick() else onDisabledClick?.invoke()
}

@Composable
fun PetFeedEffect(feedCount: Int, foodIcon: String, size: Dp = 200.dp, modifier: Modifier = Modifier) {
    // Without a feed trigger, neither the effect nor the food icon is shown.
    if (feedCount <= 0) return
    PetSvgaEffect(NoticeTextResolver.INSTANCE.subtitleRes, feedCount, size, modifier)
    if (foodIcon.isNotBlank()) {
        // A new feed count gets a fresh animation that restarts from 0.
        val foodAnim = remember(feedCount) { Animatable(0f) }
        LaunchedEffect(feedCount) {
            foodAnim.snapTo(0f)
            foodAnim.animateTo(1f, tween(1500))
        }
        val f = foodAnim.value
        // The icon is dropped once the animation reaches 1.
        if (f < 1f) {
            val px = LocalDensity.current.run { size.roundToPx() }.coerceAtLeast(1)
            // For px=200, the icon is 50px and sits 16px below the anchor.
            val foodSize = px / 4
            // Over 1500 ms the icon flies in for the first 40% (600 ms), then fades during the
            // last 60%; at f=0.7, flyIn=1 and fadeOut=0.5.
            val flyIn = (f / 0.4f).coerceAtMost(1f)
            val fadeOut = ((f - 0.4f) / 0.6f).coerceIn(0f, 1f)
            val mod = modifier
                .withLayout(foodSize, (px * 0.08f).toInt())
                .graphicsLayer(remember(px, flyIn, fadeOut) {
                    { l: GraphicsLayerScope -> applyPetFeedTransform(px, flyIn, fadeOut, l) }
                })
            AsyncImage(foodIcon, null, mod)
        }
    }
}

private fun applyPetFeedTransform(px: Int, flyIn: Float, fadeOut: Float, l: GraphicsLayerScope) {
    // Starts 0.3·px to the left (-60 at px=200) and shrinks to 20% scale as it fades to
    // transparent.
    l.translationX = -px * 0.3f * (1.0f - flyIn)
    l.scaleX = 1.0f - 0.8f * fadeOut
    l.scaleY = 1.0f - 0.8f * fadeOut
    l.alpha = 1.0f - fadeOut
}

@Composable
fun PetPatEffect(playCount: Int, size: Dp = 200.dp, modifier: Modifier = Modifier) {
    PetSvgaEffect(NoticeTextResolver.INSTANCE.titleRes, playCount, size, modifier)
}
