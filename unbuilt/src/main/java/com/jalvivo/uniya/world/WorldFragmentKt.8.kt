package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalvivo.uniya.R

import farm.PlotLevel
import world.ViewPosition

/**
 * Draws one farm plot cell. The effect animation is shown only when currentLevel is LEVEL4 and
 * effectId is set. Otherwise iconRes is used, and without it a fixed default sprite.
 */
@Composable
fun FarmGridItem(
    slot: Int,
    currentLevel: PlotLevel,
    iconRes: Int?,
    effectId: Int? = null,
    size: Dp,
    onClick: (Int, ViewPosition) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 记录格子在屏幕中的位置，点击时一起回传
    val position = remember { mutableStateOf(ViewPosition()) }
    // The parser in update is built from this composition context, not the view's own context.
    val context = LocalContext.current

    // The Box always takes the full size, so even the smaller default sprite keeps the grid cell
    // size and is centred.
    Box(
        modifier = modifier
            .size(size)
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInRoot()
                // Bounds are in root coordinates, truncated to whole pixels (12.7 becomes 12).
                // Clicks read position.value when they happen, so before the first layout they
                // pass the default ViewPosition().
                position.value = ViewPosition(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.width.toInt(),
                    bounds.height.toInt()
                )
            },
        contentAlignment = Alignment.Center
    ) {
        when {
            // 4 级优先显示效果（立体）
            currentLevel == PlotLevel.LEVEL4 && effectId != null -> {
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
                            // Each run of update starts a new decode. For example, effectId 3
                            // loads "svga/grow-s-3.svga".
                            parser.decodeFromAssets(
                                "svga/grow-s-${effectId}.svga",
                                object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        view.setVideoItem(videoItem)
                                        view.startAnimation()
                                    }
                                    // A failed decode changes nothing, so the view stays as it was
                                    // and the cell stays clickable.
                                    override fun onError() {}
                                }
                            )
                        }
                    }
                )
            }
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
