package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.density.BackgroundConfigs
import app.density.BackgroundType
import app.density.DensityConfig
import app.density.TreeLevel
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserPetListItem
import world.ViewPosition

/**
 * The world's map: the theme's background at the full height, scrolled sideways where it is wider
 * than the screen, with the farm grid, the production board and the followed pet on it. Offsets of
 * the theme's layout are in grid units of a hundredth of the map's width.
 */
@Composable
fun WorldMap(
    scrollState: ScrollState,
    density: Density,
    themeState: MutableState<BackgroundType>,
    maxWidth: Dp,
    maxHeight: Dp,
    onMapSized: (Int, Int) -> Unit,
    onGridClick: (Int, ViewPosition) -> Unit,
    treeLevels: Map<Int, TreeLevel>,
    userPet: UserPetListItem?,
    popularityText: String,
    countdownText: String,
    onPetClick: () -> Unit,
    petDetail: PetDetail?,
    petVisible: Boolean,
    bubbleLayoutDirection: LayoutDirection,
) {
    val theme = themeState.value
    val config = BackgroundConfigs.INSTANCE.getConfig(theme)
    val painter = DensityConfig.rememberDensitySpecificPainter(config.bgResId)
    val art = painter.intrinsicSize
    // The art keeps its aspect ratio at the screen's height, and is never narrower than the screen.
    val mapWidth = if (art.width > 0f && art.height > 0f) maxOf(maxWidth, maxHeight * (art.width / art.height)) else maxWidth
    val gridUnit = mapWidth / 100
    LaunchedEffect(mapWidth, maxHeight) {
        onMapSized(with(density) { mapWidth.roundToPx() }, with(density) { maxHeight.roundToPx() })
    }
    Box(modifier = Modifier.fillMaxSize().horizontalScroll(scrollState)) {
        Box(modifier = Modifier.size(mapWidth, maxHeight)) {
            Image(painter = painter, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            FarmGrid(onGridClick, gridUnit, theme, treeLevels)
            val board = config.productionBoardConfig
            @Suppress("UNCHECKED_CAST")
            ProductionBoard(
                popularityText,
                countdownText,
                {},
                Modifier.offset((board.offsetX as (Dp) -> Dp)(gridUnit), (board.offsetY as (Dp) -> Dp)(gridUnit)),
            )
            if (userPet != null && petVisible) {
                Box(
                    modifier = Modifier.align(Alignment.BottomCenter).offset(y = (-90).dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onPetClick,
                    ),
                ) {
                    FixedFollowedPet(userPet, petDetail)
                    FollowedPetThoughtBubble(userPet.upId, petVisible, bubbleLayoutDirection)
                }
            }
        }
    }
}
