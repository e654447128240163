package app.base;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringRes {
    public static int loadingMessage = com.jalvivo.uniya.R.string.loading_message;
}
