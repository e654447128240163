package image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Whether a screen may still load into views of this context (its Activity is not finishing or destroyed). */
fun isContextAlive(context: Context?): Boolean {
    var current = context
    while (current is ContextWrapper && current !is Activity) {
        current = current.baseContext
    }
    return when (current) {
        null -> false
        is Activity -> !current.isFinishing && !current.isDestroyed
        else -> true
    }
}

/** Loads the image at [url] into this view with rounded corners, unless the screen is gone. */
fun ImageView.loadRounded(url: String?, radiusPx: Int = 16) {
    if (!isContextAlive(context)) return
    Glide.with(this).load(url).transform(RoundedCorners(radiusPx)).into(this)
}

/** Loads [url] into this view, showing [placeholder] while loading and [error] when it fails or is blank. */
fun ImageView.loadImage(url: String?, placeholder: Int, error: Int) {
    if (!isContextAlive(context)) return
    Glide.with(this).load(url?.takeIf { it.isNotBlank() }).placeholder(placeholder).error(error).into(this)
}
