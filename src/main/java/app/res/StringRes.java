package app.res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringRes {
    public static int confirm = com.jalvivo.uniya.R.string.confirm;
    public static int followSystem = com.jalvivo.uniya.R.string.follow_system;
    public static int languageTitle = com.jalvivo.uniya.R.string.language_title;
}
