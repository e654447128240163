package app;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int copyEmptyTip = com.jalvivo.uniya.R.string.copy_empty_tip;
}
