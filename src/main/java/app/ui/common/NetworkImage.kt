package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** An image from a URL, decoded at the given size, with its placeholder and error pictures. */
@Composable
fun NetworkImage(
    url: String?,
    size: Dp,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).size(sizePx).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
    )
}
