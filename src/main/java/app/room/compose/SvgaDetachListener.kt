/*
 * Attach-state listener that clears the SVGA view's tag when the view leaves its window. Attaching
 * does nothing.
 */
package app.room.compose

import android.view.View
import com.jalvivo.uniya.network.view.MySVGAImageView

class SvgaDetachListener internal constructor(
    private val view: MySVGAImageView,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.tag = null
    }
}
