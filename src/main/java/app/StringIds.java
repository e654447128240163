package app;

import com.jalvivo.uniya.R;

/**
 * String ids of MessageUtil's toasts.
 */
public final class StringIds {
    public static final int copyEmptyTip = R.string.net_copy_empty_tip;

    private StringIds() {
    }
}
