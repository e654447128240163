package res;

import com.jalvivo.uniya.R;

/**
 * Layout ids of BaseFragment's loading dialog.
 */
public final class LayoutRes {
    public static final int dialog_loading = R.layout.net_loading_compact;
    public static final int dialog_loading_cancelable = R.layout.net_loading_compact;

    private LayoutRes() {
    }
}
