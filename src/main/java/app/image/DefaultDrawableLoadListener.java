/*
 * Glide request listener that casts each loaded resource to Drawable and passes it to
 * onDrawableReady. Neither callback consumes the event, so the target still receives the drawable
 * or the failure through Glide's normal path.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DefaultDrawableLoadListener implements RequestListener {
    private final String tag;

    public DefaultDrawableLoadListener() {
        super();
        this.tag = "OnDrawableLoadListener";
    }

    /**
     * False leaves delivery of the drawable to the target.
     */
    public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes a drawable request.
        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
