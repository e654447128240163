/*
 * Glide request listener that casts each loaded resource to Bitmap and hands it to onBitmapReady.
 * Both callbacks return false, so Glide still applies the result or the failure to the target in
 * its usual way.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DefaultBitmapLoadListener implements RequestListener {
    private final String tag;

    public DefaultBitmapLoadListener() {
        super();
        this.tag = "OnImageLoadListener";
    }

    /**
     * Returning false lets Glide set the bitmap on the target.
     */
    public boolean onBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request was built with asBitmap.
        return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
