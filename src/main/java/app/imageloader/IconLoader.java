package app.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a remote picture into an ImageView with Glide, showing the given placeholder and error art. */
public final class IconLoader {
    private IconLoader() {
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(errorRes);
            return;
        }
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /** The same load with no placeholder or error art (Glide clears the view for a missing url). */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
