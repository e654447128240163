package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** An image drawn as a node's background, stretched over it (see [imageBackground]). */
class BackgroundImage private constructor(val resId: Int) {
    companion object {
        fun fromResource(resId: Int): BackgroundImage = BackgroundImage(resId)
    }
}

/** Draws [image] behind the node's content at the node's own size. */
fun Modifier.imageBackground(image: BackgroundImage): Modifier = composed {
    paint(painterResource(image.resId), sizeToIntrinsics = false, contentScale = ContentScale.FillBounds)
}
