/*
 * Turns pinch and drag gestures into updates of three states: scale, offsetX and offsetY. invoke
 * runs detectTransformGestures and sends each gesture event to applyZoomPan. applyZoomPan
 * multiplies the scale by the event's zoom factor and clamps the result. It then either adds the
 * pan to the offsets or sets both offsets to 0.
 */
package galnorio

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState

// Pinch zoom within 1..5; while zoomed in, panning moves the offsets, otherwise they are reset.
internal class ZoomPanHandler(private val scale: MutableState<Float>,
                              private val offsetX: MutableState<Float>,
                              private val offsetY: MutableState<Float>) : PointerInputEventHandler {
    private fun applyZoomPan(
        scale: MutableState<Float>,
        offsetX: MutableState<Float>,
        offsetY: MutableState<Float>,
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
    ) {
        // Worked values: scale 4 with zoom 1.5 gives 6, which is held at 5; scale 1 with zoom 0.8
        // gives 0.8, which is raised to 1.
        writeDragOffset(scale, (readDragOffset(scale) * zoom).coerceIn(1f, 5f))
        // The scale is read again after the write. At exactly 1 the pan is dropped and both
        // offsets are set back to 0.
        if (readDragOffset(scale) > 1f) {
            writeDragEnd(offsetX, readDragEnd(offsetX) + pan.x)
            writeDragStart(offsetY, readDragStart(offsetY) + pan.y)
        } else {
            writeDragEnd(offsetX, 0f)
            writeDragStart(offsetY, 0f)
        }
    }

    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures(
            onGesture = { centroid, pan, zoom, rotation ->
                applyZoomPan(
                    scale,
                    offsetX,
                    offsetY,
                    centroid,
                    pan,
                    zoom,
                    rotation
                )
            }
        )
    }
}
