/*
 * Pointer handler that loops over press-and-release gestures and observes taps without acting on
 * them.
 */
package app.room.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object TapGestureHandler : PointerInputEventHandler {
    // Waits for each press and its release without consuming them.
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // Presses that children have already consumed still start a gesture here.
            awaitFirstDown(requireUnconsumed = false)
            // A cancelled gesture returns null, and the loop then waits for the next press.
            waitForUpOrCancellation()
        }
    }
}
