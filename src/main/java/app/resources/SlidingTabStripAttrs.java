package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class SlidingTabStripAttrs {
    public static int equalWidth = com.jalvivo.uniya.R.styleable.SlidingTabStrip_equalWidth;
    public static int indicatorColor = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorColor;
    public static int indicatorGravity = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorGravity;
    public static int indicatorHeight = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorHeight;
    public static int indicatorInset = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorInset;
    public static int indicatorMarginBottom = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorMarginBottom;
    public static int indicatorRadius = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorRadius;
    public static int indicatorStyle = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorStyle;
    public static int indicatorWidth = com.jalvivo.uniya.R.styleable.SlidingTabStrip_indicatorWidth;
    public static int selectedTextColor = com.jalvivo.uniya.R.styleable.SlidingTabStrip_selectedTextColor;
    public static int[] styleable = com.jalvivo.uniya.R.styleable.SlidingTabStrip;
    public static int tabPadding = com.jalvivo.uniya.R.styleable.SlidingTabStrip_tabPadding;
    public static int textAllCaps = com.jalvivo.uniya.R.styleable.SlidingTabStrip_textAllCaps;
    public static int textSize = com.jalvivo.uniya.R.styleable.SlidingTabStrip_textSize;
    public static int textStyle = com.jalvivo.uniya.R.styleable.SlidingTabStrip_textStyle;
    public static int unselectedTextColor = com.jalvivo.uniya.R.styleable.SlidingTabStrip_unselectedTextColor;
}
