package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.style.ColorfulNameText

/**
 * A friend's nickname in their colourful-name style, found from their IM account ([imAccount]); [userId] is the
 * list's own number for the row and is not a platform id.
 */
@Composable
fun ColorfulNameTextWithFlags(
    text: String,
    userId: Int,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    imAccount: String? = null,
) {
    ColorfulNameText(text, null, color, fontSize, modifier, fontWeight, maxLines, overflow, usernameForStyle = imAccount)
}
