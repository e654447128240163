package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableRes {
    public static int bg_public_message_item = com.jalvivo.uniya.R.drawable.bg_public_message_item;
    public static int defaultAvatar = com.jalvivo.uniya.R.drawable.default_avatar;
    public static int ic_default_avatar = com.jalvivo.uniya.R.drawable.ic_default_avatar;
    public static int ic_system_avatar = com.jalvivo.uniya.R.drawable.ic_system_avatar;
}
