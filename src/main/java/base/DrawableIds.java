package base;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int medalDetailIcon = com.jalvivo.uniya.R.drawable.medal_detail_icon;
}
