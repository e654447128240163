package res;

import com.jalvivo.uniya.R;

/**
 * Layout ids of BaseActivity's loading dialog: full-screen and compact.
 */
public final class LoadingLayouts {
    public static final int loadingFull = R.layout.net_loading_full;
    public static final int loadingCompact = R.layout.net_loading_compact;

    private LoadingLayouts() {
    }
}
