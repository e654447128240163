@file:JvmName("ComposeJ")

package bridge

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/** BitmapPainter(image) with the whole image as source (Java can't call its defaulted constructor). */
fun bitmapPainter(image: ImageBitmap): BitmapPainter = BitmapPainter(image)
