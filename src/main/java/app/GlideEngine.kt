/*
 * Supplies the photo picker's image loading through Glide. One shared instance serves full images,
 * folder covers and grid thumbnails, and a lifecycle callback writes that instance back into the
 * picker's static config whenever an activity resumes.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.ImageView
import app.locale.AppLocaleManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The photo picker's image loading, through Glide. */
class GlideEngine private constructor() : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?,
    ) {
        Glide.with(context).load(url).into(imageView)
        // Glide's into only starts an asynchronous request, so the loading indicator is hidden at
        // once, before the image arrives, and longImageView is never used.
        callback?.onHideLoading()
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a single still frame, so an animated file shows as a static cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        @JvmField
        val instance = GlideEngine()

        /** The pickers' process-wide engine, which each picker clears as it closes: set again as any screen resumes. */
        @JvmField
        val keeper = object : Application.ActivityLifecycleCallbacks by AppLocaleManager.emptyLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Assigned on every resume, so a picker opened after another cleared the engine
                // still finds one.
                PictureSelectionConfig.imageEngine = instance
            }
        }
    }
}
