package common;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int register_success_background = com.jalvivo.uniya.R.drawable.register_success_background;
}
