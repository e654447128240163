/*
 * Handles one press-and-drag gesture on an alphabet index strip. The first touch and each pressed
 * move map the pointer's y position to a letter, update the active and focused letter, show the
 * floating letter indicator and scroll the list to that letter's section. Releasing hides the
 * indicator and clears the active letter. All shared UI state is read and written through helper
 * functions.
 */
package app.dynamics.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class SelectionDragCoroutine(
    private val list: List<Char>,
    private val map: Map<Char, Int>,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val progressSlider: MutableFloatState,
    private val activeLetter: MutableState<Char?>,
    private val focusedLetter: MutableState<Char?>,
    private val letterVisible: MutableState<Boolean>,
    private val listOffset: MutableFloatState,
    private val dragOffset: MutableFloatState
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val firstDown = awaitFirstDown()

        // Splits the strip height evenly among the letters: with a height of 260 and 26 letters
        // each gets 10, so y 57 gives index 5. The clamp keeps touches outside the strip on the
        // first or last letter.
        val startLetterIndex = (firstDown.position.y / (readHeaderOffset(progressSlider) / list.size))
            .toInt()
            .coerceIn(0, list.size - 1)
        val startChar = list[startLetterIndex]

        writeActiveLetter(activeLetter, startChar)
        writeFocusedLetter(focusedLetter, startChar)
        writeLetterVisible(letterVisible, true)
        // Places the indicator at the finger's height, shifted up by 28 dp.
        val indicatorOffset = readListOffset(listOffset) +
            firstDown.position.y - 28.dp.toPx()
        writeDragOffset(dragOffset, indicatorOffset)
        scrollToLetter(startChar, map, listState, scope)

        var change: PointerEvent? = awaitPointerEvent()
        while (change != null) {
            change.changes.forEach { pointerChange ->
                if (pointerChange.pressed) {
                    val letterIndex = (pointerChange.position.y / (readHeaderOffset(progressSlider) / list.size))
                        .toInt()
                        .coerceIn(0, list.size - 1)
                    val currentChar = list[letterIndex]
                    writeDragOffset(
                        dragOffset,
                        readListOffset(listOffset) + pointerChange.position.y - 28.dp.toPx()
                    )

                    // Scrolling only when the letter changes avoids issuing a new scroll for every
                    // move within one letter's band.
                    if (readActiveLetter(activeLetter) != currentChar) {
                        writeActiveLetter(activeLetter, currentChar)
                        writeFocusedLetter(focusedLetter, currentChar)
                        scrollToLetter(currentChar, map, listState, scope)
                    }
                }
            }
            if (!change.changes.none { it.pressed }) {
                change = awaitPointerEvent()
            } else {
                break
            }
        }

        writeActiveLetter(activeLetter, null)
        writeLetterVisible(letterVisible, false)
    }
}
