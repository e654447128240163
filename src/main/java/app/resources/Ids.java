package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Ids {
    public static int headerBar = com.jalvivo.uniya.R.id.header_bar;
    public static int layoutHeader = com.jalvivo.uniya.R.id.layout_header;
    public static int rootLayout = com.jalvivo.uniya.R.id.root_layout;
    public static int viewPager = com.jalvivo.uniya.R.id.view_pager;
    public static int webView = com.jalvivo.uniya.R.id.web_view;
}
