/*
 * Paints a resource image behind a composable by cutting it into a three-by-three grid of cells,
 * each scaled from its source rectangle to its destination rectangle. nineSliceBackground loads
 * the image and remembers a draw lambda for the image and ShapeSpec pair. drawSlices then maps
 * source insets, scaled from the spec's base size to the image's real pixels, onto destination
 * insets read as dp.
 */
package app.im

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

/**
 * 按 [ShapeSpec] 以九宫拉伸规则绘制图片背景。
 *
 * 函数自动加载 [ShapeSpec] 对应的图片，缓存绘制回调，并按九宫拉伸规则绘制到 Canvas。
 */
fun Modifier.nineSliceBackground(slice: ShapeSpec) = composed {
    // composed is needed because imageResource and remember must run during composition.
    val image = ImageBitmap.imageResource(slice.res)
    val onDraw: DrawScope.() -> Unit = remember(image, slice) {
        { drawSlices(image, slice) }
    }
    drawBehind(onDraw)
}

/**
 * 使用 [ShapeSpec] 将图像绘制到 Canvas 的九个区域：
 * 左上（固定）·上（单轴拉伸）·右上（固定）
 * 左（单轴拉伸）·中（双向拉伸）·右（单轴拉伸）
 * 左下（固定）·下（单轴拉伸）·右下（固定）
 *
 * 源图九宫边界从 [ShapeSpec] 的基准尺寸等比推算。
 */
fun DrawScope.drawSlices(image: ImageBitmap, slice: ShapeSpec) {
    val w = size.width
    val h = size.height
    if (w <= 0f || h <= 0f) return

    val iw = image.width.toFloat()
    val ih = image.height.toFloat()

    // ① 源图九宫边界（整数像素，基于源图实际尺寸）
    val srcL  = (slice.left   / slice.baseWidth  * iw).roundToInt()
    val srcR  = (slice.right  / slice.baseWidth  * iw).roundToInt()
    val srcT  = (slice.top    / slice.baseHeight * ih).roundToInt()
    val srcB  = (slice.bottom / slice.baseHeight * ih).roundToInt()

    // ② 目标九宫边界（按 dp 换算为像素）
    var dstL = slice.left.dp.toPx()
    var dstR = slice.right.dp.toPx()
    var dstT = slice.top.dp.toPx()
    var dstB = slice.bottom.dp.toPx()

    // ② 溢出缩放：保持中心块可见
    val hSum = dstL + dstR
    // Oversized side insets shrink by one shared factor: at w 30px with 20px left and right, s is
    // 0.75, so each becomes 15px and the zero-width center column is skipped.
    if (hSum > w) { val s = w / hSum; dstL *= s; dstR *= s }
    val vSum = dstT + dstB
    if (vSum > h) { val s = h / vSum; dstT *= s; dstB *= s }

    // Grid lines sit at 0, inner left, inner right and full width, with the right inset measured
    // back from the far edge.
    val srcXs = intArrayOf(0, srcL, image.width - srcR, image.width)
    val srcYs = intArrayOf(0, srcT, image.height - srcB, image.height)
    val dstXs = intArrayOf(0, dstL.roundToInt(), (w - dstR).roundToInt(), w.roundToInt())
    val dstYs = intArrayOf(0, dstT.roundToInt(), (h - dstB).roundToInt(), h.roundToInt())

    // ③ 逐格绘制（9 格）
    for (row in 0..2) {
        for (col in 0..2) {
            val sw = (srcXs[col + 1] - srcXs[col])
            val sh = (srcYs[row + 1] - srcYs[row])
            val dw = (dstXs[col + 1] - dstXs[col])
            val dh = (dstYs[row + 1] - dstYs[row])
            // Cells with no source or destination area are skipped, such as the middle row when
            // the top and bottom insets fill the height.
            if (sw <= 0 || sh <= 0 || dw <= 0 || dh <= 0) continue

            // Each source cell is scaled to its destination size, so corners also resize whenever
            // the source and destination inset pixels differ.
            drawImage(
                image    = image,
                srcOffset = IntOffset(srcXs[col], srcYs[row]),
                srcSize   = IntSize(sw, sh),
                dstOffset = IntOffset(dstXs[col], dstYs[row]),
                dstSize   = IntSize(dw, dh),
            )
        }
    }
}
