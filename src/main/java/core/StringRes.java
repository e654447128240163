package core;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringRes {
    public static int error10001 = com.jalvivo.uniya.R.string.error10001;
    public static int error10002 = com.jalvivo.uniya.R.string.error10002;
    public static int error10003 = com.jalvivo.uniya.R.string.error10003;
    public static int error10004 = com.jalvivo.uniya.R.string.error10004;
    public static int error10005 = com.jalvivo.uniya.R.string.error10005;
    public static int error10006 = com.jalvivo.uniya.R.string.error10006;
    public static int error10007 = com.jalvivo.uniya.R.string.error10007;
    public static int error10008 = com.jalvivo.uniya.R.string.error10008;
    public static int error10009 = com.jalvivo.uniya.R.string.error10009;
    public static int errorDefault = com.jalvivo.uniya.R.string.error_default;
}
