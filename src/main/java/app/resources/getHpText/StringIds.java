package app.resources.getHpText;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int save_failed = com.jalvivo.uniya.R.string.save_failed;
}
