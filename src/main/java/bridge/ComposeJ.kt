@file:JvmName("ComposeJ")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.requiredSize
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.draw.shadow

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
@JvmName("spacedBy") fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(space.dp, alignment)
@JvmName("spacedBy") fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical): Arrangement.Vertical =
    Arrangement.spacedBy(space.dp, alignment)
/** heightIn-VpY3zN4 / widthIn-VpY3zN4 (NaN = Dp.Unspecified, the defaults). */
@JvmName("heightIn") fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
@JvmName("widthIn") fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
@JvmName("offset") fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
/** Color.copy(alpha = a) and Color.toArgb for a Java caller holding the packed long. */
@JvmName("copyAlpha") fun copyAlpha(value: Long, alpha: Float): Color = Color(value.toULong()).copy(alpha = alpha)
@JvmName("toArgb") fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
@JvmName("roundedCorners") fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
/** A TextAlign held as its int value (Java sees the inline class unboxed), boxed for the Text bridge. */
@JvmName("textAlign") fun textAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
/** TextStyle(color, fontSize, fontWeight) for a Java caller holding colour and size packed in longs. */
@JvmName("textStyle") fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
/** material3 HorizontalDivider (HorizontalDivider-9IZ8Weo), thickness as a float and colour in a long. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
    modifier: Modifier = Modifier, thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness,
    color: Color = androidx.compose.material3.DividerDefaults.color,
) = androidx.compose.material3.HorizontalDivider(modifier, thickness, color)
/** Brush.verticalGradient over the whole height (verticalGradient-8A-3gB4$default). */
@JvmName("verticalGradient") fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
@JvmName("radialGradient") fun radialGradient(colors: List<Color>): Brush = Brush.radialGradient(colors)
/** PaddingValues(start, top, end, bottom) in dp. */
@JvmName("paddingValues") fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
/** PaddingValues(horizontal, vertical) in dp. */
@JvmName("paddingValues") fun paddingValues(horizontal: Float, vertical: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal.dp, vertical.dp)
/** The packed long of a boxed Color (Color.unbox-impl). */
@JvmName("colorValue") fun colorValue(color: Color?): Long = color!!.value.toLong()
/** TextAutoSize.StepBased(min, max, step) with the sizes packed in longs. */
@JvmName("autoSizeStepBased") fun autoSizeStepBased(min: TextUnit, max: TextUnit, step: TextUnit): TextAutoSize =
    TextAutoSize.StepBased(min, max, step)
/** coil3 AsyncImage with placeholder, error and fallback painters (AsyncImage-x1rPTaM). */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier,
    placeholder: androidx.compose.ui.graphics.painter.Painter? = null, error: androidx.compose.ui.graphics.painter.Painter? = null,
    fallback: androidx.compose.ui.graphics.painter.Painter? = error,
    onLoading: ((coil3.compose.AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((coil3.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil3.compose.AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha, colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
) = coil3.compose.AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
    alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds)
/** coil3 AsyncImage with a state transform and listener (AsyncImage-10Xjiaw). */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier,
    transform: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State = coil3.compose.AsyncImagePainter.DefaultTransform,
    onState: ((coil3.compose.AsyncImagePainter.State) -> Unit)? = null,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha, colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
) = coil3.compose.AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
    colorFilter, filterQuality, clipToBounds)
/** foundation BasicText of a String with auto-sizing (BasicText-RWo7tUw), overflow as its int. */
@Composable
@JvmName("basicText")
fun basicText(
    text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    color: androidx.compose.ui.graphics.ColorProducer? = null, autoSize: TextAutoSize? = null,
) = androidx.compose.foundation.text.BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize)
/** BoxWithConstraintsScope.maxWidth in dp, and a painter's intrinsic size packed as Size's long. */
@JvmName("maxWidth") fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
@JvmName("intrinsicSize") fun intrinsicSize(painter: androidx.compose.ui.graphics.painter.Painter): Long =
    painter.intrinsicSize.packedValue
