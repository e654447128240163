package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/** A user's avatar from [url], with [placeholder] while it loads and [error] when it can't (or [url] is null). */
@Composable
fun AvatarImage(
    url: String?,
    size: Dp,
    frameUrl: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = error,
        contentScale = contentScale,
    )
}
