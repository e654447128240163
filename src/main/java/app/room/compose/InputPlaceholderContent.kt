/*
 * Decoration for a chat text field that draws a dimmed placeholder behind the real field while the
 * input is empty.
 */
package app.room.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue as RoomTextFieldValue
import androidx.compose.ui.unit.sp
import res.Strings

internal class InputPlaceholderContent(
    private val state: MutableState<RoomTextFieldValue>,
) {
    @Composable
    fun renderInnerField(innerTextField: @Composable () -> Unit) {
        // CenterStart puts the hint and the real field at the same left-centred position, so the
        // hint appears where typing starts.
        Box(contentAlignment = Alignment.CenterStart) {
            // The hint shows only for empty text, so a single space already hides it.
            if (readSuggestions(state).text.isEmpty()) {
                Text(
                    text = stringResource(Strings.inputPlaceholder),
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                )
            }
            // The inner field is drawn after the hint so it sits on top of it.
            innerTextField()
        }
    }
}
