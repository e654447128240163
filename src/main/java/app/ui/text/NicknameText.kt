package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import component.UserNameText

/** A user's nickname in the given colour and size ([userId]: whose name it is). */
@Composable
fun NicknameText(
    name: String,
    style: TextStyle?,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    userId: String = "",
) {
    UserNameText(name, style, color, fontSize, modifier, maxLines, overflow)
}
