package styles;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class AttrIds {
    public static int lineHeightEnabled = com.jalvivo.uniya.R.attr.textAppearanceLineHeightEnabled;
}
