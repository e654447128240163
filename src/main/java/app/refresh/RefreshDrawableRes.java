package app.refresh;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class RefreshDrawableRes {
    public static int refreshArrow = com.jalvivo.uniya.R.drawable.refresh_arrow;
}
