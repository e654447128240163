package res;

/** Drawables ImageHelper shows while an image loads or when it has none. */
public abstract class ImageOptions {
    public static int placeholder = com.jalvivo.uniya.R.drawable.background_placeholder;
    public static int default_avatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int defaultImage = com.jalvivo.uniya.R.drawable.background_placeholder;
    /** The emoji panel's page dot (selected or not). */
    public static int indicatorDot = com.jalvivo.uniya.R.drawable.emoji_indicator_dot;
}
