package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.text.NicknameText

/** A user's name in the given colour and size ([userId]: whose name it is). */
@Composable
fun UserNameText(
    name: String,
    userId: Long?,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    NicknameText(name, null, color, fontSize, modifier, maxLines, overflow, userId?.toString() ?: "")
}
