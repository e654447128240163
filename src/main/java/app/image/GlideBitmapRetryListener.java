/*
 * Glide listener that retries a failed bitmap load into the same ImageView, this time loading the
 * stored URL as a java.net.URL with the original request options. Successful loads go to
 * onBitmapReady, which leaves delivery to Glide. The view is held only weakly, so no retry happens
 * once the view is no longer reachable.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.net.URL;

final class GlideBitmapRetryListener implements RequestListener {
    private final WeakReference imageViewRef;
    private final String url;
    private final RequestOptions requestOptions;

    public GlideBitmapRetryListener(ImageView imageView, String url, RequestOptions requestOptions) {
        super();
        this.url = url;
        this.requestOptions = requestOptions;
        this.imageViewRef = new WeakReference(imageView);
    }

    public boolean onBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    // 加载失败后改用 URL 对象重新加载
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // If the view has been collected, nothing is retried, but the failure is still reported as
        // handled.
        ImageView view = (ImageView) imageViewRef.get();

        if (view != null) {
            final Context context = view.getContext();
            if (context == null) {
                return true;
            }
            final ImageView imageView = view;
            // Posting defers the retry until after this failure callback has returned, and runs it
            // on the view's thread.
            imageView.post(() -> loadIntoView(context, GlideBitmapRetryListener.this, imageView));
        }

        // True tells Glide the failure is handled, so the target's own failure handling, such as
        // an error placeholder, is not applied.
        return true;
    }

    private static final void loadIntoView(Context context, GlideBitmapRetryListener listener, ImageView imageView) {
        if (ImageHelper.isContextAlive(context)) {
            try {
                // The retry request attaches no listener, so a second failure does not post
                // another retry.
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().apply(listener.requestOptions);
                if (listener.url != null && listener.url.length() != 0) {
                    // A null or empty url skips the load; a malformed one throws from new URL and
                    // is only printed.
                    builder.load(new URL(listener.url)).into(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
