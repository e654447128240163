package app.activitymsg

import A.Q0_2
import F0.e_2
import Ha.j_2
import R0.M_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import f0.b1_2
import ma.C_2
import sa.b_2

// 图片缩放平移
internal class PanZoomHandler(private val scale: b1_2, private val offsetX: b1_2, private val offsetY: b1_2): PointerInputEventHandler {
    /**
     * Scale is written first, so the offset branch below sees the new value. A gesture that lands
     * at 1.0 zeroes both offsets in the same event.
     */
    private fun applyZoomPan(scale: b1_2, offsetX: b1_2, offsetY: b1_2, centroid: e_2, pan: e_2, zoom: Float, rotation: Float): C_2 {
        // 更新缩放比例
        ChatMessageItemKt.setScale(scale, j_2.m(ChatMessageItemKt.getScale(scale) * zoom, 1.0f, 5.0f))
        // 如果放大时，允许拖动
        if (ChatMessageItemKt.getScale(scale) > 1.0f) {
            // pan packs two floats into one Long. The high 32 bits go to offsetX and the low 32
            // bits to offsetY, each read with intBitsToFloat.
            ChatMessageItemKt.setOffsetX(offsetX, ChatMessageItemKt.getOffsetX(offsetX) + java.lang.Float.intBitsToFloat((pan.t() shr 32).toInt()))
            ChatMessageItemKt.setOffsetY(offsetY, ChatMessageItemKt.getOffsetY(offsetY) + java.lang.Float.intBitsToFloat((pan.t() and 0xffffffffL).toInt()))
        } else {
            // 如果缩小到1倍，重置偏移量
            ChatMessageItemKt.setOffsetX(offsetX, 0.0f)
            ChatMessageItemKt.setOffsetY(offsetY, 0.0f)
        }
        return C_2.a
    }
    override fun invoke(scope: M_2, continuation: ra.e_2): Any? {
        val result = Q0_2.k(scope, false, { centroid, pan, zoom, rotation ->
            applyZoomPan(scale, offsetX, offsetY, centroid as e_2, pan as e_2, zoom as Float, rotation as Float)
        }, continuation, 1, null)
        // The b_2.e() result from Q0_2.k is passed up unchanged; anything else completes with
        // C_2.a.
        if (result === b_2.e()) {
            return result
        }
        return C_2.a
    }
}
