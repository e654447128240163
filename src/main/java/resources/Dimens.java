package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Dimens {
    public static int divider_height = com.jalvivo.uniya.R.dimen.divider_height;
    public static int divider_padding = com.jalvivo.uniya.R.dimen.divider_padding;
}
