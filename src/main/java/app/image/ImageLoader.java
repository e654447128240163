/*
 * Gives ImageHelper a singleton entry point. loadImage treats a numeric string as an Android
 * resource id and loads it directly with Glide. Any other non-empty text is treated as a url and
 * loaded through ImageHelper.loadWithListener.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {

    public static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {}

    public  String proxyUrl(Context context, String url, boolean original) {
        return ImageHelper.getProxyUrl(context, url, original);
    }

    public  void loadImage(ImageView imageView, String url, boolean original) {
        if (!TextUtils.isEmpty(url)) {
            int resId = 0;
            try {
                Intrinsics.checkNotNull(url);
                // Non-numeric text, such as a url, throws NumberFormatException and leaves resId
                // at 0. "12345" gives resource id 12345.
                resId = Integer.parseInt(url);
            } catch (Exception e) {
                // not a numeric resource id
            }
            // Resource id 0 and unparsable strings share the url path, with mask 4 so no
            // placeholder is set.
            if (resId == 0) {
                ImageHelper.loadWithListener(
                        imageView, url, original, 0, 4, null);
            } else {
                Context context = imageView.getContext();
                // Resource loads are skipped when the context is not a live Activity, and no
                // placeholder is shown.
                if (context != null && ImageHelper.isContextAlive(context)) {
                    RequestOptions options = (RequestOptions)new RequestOptions().dontAnimate();
                    Intrinsics.checkNotNullExpressionValue(options, "dontAnimate(...)");
                    if (original) {
                        options = (RequestOptions)options.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                    Glide.with(context).asDrawable().load(resId).apply(options).into(imageView);
                }
            }
        }
    }
}
