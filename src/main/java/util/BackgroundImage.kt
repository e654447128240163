package util

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** An image drawn behind a composable's content, stretched to its bounds. */
class BackgroundImage private constructor(@DrawableRes val resId: Int) {
    companion object {
        fun fromResource(@DrawableRes resId: Int) = BackgroundImage(resId)
    }
}

/** Draws [image] behind this element's content. */
fun Modifier.imageBackground(image: BackgroundImage): Modifier = composed {
    paint(painterResource(image.resId), contentScale = ContentScale.FillBounds)
}
