package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableResId {
    public static int NOTIFY2 = com.jalvivo.uniya.R.drawable.notify2;
}
