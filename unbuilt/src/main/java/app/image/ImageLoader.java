package app.image;

import Ca.q_2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import k5.h_2;

public final class ImageLoader {

    public static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {}

    public  String proxyUrl(Context context, String url, boolean original) {
        return ImageHelper.getProxyUrl(context, url, original);
    }

    /**
     * A url that parses to a nonzero int is loaded as a drawable resource id. Anything else,
     * including "0", goes to the URL loader with no placeholder.
     */
    public  void loadImage(ImageView imageView, String url, boolean original) {
        if (!TextUtils.isEmpty(url)) {
            int resId = 0;
            try {
                q_2.e(url);
                resId = Integer.parseInt(url);
            } catch (Exception e) {
                // not a numeric resource id
            }
            if (resId == 0) {
                ImageHelper.loadWithListener(
                        imageView, url, original, 0, 4, null);
            } else {
                Context context = imageView.getContext();
                // Resource ids load only into a live Activity. Other contexts are skipped
                // silently.
                if (context != null && ImageHelper.isContextAlive(context)) {
                    h_2 options = (h_2)new h_2().g();
                    q_2.g(options, "dontAnimate(...)");
                    if (original) {
                        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL value.
                        options = (h_2)options.T(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                    Glide.with(context).f().z0(resId).a(options).w0(imageView);
                }
            }
        }
    }
}
