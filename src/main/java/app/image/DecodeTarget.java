/*
 * Receives the file Glide downloads for probeImageSize and reports it to the held DecodeCallback.
 * On success it sends the GIF flag and bounds. A decode exception or a load failure sends false
 * with 0 x 0. The options come from probeImageSize with inJustDecodeBounds set, so only the header
 * is read.
 */
package app.image;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/** Reads the bounds of a downloaded image file and reports them to the callback. */
public final class DecodeTarget extends SimpleTarget {
    final BitmapFactory.Options options;
    final DecodeCallback callback;

    DecodeTarget(BitmapFactory.Options options, DecodeCallback callback) {
        super();
        this.options = options;
        this.callback = callback;
    }


    public void onResourceReady(File resource, Transition transition) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
            // Matching ignores case, so an outMimeType of image/gif gives true, and a null type
            // gives false.
            boolean isGif = options.outMimeType != null
                    && StringsKt.contains(options.outMimeType, "gif", true);
            callback.onBitmapInfo(isGif, options.outWidth, options.outHeight);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onBitmapInfo(false, 0, 0);
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        callback.onBitmapInfo(false, 0, 0);
    }

    /**
     * Glide calls this raw-typed override. The cast to File holds because decodeRemoteSize builds
     * the request with asFile.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        onResourceReady((File) resource, transition);
    }
}
