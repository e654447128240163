/*
 * Lays out a horizontally scrollable world map whose background image is drawn at a fixed scale
 * computed from its intrinsic size, the screen size and the scene. The image reports its drawn
 * pixel size into the caller's mapWidth and mapHeight states, and those states size the overlay
 * Box, so the overlay settles only after a recomposition that follows the first measurement.
 * Inside the overlay, a cell size of a quarter of the map width drives the farm grid and the
 * production board offsets. The followed pet and its thought bubble appear only when followInfo
 * has a positive petId, and their offsets come from the screen size, not from the map.
 */
package com.jalvivo.uniya.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserPetListItem
import androidx.compose.ui.unit.LayoutDirection
import app.density.BackgroundConfigs
import app.density.BackgroundType
import app.density.DensityConfig
import app.density.ProductionBoardConfig
import app.density.TreeLevel
import ui.SceneScale
import ui.sceneInset
import world.ViewPosition

/**
 * 世界页地图内容：可滚动的场景背景图，以及叠加在其上的农场格子、宠物和标签。
 */
@Composable
fun PetCardContent(
    scrollState: ScrollState,
    density: Density,
    scene: State<BackgroundType>,
    screenWidth: Dp,
    screenHeight: Dp,
    mapWidth: MutableIntState,
    mapHeight: MutableIntState,
    cellCallback: (Int, ViewPosition) -> Unit,
    farmCells: Map<Int, TreeLevel>,
    followInfo: UserPetListItem?,
    title: String,
    subtitle: String,
    onTitleClick: () -> Unit,
    currentPetDetail: PetDetail?,
    upEnabled: Boolean,
    upExtra: LayoutDirection,
) {
    // The outer Box scrolls horizontally with the caller's scrollState, so a map wider than the
    // screen can be panned.
    Box(
        modifier = Modifier.fillMaxHeight().horizontalScroll(scrollState)
    ) {
        // Reading scene.value here makes a scene change recompose this content, which loads that
        // scene's background and recomputes the scale.
        val painter = DensityConfig.rememberDensitySpecificPainter(BackgroundConfigs.INSTANCE.getConfig(scene.value).bgResId)
        // 按背景图原始尺寸与屏幕尺寸计算固定缩放比例
        val imageScale = SceneScale.fit(
            painter.intrinsicSize.width,
            painter.intrinsicSize.height,
            with(density) { screenWidth.toPx() },
            with(density) { screenHeight.toPx() },
            with(density) { sceneInset.toPx() },
            SceneScale.factor(BackgroundConfigs.INSTANCE.getConfig(scene.value)),
        )
        // 记录背景图实际绘制尺寸
        val onImageSized: (IntSize) -> Unit = remember {
            { size: IntSize ->
                mapWidth.intValue = size.width
                mapHeight.intValue = size.height
            }
        }
        // FixedScale draws the image at imageScale whatever the Box bounds are; the size it then
        // reports through onSizeChanged, in pixels, becomes mapWidth and mapHeight.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.onSizeChanged(onImageSized).align(Alignment.Center),
            contentScale = FixedScale(imageScale),
        )
        // Until onImageSized has fired, this Box uses whatever values the states already held, and
        // it resizes on the recomposition that follows the update.
        Box(
            modifier = Modifier
                .width(with(density) { mapWidth.intValue.toDp() })
                .height(with(density) { mapHeight.intValue.toDp() })
        ) {
            val mapWidthDp = with(density) { mapWidth.intValue.toDp() }
            // Keyed on mapWidth, so it is recomputed when the image size changes; for example, a
            // 1200 px map at density 3 is 400 dp, which gives 100 dp cells.
            val cellSize = remember(mapWidth.intValue) { mapWidthDp / 4 }
            // The grid is centered, then pushed down by one cell height.
            FarmGrid(
                cellCallback,
                cellSize,
                scene.value,
                farmCells,
                Modifier.align(Alignment.Center).offset(0.dp, cellSize),
            )
            val currentScene = scene.value
            // Remembered per scene, so the board layout is looked up again only when the scene
            // changes.
            val sceneLayout: ProductionBoardConfig = remember(currentScene) { BackgroundConfigs.INSTANCE.getProductionBoardConfig(scene.value) }
            // offsetX and offsetY are applied as functions of the cell size, so the board position
            // scales with the map.
            val badgeX = remember(cellSize, sceneLayout) { (sceneLayout.offsetX as (Dp) -> Dp)(cellSize) }
            val badgeY = remember(cellSize, sceneLayout) { (sceneLayout.offsetY as (Dp) -> Dp)(cellSize) }
            // A null followInfo or a petId of zero or below hides the pet.
            val shownPet = if (followInfo != null && followInfo.petId > 0) followInfo else null
            if (shownPet != null) {
                // The offset is the center plus 13.5% of the screen width plus 20 dp, and 21.1% of
                // the screen height minus 152 dp; on a 400×800 dp screen that is 74 dp right and
                // 16.8 dp down.
                FixedFollowedPet(
                    shownPet,
                    currentPetDetail,
                    Modifier.align(Alignment.Center).offset(
                        screenWidth * 0.135f + 20.dp,
                        screenHeight * 0.211f - 152.dp,
                    ),
                )
            }
            // badgeY is negated, so a positive offsetY result lifts the board above center.
            ProductionBoard(
                title,
                subtitle,
                onTitleClick,
                Modifier.align(Alignment.Center).offset(badgeX, -badgeY),
            )
            // Same petId check as shownPet; the bubble reuses the pet's offset so both share one
            // anchor.
            if (followInfo != null && followInfo.petId > 0) {
                FollowedPetThoughtBubble(
                    followInfo.upId,
                    upEnabled,
                    upExtra,
                    Modifier.align(Alignment.Center).offset(
                        screenWidth * 0.135f + 20.dp,
                        screenHeight * 0.211f - 152.dp,
                    ),
                )
            }
        }
    }
}
