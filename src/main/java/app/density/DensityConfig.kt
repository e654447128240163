/*
 * Builds Compose painters for background drawables, decoded at a density chosen from the screen's
 * exact pixel size and densityDpi. The composable entry point gets that density from
 * computeDensityDpi and remembers createPainter's result for each resource and density pair.
 * createPainter tries loadPainter first, which briefly overwrites the shared
 * displayMetrics.densityDpi while it builds the bitmap. On OutOfMemoryError it retries with a
 * smaller decode, and on other failures it draws a solid placeholder. Both fallback painters
 * report the resource's file bounds, or a fixed size, as their intrinsic size.
 */
package app.density

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Loads background drawables decoded at a per-screen density, with a
 * downsampled decode and a plain placeholder as fallbacks.
 */
object DensityConfig {

    // Intrinsic size reported when a resource's bounds can't be read.
    private val fallbackSize: Size = Size(1500.0f, 3056f)

    /** Fill colour drawn when a background can't be decoded. */
    private val placeholderColor: Color = Color(0xFF8CCB6A)

    /**
     * Reads only the header because inJustDecodeBounds is set, so no pixels are allocated.
     * inScaled is off, so the size is the file's own pixels and not a density-scaled size.
     */
    private fun readImageSize(context: Context, resId: Int): Size {
        return try {
            val opts = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                inScaled = false
            }
            BitmapFactory.decodeResource(context.resources, resId, opts)
            // In bounds mode the result comes from opts, not the returned bitmap; zero or negative
            // bounds give fallbackSize.
            if (opts.outWidth > 0 && opts.outHeight > 0) {
                Size(opts.outWidth.toFloat(), opts.outHeight.toFloat())
            } else fallbackSize
        } catch (_: Exception) {
            fallbackSize
        }
    }

    /** Decodes [resId] with the display density temporarily set to [targetDpi]. */
    fun loadPainter(context: Context, resId: Int, targetDpi: Int): Painter {
        val metrics = context.resources.displayMetrics
        val origDpi = metrics.densityDpi
        return try {
            // This changes the DisplayMetrics object that every user of context.resources shares
            // until finally puts the old value back; the drawable is resolved while targetDpi is
            // in place.
            metrics.densityDpi = targetDpi
            val drawable = ContextCompat.getDrawable(context, resId)
                ?: throw Resources.NotFoundException("Resource ID #0x${resId.toString(16)} not found")
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // A drawable without an intrinsic size reports -1 here, which makes toBitmap throw;
            // createPainter's Exception branch then draws the placeholder.
            val bitmap = drawable.toBitmap(width, height)
            BitmapPainter(bitmap.asImageBitmap())
        } finally {
            // Runs even when an OutOfMemoryError is thrown, so the metrics never keep targetDpi.
            metrics.densityDpi = origDpi
        }
    }

    /** Decode density for known screen sizes; other screens keep their own densityDpi. */
    fun computeDensityDpi(context: Context): Int {
        val metrics = context.resources.displayMetrics
        val w = metrics.widthPixels
        val h = metrics.heightPixels
        val dpi = metrics.densityDpi

        // Branch order matters because dpi-specific cases come before the general case for the
        // same resolution. For example, 1080x1920 at dpi 280 gives 200, and at any other dpi it
        // gives 400. Width and height are compared exactly as reported, so 1920x1080 falls through
        // to else.
        return when {
            w == 540 && h == 960 && dpi == 160 -> 60
            w == 540 && h == 960 -> 100
            w == 720 && h == 1381 -> 140
            w == 720 && h == 1280 && dpi == 240 -> 140
            w == 720 && h == 1280 -> 280
            w == 720 && h == 1680 -> 140
            w == 792 && h == 1760 -> 140
            w == 864 && h == 1920 -> 160
            w == 900 && h == 1600 && dpi == 240 -> 180
            w == 900 && h == 1600 -> 320
            w == 1080 && h == 1920 && dpi == 280 -> 200
            w == 1080 && h == 1920 -> 400
            w == 1080 && h == 2316 -> 450
            w == 1080 && h == 2400 -> 450
            w == 1080 && h == 2560 -> 450
            w == 1224 && h == 2574 -> 560
            // 1440x3200 gives 680 only at dpi 600 or 614; any other dpi gives 560 on the next
            // line.
            w == 1440 && h == 3200 && (dpi == 600 || dpi == 614) -> 680
            w == 1440 && h == 3200 -> 560
            w == 1440 && h == 3440 -> 640
            else -> dpi
        }
    }

    /** Falls back to a half-size RGB_565 decode on OutOfMemoryError, and to a
     *  placeholder when that or the regular decode fails. */
    fun createPainter(context: Context, resId: Int, targetDpi: Int): Painter {
        return try {
            loadPainter(context, resId, targetDpi)
        } catch (e: OutOfMemoryError) {
            Log.w("DensityConfig", "background decode OOM, retrying downsampled", e)
            val knownSize = readImageSize(context, resId)
            try {
                // Last resort: half the dimensions in RGB_565.
                val opts = BitmapFactory.Options().apply {
                    // inSampleSize 2 halves each side, leaving a quarter of the pixels, and
                    // RGB_565 uses 2 bytes per pixel instead of 4.
                    inSampleSize = 2
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                val bmp = BitmapFactory.decodeResource(context.resources, resId, opts)
                if (bmp != null) ImagePainter(bmp.asImageBitmap(), knownSize) else PlaceholderPainter(knownSize)
            } catch (e2: Throwable) {
                Log.w("DensityConfig", "downsampled background decode failed", e2)
                PlaceholderPainter(knownSize)
            }
        } catch (e: Exception) {
            Log.w("DensityConfig", "background decode failed", e)
            PlaceholderPainter(readImageSize(context, resId))
        }
    }

    @Composable
    fun rememberDensitySpecificPainter(resId: Int): Painter {
        val context = LocalContext.current
        val density = computeDensityDpi(context)
        // Context is not a key, so the painter is rebuilt only when resId or the computed density
        // changes.
        return remember(resId, density) { createPainter(context, resId, density) }
    }

    /**
     * Stretches the whole bitmap over the draw area, so a half-size decode fills the same space as
     * a full one.
     */
    private class ImagePainter(
        private val image: ImageBitmap,
        override val intrinsicSize: Size,
    ) : Painter() {
        override fun DrawScope.onDraw() {
            drawImage(
                image = image,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(image.width, image.height),
                dstSize = IntSize(size.width.toInt(), size.height.toInt()),
            )
        }
    }

    private class PlaceholderPainter(
        override val intrinsicSize: Size,
    ) : Painter() {
        override fun DrawScope.onDraw() {
            // Fills the entire draw bounds with the placeholder colour.
            drawRect(placeholderColor)
        }
    }
}
