/*
 * Holds the string resource ids for the business error codes 10001 to 10009, one constant per
 * code, plus errorDefault. Each constant copies the matching id from the app's R class.
 */
package core;

import com.jalvivo.uniya.R;

/**
 * String ids of the business error codes ErrorMessageResolver knows.
 */
public final class StringRes {
    public static final int error10001 = R.string.net_error_10001;
    public static final int error10002 = R.string.net_error_10002;
    public static final int error10003 = R.string.net_error_10003;
    public static final int error10004 = R.string.net_error_10004;
    public static final int error10005 = R.string.net_error_10005;
    public static final int error10006 = R.string.net_error_10006;
    public static final int error10007 = R.string.net_error_10007;
    public static final int error10008 = R.string.net_error_10008;
    public static final int error10009 = R.string.net_error_10009;
    public static final int errorDefault = R.string.net_error_default;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private StringRes() {
    }
}
