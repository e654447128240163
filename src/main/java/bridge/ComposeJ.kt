@file:JvmName("ComposeJ")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

// Java-callable forms of library members whose compiled names Java cannot call (mangled or $default).

/** BitmapPainter(image) with the whole image as source (Java can't call its defaulted constructor). */
fun bitmapPainter(image: ImageBitmap): BitmapPainter = BitmapPainter(image)

/** kotlin.Result.isFailure-impl: true when [result] (a Result's boxed value) holds a failure. */
fun isFailure(result: Any?): Boolean = result is Result.Failure
