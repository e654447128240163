package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutIds {
    public static int item = com.jalvivo.uniya.R.layout.item;
    public static int popup = com.jalvivo.uniya.R.layout.popup;
}
