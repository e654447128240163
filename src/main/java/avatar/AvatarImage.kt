/*
 * Stacks up to two coil images in a centred Box: the avatar first, then the frame drawn on top at
 * the same size.
 */
package avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/** A user's avatar loaded from [url] at [size]; [frameUrl] (an avatar frame) is drawn over it when given. */
@Composable
fun AvatarImage(
    url: String?,
    size: Dp,
    frameUrl: String? = null,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    // The caller's modifier goes to the avatar, not to this Box, so the Box wraps the avatar's
    // size and the frame follows it.
    Box(contentAlignment = Alignment.Center) {
        // A null url shows fallback, which defaults to the error painter; a failed load shows
        // error.
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            modifier = modifier.size(size),
            placeholder = placeholder,
            error = error,
            fallback = fallback,
            contentScale = contentScale,
        )
        // A null, empty or whitespace-only frameUrl draws no frame.
        if (!frameUrl.isNullOrBlank()) {
            // matchParentSize takes the Box's size after the avatar is measured, so the frame
            // never enlarges it; drawn second, it lies over the avatar.
            AsyncImage(model = frameUrl, contentDescription = null, modifier = Modifier.matchParentSize())
        }
    }
}
