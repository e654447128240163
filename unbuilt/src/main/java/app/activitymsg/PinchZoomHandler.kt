/*
 * Handles taps on an image by passing two callbacks to TapGestureDetectorKt.i. One toggles scale
 * via scaleOnTap; the other runs onTap. Scale and offsets are MutableState values read and written
 * through ChatMessageItemKt. Both callbacks receive the tap position but ignore it.
 */
package app.activitymsg

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import kotlin.jvm.functions.Function0
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// 双击切换缩放，单击触发回调
internal class PinchZoomHandler(private val scale: MutableState<Float>, private val offsetX: MutableState<Float>, private val offsetY: MutableState<Float>, private val onTap: Function0<Unit>) : PointerInputEventHandler {
    /**
     * Toggles between two levels. Any scale above 1.0f, for example 5.0f, resets to 1.0f and
     * clears both offsets. A scale of 1.0f or below becomes 2.5f, and the offsets are left as they
     * were.
     */
    private fun scaleOnTap(scale: MutableState<Float>, offsetX: MutableState<Float>, offsetY: MutableState<Float>, position: Offset): Unit {
        if (ChatMessageItemKt.getScale(scale) > 1.0f) {
            ChatMessageItemKt.setScale(scale, 1.0f)
            ChatMessageItemKt.setOffsetX(offsetX, 0.0f)
            ChatMessageItemKt.setOffsetY(offsetY, 0.0f)
        } else {
            ChatMessageItemKt.setScale(scale, 2.5f)
        }
        return Unit
    }

    private fun invokeOnTap(onTap: Function0<Unit>, position: Offset): Unit {
        onTap.invoke()
        return Unit
    }
    fun detectTaps(scope: PointerInputScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val result = TapGestureDetectorKt.i(scope, { position -> scaleOnTap(scale, offsetX, offsetY, position as Offset) }, null, null,
            { position -> invokeOnTap(onTap, position as Offset) }, continuation, 6, null)
        // A result identical to IntrinsicsKt.e() is returned unchanged; any other result is
        // replaced by Unit.
        if (result === IntrinsicsKt.e()) {
            return result
        }
        return Unit
    }

    override suspend fun PointerInputScope.invoke() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> detectTaps(this, continuation) }
    }
}
