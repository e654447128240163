package app.base;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutRes {
    public static int loadingDialog = com.jalvivo.uniya.R.layout.loading_dialog;
}
