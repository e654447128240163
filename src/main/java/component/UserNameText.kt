package component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * A user's name in the given colour and size. [nameType] is the user's colourful-name style id;
 * the plain colour stands while no style of that id is known.
 */
@Composable
fun UserNameText(
    name: String,
    style: TextStyle?,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    nameType: Int = 0,
) {
    Text(
        text = name,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        maxLines = maxLines,
        overflow = overflow,
        style = style ?: TextStyle.Default,
    )
}
