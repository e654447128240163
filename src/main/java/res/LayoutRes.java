package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutRes {
    public static int dialog_confirm = com.jalvivo.uniya.R.layout.dialog_confirm_fragment;
    public static int dialog_loading = com.jalvivo.uniya.R.layout.dialog_loading;
    public static int dialog_loading_cancelable = com.jalvivo.uniya.R.layout.dialog_loading_cancelable;
}
