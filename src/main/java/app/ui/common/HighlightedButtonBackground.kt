package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.colors.ColorPalette

/** The background of a highlighted (primary) button: the app's apply gradient in a pill. */
@Composable
fun HighlightedButtonBackground(modifier: Modifier = Modifier) {
    Box(
        modifier.background(
            Brush.horizontalGradient(
                listOf(Color(ColorPalette.getApplyGradientStart().toULong()), Color(ColorPalette.getApplyGradientEnd().toULong())),
            ),
            RoundedCornerShape(50),
        ),
    )
}
