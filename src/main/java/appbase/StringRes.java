package appbase;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringRes {
    public static int yesterday = com.jalvivo.uniya.R.string.yesterday;
}
