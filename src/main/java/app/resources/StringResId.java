package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringResId {
    public static int APP_NAME = com.jalvivo.uniya.R.string.app_name;
    public static int NOTIFICATION_CHANNEL_DESC = com.jalvivo.uniya.R.string.notification_channel_desc;
}
