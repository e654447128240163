package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * An image from a URL: decoded at the given size, with the placeholder shown while it loads and
 * when it fails.
 */
@Composable
fun NetworkImage(
    url: String?,
    size: Dp,
    placeholder: Painter?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    app.ui.common.NetworkImage(url, size, null, modifier, placeholder, placeholder, contentScale)
}
