package refresh;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class RefreshDrawableIds {
    public static int pull_arrow = com.jalvivo.uniya.R.drawable.pull_arrow;
}
