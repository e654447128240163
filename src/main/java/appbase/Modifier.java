package appbase;

/**
 * Styleable ids of the refresh layout read by name; each field points at the app's R id.
 */
public abstract class Modifier {
    public static int[] refreshLayoutAttrs = com.jalvivo.uniya.R.styleable.CustomSmartRefreshLayout;
    public static int refreshLayoutEnableRefresh = com.jalvivo.uniya.R.styleable.CustomSmartRefreshLayout_enableRefresh;
    public static int refreshLayoutEnableLoadMore = com.jalvivo.uniya.R.styleable.CustomSmartRefreshLayout_enableLoadMore;
}