/** Offset box-impl: the boxed Offset of a packed value, for Java maps of Offset. */
@JvmName("offset") fun offset(packed: Long): Any = androidx.compose.ui.geometry.Offset(packed)
/** TextStyle(color, fontSize, textAlign) with the other fields at their defaults. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, textAlign: TextAlign): TextStyle =
    TextStyle(color = color, fontSize = fontSize, textAlign = textAlign)
/** TextAlign.Center as the int Java holds. */
/** TextStyle(color, fontSize, lineHeight) with the other fields at their defaults. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(color = color, fontSize = fontSize, lineHeight = lineHeight)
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
/** OutlinedTextFieldDefaults.colors with clear containers and borders and the given cursor colour. */
@Composable
@JvmName("outlinedFieldColors")
fun outlinedFieldColors(cursorColor: Color): androidx.compose.material3.TextFieldColors =
    androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, cursorColor = cursorColor,
        focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent,
    )
@JvmName("colorBlack") fun colorBlack(): Long = Color.Black.value.toLong()
@JvmName("colorWhite") fun colorWhite(): Long = Color.White.value.toLong()
/** A packed sp TextUnit (unit type in the high bits, the float value in the low 32) in pixels. */
@JvmName("spToPx") fun spToPx(density: Density, sp: Long): Float = with(density) { Float.fromBits(sp.toInt()).sp.toPx() }
@JvmName("dpToPx") fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
/** The draw area's size packed as Size keeps it: width's float bits high, height's low. */
@JvmName("packedSize")
fun packedSize(scope: DrawScope): Long =
    (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xFFFFFFFFL)
/** A boxed Color (as Java holds it in a generic) to its packed value. */
@JvmName("colorValue") fun colorValue(color: Any): Long = (color as Color).value.toLong()
/** Text(AnnotatedString) with material3's parameters, for a Java caller. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign ?: TextAlign.Unspecified, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent ?: emptyMap(),
    onTextLayout ?: {}, style ?: androidx.compose.material3.LocalTextStyle.current)
@JvmName("pxToDp") fun pxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
@JvmName("pxToDp") fun pxToDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
@JvmName("textAlignStart") fun textAlignStart(): TextAlign? = TextAlign.Start
/** IntSize.Zero and IntOffset(x, y) boxed, and back to Size's packing (width/x high, height/y low). */
@JvmName("intSizeZero") fun intSizeZero(): Any = IntSize.Zero
@JvmName("intSizePacked") fun intSizePacked(size: Any?): Long =
    (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
@JvmName("intOffset") fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
@JvmName("intOffsetPacked") fun intOffsetPacked(offset: Any?): Long =
    (offset as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }
/** ButtonDefaults.buttonColors(container, content) for a Java caller. */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Long, contentColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
/** Popup at an offset given packed (x high, y low). */
@Composable
@JvmName("popup")
fun popup(
    alignment: androidx.compose.ui.Alignment, offset: Long, onDismissRequest: (() -> Unit)?,
    properties: androidx.compose.ui.window.PopupProperties, content: @Composable () -> Unit,
) = androidx.compose.ui.window.Popup(alignment, IntOffset((offset shr 32).toInt(), offset.toInt()), onDismissRequest, properties, content)
/** material3 ButtonDefaults.buttonColors (buttonColors-ro_MJ88) with its two container colours. */
@Composable
@JvmName("buttonContainerColors")
fun buttonContainerColors(containerColor: Color, disabledContainerColor: Color): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, disabledContainerColor = disabledContainerColor)
/** Modifier.selectable as a radio button (selectable-XHw0xAI with Role.RadioButton). */
@JvmName("selectableRadio")
fun selectableRadio(m: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
    m.then(Modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick))
/** material3 TextFieldDefaults.colors with clear containers and indicators and the given cursor colour. */
@Composable
@JvmName("textFieldColors")
fun textFieldColors(cursorColor: Color): androidx.compose.material3.TextFieldColors =
    androidx.compose.material3.TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent, cursorColor = cursorColor,
        focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
    )
/** KeyboardOptions for a text or a password field (its constructor takes inline-class values). */
@JvmName("keyboardOptions")
fun keyboardOptions(password: Boolean): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = if (password) androidx.compose.ui.text.input.KeyboardType.Password else androidx.compose.ui.text.input.KeyboardType.Text,
    )
