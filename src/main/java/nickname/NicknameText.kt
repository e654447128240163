/*
 * Hands the nickname and all its text settings to UserNameText unchanged, passing level as
 * nameType; by default the text may run over any number of lines and is clipped rather than
 * ellipsized.
 */
package nickname

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import component.UserNameText

/** A user's nickname; [level] is the user's colourful-name style id. */
@Composable
fun NicknameText(
    name: String,
    style: TextStyle?,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    level: Int = 0,
) {
    UserNameText(name, style, color, fontSize, modifier, maxLines, overflow, nameType = level)
}
