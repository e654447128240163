package ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.density.BackgroundConfig

/** Space kept around the world's scene art when it is fitted to the screen (none). */
val sceneInset: Dp = 0.dp

/**
 * The fixed scale of the world map's background art (PetCardContent): the art keeps its aspect
 * ratio, fills the screen's height less the inset and is never narrower than the screen, so the
 * map scrolls sideways where it is wider.
 */
object SceneScale {
    fun fit(artWidth: Float, artHeight: Float, screenWidth: Float, screenHeight: Float, inset: Float, factor: Float): Float {
        if (artWidth <= 0f || artHeight <= 0f) return factor
        return maxOf(screenWidth / artWidth, (screenHeight - inset) / artHeight) * factor
    }

    /** Every background is drawn at the fitted scale. */
    fun factor(config: BackgroundConfig): Float = 1f
}
