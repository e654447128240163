package F7;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class LayoutRes {
    public static int layout_header = com.jalvivo.uniya.R.layout.layout_header;
}
