@file:JvmName("ComposeJ")

package bridge

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Java-callable forms of library members whose compiled names Java cannot call (mangled or $default).

/** BitmapPainter(image) with the whole image as source (Java can't call its defaulted constructor). */
fun bitmapPainter(image: ImageBitmap): BitmapPainter = BitmapPainter(image)

/** Result.isFailure-impl for Java callers holding a boxed Result value. */
@JvmName("isFailure")
fun isFailure(o: Any?): Boolean = Result.success(o).isFailure

/** Modifier.size(size.dp). */
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)

@JvmName("fitPrioritizingWidth")
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)

@JvmName("maxHeight") fun maxHeight(constraints: Constraints): Int = constraints.maxHeight
@JvmName("maxWidth") fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
@JvmName("minWidth") fun minWidth(constraints: Constraints): Int = constraints.minWidth
@JvmName("hasBoundedWidth") fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("overflowEllipsis") fun overflowEllipsis(): TextOverflow = TextOverflow.Ellipsis
@JvmName("overflowMiddleEllipsis") fun overflowMiddleEllipsis(): TextOverflow = TextOverflow.MiddleEllipsis
@JvmName("overflowStartEllipsis") fun overflowStartEllipsis(): TextOverflow = TextOverflow.StartEllipsis

/** SpanStyle(color = color) with the other fields at their defaults. */
@JvmName("spanStyle")
fun spanStyle(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color)

/** Color's toString for a Java caller holding the packed long. */
@JvmName("colorToString")
fun colorToString(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
