/*
 * Renders a display name as text, painted with a style brush when one is known and in a fallback
 * color otherwise. The style index comes from an explicit override, from an id resolved from a
 * username, or from a given id, in that order of preference. Style data is loaded asynchronously
 * through a shared manager, and its refresh flow triggers recomputation once loaded styles arrive.
 */
package app.style

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.im.ProviderUserIdResolver

@Composable
fun ColorfulNameText(
    text: String,
    styleId: Long?,
    fallbackColor: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    styleIndexOverride: Int? = null,
    usernameForStyle: String? = null,
    textAlign: TextAlign? = null
) {
    // A non-null styleIndexOverride skips any id lookup; otherwise a non-null username routes
    // through username resolution, with styleId still honoured there when positive.
    val styleIndex = styleIndexOverride ?: if (usernameForStyle != null) {
        rememberColorfulNameStyleFromText(usernameForStyle, styleId)
    } else {
        rememberColorfulNameStyleById(styleId)
    }
    val nameBrush = VipColorfulName.brush(styleIndex)
    // White is used whenever a brush exists; fallbackColor only applies when the style index
    // yields no brush.
    val color = nameBrush?.let { Color.White } ?: fallbackColor
    // A colorful name is drawn with its brush, otherwise the ambient text style is used
    val shadowStyle = if (nameBrush != null) {
        TextStyle(brush = nameBrush)
    } else LocalTextStyle.current

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        fontWeight = fontWeight,
        style = shadowStyle,
        overflow = overflow,
        maxLines = maxLines
    )
}

@Composable
fun rememberColorfulNameStyleById(styleId: Long?): Int {
    val manager = ColorfulNameStyleManager.instance
    // Each refreshFlow emission changes tickValue, which invalidates the remember below so
    // getStyle is re-read after enqueued styles load.
    val refreshTick = manager.refreshFlow.collectAsState()
    // Only positive ids are enqueued; null, zero or negative ids still reach getStyle but trigger
    // no loading.
    LaunchedEffect(styleId) {
        if (styleId != null && styleId > 0) {
            ColorfulNameStyleManager.instance.enqueue(listOf(styleId))
        }
    }
    val tickValue = refreshTick.value
    return remember(tickValue, styleId) {
        manager.getStyle(styleId)
    }
}

@Composable
fun rememberColorfulNameStyleFromText(
    usernameForStyle: String?,
    styleIdOverride: Long?
): Int {
    val username = usernameForStyle?.trim().orEmpty()
    val key = if (styleIdOverride != null && styleIdOverride > 0) styleIdOverride else null
    val resolvedStyleId = produceState(
        key,
        username,
        styleIdOverride
    ) {
        // An override of 0 or less counts as absent, so for example styleIdOverride = 0 with
        // username "bob" falls through to resolution.
        value = if (styleIdOverride != null && styleIdOverride > 0) styleIdOverride else null
        // Without a valid id the id is looked up from the username
        if (value == null && username.isNotEmpty()) {
            // The callback writes the resolved id into the state; until it fires, null is passed
            // on and getStyle receives null.
            ProviderUserIdResolver.resolve(username, { id ->
                value = id
            })
        }
    }
    return rememberColorfulNameStyleById(resolvedStyleId.value)
}
