package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Drawables {
    public static int window_background = com.jalvivo.uniya.R.drawable.core_window_background;
}
