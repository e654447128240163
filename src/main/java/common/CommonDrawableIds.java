package common;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class CommonDrawableIds {
    public static int default_avatar = com.jalvivo.uniya.R.drawable.default_avatar;
}
