/*
 * Lays out a name and an optional level tag side by side in a Row, both in the same colour and
 * font size.
 */
package app.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A user's name in one line with their level beside it ("Lv3"); no level, no tag. */
@Composable
fun MqText(
    text: String,
    level: Int?,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Vertical centring keeps the tag level with the middle of the name, even when maxLines lets
    // the name wrap.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the name takes maxLines and overflow.
        Text(text, color = color, fontSize = fontSize, maxLines = maxLines, overflow = overflow)
        // A level of 0 still shows as "Lv0"; only null hides the tag.
        if (level != null) {
            // The 2 dp start padding keeps the tag apart from the name.
            Text("Lv$level", color = color, fontSize = fontSize, modifier = Modifier.padding(start = 2.dp))
        }
    }
}