/** PointerInputScope.detectTapGestures with only onTap, for a Java suspend caller. */
@JvmName("detectTapGestures")
suspend fun detectTapGestures(scope: androidx.compose.ui.input.pointer.PointerInputScope, onTap: (androidx.compose.ui.geometry.Offset) -> Unit) =
    scope.detectTapGestures(onTap = onTap)
/** material3 CheckboxDefaults.colors (colors-5tl4gsc) with the checked and unchecked colours. */
@Composable
@JvmName("checkboxColors")
fun checkboxColors(checkedColor: Color, uncheckedColor: Color): androidx.compose.material3.CheckboxColors =
    androidx.compose.material3.CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor)
/** material3 CircularProgressIndicator with modifier, colour and stroke width. */
@Composable
@JvmName("circularProgress")
fun circularProgress(modifier: Modifier, color: Color, strokeWidth: Float) =
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth.dp)
/** Modifier.requiredSize(width, height) in dp. */
@JvmName("requiredSize") fun requiredSize(m: Modifier, w: Float, h: Float): Modifier = m.requiredSize(w.dp, h.dp)
/** app.style.ColorfulNameText (ColorfulNameText-<hash>) with colour, size and overflow as Java holds them. */
@Composable
@JvmName("colorfulNameText")
fun colorfulNameText(
    text: String, styleId: Long?, fallbackColor: Color, fontSize: TextUnit, modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip,
    styleIndexOverride: Int? = null, usernameForStyle: String? = null, textAlign: TextAlign? = null,
) = app.style.ColorfulNameText(text, styleId, fallbackColor, fontSize, modifier, fontWeight, maxLines, overflow,
    styleIndexOverride, usernameForStyle, textAlign)
@JvmName("colorLightGray") fun colorLightGray(): Long = Color.LightGray.value.toLong()
@JvmName("colorGray") fun colorGray(): Long = Color.Gray.value.toLong()
/** foundation HorizontalPager (HorizontalPager-8jOkeI0) with its other parameters at their defaults. */
@Composable
@JvmName("horizontalPager")
fun horizontalPager(
    state: androidx.compose.foundation.pager.PagerState, modifier: Modifier,
    pageContent: @Composable androidx.compose.foundation.pager.PagerScope.(page: Int) -> Unit,
) = androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier, pageContent = pageContent)
/** The navigation bars' bottom inset in dp (WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()). */
@Composable
@JvmName("navigationBarsBottom")
fun navigationBarsBottom(): Float =
    androidx.compose.foundation.layout.WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
@JvmName("tint") fun tint(color: Color): androidx.compose.ui.graphics.ColorFilter = androidx.compose.ui.graphics.ColorFilter.tint(color)
@JvmName("textDirectionLtr") fun textDirectionLtr(): androidx.compose.ui.text.style.TextDirection = androidx.compose.ui.text.style.TextDirection.Ltr
@JvmName("textAlignEnd") fun textAlignEnd(): TextAlign? = TextAlign.End
@JvmName("textStyleDirection")
fun textStyleDirection(color: Color, fontSize: TextUnit, textDirection: androidx.compose.ui.text.style.TextDirection): TextStyle =
    TextStyle(color = color, fontSize = fontSize, textDirection = textDirection)
@JvmName("linearGradient") fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)
/** ColorMatrix() as Java holds it (its values), its setToSaturation, and ColorFilter.colorMatrix over those values. */
@JvmName("identityColorMatrix") fun identityColorMatrix(): FloatArray = androidx.compose.ui.graphics.ColorMatrix().values
@JvmName("setToSaturation") fun setToSaturation(values: FloatArray, saturation: Float) =
    androidx.compose.ui.graphics.ColorMatrix(values).setToSaturation(saturation)
@JvmName("colorMatrixFilter") fun colorMatrixFilter(values: FloatArray): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix(values))
/** HonoraryBadge (HonoraryBadge-IColEu4) for Java callers: its size as a boxed Dp, null to keep the modifier's. */
@Composable
@JvmName("honoraryBadge")
fun honoraryBadge(imageUrl: String?, animationUrl: String?, modifier: Modifier = Modifier, size: Dp? = 16.dp) =
    com.jalvivo.uniya.honorary.HonoraryBadge(imageUrl, animationUrl, modifier, size)
