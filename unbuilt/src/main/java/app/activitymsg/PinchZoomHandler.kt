package app.activitymsg

import A.H0_2
import Ba.a_2
import F0.e_2
import R0.M_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import f0.b1_2
import ma.C_2
import sa.b_2

// 双击切换缩放，单击触发回调
internal class PinchZoomHandler(private val scale: b1_2, private val offsetX: b1_2, private val offsetY: b1_2, private val onTap: a_2) : PointerInputEventHandler {
    /**
     * Above 1x this resets scale to 1 and zeroes both offsets. At or below 1x it sets 2.5x and
     * leaves the offsets unchanged.
     */
    private fun scaleOnTap(scale: b1_2, offsetX: b1_2, offsetY: b1_2, position: e_2): C_2 {
        if (ChatMessageItemKt.getScale(scale) > 1.0f) {
            ChatMessageItemKt.setScale(scale, 1.0f)
            ChatMessageItemKt.setOffsetX(offsetX, 0.0f)
            ChatMessageItemKt.setOffsetY(offsetY, 0.0f)
        } else {
            ChatMessageItemKt.setScale(scale, 2.5f)
        }
        return C_2.a
    }

    private fun invokeOnTap(onTap: a_2, position: e_2): C_2 {
        onTap.invoke()
        return C_2.a
    }
    override fun invoke(scope: M_2, continuation: ra.e_2): Any? {
        val result = H0_2.i(scope, { position -> scaleOnTap(scale, offsetX, offsetY, position as e_2) }, null, null,
            { position -> invokeOnTap(onTap, position as e_2) }, continuation, 6, null)
        // The b_2.e() result from H0_2.i is returned unchanged; any other result becomes C_2.a.
        if (result === b_2.e()) {
            return result
        }
        return C_2.a
    }
}
