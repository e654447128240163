@file:JvmName("ComposeJ")

package bridge

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp

/** BitmapPainter(image) with the whole image as source (Java can't call its defaulted constructor). */
fun bitmapPainter(image: ImageBitmap): BitmapPainter = BitmapPainter(image)

/** Modifier.size(size.dp). */
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
