/*
 * Holds drawable ids for the feed and pat icons in disabled, enabled and unread forms, plus an
 * avatar and a translate icon. defaultAvatar reads the same R.drawable.default_avatar as the
 * defaultAvatar fields of DrawableRes and Drawables.
 */
package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int defaultAvatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int feedDisabled = com.jalvivo.uniya.R.drawable.feed_disabled;
    public static int feedEnabled = com.jalvivo.uniya.R.drawable.feed_enabled;
    public static int feedUnread = com.jalvivo.uniya.R.drawable.feed_unread;
    public static int patDisabled = com.jalvivo.uniya.R.drawable.pat_disabled;
    public static int patEnabled = com.jalvivo.uniya.R.drawable.pat_enabled;
    public static int patUnread = com.jalvivo.uniya.R.drawable.pat_unread;
    public static int translateIcon = com.jalvivo.uniya.R.drawable.translate_icon;
}
