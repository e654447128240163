package statusbar

import android.view.View
import android.view.ViewGroup

/** Sizes a spacer view to the status bar, so content starts below it. */
object StatusBarUtils {
    @JvmStatic
    fun fitStatusBar(view: View, width: Int, statusBarHeight: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, statusBarHeight)
        params.width = width
        params.height = statusBarHeight
        view.layoutParams = params
    }
}
