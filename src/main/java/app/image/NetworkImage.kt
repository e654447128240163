package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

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
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).size(sizePx).build(),
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        contentScale = contentScale,
    )
}
