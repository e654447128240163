package app;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ColorIds {
    public static int defaultColor = com.jalvivo.uniya.R.color.default_color;
}
