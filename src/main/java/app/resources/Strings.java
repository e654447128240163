package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Strings {
    public static int loadFailed = com.jalvivo.uniya.R.string.load_failed;
    public static int pageTitle = com.jalvivo.uniya.R.string.page_title;
}
