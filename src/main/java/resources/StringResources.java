package resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringResources {
    public static int back = com.jalvivo.uniya.R.string.back;
    public static int visitors_title = com.jalvivo.uniya.R.string.visitors_title;
    public static int visitors_empty = com.jalvivo.uniya.R.string.visitors_empty;
}
