package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ColorRes {
    public static int color_cancel = com.jalvivo.uniya.R.color.color_cancel;
    public static int color_confirm = com.jalvivo.uniya.R.color.color_confirm;
}
