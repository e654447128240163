/*
 * Handles pinch and drag on an image. It runs TransformGestureDetectorKt.k in the pointer-input
 * scope and feeds every reported gesture step into applyZoomPan. Scale and both offsets live in
 * MutableState values read and written through ChatMessageItemKt, so each step builds on the
 * previous one. Centroid and rotation are passed along but never used.
 */
package app.activitymsg

import androidx.compose.foundation.gestures.TransformGestureDetectorKt
import androidx.compose.ui.geometry.Offset
import kotlin.ranges.RangesKt
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// 图片缩放平移
internal class PanZoomHandler(private val scale: MutableState<Float>, private val offsetX: MutableState<Float>, private val offsetY: MutableState<Float>): PointerInputEventHandler {
    /**
     * Scale is written first, so the check below sees the new value. Once the new scale is not
     * above 1.0f, both offsets are zeroed on every step, so dragging at that scale moves nothing.
     */
    private fun applyZoomPan(scale: MutableState<Float>, offsetX: MutableState<Float>, offsetY: MutableState<Float>, centroid: Offset, pan: Offset, zoom: Float, rotation: Float): Unit {
        // 更新缩放比例
        ChatMessageItemKt.setScale(scale, RangesKt.m(ChatMessageItemKt.getScale(scale) * zoom, 1.0f, 5.0f))
        // 如果放大时，允许拖动
        if (ChatMessageItemKt.getScale(scale) > 1.0f) {
            // The upper 32 bits of pan.t() are reinterpreted as a float and added to offsetX; the
            // next line does the same with the lower 32 bits for offsetY.
            ChatMessageItemKt.setOffsetX(offsetX, ChatMessageItemKt.getOffsetX(offsetX) + java.lang.Float.intBitsToFloat((pan.t() shr 32).toInt()))
            ChatMessageItemKt.setOffsetY(offsetY, ChatMessageItemKt.getOffsetY(offsetY) + java.lang.Float.intBitsToFloat((pan.t() and 0xffffffffL).toInt()))
        } else {
            // 如果缩小到1倍，重置偏移量
            ChatMessageItemKt.setOffsetX(offsetX, 0.0f)
            ChatMessageItemKt.setOffsetY(offsetY, 0.0f)
        }
        return Unit
    }
    fun detectZoomPan(scope: PointerInputScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val result = TransformGestureDetectorKt.k(scope, false, { centroid, pan, zoom, rotation ->
            applyZoomPan(scale, offsetX, offsetY, centroid as Offset, pan as Offset, zoom as Float, rotation as Float)
        }, continuation, 1, null)
        // A result identical to IntrinsicsKt.e() is returned as is; any other result is replaced
        // by Unit.
        if (result === IntrinsicsKt.e()) {
            return result
        }
        return Unit
    }

    override suspend fun PointerInputScope.invoke() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> detectZoomPan(this, continuation) }
    }
}
