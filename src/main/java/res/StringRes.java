package res;

import com.jalvivo.uniya.R;

/**
 * String ids of the network layer's messages (BaseHttpObserver, BaseActivity, BaseFragment).
 */
public final class StringRes {
    public static final int requestFailed = R.string.net_request_failed;
    public static final int networkError = R.string.net_network_error;
    public static final int notSupported = R.string.net_not_supported;
    public static final int loading = R.string.net_loading;
    public static final int loading_message = R.string.net_loading_message;
    public static final int tokenExpired = R.string.net_token_expired;
    public static final int loginRequired = R.string.net_login_required;
    public static final int parseError = R.string.net_parse_error;
    public static final int timeout = R.string.net_timeout;
    public static final int accountError = R.string.net_account_error;
    public static final int unit_ten_thousand = R.string.net_unit_ten_thousand;
    public static final int unit_hundred_million = R.string.net_unit_hundred_million;

    private StringRes() {
    }
}
