/*
 * Turns a numeric name style into an animated gradient for text, either as a Compose Brush or as a
 * shader that a ValueAnimator drives on a TextView. resolveStyle produces 0, 2 or 3, and
 * gradientColorsFor supplies colors only for 2 and 3, so every other style falls back to a plain
 * color. In the Compose path the transition progress slides a mirrored 600-unit gradient sideways.
 * In the View path apply stores a ShimmerAttachListener in the view's tag and registers it, so the
 * animation starts and stops with window attachment; detach clears any earlier listener first.
 */
package app.style

import app.resources.ViewIds
import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs

object VipColorfulName {
    private val shortGradientColors: IntArray = intArrayOf(
        -7830,
        -10367489,
        -37931,
        -7830
    )
    private val longGradientColors: IntArray = intArrayOf(
        -9745902,
        -3566034,
        -600198,
        -1828,
        -600198,
        -3566034,
        -9745902
    )

    /**
     * Only styles 2 and 3 reach the animation code, because other styles have no colors, so in
     * practice style 2 cycles in 3200 ms.
     */
    private fun durationFor(style: Int): Long {
        return if (style == 3) 2400 else 3200
    }

    /**
     * Only nameStyle 1 yields a colorful style, and a null day count is treated as 0; for example
     * (1, 5) gives 3, (1, null) gives 2, and (2, 5) gives 0.
     */
    fun resolveStyle(nameStyle: Int?, durationDays: Int?): Int {
        if (nameStyle == null || nameStyle != 1) {
            return 0
        }
        val days = durationDays ?: 0
        return if (days >= 3) 3 else 2
    }

    @Composable
    fun brush(style: Int): Brush? {
        // A style without colors returns null here, before the transition is remembered.
        val colors = gradientColorsFor(style) ?: return null
        val transition = rememberInfiniteTransition(label = "vipColorfulName")
        val progress = transition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationFor(style).toInt(), easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "vipColorfulNameProgress"
        ).value
        // The gradient spans 600 units with Mirror tiling, so the pattern repeats every 1200
        // units, and shifting by exactly 1200 keeps the restart seamless; at progress 0.25 it runs
        // from -300 to 300.
        val offset = progress * -1200.0f
        val brushColors = ArrayList<Color>(colors.size)
        for (color in colors) {
            brushColors.add(Color(color))
        }
        return Brush.linearGradient(
            colors = brushColors,
            start = Offset(offset, 0.0f),
            end = Offset(offset + 600.0f, 0.0f),
            tileMode = TileMode.Mirror
        )
    }

    fun apply(textView: TextView, style: Int, defaultColor: Int) {
        // Removing any earlier listener first stops repeated calls on a reused view from stacking
        // animators.
        detach(textView)
        textView.paint.shader = null
        val colors = gradientColorsFor(style)
        if (colors == null) {
            textView.paint.shader = null
            textView.setTextColor(defaultColor)
            textView.invalidate()
            return
        }
        textView.setTextColor(defaultColor)
        val listener = ShimmerAttachListener(
            textView = textView,
            colors = colors,
            durationMillis = durationFor(style)
        )
        // The tag keeps the listener reachable so a later apply can find it in detach and stop it.
        textView.setTag(ViewIds.colorful_name_tag, listener)
        textView.addOnAttachStateChangeListener(listener)
        // An already attached view gets no attach callback, so the animation must be started here.
        if (textView.isAttachedToWindow()) {
            listener.start()
        }
    }

    private fun detach(textView: TextView) {
        val listener = textView.getTag(ViewIds.colorful_name_tag) as? ShimmerAttachListener ?: return
        listener.stop()
        textView.removeOnAttachStateChangeListener(listener)
        textView.setTag(ViewIds.colorful_name_tag, null)
    }

    private fun gradientColorsFor(style: Int): IntArray? {
        return when (style) {
            2 -> longGradientColors
            3 -> shortGradientColors
            else -> null
        }
    }

    fun isWidthChanged(oldWidth: Float?, newWidth: Float): Boolean {
        // A null old width always counts as changed; otherwise only differences above half a unit
        // count, so 300.0 to 300.4 does not, but 300.0 to 300.6 does.
        return oldWidth == null || abs(oldWidth - newWidth) > 0.5f
    }

    private class ShimmerAttachListener(
        private val textView: TextView,
        private val colors: IntArray,
        private val durationMillis: Long
    ) : View.OnAttachStateChangeListener {
        private var animator: ValueAnimator? = null
        private var gradient: LinearGradient? = null
        private val matrix: Matrix = Matrix()
        private var lastWidth: Float? = null

        override fun onViewAttachedToWindow(view: View) {
            start()
        }

        override fun onViewDetachedFromWindow(view: View) {
            stop()
        }

        fun start() {
            // Both apply and the attach callback can call start, so this guard keeps only one
            // animator running.
            if (animator != null) {
                return
            }
            val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            valueAnimator.setDuration(durationMillis)
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE)
            valueAnimator.setInterpolator(LinearInterpolator())
            valueAnimator.addUpdateListener { updateShaderOffset(it.getAnimatedValue() as Float) }
            valueAnimator.start()
            animator = valueAnimator
        }

        fun stop() {
            animator?.cancel()
            // Clearing the field lets the next attach create a fresh animator.
            animator = null
        }

        private fun updateShaderOffset(progress: Float) {
            // The text is measured on every frame, with a floor of 1 so empty text still gives a
            // shader of nonzero width.
            val widthBase = textView.paint.measureText(textView.text?.toString() ?: "").coerceAtLeast(1.0f)
            val shaderWidth = widthBase * 3.0f
            var shader = gradient
            // The shader is rebuilt on the first frame, when the measured width moves by more than
            // half a unit, or when the paint holds a different shader.
            if (shader == null || isWidthChanged(lastWidth, shaderWidth) || textView.paint.shader != shader) {
                shader = LinearGradient(
                    0.0f,
                    0.0f,
                    shaderWidth,
                    0.0f,
                    colors,
                    null,
                    Shader.TileMode.MIRROR
                )
                gradient = shader
                lastWidth = shaderWidth
                textView.paint.shader = shader
            }
            // One cycle shifts by twice shaderWidth, which is one mirror period; for 100-unit
            // text, shaderWidth is 300 and the shift runs from 0 to -600.
            matrix.setTranslate(-shaderWidth * progress * 2.0f, 0.0f)
            shader.setLocalMatrix(matrix)
            textView.invalidate()
        }
    }
}
