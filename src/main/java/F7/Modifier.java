package F7;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Modifier {
    public static int[] LayoutHeader = com.jalvivo.uniya.R.styleable.LayoutHeader;
    public static int LayoutHeader_selected = com.jalvivo.uniya.R.styleable.LayoutHeader_selected;
}
