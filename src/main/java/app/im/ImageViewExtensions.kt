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