/** A SpanStyle drawn with a brush (a gradient name), the rest unspecified. */
@JvmName("spanStyle")
fun spanStyle(brush: Brush): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(brush = brush)
/** material3 Text for an AnnotatedString cut with an ellipsis after maxLines lines. */
@Composable
@JvmName("annotatedTextEllipsis")
fun annotatedTextEllipsis(text: AnnotatedString, color: Color, fontSize: TextUnit, textAlign: TextAlign?, maxLines: Int) =
    Text(text, color = color, fontSize = fontSize, textAlign = textAlign ?: TextAlign.Unspecified, overflow = TextOverflow.Ellipsis, maxLines = maxLines)
/** Dp.box-impl: a Dp for a Java caller holding the float. */
@JvmName("dp") fun dp(value: Float): Dp? = Dp(value)
@JvmName("horizontalGradientStops") fun horizontalGradientStops(stops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)
@JvmName("colorTransparent") fun colorTransparent(): Long = Color.Transparent.value.toLong()
@JvmName("solidColor") fun solidColor(value: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
/** Modifier.shadow (shadow-s4CzXII$default) with a spot colour, the ambient colour and clip at their defaults. */
@JvmName("shadow") fun shadow(m: Modifier, elevation: Float, shape: Shape, spotColor: Color): Modifier =
    m.shadow(elevation.dp, shape, spotColor = spotColor)
/** Modifier.background (background$default) with a brush over the whole rectangle. */
@JvmName("background") fun background(m: Modifier, brush: Brush): Modifier = m.background(brush)
/** TextFieldValue(text) with the cursor at the start and no composition (its synthetic-default constructor). */
@JvmName("textFieldValue") fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text)
/** The draw context's size packed as Size keeps it (DrawContext.getSize-NH-jbRc). */
@JvmName("packedSize")
fun packedSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long =
    (java.lang.Float.floatToRawIntBits(context.size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(context.size.height).toLong() and 0xFFFFFFFFL)
/** Sets the draw context's size from its packed form (DrawContext.setSize-uvyYCjk). */
@JvmName("setPackedSize")
fun setPackedSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, packed: Long) {
    context.size = androidx.compose.ui.geometry.Size(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
}
/** ClipOp.Intersect as the int Java holds it in (getIntersect-rtfAjoo); Difference is 0. */
@JvmName("clipOpIntersect") fun clipOpIntersect(): Int = 1
/** DrawTransform.clipRect-N_I0leg with the clip op as its int. */
@JvmName("clipRect")
fun clipRect(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    transform.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
/** app.ui.common.NetworkImage (its size a Dp) with the size in dp as a float. */
@Composable
@JvmName("networkImage")
fun networkImage(
    url: String?, size: Float, contentDescription: String?, modifier: Modifier,
    placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
    contentScale: androidx.compose.ui.layout.ContentScale,
) = app.ui.common.NetworkImage(url, size.dp, contentDescription, modifier, placeholder, error, contentScale)
/** The status bars' top inset in dp (WindowInsets.statusBars.asPaddingValues().calculateTopPadding()). */
@Composable
@JvmName("statusBarsTop")
fun statusBarsTop(): Float =
    androidx.compose.foundation.layout.WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
/** Density.toSp(dp) (toSp-0xMU5do) for a Java caller holding the dp as a float. */
@JvmName("dpToSp") fun dpToSp(density: androidx.compose.ui.unit.Density, dp: Float): TextUnit = with(density) { dp.dp.toSp() }
/** TextStyle with only its font features and platform style set (its 26-argument constructor takes a marker). */
@JvmName("textStyleFeatures")
fun textStyleFeatures(fontFeatureSettings: String, platformStyle: androidx.compose.ui.text.PlatformTextStyle): TextStyle =
    TextStyle(fontFeatureSettings = fontFeatureSettings, platformStyle = platformStyle)
