/*
 * Shows a nickname through UserNameText on one line with an ellipsis, passing a null style so
 * UserNameText falls back to TextStyle.Default.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** A user's nickname on one line, cut with an ellipsis. */
@Composable
fun NicknameText(
    nickname: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    userId: String = "",
) {
    // A null modifier becomes the empty Modifier, and nameType keeps its default of 0.
    component.UserNameText(nickname, null, color, fontSize, modifier ?: Modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
