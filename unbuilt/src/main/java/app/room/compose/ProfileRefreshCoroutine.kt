/*
 * Handles one tap in a pointer scope. When a completed press started outside the stored bounds, it
 * passes the focus manager and keyboard controller to applyWindowInsets and sets all three flags
 * false.
 */
package app.room.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ProfileRefreshCoroutine(
    private val state: MutableState<Rect?>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
) {
    suspend fun collectEvent(scope: AwaitPointerEventScope) {
        // Consumed presses are accepted too, so taps that children handle still count.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        // A cancelled press returns without changing anything.
        scope.waitForUpOrCancellation() ?: return
        // Only a press that started outside the stored bounds resets the flags.
        if (getRoomColorValue(state)?.contains(down.position) != true) {
            applyWindowInsets(focusManager, keyboardController)
            setBooleanState5(flagA, false)
            setRoomFlag2(flagB, false)
            setFlag3(flagC, false)
        }
    }
}
