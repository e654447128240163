package appbase;

import com.jalvivo.uniya.R;

/**
 * String ids of DateUtils' relative dates.
 */
public final class StringRes {
    public static final int yesterday = R.string.net_yesterday;

    private StringRes() {
    }
}
