package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Dimens {
    public static int contentPadding = com.jalvivo.uniya.R.dimen.content_padding;
    public static int contentPaddingIcon = com.jalvivo.uniya.R.dimen.content_padding_icon;
}
