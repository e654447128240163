@file:JvmName("ComposeJ")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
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

@JvmName("intOffsetToString") fun intOffsetToString(offset: IntOffset): String = offset.toString()
@JvmName("intSizeToString") fun intSizeToString(size: IntSize): String = size.toString()
/** SpanStyle(color = color) with the other fields at their defaults. */
@JvmName("spanStyle")
fun spanStyle(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color)

@JvmName("padding") fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
@JvmName("padding") fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
@JvmName("padding") fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)
@JvmName("width") fun width(m: Modifier, w: Float): Modifier = m.width(w.dp)
@JvmName("size") fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(w.dp, h.dp)
@JvmName("height") fun height(m: Modifier, h: Float): Modifier = m.height(h.dp)
@JvmName("background") fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
@JvmName("border") fun border(m: Modifier, w: Float, color: Long, shape: Shape): Modifier = m.border(w.dp, Color(color.toULong()), shape)
@JvmName("roundedCorners") fun roundedCorners(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
@JvmName("spacedBy") fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
@JvmName("color") fun color(value: Long): Color? = Color(value.toULong())
@JvmName("horizontalGradient") fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
@JvmName("textAlignCenter") fun textAlignCenter(): TextAlign? = TextAlign.Center

@JvmOverloads
@JvmName("clickable")
fun clickable(m: Modifier, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)

/** Modifier.clickable with its own interaction source and indication. */
@JvmName("clickable")
fun clickable(
    m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit,
): Modifier = m.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/** Updater.set-impl / init-impl: set a node property, run the node's init. */
@JvmName("set") fun <T, V> set(c: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(c).set(value, block)
@JvmName("init") fun <T> init(c: Composer, block: T.() -> Unit) = Updater<T>(c).init(block)

/** material3 Text with its parameters as Java holds them (colour and sizes packed in longs). */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign ?: TextAlign.Unspecified, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
    style ?: androidx.compose.material3.LocalTextStyle.current)
/** Color's toString for a Java caller holding the packed long. */
@JvmName("colorToString")
fun colorToString(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()

/** material3 AlertDialog with its parameters as Java holds them (colours in longs, elevation in a float). */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null, icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape, containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/** material3 Icon (Icon-ww6aTOc) from a painter, the tint packed in a long. */
@Composable
@JvmName("icon")
fun icon(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/** TextStyle(color, fontSize, textAlign) with the other fields at their defaults. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, textAlign: TextAlign): TextStyle =
    TextStyle(color = color, fontSize = fontSize, textAlign = textAlign)

/** TextAlign.Center as the int Java holds. */
@JvmName("textAlignCenterValue") fun textAlignCenterValue(): TextAlign = TextAlign.Center

/** material3 Text (Text-Z58ophY) for an AnnotatedString with its links, styled by style. */
@Composable
@JvmName("annotatedText")
fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, style: TextStyle) =
    Text(text, modifier, style = style)

/** material3 Surface (Surface-T9BRK9s) with a colour and a shadow, the rest at its defaults. */
@Composable
@JvmName("surface")
fun surface(modifier: Modifier, color: Color, shadowElevation: Float, content: @Composable () -> Unit) =
    androidx.compose.material3.Surface(modifier = modifier, color = color, shadowElevation = shadowElevation.dp, content = content)
@JvmName("offset") fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
@JvmName("roundedCorners") fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** OutlinedTextFieldDefaults.colors with clear containers and borders and the given cursor colour. */
@Composable
@JvmName("outlinedFieldColors")
fun outlinedFieldColors(cursorColor: Color): androidx.compose.material3.TextFieldColors =
    androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, cursorColor = cursorColor,
        focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent,
    )

/** material3 ButtonDefaults.buttonColors (buttonColors-ro_MJ88) with its two container colours. */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, disabledContainerColor: Color): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, disabledContainerColor = disabledContainerColor)

/** Modifier.selectable as a radio button (selectable-XHw0xAI with Role.RadioButton). */
@JvmName("selectableRadio")
fun selectableRadio(m: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
    m.then(Modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick))
