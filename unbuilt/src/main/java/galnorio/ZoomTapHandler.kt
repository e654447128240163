/*
 * Handles taps through detectTapGestures: a double tap goes to toggleZoom, and a single tap calls
 * onDismiss. Because onDoubleTap is set, detectTapGestures calls onTap only after the double-tap
 * timeout has passed without a second tap.
 */
package galnorio

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState

// Double tap toggles between normal and zoomed scale, a single tap runs onDismiss.
internal class ZoomTapHandler(private val scale: MutableState<Float>,
                              private val offsetX: MutableState<Float>,
                              private val offsetY: MutableState<Float>,
                              private val onDismiss: () -> Unit) : PointerInputEventHandler {
    private fun toggleZoom(
        scale: MutableState<Float>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        position: Offset,
    ) {
        // Any scale above 1 counts as zoomed in, so 2.5 and 1.3 both return to 1 with offsets 0. A
        // scale of exactly 1 jumps to 2.5 and keeps its current offsets.
        if (readDragOffset(scale) > 1f) {
            writeDragOffset(scale, 1f)
            writeDragEnd(offsetX, 0f)
            writeDragStart(offsetY, 0f)
        } else {
            writeDragOffset(scale, 2.5f)
        }
    }

    private fun invokeCallback(callback: () -> Unit, position: Offset) {
        callback.invoke()
    }

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { toggleZoom(scale, offsetX, offsetY, it) },
            onTap = { invokeCallback(onDismiss, it) }
        )
    }
}
