@file:JvmName("ImageViewExtensionsKt")

package app.im

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into this view; a blank url clears it. */
fun ImageView.loadImageUrl(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}

/** Drops any pending load and shows the placeholder picture. */
fun ImageView.resetToPlaceholder() {
    Glide.with(this).clear(this)
    setImageResource(app.resources.DrawableRes.background_placeholder)
}
