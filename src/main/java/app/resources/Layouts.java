package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Layouts {
    public static int activityViewPager = com.jalvivo.uniya.R.layout.activity_view_pager;
    public static int activityWebView = com.jalvivo.uniya.R.layout.activity_web_view;
}
